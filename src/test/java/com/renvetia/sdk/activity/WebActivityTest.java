/*
 * Robolectric tests of the SDK's WebActivity. One checks the title view, the URL handed to its
 * WebView, and that back closes the page. The other gives its WebViewClient a weixin: link that no
 * installed activity can open. The link must be reported as handled, without closing the page or
 * loading the link.
 */
package com.renvetia.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvetia.sdk.R;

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
                .putExtra("title", "广告").putExtra("url", "http://127.0.0.1/ad.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("广告", activity.titleView.getText().toString());
        assertEquals("http://127.0.0.1/ad.html", shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkThatNoAppOpensKeepsThePage() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity resolves the intent, as a device without a matching app would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "广告").putExtra("url", "http://127.0.0.1/ad.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "weixin://dl/business"));
        assertFalse(activity.isFinishing());
        // The last loaded URL is still the page's own, so the link never went to the WebView.
        assertEquals("http://127.0.0.1/ad.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
