/*
 * Returns the application's label, as the package manager resolves it, as a String.
 */
package com.cyberia.test.utils;

import android.content.Context;

public class AppUtils {

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
