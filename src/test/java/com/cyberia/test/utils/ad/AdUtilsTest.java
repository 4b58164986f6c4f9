/*
 * Robolectric test of AdUtils's tracking requests against a throwaway JDK HttpServer that records
 * each request's method, path and query, and User-Agent. Two requestType calls and one postSendAd
 * share a callback. The test waits for three answers, then checks which URLs were hit and how
 * their macros were filled.
 */
package com.cyberia.test.utils.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyberia.test.ui.bean.AdSlotBean.DataBean.AdsBean.TrackBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    HttpServer http;
    /**
     * Written from the HTTP server's thread while the test thread reads it, hence a thread-safe
     * list.
     */
    final List<String> hits = new CopyOnWriteArrayList<>();

    @After
    public void stop() {
        http.stop(0);
    }

    static TrackBean track(int type, String url) {
        TrackBean track = new TrackBean();
        track.type = type;
        track.urls = Collections.singletonList(url);
        return track;
    }

    @Test
    public void sendsTheTracksOfOneTypeWithTheirMacrosFilled() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build base.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        SharepreferenceUtils.putInfo(app, "userAgent", "UA");
        // Three answers are expected: one type-2 track for each requestType call, plus the
        // postSendAd URL. Failures count down too, so a failed request doesn't hold await for the
        // full ten seconds.
        CountDownLatch answered = new CountDownLatch(3);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answered.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                answered.countDown();
            }
        };
        // Only the type-2 track matches requestType(2, ...), so /show is never asked for, and the
        // count of 3 checks that.
        List<TrackBean> tracks = Arrays.asList(track(1, base + "/show"),
                track(2, base + "/click?t=__TIME_START__-__TIME_END__&down=__DOWN_X__,__DOWN_Y__&up=__UP_X__,__UP_Y__&id=__CLICK_ID__"));

        AdUtils ads = AdUtils.getInstance(app);
        ads.requestType(2, tracks, 30, 40, 10, 20, "c1", callback);
        ads.requestType(2, tracks, -999, -999, -999, -999, null, callback);
        ads.postSendAd(Collections.singletonList(base + "/post?up=__UP_X__,__UP_Y__&id=__CLICK_ID__"), 30, 40, 10, 20, callback);
        assertTrue(answered.await(10, TimeUnit.SECONDS));

        assertEquals(3, hits.size());
        // With the arguments 30, 40, 10, 20, "c1", up becomes 30,40, down becomes 10,20 and the id
        // becomes c1; both time macros turn into 13-digit numbers.
        assertTrue(hits.toString(), hits.stream().anyMatch(h -> h.matches("GET /click\\?t=\\d{13}-\\d{13}&down=10,20&up=30,40&id=c1 UA")));
        // The -999 values are written as they are, and a null id leaves __CLICK_ID__ in place.
        assertTrue(hits.toString(), hits.stream().anyMatch(h -> h.matches("GET /click\\?t=\\d{13}-\\d{13}&down=-999,-999&up=-999,-999&id=__CLICK_ID__ UA")));
        // postSendAd sends a POST with the up point filled; it takes no id, so __CLICK_ID__ stays.
        assertTrue(hits.toString(), hits.contains("POST /post?up=30,40&id=__CLICK_ID__ UA"));
    }
}
