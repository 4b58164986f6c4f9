/*
 * Plain stand-in for Umeng's analytics SDK (not served by any registry): init() records nothing
 * and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String appKey) {
    }
}
