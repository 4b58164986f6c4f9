package com.cyberia.test;

import android.os.Looper;

import com.cyberia.test.api.RetrofitClient;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.PoetryServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test helper: the replacement server on a free port, waiting for answers on the main looper, and
 * holding requests back until a screen is left.
 */
public class Backend {
    /** Starts a fresh server with its data and points the app's Retrofit client at it. */
    public static PoetryServer start() {
        RxJavaPlugins.setIoSchedulerHandler(null); // a test that failed while holding leaves nothing held
        PoetryServer server = new PoetryServer(0);
        server.start();
        RetrofitClient.baseUrl = server.url();
        return server;
    }

    /** Idles the main looper in short sleeps until the condition holds; fails after about 10 s. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** From now on the app's requests wait in the returned list until send is given it. */
    public static List<Runnable> hold() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        return held;
    }

    /**
     * Sends the held requests and delivers their answers on the main looper. A handler that throws
     * would end the app on a device; here RxJava would only print it, so it fails the test.
     */
    public static void send(List<Runnable> held) {
        RxJavaPlugins.setIoSchedulerHandler(null);
        if (held.isEmpty()) throw new AssertionError("no request was held");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            held.forEach(Runnable::run);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        if (!crashes.isEmpty()) throw new AssertionError("an answer crashed the app", crashes.get(0));
    }
}
