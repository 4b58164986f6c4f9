/*
 * Shows a list of poems for the type passed in the "title" extra and mixes two kinds of ads into
 * it: slot ads fetched through AdPresenter (result) and SDK native or express ads (loadExpressAd,
 * getNativeAd). Both kinds are inserted into the shared data list at the index held in pos, which
 * each insert moves forward, so the two ad paths interleave through one cursor. Impressions are
 * reported once per row while scrolling; clicks are reported with the last recorded touch
 * coordinates and clickId, then lead to a deeplink, a browser, a WebActivity, an installed app or
 * an APK download. The APK download runs through adUtils.downloadAPK with a progress notification.
 */
package com.cyberia.test.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iusmob.adklein.ad.AdKleinError;
import com.iusmob.adklein.ad.AdKleinNativeAd;
import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeAdListener;
import com.iusmob.adklein.ad.AdKleinNativeExpressAd;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdListener;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.AdContract;
import com.cyberia.test.contract.PoetryListContract;
import com.cyberia.test.presenter.AdPresenter;
import com.cyberia.test.presenter.PoetryListPresenter;
import com.cyberia.test.ui.adapter.demoAdapter;
import com.cyberia.test.ui.bean.AdKleinBean;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.cyberia.test.ui.bean.InforType;
import com.cyberia.test.ui.bean.InforTypeData;
import com.cyberia.test.ui.bean.PoetryBean;
import com.cyberia.test.utils.DensityUtil;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.cyberia.test.utils.ad.AdUtils;
import com.poetry.between.R;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PoetryListActivity extends BaseActivity<PoetryListPresenter> implements PoetryListContract.IView, AdContract.IView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_poetry)
    public RecyclerView rvPoetry;
    @BindView(R.id.web_view)
    public WebView webView;
    public Activity activity;
    public String title;
    public demoAdapter adapter;
    /**
     * Poem entries from the last getPoetry call; getAd and getAdNative compare pos against its
     * size, not against data's size.
     */
    public List<PoetryBean.DataBean> list;
    public AdKleinNativeAd adKleinNativeAd;
    public AdPresenter adPresenter;
    public AdUtils adUtils;
    /**
     * Filled from the "clickid" field of the response to an interactionType 4 click URL; it
     * replaces __CLICK_ID__ in tracking URLs when not empty.
     */
    public String clickId;
    /**
     * Set from the "dstlink" field of the same response, or set to clickUrl by the click handler
     * before the download dialog; it decides the target of type 1 and 2 clicks and of the dialog's
     * download.
     */
    public String downloadUrl;
    /**
     * Adapter indices whose impression has already been reported, so a row is reported once
     * however often it scrolls into view.
     */
    public List<Integer> showUrlPos = new ArrayList<>();

    @Override
    public int initLayout() {
        // Layout whose views (title, list, web view) are bound through the @BindView fields above.
        return R.layout.activity_poetry_list;
    }

    @Override
    public void initData() {
        // Kept so that anonymous listeners and the dialog code can reach this activity as a
        // Context.
        activity = this;
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        rvPoetry.setLayoutManager(new LinearLayoutManager(context));
        mPresenter = new PoetryListPresenter(this, this);
        // The poems arrive later through getPoetry, which also starts the first express ad load.
        mPresenter.requestPoetryByType(title);

        adPresenter = new AdPresenter(this, this);
        // Shared helper used for every tracking request, download and app launch below.
        adUtils = AdUtils.getInstance(this);
        /**RecyclerView滚动监听**/
        rvPoetry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Looks at the row one above the last visible one; for example, if rows 0 to 10
                // are visible, index 9 is checked.
                int pos = layoutManager.findLastVisibleItemPosition() - 1;
                if (adapter != null && adapter.data != null) {
                    // Returning early here keeps an impression from being sent twice for the same
                    // index.
                    if (showUrlPos.contains(pos)) {
                        return;
                    }
                    // The range check also drops the -1 produced when no row is visible.
                    if (pos < adapter.data.size() && pos >= 0) {
                        if (adapter.data.get(pos).getInforType() == InforType.INFOR_TYPE.ad) {
                            showUrlPos.add(pos);
                            // The cast relies on only AdsBean items reporting the ad type; SDK ad
                            // rows are tagged "ads" when they are created.
                            AdSlotBean.DataBean.AdsBean adsBean = (AdSlotBean.DataBean.AdsBean) adapter.data.get(pos);
                            if (adsBean.getShowUrl() != null) {
                                if (adsBean.getShowUrl().size() > 0) {
                                    // When show URLs exist they are sent directly; otherwise the
                                    // ad's track list is used with event type 1. The touch fields
                                    // may still hold -999 if nothing was touched yet.
                                    adUtils.clickAdSend(adsBean.getShowUrl(), touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                                }
                            } else {
                                List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks = adsBean.getTracks();
                                adUtils.requestType(1, tracks, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                            }
                            // Post-show URLs are reported in addition to, not instead of, the show
                            // report above.
                            if (adsBean.getPostShowUrls() != null && adsBean.getPostShowUrls().size() > 0) {
                                adUtils.postSendAd(adsBean.getPostShowUrls(), touchUpX, touchUpY, touchDownX, touchDownY, callback);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getPoetry(PoetryBean poetryBean) {
        list = poetryBean.getData();
        // data may already exist because result can insert a slot ad before the poems arrive.
        if (data == null) {
            data = new ArrayList<>();
        }
        // The express ad load starts before the poems are appended, but its callback, getAd,
        // checks pos against list, which is already set above.
        loadExpressAd();
        for (PoetryBean.DataBean dataBean : list) {
            // Tags each poem so the adapter treats it as a content row rather than an ad row.
            dataBean.setInforType("information");
            data.add(dataBean);
        }
        if (adapter == null) {
            adapter = new demoAdapter(context, data);
            rvPoetry.setAdapter(adapter);
        } else {
            // On a later call the new poems were added to the same data list, so a refresh is
            // enough.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The combined, ordered list of poems and ads that the adapter displays; every insert path
     * writes into it.
     */
    public List<InforTypeData> data;
    /**
     * Default WebView user agent, sent as the User-Agent header on the tracking requests built in
     * this class.
     */
    public String useragent;

    @Override
    public void result(AdSlotBean adSlotBean) {
        // Only a code of 0 is handled; any other code leaves the list and listeners unchanged.
        if (adSlotBean.getCode() == 0) {
            // A throwaway WebView is created only to read the default user agent string, which is
            // also stored under "userAgent" in shared preferences.
            WebView mWebView = new WebView(activity);
            WebSettings mSettings = mWebView.getSettings();
            useragent = mSettings.getUserAgentString();
            SharepreferenceUtils.putInfo(activity, "userAgent", useragent);
            final String clickUrl = adSlotBean.getData().getAds().getClickAdUrl();
            if (data == null) {
                data = new ArrayList<>();
            }
            AdSlotBean.DataBean.AdsBean adsBean = adSlotBean.getData().getAds();
            adsBean.setInforType("ad");
            // Inserts the slot ad at the cursor and moves it 8 rows on; for example, with 30 rows
            // and pos 8 the ad goes to index 8, pos becomes 16, and since 30 > 16 another request
            // is started.
            if (data.size() > pos) {
                data.add(pos, adsBean);
                pos += 8;
                if (data.size() > pos) {
                    // getNetIp is given mHandler; its case 17 passes the delivered string to
                    // requestInforAd with adPresenter, which leads back to result for the next
                    // slot.
                    adUtils.getNetIp(0, mHandler);
                }
            } else {
                // When the cursor is past the end, the ad goes just before the last row; Math.max
                // keeps an empty list at index 0.
                data.add(Math.max(data.size() - 1, 0), adsBean);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new demoAdapter(context, data);
                rvPoetry.setAdapter(adapter);
            }
            // Setting the listener again on every result replaces the earlier one; clickUrl in it
            // is the one captured from the latest result, while the adsBean parameter is the ad
            // actually clicked.
            adapter.setOnClickAdItemListener(new demoAdapter.OnClickAdItemListener() {
                @Override
                public void onClick(int position, View view, AdSlotBean.DataBean.AdsBean adsBean) {
                    List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks = adsBean.getTracks();
                    // Click reporting uses the track list with event type 2 when no click URLs are
                    // given.
                    if (adsBean.getClickUrl() == null) {
                        adUtils.requestType(2, tracks, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                    } else {
                        adUtils.clickAdSend(adsBean.getClickUrl(), touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                    }
                    List<String> install_urls = adsBean.getInstall_urls();
                    List<String> installed_urls = adsBean.getInstalled_urls();
                    List<String> download_urls = adsBean.getDownload_urls();
                    List<String> downloaded_urls = adsBean.getDownloaded_urls();
                    List<String> started_urls = adsBean.getStarted_urls();
                    // Kept for the download notification title built later.
                    downloadAppName = adsBean.getAppName();
                    if (!TextUtils.isEmpty(adsBean.getDeeplink())) {
                        try {
                            Intent intent = Intent.parseUri(adsBean.getDeeplink(), 0);
                            // Adding BROWSABLE and clearing component, selector and flags means
                            // the parsed deeplink can only open activities that accept browsable
                            // intents.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.setFlags(0);
                            // A deeplink that nothing can handle falls through to the web page and
                            // the failure reports below.
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                List<String> deeplink_urls = adsBean.getDeeplink_urls();
                                if (deeplink_urls != null && callback != null) {
                                    for (int j = 0; j < deeplink_urls.size(); j++) {
                                        // Start and end time macros both get the same current time
                                        // in milliseconds; for example, "t=__TIME_START__" becomes
                                        // "t=" followed by System time in milliseconds.
                                        String url = deeplink_urls.get(j).replaceAll("__TIME_START__", "" + new Date().getTime()).replaceAll("__TIME_END__", "" + new Date().getTime());
                                        if (!TextUtils.isEmpty(clickId)) {
                                            url = url.replaceAll("__CLICK_ID__", clickId);
                                        }
                                        // Each report builds its own client and is enqueued, so
                                        // reports run in the background and their responses go to
                                        // the shared callback.
                                        Request request = new Request.Builder().url(url).removeHeader("User-Agent").addHeader("User-Agent", useragent).get().build();
                                        OkHttpClient client = new OkHttpClient();
                                        Call call = client.newCall(request);
                                        call.enqueue(callback);
                                    }
                                } else {
                                    // Event type 17 through the track list is used when no
                                    // deeplink URLs are given or no callback exists yet.
                                    adUtils.requestType(17, tracks, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                                }
                            } else {
                                // Opens the web page for clickUrl in WebActivity because the
                                // deeplink did not resolve.
                                startActivity(new Intent(context, WebActivity.class).putExtra("url", clickUrl));
                                List<String> deeplink_failed_urls = adsBean.getDeeplink_failed_urls();
                                if (deeplink_failed_urls != null && callback != null) {
                                    for (int j = 0; j < deeplink_failed_urls.size(); j++) {
                                        String url = deeplink_failed_urls.get(j).replaceAll("__TIME_START__", "" + new Date().getTime()).replaceAll("__TIME_END__", "" + new Date().getTime());
                                        if (!TextUtils.isEmpty(clickId)) {
                                            url = url.replaceAll("__CLICK_ID__", clickId);
                                        }
                                        Request request = new Request.Builder().url(url).removeHeader("User-Agent").addHeader("User-Agent", useragent).get().build();
                                        OkHttpClient client = new OkHttpClient();
                                        Call call = client.newCall(request);
                                        call.enqueue(callback);
                                    }
                                } else {
                                    // Event type 16 through the track list covers a failed
                                    // deeplink without its own failure URLs.
                                    adUtils.requestType(16, tracks, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                                }
                            }
                        } catch (URISyntaxException e) {
                            // A malformed deeplink only logs the error; the click was already
                            // reported above, but nothing is opened.
                            e.printStackTrace();
                        }
                    } else {
                        // Type 1 opens the download URL, or the ad's click URL, with whatever app
                        // handles VIEW intents.
                        if (adsBean.getInteractionType() == 1) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            if (!TextUtils.isEmpty(downloadUrl)) {
                                intent.setData(Uri.parse(downloadUrl));
                            } else {
                                intent.setData(Uri.parse(adsBean.getClickAdUrl()));
                            }
                            startActivity(intent);
                        } else if (adsBean.getInteractionType() == 2) {
                            Intent intent = new Intent(activity, WebActivity.class);
                            if (TextUtils.isEmpty(downloadUrl)) {
                                intent.putExtra("url", clickUrl);
                            } else {
                                intent.putExtra("url", downloadUrl);
                            }
                            startActivity(intent);
                        } else {
                            // Any other type launches the ad's app if it is installed, or asks
                            // before downloading it.
                            if (adUtils.isAppInstalled(activity, adsBean.getPackageName())) {
                                adUtils.startApp(adsBean.getPackageName());
                            } else {
                                if (TextUtils.isEmpty(downloadUrl)) {
                                    downloadUrl = clickUrl;
                                }
                                tipDialog(activity, "是否前往下载？", 2, download_urls, downloaded_urls, install_urls, installed_urls, started_urls, tracks);
                            }
                        }
                    }
                }
            });
            // Reused by both touch cases to receive the view's screen position.
            final int[] location = new int[2];
            adapter.setTouchClickListener(new demoAdapter.TouchClickListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Relative mode records the touch point inside the row; absolute mode
                            // records the row's top-left corner on screen, not the touch point.
                            // The mode is read from the ad of this result call.
                            if (!adsBean.isAbsoluteCoordinates()) {
                                touchDownX = (int) event.getX();
                                touchDownY = (int) event.getY();
                            } else {
                                v.getLocationOnScreen(location);
                                touchDownX = location[0];
                                touchDownY = location[1];
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (!adsBean.isAbsoluteCoordinates()) {
                                touchUpX = (int) event.getX();
                                touchUpY = (int) event.getY();
                            } else {
                                v.getLocationOnScreen(location);
                                touchUpX = location[0];
                                touchUpY = location[1];
                            }
                            break;
                    }
                    // Returning false lets the event go on, so the row's click handler still fires
                    // after the coordinates are saved.
                    return false;
                }
            });
            if (adSlotBean != null) {
                if (adSlotBean.getData() != null) {
                    if (adSlotBean.getData().getAds() != null) {
                        // The shared callback is only created here, after the first successful
                        // result; before that it is null, which the deeplink branches check for.
                        // Its handlers ignore both failure and response.
                        callback = new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                            }
                        };
                        // For interactionType 4 the click URL is fetched at once to get clickId
                        // and the real download link before any click.
                        if (adSlotBean.getData().getAds().getInteractionType() == 4) {

                            Request request = new Request.Builder()
                                    .url(clickUrl)
                                    .removeHeader("User-Agent")
                                    .addHeader("User-Agent", useragent)
                                    .get()
                                    .build();
                            OkHttpClient client = new OkHttpClient();
                            Call call = client.newCall(request);
                            call.enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // Runs on OkHttp's worker thread, so clickId and downloadUrl
                                    // change in the background and a click before this returns
                                    // sees the older values.
                                    String s = response.body().string();
                                    if (s == null || s.equals("")) {
                                    } else {
                                        try {
                                            JSONObject object = new JSONObject(s);
                                            String data = object.optString("data");
                                            // The "data" field holds JSON as a string; when it is
                                            // missing, optString gives an empty string and the
                                            // JSONException that follows is caught and logged.
                                            JSONObject object2 = new JSONObject(data);
                                            clickId = object2.optString("clickid");
                                            downloadUrl = object2.optString("dstlink");
                                            SharepreferenceUtils.putInfo(activity, "clickId", clickId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * App name shown as the download notification title; an empty value falls back to a generic
     * title.
     */
    public String downloadAppName;

    /**
     * Web view client for pages opened from the download dialog; it carries the ad's tracking
     * lists so that an APK link found while browsing is reported like a direct download.
     */
    public class HelloWebViewClient extends WebViewClient {

        public List<String> downloadedList;
        public List<String> downloadList;
        public List<String> installList;
        public List<String> installedList;
        public List<String> startedList;
        public List<AdSlotBean.DataBean.AdsBean.TrackBean> trackList;

        public HelloWebViewClient(List<String> download, List<String> downloaded, List<String> install, List<String> installed, List<String> started, List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks) {
            this.downloadedList = downloaded;
            this.downloadList = download;
            this.installList = install;
            this.installedList = installed;
            this.startedList = started;
            this.trackList = tracks;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing ".apk" is handed to downloadAPK with a notification; every other
            // URL is loaded in the same view.
            if (url.contains(".apk")) {
                //创建通知
                mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android 8 and later a minimum-importance channel with id "1" and no sound
                    // must exist before the notification can be shown.
                    NotificationChannel channel = new NotificationChannel(String.valueOf(1), "通知", NotificationManager.IMPORTANCE_MIN);
                    //是否在桌面icon右上角展示小红点
                    channel.enableLights(true);
                    channel.setLightColor(ContextCompat.getColor(activity, R.color.gray));
                    channel.setShowBadge(true);
                    channel.setDescription("android 26+");
                    channel.setSound(null, null);
                    mNotifyManager.createNotificationChannel(channel);
                    mBuilder = new NotificationCompat.Builder(activity, String.valueOf(1));
                    mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等")
                            .setSmallIcon(R.drawable.logo);
                } else {
                    mBuilder = new NotificationCompat.Builder(activity, String.valueOf(1));
                    mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等")
                            .setSmallIcon(R.drawable.logo);
                    mBuilder.setVibrate(null);
                    mBuilder.setVibrate(new long[]{0L});
                    mBuilder.setSound(null);
                    mBuilder.setLights(0, 0, 0);
                    mBuilder.setDefaults(Notification.DEFAULT_ALL);
                }
                // The recorded touch coordinates, tracking lists, callback, clickId and
                // notification id are all passed along so downloadAPK can send its own lifecycle
                // reports.
                adUtils.downloadAPK(url, mBuilder, mNotifyManager, touchUpX, touchUpY, touchDownX, touchDownY, downloadList, downloadedList, installList, installedList, startedList, trackList, callback, clickId, id);
                return false;
            } else {
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of an outside browser.
                view.loadUrl(url);

                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so pages with a bad certificate never show.
            handler.cancel();
        }
    }

    public NotificationManager mNotifyManager;
    public NotificationCompat.Builder mBuilder;
    /**
     * Passed as the final argument to every downloadAPK call.
     */
    public int id = 3;
    /**
     * Created on the thread that builds the activity, so handleMessage runs there; only what 17 is
     * handled and its obj must be a String.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17: {
                    String s = (String) msg.obj;
                    adUtils.requestInforAd(s, adPresenter);
                }
                break;
            }
        }
    };
    /**
     * -999 marks a coordinate not yet recorded; it is sent as is when no touch happened before a
     * report.
     */
    public int touchDownX = -999;
    public int touchDownY = -999;
    public int touchUpX = -999;
    public int touchUpY = -999;
    /**
     * Insert cursor into data shared by slot ads (step 8) and SDK ads (step 5); it starts at 8 and
     * only grows.
     */
    public int pos = 8;
    public okhttp3.Callback callback;

    @Override
    public void showToast(String msg) {
        // The message is ignored; this call restarts the same getNetIp path that result uses to
        // request the next slot ad.
        adUtils.getNetIp(0, mHandler);
    }

    /**
     * 弹框
     *
     * @param activity
     * @param title
     */
    public void tipDialog(final Context activity, String title, final int type, final List<String> downloadList, final List<String> downloadedList, final List<String> installList, final List<String> installedList, final List<String> startList, final List<AdSlotBean.DataBean.AdsBean.TrackBean> trackList) {
        // The activity parameter shadows the field, so the notification code below reaches the
        // field through PoetryListActivity.this.
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_tip, null);
        dialog.setContentView(v);
        TextView tvTitle = v.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Type 1 only closes the dialog; type 2 starts a download or opens the download
                // page.
                if (type == 1) {
                } else if (type == 2) {
                    // downloadUrl must be non-null here; the click handler sets it to clickUrl
                    // when it is empty before opening this dialog.
                    if (downloadUrl.contains(".apk")) {
                        //创建通知
                        mNotifyManager = (NotificationManager) PoetryListActivity.this.activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel(String.valueOf(1), "通知", NotificationManager.IMPORTANCE_MIN);
                            //是否在桌面icon右上角展示小红点
                            channel.enableLights(true);
                            channel.setLightColor(ContextCompat.getColor(PoetryListActivity.this.activity, R.color.gray));
                            channel.setShowBadge(true);
                            channel.setDescription("android 26+");
                            channel.setSound(null, null);
                            mNotifyManager.createNotificationChannel(channel);
                            mBuilder = new NotificationCompat.Builder(PoetryListActivity.this.activity, String.valueOf(1));
                            mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等")
                                    .setSmallIcon(R.drawable.logo);
                        } else {
                            mBuilder = new NotificationCompat.Builder(PoetryListActivity.this.activity, String.valueOf(1));
                            mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等")
                                    .setSmallIcon(R.drawable.logo);
                            mBuilder.setVibrate(null);
                            mBuilder.setVibrate(new long[]{0L});
                            mBuilder.setSound(null);
                            mBuilder.setLights(0, 0, 0);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                        }
                        // Same download path as HelloWebViewClient, using the lists captured when
                        // the dialog was opened.
                        adUtils.downloadAPK(downloadUrl, mBuilder, mNotifyManager, touchUpX, touchUpY, touchDownX, touchDownY, downloadList, downloadedList, installList, installedList, startList, trackList, callback, clickId, id);
                    } else {
                        // A non-APK link is opened in the layout's web view with JavaScript and
                        // DOM storage on, so the page can run scripts that lead to the APK.
                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.loadUrl(downloadUrl);
                        // The client is set after loadUrl; later navigations from the page,
                        // including APK links, go through HelloWebViewClient.
                        webView.setWebViewClient(new HelloWebViewClient(downloadList, downloadedList, installList, installedList, startList, trackList));
                    }
                }
            }
        });
        // Window size is changed after show so the 265 by 150 dp size applies to the shown window.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtil.dp2px(activity, 265);
        attributes.height = DensityUtil.dp2px(activity, 150);
        window.setAttributes(attributes);
    }

    /**
     * Fallback ad source used when an express ad fails; the native ad object is created once and
     * reused, and each call asks it for 1 ad.
     */
    public final void getNativeAd() {
        if (adKleinNativeAd == null) {
            adKleinNativeAd = new AdKleinNativeAd(activity, "YOUR_NATIVE_AD_SLOT_ID", new AdKleinNativeAdListener() {
                @Override
                public void onAdLoaded(List<AdKleinNativeAdData> ads) {
                    // Loaded ads are placed into data at the cursor; the refresh makes them
                    // visible.
                    getAdNative(ads);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(AdKleinError adError) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClose(AdKleinNativeAdData ads) {
                    // Closing an ad removes its row through the adapter.
                    adapter.removeADView(ads);
                }

                @Override
                public void onAdShow() {

                }
            }, getScreenWidth(), 0);
        }
        adKleinNativeAd.load(1);
    }

    public AdKleinNativeExpressAd expressAd;

    /**
     * Builds a new express ad object on every call and asks for 3 ads, sized to the screen width
     * minus 20 dp.
     */
    public void loadExpressAd() {
        expressAd = new AdKleinNativeExpressAd(this, "YOUR_EXPRESS_AD_SLOT_ID", new AdKleinNativeExpressAdListener() {

            @Override
            public void onAdLoaded(List<AdKleinNativeExpressAdData> ads) {
                getAd(ads);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(AdKleinError adError) {
                // Any express ad error switches to the native ad source for this load.
                getNativeAd();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose(AdKleinNativeExpressAdData ads) {
                adapter.removeADView(ads);
            }

            @Override
            public void onRenderFail(AdKleinNativeExpressAdData ads, AdKleinError adError) {

            }
        }, getScreenWidth() - DensityUtil.dp2px(context, 20), 0);
        expressAd.load(3);
    }

    /**
     * Width of the default display in pixels, used as the ad width.
     */
    public final float getScreenWidth() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        defaultDisplay.getSize(p);
        return p.x;
    }

    /**
     * Inserts the loaded ads every 5 rows while pos stays within the poem count, and starts
     * another load if room remains. For example, with 20 poems and pos 8, three ads go to 8, 13
     * and 18, pos ends at 23 and no new load starts.
     */
    public final void getAd(List<AdKleinNativeExpressAdData> ads) {
        for (int i = 0; i < ads.size(); i++) {
            if (pos <= list.size()) {
                AdKleinBean adKleinBean = new AdKleinBean();
                adKleinBean.setInforType("ads");
                adKleinBean.setAdKleinNativeExpressAd(ads.get(i));
                data.add(pos, adKleinBean);
                pos += 5;
            } else {
                break;
            }
        }
        // Keeps loading more express ads until the cursor passes the poem count.
        if (pos <= list.size()) {
            loadExpressAd();
        }
    }

    /**
     * Same placement rule as getAd for native ads; type 0 marks the row as a native ad for the
     * adapter.
     */
    public final void getAdNative(List<AdKleinNativeAdData> ads) {
        for (int i = 0; i < ads.size(); i++) {
            if (pos <= list.size()) {
                AdKleinBean adKleinBean = new AdKleinBean();
                adKleinBean.setInforType("ads");
                adKleinBean.setType(0);
                adKleinBean.setAdKleinNativeAd(ads.get(i));
                data.add(pos, adKleinBean);
                pos += 5;
            } else {
                break;
            }
        }
        // Repeats the native request until the cursor passes the poem count, reusing the same
        // native ad object.
        if (pos <= list.size()) {
            getNativeAd();
        }

    }
}
