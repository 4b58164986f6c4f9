package com.cyberia.test.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of one level test.
 */
public class TestBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One question: a text with a gap and four options "A#B#C#D". Passed to its page as an argument.
     */
    public static class DataBean implements Serializable {
        public String cont;
        public String questions;

        public String getCont() {
            return cont;
        }

        public String getQuestions() {
            return questions;
        }
    }
}
