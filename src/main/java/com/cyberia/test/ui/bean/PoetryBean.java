package com.cyberia.test.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of poems as the server sends it.
 */
public class PoetryBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One poem. It is passed between screens as an Intent extra, so it is Serializable.
     */
    public static class DataBean extends InforTypeData implements Serializable {
        public int id;
        public String title;
        public String author;
        public String dynasty;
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

        public String getDynasty() {
            return dynasty;
        }

        public String getCotent() {
            return cotent;
        }
    }
}
