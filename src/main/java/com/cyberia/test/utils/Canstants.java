package com.cyberia.test.utils;

/**
 * Constants of the app.
 */
public class Canstants {
    /**
     * The category grid of the home page. Each entry but the last is a category of the server;
     * the last opens the category browser.
     */
    public static final String[] Poetrys = {"唐诗", "宋词", "诗经", "乐府", "山水", "边塞", "咏物", "更多"};
}
