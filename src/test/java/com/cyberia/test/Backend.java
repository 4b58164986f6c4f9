package com.cyberia.test;

import android.os.Looper;

import com.cyberia.test.api.RetrofitClient;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.PoetryServer;

/**
 * Test helper: the replacement server on a free port, and waiting for answers on the main looper.
 */
public class Backend {
    /** Starts a fresh server with its data and points the app's Retrofit client at it. */
    public static PoetryServer start() {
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
}
