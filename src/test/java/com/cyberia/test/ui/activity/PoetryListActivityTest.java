/*
 * Tests the category list for 唐诗, built in start() against a local PoetryServer. The activity's
 * data list mixes poems with two kinds of ad item: an express ad row and the app's own ad from its
 * server. indexOf finds where an item kind landed, and row scrolls a position into view before
 * reading its view. The tests check item order and view types, what the ad rows show, and that the
 * own ad still appears and opens its page in WebActivity when the poem request fails.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.test.Backend;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.AdKleinBean;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.cyberia.test.ui.bean.InforTypeData;
import com.cyberia.test.ui.bean.PoetryBean;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class PoetryListActivityTest {
    PoetryServer server;
    /**
     * Built in start(); the failure test replaces it with an activity whose poem request went to a
     * silent socket.
     */
    PoetryListActivity activity;

    @Before
    public void start() {
        server = Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryListActivity.class).putExtra("title", "唐诗");
        activity = Robolectric.buildActivity(PoetryListActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first position in activity.data holding an instance of kind, or -1 when there is
     * none, so a condition of >= 0 means the item has arrived.
     */
    int indexOf(Class<? extends InforTypeData> kind) {
        for (int i = 0; i < activity.data.size(); i++) {
            if (kind.isInstance(activity.data.get(i))) return i;
        }
        return -1;
    }

    View row(int position) {
        // Only laid-out rows have view holders, so the list is scrolled to the position before the
        // holder is looked up.
        activity.rvPoetry.scrollToPosition(position);
        Backend.until(() -> activity.rvPoetry.findViewHolderForAdapterPosition(position) != null);
        return activity.rvPoetry.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheCategorysPoemsWithAnExpressAdRowAmongThem() {
        Backend.until(() -> activity.data != null && indexOf(AdKleinBean.class) >= 0);
        List<PoetryBean.DataBean> poems = RetrofitClient.getApiService().getPoetryByType("唐诗").blockingFirst().getData();
        RecyclerView.Adapter<?> adapter = activity.rvPoetry.getAdapter();

        // The express ad adds exactly one item to the server's poems.
        assertEquals(poems.size() + 1, adapter.getItemCount());
        assertEquals(8, indexOf(AdKleinBean.class));
        // View types seen here: 0 for poems, 2 for the express ad, and 1 for the own ad in the
        // next test.
        assertEquals(2, adapter.getItemViewType(8));
        // p walks the server's poems while i walks the adapter and skips 8, so i = 9 is checked
        // against poems[8], proving every poem keeps its order around the ad.
        for (int i = 0, p = 0; i < adapter.getItemCount(); i++) {
            if (i == 8) continue;
            assertEquals(0, adapter.getItemViewType(i));
            assertEquals(poems.get(p++).getTitle(), ((PoetryBean.DataBean) activity.data.get(i)).getTitle());
        }
        assertEquals(poems.get(0).getTitle(), ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
        // The ad's view is the first child of the row's container, here a visible TextView reading
        // 广告.
        View ad = ((ViewGroup) row(8).findViewById(R.id.container)).getChildAt(0);
        assertEquals("广告", ((TextView) ad).getText().toString());
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void ownAdRequestShowsTheServersAdWhoseClickOpensItsPage() {
        Backend.until(() -> activity.adapter != null);
        // showToast is where the activity asks the app's own ad server.
        activity.showToast("");
        Backend.until(() -> indexOf(AdSlotBean.DataBean.AdsBean.class) >= 0);
        int at = indexOf(AdSlotBean.DataBean.AdsBean.class);
        assertEquals(1, activity.rvPoetry.getAdapter().getItemViewType(at));

        View row = row(at);
        assertEquals("示例广告：每日读一首好诗", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.ad_info).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The page URL is the server's base URL followed by ad.html.
        assertEquals(server.url() + "ad.html", next.getStringExtra("url"));
    }

    @Test
    public void ownAdOnAListWhosePoemsFailedToLoadShowsAsItsOnlyRow() throws IOException {
        // The poems are asked of a socket that never answers and then closes; the own ad that
        // their failure asks for comes from the server.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The static baseUrl points at the silent port only while setup() runs and is set back
            // to server.url() before the socket closes, so the poem request fails while the later
            // own-ad request reaches the server.
            RetrofitClient.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryListActivity.class).putExtra("title", "唐诗");
            activity = Robolectric.buildActivity(PoetryListActivity.class, intent).setup().get();
            RetrofitClient.baseUrl = server.url();
        }
        Backend.until(() -> activity.data != null && indexOf(AdSlotBean.DataBean.AdsBean.class) == 0);
        // With the poems failed, the own ad is the single item, at index 0.
        assertEquals(1, activity.rvPoetry.getAdapter().getItemCount());

        row(0).findViewById(R.id.ad_info).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "ad.html", next.getStringExtra("url"));
    }
}
