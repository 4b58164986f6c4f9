/*
 * Reads the display's pixel width or height from the held context's resources.
 */
package com.cyberia.test.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * getScreenSize("width") or ("height"): the display's size in pixels.
 */
public class ScreenUtil {
    public Context context;

    public ScreenUtil(Context context) {
        this.context = context;
    }

    public int getScreenSize(String which) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any argument other than exactly "width", null included, returns the height.
        return "width".equals(which) ? metrics.widthPixels : metrics.heightPixels;
    }
}
