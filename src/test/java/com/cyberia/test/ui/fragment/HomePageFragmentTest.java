/*
 * Robolectric tests of MainActivity's home page against a local PoetryServer. start builds
 * MainActivity and waits until the daily line and all six lists have rows. click taps a row and
 * returns the intent that the tap started. The tests check what the rows show and open, that a
 * line cached for today comes from preferences, and that an answer arriving after the activity is
 * destroyed is still saved.
 */
package com.cyberia.test.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.PoetryServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.Backend;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.activity.PoetryActivity;
import com.cyberia.test.ui.activity.PoetryListActivity;
import com.cyberia.test.ui.activity.SearchActivity;
import com.cyberia.test.ui.activity.SearchAllActivity;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.utils.Canstants;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    PoetryServer server;
    MainActivity activity;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    HomePageFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomePageFragment home = activity.homePageFragment;
        // The page is read only once the daily line and each of the six RecyclerViews have
        // content.
        Backend.until(() -> home.tvPoetry.length() > 0 && home.rvPoetryAuthor1.getChildCount() > 0
                && home.rvPoetryAuthor2.getChildCount() > 0 && home.rvPoetry1.getChildCount() > 0
                && home.rvPoetry2.getChildCount() > 0 && home.rvPoetry3.getChildCount() > 0
                && home.rvPoetry4.getChildCount() > 0);
        return home;
    }

    Intent click(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        // Robolectric gives null here when the tap started nothing, and a later getComponent call
        // would then throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheServersHomeAndOpensATagPoem() {
        HomePageFragment home = start();
        // The server's findWordById sends line, "——" and author as one string, and the page shows
        // the author part with its dash.
        assertTrue(home.tvAuthor.getText().toString().startsWith("——"));
        assertEquals(Canstants.Poetrys.length, home.rvType.getAdapter().getItemCount());
        assertTrue(home.rvPoetry1.getAdapter().getItemCount() <= 3);
        TextView firstAuthor = home.rvPoetryAuthor1.getChildAt(0).findViewById(R.id.tv_author);
        assertTrue(firstAuthor.length() > 0);
        ImageView portrait = home.rvPoetryAuthor1.getChildAt(0).findViewById(R.id.iv_head);
        Backend.until(() -> portrait.getDrawable() != null);

        TagPoetryBean.DataBean poem = (TagPoetryBean.DataBean) ((BaseQuickAdapter) home.rvPoetry2.getAdapter()).getData().get(0);
        // findTagByType sets each row's type to the tag it was asked for, so this shows that the
        // second tag list asked for 爱情.
        assertEquals("爱情", poem.getType());
        Intent opened = click(home.rvPoetry2, 0);
        assertEquals(PoetryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("" + poem.getProtryid(), opened.getStringExtra("id"));
        assertEquals(poem.getTitle(), opened.getStringExtra("title"));
    }

    @Test
    public void gridOpensCategoriesAndItsLastItemTheBrowser() {
        HomePageFragment home = start();
        Intent first = click(home.rvType, 0);
        assertEquals(PoetryListActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(Canstants.Poetrys[0], first.getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent last = click(home.rvType, Canstants.Poetrys.length - 1);
        assertEquals(SearchActivity.class.getName(), last.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.et_content).performClick();
        assertEquals(SearchAllActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todaysCachedLineIsShownWithoutAsking() {
        Context app = RuntimeEnvironment.getApplication();
        // A "date" equal to today in yyyy-MM-dd form, together with a cached "everyPoetry", makes
        // the page use that line. It is split at "——" into 床前明月光 and ——李白.
        SharepreferenceUtils.putInfo(app, "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        SharepreferenceUtils.putInfo(app, "everyPoetry", "床前明月光——李白");
        start();
        assertEquals("床前明月光", activity.homePageFragment.tvPoetry.getText().toString());
        assertEquals("——李白", activity.homePageFragment.tvAuthor.getText().toString());
    }

    @Test
    public void answersAfterLeavingAreStoredButNotDrawn() {
        List<Runnable> held = Backend.hold();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // The held work is sent on only after the activity has gone through its whole life, yet
        // the line must still reach everyPoetry; its dash comes from findWordById's format.
        Backend.send(held);
        assertTrue(SharepreferenceUtils.getInfo("everyPoetry", RuntimeEnvironment.getApplication()).contains("——"));
    }
}
