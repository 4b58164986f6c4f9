/*
 * Shows either the user agreement or the privacy agreement in a WebView. start picks the title and
 * the page address from type and passes both as intent extras. onCreate binds the views with
 * ButterKnife. initData reads the two extras, sets the title, configures the WebView and loads the
 * page. The back row finishes the activity.
 */
package com.cyberia.test.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.poetry.between.R;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * 跳转页面
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        String appName = context.getString(R.string.app_name);
        // Only type 0 gives the user agreement; any other value, such as 1 or -1, opens the
        // privacy page.
        if (type == 0) {
            // The app name is sent as the app query parameter, so the same page address can serve
            // several apps.
            intent.putExtra("title", "用户协议").putExtra("url", "http://www.policy-site.example/01/01user.html?app=" + appName);
        } else {
            intent.putExtra("title", "隐私协议").putExtra("url", "http://www.policy-site.example/01/01privacy.html?app=" + appName);
        }
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills webView and tvTitle, which initData then uses.
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // 打开js支持
        webSettings.setJavaScriptEnabled(true);
        // No cache, together with the clear calls below, makes each visit fetch the agreement page
        // fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以被显示的屏幕控制
        webSettings.setUseWideViewPort(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //存储打开
        webSettings.setDomStorageEnabled(true);
        //默认文本编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //启动数据库
        webSettings.setDatabaseEnabled(true);
        //地理定位
        webSettings.setGeolocationEnabled(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // setOffscreenPreRaster exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webSettings.setOffscreenPreRaster(false);
        }
        //加载一个网页
        webView.loadUrl(url);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
