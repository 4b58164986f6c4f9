/*
 * Robolectric tests of pages that outlive their views. The first posts a MessageEvent to fragments
 * whose host is destroyed and records the SubscriberExceptionEvents that EventBus sends back. The
 * second detaches and reattaches three list pages and waits for their new lists to fill from a
 * local PoetryServer. The third destroys pages while their failing requests are held and expects
 * the network error toast.
 */
package com.cyberia.test.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.cyberia.test.Backend;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.ui.Pages;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {
    /**
     * Filled by failed, which EventBus calls when a subscriber throws while it handles an event.
     */
    public final List<SubscriberExceptionEvent> failures = new ArrayList<>();

    @Subscribe
    public void failed(SubscriberExceptionEvent event) {
        failures.add(event);
    }

    /** A MessageEvent(1) that reaches a page whose views are unbound throws in its handler. */
    @Test
    public void pagesStopListeningWithTheirViews() {
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "level", "2");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyFragment my = new MyFragment();
        NumberOneFragment one = new NumberOneFragment();
        // commitNow creates both pages at once, before the host is taken down.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, my).add(android.R.id.content, one).commitNow();
        host.pause().stop().destroy();
        // EventBus.getDefault() is shared, so the finally block unregisters this object and it is
        // not kept across tests.
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new MessageEvent(1));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(0, failures.size());
        assertFalse(EventBus.getDefault().isRegistered(my));
        assertFalse(EventBus.getDefault().isRegistered(one));
    }

    /** A list page whose view is detached and attached again fills its new list. */
    @Test
    public void listPagesFillARebuiltView() {
        PoetryServer server = Backend.start();
        try {
            PoetryListFragment poems = PoetryListFragment.getInstance("瀑布");
            AuthorListFragment authors = AuthorListFragment.getInstance("王");
            AuthorPoetryFragment works = AuthorPoetryFragment.getInstance("李白");
            FragmentManager pages = Pages.host(poems, authors, works).get().getSupportFragmentManager();
            // The supplier reads the list fields each time it runs, so after reattaching it sees
            // whatever RecyclerViews the rebuilt views hold.
            BooleanSupplier filled = () -> poems.rvPoetryList.getChildCount() > 0
                    && authors.rvAuthor.getChildCount() > 0 && works.rvAuthorPoetry.getChildCount() > 0;
            Backend.until(filled);
            // Detaching destroys each page's view and attaching creates a new one, so the second
            // wait needs the new lists to be filled too.
            pages.beginTransaction().detach(poems).detach(authors).detach(works).commitNow();
            pages.beginTransaction().attach(poems).attach(authors).attach(works).commitNow();
            Backend.until(filled);
        } finally {
            server.stop();
        }
    }

    /** Pages left before their requests fail still show the network error. */
    @Test
    public void failuresAfterLeavingShowTheNetworkError() {
        Backend.start().stop(); // the app asks a server that is gone
        List<Runnable> held = Backend.hold();
        AuthorNameListFragment names = AuthorNameListFragment.getInstance("唐");
        ActivityController<FragmentActivity> host = Pages.host(new HomePageFragment(), names, AuthorPoetryFragment.getInstance("李白"));
        names.setUserVisibleHint(true);
        host.pause().stop().destroy();
        // Every page is destroyed before the held work is sent on, and the latest toast must still
        // be the app's net_error text.
        Backend.send(held);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }
}
