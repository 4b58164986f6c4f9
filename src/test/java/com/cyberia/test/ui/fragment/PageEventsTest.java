package com.cyberia.test.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.utils.SharepreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {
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
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, my).add(android.R.id.content, one).commitNow();
        host.pause().stop().destroy();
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
}
