/*
 * Opens the author page for 王维 against a fresh PoetryServer. It checks the dynasty label, the
 * biography tab and the four poems in the poems tab, and that tapping the first poem starts
 * PoetryActivity with that poem's title and id.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyberia.test.Backend;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.fragment.AuthorDetailFragment;
import com.cyberia.test.ui.fragment.AuthorPoetryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorActivityTest {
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
    public void showsTheDynastyBioAndPoemsOfTheAuthor() {
        // Only the name is passed, so the 【唐】 checked below has to come from the loaded data, not
        // from an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class).putExtra("authorName", "王维");
        AuthorActivity activity = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();
        // The adapter and the dynasty text are both awaited before either is read.
        Backend.until(() -> activity.viewPager.getAdapter() != null && activity.tvDynasty.length() > 0);
        assertEquals("【唐】", activity.tvDynasty.getText().toString());

        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        AuthorDetailFragment bio = (AuthorDetailFragment) pages.fragments.get(0);
        AuthorPoetryFragment poems = (AuthorPoetryFragment) pages.fragments.get(1);
        // The tab fragments get their views and lists only after the pager attaches them and their
        // data arrives, so each field is null-checked. A non-null holder at position 0 means the
        // first row is laid out and can be clicked.
        Backend.until(() -> bio.tvContent != null && poems.list != null && poems.rvAuthorPoetry.findViewHolderForAdapterPosition(0) != null);
        // startsWith because the biography text continues past its opening.
        assertEquals(true, bio.tvContent.getText().toString().startsWith("王维（701—761）"));
        assertEquals(4, poems.list.size());
        for (int i = 0; i < 4; i++) assertEquals("王维", poems.list.get(i).getAuthor());

        poems.rvAuthorPoetry.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the intent the activity tried to start instead of launching it, and
        // getNextStartedActivity returns it.
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals(poems.list.get(0).getTitle(), poem.getStringExtra("title"));
        // The id extra is a string, so the poem's id is turned into one with "" before comparing.
        assertEquals("" + poems.list.get(0).getId(), poem.getStringExtra("id"));
    }
}
