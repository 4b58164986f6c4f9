/*
 * Holds a reply made of a code and a message, both Strings, and a list of DataBean records. Each
 * DataBean keeps two int ids, hid and protryid, and five String fields, among them userphone and
 * addhistorytime. Fields are public and also have plain getters and setters, with no checks or
 * conversion in either.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

public class RecordBean {
    /**
     * code is a String, so compare it with equals rather than ==.
     */
    public String code;
    public String message;
    /**
     * Stays null until set; nothing here creates an empty list.
     */
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * hid and protryid are 0 until set.
         */
        public int hid;
        public int protryid;
        public String userphone;
        public String protrytitle;
        public String protryauthor;
        public String protrydy;
        /**
         * The time is stored as text, with no parsing or format applied here.
         */
        public String addhistorytime;

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public int getProtryid() {
            return protryid;
        }

        public void setProtryid(int protryid) {
            this.protryid = protryid;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getProtrytitle() {
            return protrytitle;
        }

        public void setProtrytitle(String protrytitle) {
            this.protrytitle = protrytitle;
        }

        public String getProtryauthor() {
            return protryauthor;
        }

        public void setProtryauthor(String protryauthor) {
            this.protryauthor = protryauthor;
        }

        public String getProtrydy() {
            return protrydy;
        }

        public void setProtrydy(String protrydy) {
            this.protrydy = protrydy;
        }

        public String getAddhistorytime() {
            return addhistorytime;
        }

        public void setAddhistorytime(String addhistorytime) {
            this.addhistorytime = addhistorytime;
        }
    }
}
