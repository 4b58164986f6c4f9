/*
 * Robolectric test that opens WebActivity with title and url extras, then checks the title bar,
 * the URL given to the WebView, and that the back button closes the activity.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.poetry.between.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTitleLoadsUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "http://127.0.0.1/page.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Robolectric's WebView shadow only records the URL passed to loadUrl, so nothing is
        // fetched from 127.0.0.1.
        assertEquals("http://127.0.0.1/page.html", shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.rl_back).performClick();
        // Runs what the click left queued on the main looper before the finishing state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
