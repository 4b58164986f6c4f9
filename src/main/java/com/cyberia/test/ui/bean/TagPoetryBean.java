/*
 * Holds the poems of one tag: code and message as plain fields, and DataBean entries with the
 * poem's protryid, title, author, dynasty, one line of it and a type, read through getters.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * Poems of one home tag.
 */
public class TagPoetryBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One poem of the tag, with the line that the home page shows.
     */
    public static class DataBean {
        /**
         * protryid is an int, while every other field is a String.
         */
        public int protryid;
        public String title;
        public String author;
        public String dynasty;
        public String sentence;
        public String type;

        public int getProtryid() {
            return protryid;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getSentence() {
            return sentence;
        }

        public String getType() {
            return type;
        }
    }
}
