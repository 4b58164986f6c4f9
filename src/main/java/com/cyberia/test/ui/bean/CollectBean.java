/*
 * Holds a user's collected poems: code and message as plain fields, and a list of DataBean
 * entries. Each entry has a cid, the poem's protryid, its title and author, protrydy and the
 * collect time, all read through getters.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * A user's collects.
 */
public class CollectBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One collected poem; iscollect is set by the collect list when the icon is toggled.
     */
    public static class DataBean {
        public int cid;
        public int protryid;
        public String protrytitle;
        public String protryauthor;
        public String protrydy;
        public String collecttime;
        /**
         * The only field with a setter, so it is the only one changed after the bean is filled; it
         * is a String, not a boolean.
         */
        public String iscollect;

        public int getCid() {
            return cid;
        }

        public int getProtryid() {
            return protryid;
        }

        public String getProtrytitle() {
            return protrytitle;
        }

        public String getProtryauthor() {
            return protryauthor;
        }

        public String getProtrydy() {
            return protrydy;
        }

        public String getCollecttime() {
            return collecttime;
        }

        public String getIscollect() {
            return iscollect;
        }

        public void setIscollect(String iscollect) {
            this.iscollect = iscollect;
        }
    }
}
