package com.cyberia.test.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cyberia.test.api.ApiService;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.utils.SharepreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.PoetryServer;

/**
 * Test helpers: pages hosted in a plain FragmentActivity, clicks, a user logged in on the server.
 */
public class Pages {

    public static ActivityController<FragmentActivity> host(Fragment... fragments) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentTransaction transaction = host.get().getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(android.R.id.content, fragment);
        }
        transaction.commitNow();
        return host;
    }

    /** ButterKnife takes one click per main looper turn. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the phone in on the server and stores it as the app does. */
    public static void login(PoetryServer server, String phone) {
        ApiService api = RetrofitClient.getApiService();
        api.getCode(phone).blockingFirst();
        api.login(phone, server.smsCode(phone)).blockingFirst();
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "phone", phone);
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "level", "1");
    }
}
