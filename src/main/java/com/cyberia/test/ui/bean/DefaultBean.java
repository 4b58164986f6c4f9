package com.cyberia.test.ui.bean;

/**
 * The server's plain answer: code "200" on success, a message, and one value as text.
 */
public class DefaultBean {
    public String code;
    public String message;
    public String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
