package com.cyberia.test.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyberia.test.ui.bean.UserBean;

/**
 * The app's stored values, all in one preferences file. getInfo gives "" for a key never set.
 */
public class SharepreferenceUtils {
    public static final String NAME = "poetry";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getInfo(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void putInfo(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Stores the logged-in user's profile under the keys the pages read. Concatenating with ""
     * stores usermark as a string, because putInfo stores strings.
     */
    public static void putUser(Context context, UserBean.DataBean user) {
        putInfo(context, "phone", user.getU_phone());
        putInfo(context, "userName", user.getU_user());
        putInfo(context, "headImage", user.getProfile_path());
        putInfo(context, "level", user.getUserlevel());
        putInfo(context, "title", user.getUserdesignation());
        putInfo(context, "grade", "" + user.getUsermark());
    }

    public static boolean getBoolean(String key, Context context) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
