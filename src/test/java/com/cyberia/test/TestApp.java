package com.cyberia.test;

import com.cyberia.test.app.MyApp;
import com.facebook.soloader.SoLoader;

/**
 * MyApp as the tests run it: Robolectric gives SoLoader no native library folder, so SoLoader is
 * put in test mode before MyApp initializes Fresco.
 */
public class TestApp extends MyApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
