/*
 * Builds the ad request JSON and sends the ad's tracking beacons through one OkHttp client held by
 * a singleton. getNetIp stores the device's IPv4 address in ip, and requestInforAd copies ip into
 * the JSON it hands to the presenter, so ip is empty until getNetIp has run. Each beacon URL
 * passes through fillMacros and track, which fill in the timestamps, touch points, click id and
 * stored user agent. report picks between an explicit URL list and the ad's typed track entries.
 * downloadAPK runs on its own thread and reports download, downloaded, install, installed and
 * started in that order.
 */
package com.cyberia.test.utils.ad;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.cyberia.test.presenter.AdPresenter;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.cyberia.test.ui.bean.AdSplashData;
import com.cyberia.test.ui.bean.SplashAd;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.cyberia.test.utils.Utils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own ads: the ad request, the tracking reports (with their macros filled) and the
 * download of an advertised app.
 */
public class AdUtils {
    /**
     * Indexed by getNetIp's slot argument, so a slot past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] AD_SLOT_IDS = {"YOUR_INFOR_AD_SLOT_ID"};
    // Track types: the activity reports 1 shown, 2 clicked, 16 deeplink failed, 17 deeplink opened.
    public static final int TRACK_DOWNLOAD = 5;
    /**
     * Codes compared with TrackBean.getType() in requestType when a step has no explicit URL list.
     */
    public static final int TRACK_DOWNLOADED = 7;
    public static final int TRACK_INSTALL = 8;
    public static final int TRACK_INSTALLED = 9;
    public static final int TRACK_STARTED = 10;

    /**
     * One instance for every caller, and getInstance replaces its context on each call, so later
     * methods use the context of the most recent caller.
     */
    private static AdUtils instance;
    public Context context;
    public String ip = "";
    /**
     * Every beacon and the APK download go through this one client and share its dispatcher and
     * connection pool.
     */
    public OkHttpClient client = new OkHttpClient();

    /**
     * synchronized keeps concurrent first calls from creating two instances.
     */
    public static synchronized AdUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdUtils();
        }
        instance.context = context;
        return instance;
    }

    /**
     * Finds the device's IP, then sends message 17 with the ad slot id to the handler.
     */
    public void getNetIp(int slot, Handler handler) {
        // Recomputed on every call. The value stays in ip for the next requestInforAd.
        ip = Utils.getIpAddress(context);
        // Sets what to 17 and obj to the slot id, and sendToTarget delivers it on the handler's
        // own looper thread.
        handler.obtainMessage(17, AD_SLOT_IDS[slot]).sendToTarget();
    }

    public void requestInforAd(String adSlotId, AdPresenter presenter) {
        // Declared as AdSplashData but built as SplashAd, which supplies every app and device
        // field below.
        AdSplashData d = new SplashAd();
        JsonObject json = new JsonObject();
        json.addProperty("ad_slot_id", adSlotId);
        json.addProperty("api_version", d.getApiVersion());
        json.addProperty("app_id", d.getAppId());
        json.addProperty("app_name", d.getAppName(context));
        json.addProperty("package_name", d.getPackgeName(context));
        json.addProperty("version", d.getVersion());
        json.addProperty("store_url", d.getStoreUrl());
        json.addProperty("ad_type", d.getAdType());
        json.addProperty("position", d.getPosition());
        json.addProperty("request_id", d.getRequestId());
        json.addProperty("width", d.getWidth());
        json.addProperty("height", d.getHeight());
        json.addProperty("device_type", d.getDeviceType());
        json.addProperty("device_id", d.getDeviceId(context));
        json.addProperty("imei", d.getImei(context));
        json.addProperty("os", d.getOs());
        json.addProperty("os_version", d.getOsVersion());
        json.addProperty("vendor", d.getVendor());
        json.addProperty("model", d.getModel());
        json.addProperty("language", d.getLanguage());
        json.addProperty("user_agent", d.getUserAgent());
        json.addProperty("conn_type", d.getConnType(context));
        json.addProperty("screen_width", d.getScreenWidth(context));
        json.addProperty("screen_height", d.getScreenHeight(context));
        // Holds the address from the last getNetIp, or "" if it has never run.
        json.addProperty("ip", ip);
        presenter.requestAd(json);
    }

    /**
     * Fills a tracking URL's macros: the times, the touch coordinates and, when known, the click id.
     */
    public String fillMacros(String url, int upX, int upY, int downX, int downY, String clickId) {
        // One millisecond timestamp fills both start and end, so the two time macros always carry
        // the same value.
        String now = "" + new Date().getTime();
        // replace changes every occurrence. With downX = 120, a URL containing dx=__DOWN_X__
        // becomes dx=120.
        url = url.replace("__TIME_START__", now).replace("__TIME_END__", now)
                .replace("__DOWN_X__", "" + downX).replace("__DOWN_Y__", "" + downY)
                .replace("__UP_X__", "" + upX).replace("__UP_Y__", "" + upY);
        // With a null or empty clickId, the __CLICK_ID__ placeholder is left in the URL as
        // written.
        return TextUtils.isEmpty(clickId) ? url : url.replace("__CLICK_ID__", clickId);
    }

    public Request.Builder track(String url) {
        // The user agent is read from the preferences key userAgent. If that key was never stored,
        // the header is sent with an empty value.
        return new Request.Builder().url(url).header("User-Agent", SharepreferenceUtils.getInfo("userAgent", context));
    }

    public void clickAdSend(List<String> urls, int upX, int upY, int downX, int downY, String clickId, Callback callback) {
        for (String url : urls) {
            // Each URL gets its own GET, queued on OkHttp's dispatcher. The callback runs once per
            // URL on a background thread, and a failure reaches only that callback.
            client.newCall(track(fillMacros(url, upX, upY, downX, downY, clickId)).get().build()).enqueue(callback);
        }
    }

    public void requestType(int type, List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks, int upX, int upY, int downX, int downY, String clickId, Callback callback) {
        // A null track list means there is nothing to report, not an error.
        if (tracks == null) {
            return;
        }
        for (AdSlotBean.DataBean.AdsBean.TrackBean track : tracks) {
            // Every entry of the requested type is sent, so two entries of type 5 give two batches
            // of URLs.
            if (track.getType() == type && track.getUrls() != null) {
                clickAdSend(track.getUrls(), upX, upY, downX, downY, clickId, callback);
            }
        }
    }

    public void postSendAd(List<String> urls, int upX, int upY, int downX, int downY, Callback callback) {
        for (String url : urls) {
            // POST needs a body, so an empty one with no media type is sent. clickId is passed as
            // null, so __CLICK_ID__ stays in these URLs.
            RequestBody empty = RequestBody.create(null, new byte[0]);
            client.newCall(track(fillMacros(url, upX, upY, downX, downY, null)).post(empty).build()).enqueue(callback);
        }
    }

    /**
     * Reports the given URLs, or without them the tracks of that type.
     */
    public void report(List<String> urls, int type, List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks, int upX, int upY, int downX, int downY, String clickId, Callback callback) {
        // A non-null list wins even when it is empty; then nothing is sent and the typed tracks
        // are ignored.
        if (urls != null) {
            clickAdSend(urls, upX, upY, downX, downY, clickId, callback);
        } else {
            requestType(type, tracks, upX, upY, downX, downY, clickId, callback);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * the only path to false. This method uses its context argument, not the held one.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void startApp(String packageName) {
        // getLaunchIntentForPackage gives null for a package with no launcher activity, and then
        // nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets the start work from a context that is not an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Downloads the APK with a progress notification, opens the installer and reports each step:
     * download started and done, install started, installed and the app started.
     */
    public void downloadAPK(String url, NotificationCompat.Builder builder, NotificationManager manager, int upX, int upY, int downX, int downY,
                            List<String> download, List<String> downloaded, List<String> install, List<String> installed, List<String> started,
                            List<AdSlotBean.DataBean.AdsBean.TrackBean> tracks, Callback callback, String clickId, int id) {
        // The download-started beacon goes out before the thread begins, so it is sent even when
        // the download then fails.
        report(download, TRACK_DOWNLOAD, tracks, upX, upY, downX, downY, clickId, callback);
        // The application context is captured once, because the thread and the receiver below
        // outlive whatever context getInstance stores next.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            // The file is named after id, so a second download with the same id overwrites the
            // first APK.
            File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ad" + id + ".apk");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length. Progress then stays at 0
                // and the bar is indeterminate.
                long total = body.contentLength();
                long done = 0;
                // shown starts at -1 so the first chunk always posts a notification; after that,
                // one is posted only when the whole percent changes. For example, total 1,000,000
                // with done 8192 gives 819200 / 1,000,000 = 0 percent.
                int shown = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // done * 100 is computed in long, so files larger than 2 GB do not
                        // overflow before the division.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            manager.notify(id, builder.setProgress(100, percent, total <= 0).build());
                        }
                    }
                }
            } catch (IOException e) {
                // Any IOException, including failing to open the output file, swaps the bar for
                // the failure text and ends the thread without the downloaded beacon.
                manager.notify(id, builder.setContentText("下载失败").setProgress(0, 0, false).build());
                return;
            }
            // setProgress(0, 0, false) removes the bar so only the completion text remains.
            manager.notify(id, builder.setContentText("下载完成").setProgress(0, 0, false).build());
            report(downloaded, TRACK_DOWNLOADED, tracks, upX, upY, downX, downY, clickId, callback);

            // The package name read from the archive lets the receiver pick out this install. If
            // the archive cannot be parsed, packageName is null and the installed and started
            // beacons are never sent.
            PackageInfo info = app.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            final String packageName = info == null ? null : info.packageName;
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            // The receiver is registered before the installer opens so a quick install is not
            // missed. It unregisters only on the matching package, so other installs leave it
            // listening.
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // For data package:com.example.app, getSchemeSpecificPart gives
                    // com.example.app, which is compared with the archive's package name.
                    if (packageName != null && packageName.equals(intent.getData().getSchemeSpecificPart())) {
                        app.unregisterReceiver(this);
                        report(installed, TRACK_INSTALLED, tracks, upX, upY, downX, downY, clickId, callback);
                        // Installed is reported before the launch and started after it, so the
                        // three steps always arrive in this order.
                        startApp(packageName);
                        report(started, TRACK_STARTED, tracks, upX, upY, downX, downY, clickId, callback);
                    }
                }
            }, filter);
            // FileProvider turns the file into a content URI under the authority packageName +
            // ".fileprovider". The read grant on the intent lets the installer open that URI.
            Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
            app.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            // The install beacon is sent once the installer screen has been requested, not when
            // the user confirms.
            report(install, TRACK_INSTALL, tracks, upX, upY, downX, downY, clickId, callback);
        }).start();
    }
}
