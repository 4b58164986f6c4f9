/*
 * Holds the authors for the home page: code and message as plain fields, and DataBean entries with
 * a name, authorzi, picture, designation and quotes, each a String read through a getter.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * The famous poets or lyricists of the home page.
 */
public class FamousAuthorBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One author with a famous line.
     */
    public static class DataBean {
        public String authorname;
        public String authorzi;
        public String authorpic;
        public String designation;
        /**
         * quotes is a single String per author, not a list.
         */
        public String quotes;

        public String getAuthorname() {
            return authorname;
        }

        public String getAuthorzi() {
            return authorzi;
        }

        public String getAuthorpic() {
            return authorpic;
        }

        public String getDesignation() {
            return designation;
        }

        public String getQuotes() {
            return quotes;
        }
    }
}
