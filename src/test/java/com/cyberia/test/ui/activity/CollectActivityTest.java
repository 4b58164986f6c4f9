/*
 * Drives the collect and study-record screens against a local PoetryServer that is started before
 * each test and stopped after it, with PHONE logged in through Pages.login. Each test first writes
 * data through the app's own ApiService and blocks on every call, so the server holds that data
 * before the screen is built. It then compares the rendered rows with what the server reports for
 * PHONE.
 */
package com.cyberia.test.ui.activity;

import static com.cyberia.test.ui.Pages.click;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyberia.test.Backend;
import com.cyberia.test.api.ApiService;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.Pages;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    /**
     * Used as the login and as the userphone of every request map, so server.collects(PHONE) and
     * server.records(PHONE) return only what this test wrote.
     */
    static final String PHONE = "13900001111";
    PoetryServer server;
    ApiService api;

    @Before
    public void setUp() {
        server = Backend.start();
        Pages.login(server, PHONE);
        api = RetrofitClient.getApiService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Request body for both addCollect and addRecord, using the server's field names as they stand
     * and the poem id as a string.
     */
    static HashMap<String, String> poem(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userphone", PHONE);
        map.put("protryid", id);
        return map;
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions; the two match here because
     * both lists hold two rows and are never scrolled.
     */
    static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsTheServersCollectsAndTheIconTakesOneBackGivesItAgainAndTakesItBack() {
        api.addCollect(poem("1")).blockingFirst();
        api.addCollect(poem("2")).blockingFirst();
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Backend.until(() -> activity.rvPoetry.getChildCount() == 2);
        assertEquals(server.collects(PHONE).get(0).get("protrytitle").getAsString(), title(activity.rvPoetry, 0));
        assertEquals(server.collects(PHONE).get(1).get("protrytitle").getAsString(), title(activity.rvPoetry, 1));

        // kept is the cid of the second collect, so it must be the only one left once the first
        // row's icon removes the first collect.
        String kept = server.collects(PHONE).get(1).get("cid").getAsString();
        click(activity.rvPoetry.getChildAt(0).findViewById(R.id.iv_collect));
        Backend.until(() -> server.collects(PHONE).size() == 1);
        assertEquals(kept, server.collects(PHONE).get(0).get("cid").getAsString());
        Backend.until(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 stays in the list after its collect is removed: this click adds a collect again
        // (count back to 2), and the next click removes it while kept is still the survivor.
        click(activity.rvPoetry.getChildAt(0).findViewById(R.id.iv_collect));
        Backend.until(() -> server.collects(PHONE).size() == 2);
        click(activity.rvPoetry.getChildAt(0).findViewById(R.id.iv_collect));
        Backend.until(() -> server.collects(PHONE).size() == 1);
        assertEquals(kept, server.collects(PHONE).get(0).get("cid").getAsString());
    }

    @Test
    public void showsTheServersStudyRecords() {
        api.addRecord(poem("1")).blockingFirst();
        api.addRecord(poem("3")).blockingFirst();
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        Backend.until(() -> activity.rvPoetry.getChildCount() == 2);
        assertEquals("长歌行", title(activity.rvPoetry, 0));
        assertEquals("关雎", title(activity.rvPoetry, 1));
        // The subtitle is built from the first 16 characters of the server's addhistorytime,
        // wrapped between the literal prefix and suffix asserted below.
        String time = server.records(PHONE).get(0).get("addhistorytime").getAsString();
        assertEquals("于" + time.substring(0, 16) + "学习",
                ((TextView) activity.rvPoetry.getChildAt(0).findViewById(R.id.tv_poetry)).getText().toString());
    }
}
