/*
 * Screen that shows a page in a WebView. It reads the url and title extras from the launching
 * Intent, turns on scripting, DOM storage and viewport scaling, and loads the page. Links that do
 * not start with http go to other apps through a browsable VIEW intent, while http and https links
 * load in the same WebView. The back key walks back through the WebView history before leaving the
 * screen, and the back control in the layout closes it at once.
 */
package com.renvetia.sdk.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renvetia.sdk.R;

public class WebActivity extends AppCompatActivity {

    public WebView webView;
    public TextView titleView;

    /**
     * Needs webView and titleView to be looked up first, because both are used here without a null
     * check, so it runs only at the end of onCreate.
     */
    public void initData() {

        String url = getIntent().getStringExtra("url");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 设置启用DOM存储API
        settings.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode exists only from API 21; compatibility mode lets a secure page load
        // some insecure sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());

        String title = getIntent().getStringExtra("title");
        titleView.setText(title);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
    }

    /* 设置返回键动作 */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: after following two links inside the page, two presses go back through those
        // pages, and a third press falls through to the default handling, which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HelloWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A page with a certificate error does not load.
            handler.cancel();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: a tel: or mailto: URL fails this check and is offered to other apps, while
            // any URL beginning with http, including https, stays in this WebView.
            if (!url.startsWith("http")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                // With no component set, the intent stays implicit, so the system picks the app
                // that opens it.
                intent.setComponent(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed app opens this link, so the page stays as it is.
                }
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView the URL is handled here, in both branches.
            return true;
        }
    }
}
