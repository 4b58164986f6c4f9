/*
 * Checks both author list adapters for a reused row. Each adapter is bound in a fresh activity and
 * filled from a search on the local server until its first row shows a portrait. It is then given
 * one author with an empty authorpic, and that row must show icon_head instead of the old
 * portrait.
 */
package com.cyberia.test.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.Backend;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.AuthorBean;
import com.poetry.between.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorRowsTest {
    /** A row bound again for an author with no portrait shows the default head, not the last one. */
    @Test
    public void aRowWithoutAPortraitShowsTheDefaultHead() {
        PoetryServer server = Backend.start();
        try {
            check(new AuthorListAdapter(null));
            check(new SearchAuthorAdapter());
        } finally {
            server.stop();
        }
    }

    void check(BaseQuickAdapter<AuthorBean.DataBean, BaseViewHolder> adapter) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter.bindToRecyclerView(list);
        // This first fill goes through the app's API client, which is why the test starts the
        // server first.
        adapter.setNewData(RetrofitClient.getApiService().getAuthorBySearch("王维").blockingFirst().getData());
        // The row that gets rebound must first have held a drawable, or the check below would
        // prove nothing.
        Backend.until(() -> list.getChildCount() > 0 && head(list).getDrawable() != null);

        AuthorBean.DataBean plain = new AuthorBean.DataBean();
        plain.authorname = "无名氏";
        plain.authorpic = "";
        adapter.setNewData(Collections.singletonList(plain));
        // Lets the list lay out the new data on the main looper before the first row's image is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon_head, shadowOf(head(list).getDrawable()).getCreatedFromResId());
    }

    static ImageView head(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.iv_head);
    }
}
