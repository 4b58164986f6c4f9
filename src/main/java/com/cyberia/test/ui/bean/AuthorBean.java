package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * Authors as the server sends them: one for findAuthorMsg, every match for queryauthor.
 */
public class AuthorBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One author.
     */
    public static class DataBean {
        public String authorname;
        public String authorinfo;
        public String authorpic;

        public String getAuthorname() {
            return authorname;
        }

        public String getAuthorinfo() {
            return authorinfo;
        }

        public String getAuthorpic() {
            return authorpic;
        }
    }
}
