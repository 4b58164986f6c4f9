/*
 * Drives MainActivity under Robolectric against a fresh PoetryServer for each test. It checks that
 * the first launch registers the device once and stores first as "1", and that the three radio
 * buttons change which fragment is visible. It also checks that a back press only shows a toast,
 * and that a second launch loads the home poem without registering again.
 */
package com.cyberia.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import backend.PoetryServer;

import com.cyberia.test.ui.Pages;
import com.cyberia.test.utils.SharepreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    PoetryServer server;

    @Before
    public void setUp() {
        // A new server per test means the device count starts at zero.
        server = Backend.start();
        // A device answers DeviceBean's read of ANDROID_ID; Robolectric's host starts with none.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null fragment, one not added, or one that is hidden all count as not shown.
     */
    static boolean shown(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void firstStartRegistersTheDeviceOnceAndTabsSwitchPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // until idles the main looper between checks, so the registration answer and the stored
        // flag are delivered before the assertions.
        Backend.until(() -> server.devices().size() == 1
                && "1".equals(SharepreferenceUtils.getInfo("first", activity)));
        assertTrue(shown(activity.homePageFragment));

        Pages.click(activity.radio2s);
        assertTrue(shown(activity.numberOneFragment));
        assertFalse(shown(activity.homePageFragment));
        Pages.click(activity.radio3s);
        assertTrue(shown(activity.myFragment));
        assertFalse(shown(activity.numberOneFragment));
        Pages.click(activity.radio1s);
        assertTrue(shown(activity.homePageFragment));
        assertFalse(shown(activity.myFragment));

        // The first back press must only warn with a toast and leave the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second activity shares the stored preferences of the first, so once its poem has
        // loaded the server must still hold exactly one device.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.until(() -> again.homePageFragment.tvPoetry.length() > 0);
        assertEquals(1, server.devices().size());
    }
}
