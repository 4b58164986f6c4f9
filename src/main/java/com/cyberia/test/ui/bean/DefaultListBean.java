package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * The server's answer with a list of names: categories, dynasties or authors.
 */
public class DefaultListBean {
    public String code;
    public String message;
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
