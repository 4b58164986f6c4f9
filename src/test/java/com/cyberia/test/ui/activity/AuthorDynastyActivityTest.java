/*
 * Checks the dynasty-tabbed author list. It expects one page per dynasty, authors fetched for a
 * page only once that page is shown, and a tap on an author starting AuthorActivity with name and
 * dynasty. It also checks that authors arriving after the screen is destroyed are still kept on
 * the page.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyberia.test.Backend;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.fragment.AuthorNameListFragment;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorDynastyActivityTest {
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
    public void showsATabPerDynastyAndTheAuthorsOfTheVisibleOne() {
        AuthorDynastyActivity activity = Robolectric.buildActivity(AuthorDynastyActivity.class).setup().get();
        Backend.until(() -> activity.viewPager.getAdapter() != null);
        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        // The tab titles must come in this order, one per dynasty.
        assertEquals(Arrays.asList("两汉", "魏晋", "唐", "宋", "明"), pages.titles);
        AuthorNameListFragment first = (AuthorNameListFragment) pages.fragments.get(0);
        Backend.until(() -> first.list != null);
        assertEquals(Arrays.asList("曹操"), first.list);
        // Page 3 has not been shown yet, so its author list is expected to be still unset.
        assertNull(((AuthorNameListFragment) pages.fragments.get(3)).list);

        // false skips the scroll animation, so the switch to page 3 happens at once.
        activity.viewPager.setCurrentItem(3, false);
        AuthorNameListFragment song = (AuthorNameListFragment) pages.fragments.get(3);
        Backend.until(() -> song.list != null && song.rvAuthor.findViewHolderForAdapterPosition(0) != null);
        assertEquals(Arrays.asList("苏轼", "秦观", "辛弃疾", "王安石"), song.list);
        TextView dynasty = song.rvAuthor.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dynasty);
        // Each row shows its dynasty in brackets.
        assertEquals("【宋】", dynasty.getText().toString());

        song.rvAuthor.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("苏轼", author.getStringExtra("authorName"));
        // Both the author's name and the dynasty are passed as extras.
        assertEquals("宋", author.getStringExtra("dynasty"));

        activity.viewPager.setCurrentItem(0, false);
        // Going back to page 0 must give it a list view with a laid-out first row again.
        Backend.until(() -> first.rvAuthor != null && first.rvAuthor.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void authorsThatArriveAfterLeavingAreKept() {
        // From here every io-scheduler task waits in held, so nothing reaches the server until it
        // is run by hand.
        List<Runnable> held = Backend.hold();
        ActivityController<AuthorDynastyActivity> screen = Robolectric.buildActivity(AuthorDynastyActivity.class).setup();
        // Runs only the first held request. until then idles the main looper so that answer builds
        // the pager and page 0 queues its own request.
        held.remove(0).run(); // the dynasties: the first page then asks for its authors
        Backend.until(() -> !held.isEmpty());
        AuthorNameListFragment first = (AuthorNameListFragment) ((TabPagerAdapter) screen.get().viewPager.getAdapter()).fragments.get(0);
        // The screen is paused, stopped and destroyed before the authors' answer is released.
        screen.pause().stop().destroy();
        // send fails the test if delivering the late answer throws.
        Backend.send(held);
        // The late answer must still set the list on the fragment of the destroyed screen.
        assertEquals(Arrays.asList("曹操"), first.list);
    }
}
