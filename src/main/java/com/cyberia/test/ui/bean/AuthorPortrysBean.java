/*
 * Holds a server answer of poems: code and message as plain fields, and a list of DataBean, each
 * with an id, title, author and cotent read through getters.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * Poems of an author, or the poems that a search finds.
 */
public class AuthorPortrysBean {
    public String code;
    public String message;
    public List<DataBean> data;

    /**
     * Returns the list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One poem.
     */
    public static class DataBean {
        public int id;
        public String title;
        public String author;
        public String cotent;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getCotent() {
            return cotent;
        }
    }
}
