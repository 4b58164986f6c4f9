package com.cyberia.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import backend.PoetryServer;

import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    PoetryServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static boolean shown(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void firstStartRegistersTheDeviceOnceAndTabsSwitchPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.until(() -> server.devices().size() == 1
                && "1".equals(SharepreferenceUtils.getInfo("first", activity)));
        assertTrue(shown(activity.homePageFragment));

        activity.radio2s.performClick();
        assertTrue(shown(activity.numberOneFragment));
        assertFalse(shown(activity.homePageFragment));
        activity.radio3s.performClick();
        assertTrue(shown(activity.myFragment));
        assertFalse(shown(activity.numberOneFragment));
        activity.radio1s.performClick();
        assertTrue(shown(activity.homePageFragment));
        assertFalse(shown(activity.myFragment));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.until(() -> again.homePageFragment.tvPoetry.length() > 0);
        assertEquals(1, server.devices().size());
    }
}
