/*
 * Holds a user answer: code and message as plain fields, and data as a list of DataBean, so a
 * single user arrives as one list element. Each entry carries a phone, name, profile path, level,
 * designation and mark.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * The user as the server sends it after login or a lookup by phone.
 */
public class UserBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One user.
     */
    public static class DataBean {
        public String u_phone;
        public String u_user;
        public String profile_path;
        public String userlevel;
        public String userdesignation;
        /**
         * usermark is the only int; userlevel is a String.
         */
        public int usermark;

        public String getU_phone() {
            return u_phone;
        }

        public String getU_user() {
            return u_user;
        }

        public String getProfile_path() {
            return profile_path;
        }

        public String getUserlevel() {
            return userlevel;
        }

        public String getUserdesignation() {
            return userdesignation;
        }

        public int getUsermark() {
            return usermark;
        }
    }
}
