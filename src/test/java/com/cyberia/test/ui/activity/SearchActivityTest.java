/*
 * Opens the category search screen against a local PoetryServer and checks that its adapter holds
 * exactly the category list the API returns. It then taps the third category and expects
 * PoetryListActivity to start with that category's name as its title.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyberia.test.Backend;
import com.cyberia.test.api.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    PoetryServer server;

    @Before
    public void start() {
        server = Backend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheServersCategoriesAndOpensTheTappedOne() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<String> types = RetrofitClient.getApiService().getTypeList().blockingFirst().getData();
        // Needs at least three categories from the server; a holder at position 2 also shows the
        // list has been bound.
        Backend.until(() -> activity.rvType.findViewHolderForAdapterPosition(2) != null);
        assertEquals(types, activity.adapter.getData());

        activity.rvType.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryListActivity.class.getName(), list.getComponent().getClassName());
        // getStringExtra returns null when the extra is missing, so this also checks that the key
        // is "title".
        assertEquals(types.get(2), list.getStringExtra("title"));
    }
}
