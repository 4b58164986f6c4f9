/*
 * Runs two searches on the combined search screen against a local PoetryServer. search types the
 * text, taps rl_search, runs the main looper and returns the view pager's adapter, whose fragment
 * 0 lists poems and fragment 1 lists authors. A title word and part of an author name are each
 * checked against the server's results.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cyberia.test.Backend;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.fragment.AuthorListFragment;
import com.cyberia.test.ui.fragment.PoetryListFragment;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {
    PoetryServer server;

    @Before
    public void start() {
        server = Backend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The adapter is read after each search rather than kept, so the second search reads its
     * author page from whatever adapter the pager holds at that point.
     */
    static TabPagerAdapter search(SearchAllActivity activity, String text) {
        activity.etContent.setText(text);
        activity.findViewById(R.id.rl_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (TabPagerAdapter) activity.viewPager.getAdapter();
    }

    @Test
    public void findsAPoemByAWordOfItsTitleAndAnAuthorByPartOfTheName() {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();

        PoetryListFragment poems = (PoetryListFragment) search(activity, "瀑布").fragments.get(0);
        // list must be non-null and row 0 laid out before its title view can be read.
        Backend.until(() -> poems.list != null && poems.rvPoetryList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, poems.list.size());
        TextView title = poems.rvPoetryList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("望庐山瀑布", title.getText().toString());

        AuthorListFragment authors = (AuthorListFragment) search(activity, "王").fragments.get(1);
        Backend.until(() -> authors.list != null);
        String[] names = new String[authors.list.size()];
        for (int i = 0; i < names.length; i++) names[i] = authors.list.get(i).getAuthorname();
        // The expected names follow the server's order, so an extra, missing or reordered name
        // fails the comparison.
        assertEquals(Arrays.asList("王维", "王昌龄", "王勃", "王安石"), Arrays.asList(names));
    }
}
