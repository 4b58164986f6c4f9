/*
 * Shows a page in a WebView with a back bar. initData takes title and url from the intent, shows
 * the title, turns on JavaScript, DOM storage and wide-viewport fitting, loads the url and
 * installs HelloWebViewClient. HelloWebViewClient sends two kinds of link to an external
 * ACTION_VIEW intent and loads the rest in place. Both the back row and the hardware back key step
 * back through the WebView history before they leave the activity.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.poetry.between.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;


    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        //设置可以使用js
        webSettings.setJavaScriptEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadData(url, "text/html;charset=utf-8", "utf-8");
        // 加载Web地址
        webView.loadUrl(url);
        // Links followed after this point go through HelloWebViewClient.
        webView.setWebViewClient(new HelloWebViewClient());
    }

    public class HelloWebViewClient extends WebViewClient {
        /**
         * Private, so only WebActivity creates this client.
         */
        private HelloWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A url starting with the weixin open prefix, or containing the second address, opens
            // in whatever app handles ACTION_VIEW; any other url loads in this WebView.
            if (url.startsWith("https://open.weixin.qq.com") || url.contains("https://newsxmwb.xinmin.cn/special/classify/save.html")) {
                Intent intent = new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url));

                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView not to load the url itself, because both branches
            // have already dealt with it.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();//证书错误时停止加载
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Steps back one page while history exists; the activity finishes only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles the key only when it is back and history exists; other keys, and back with no
        // history, go to the default handling and so close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键

            webView.goBack(); //后退

            return true;    //已处理

        }

        return super.onKeyDown(keyCode, event);

    }

}
