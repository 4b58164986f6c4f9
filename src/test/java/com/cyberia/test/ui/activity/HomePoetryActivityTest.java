/*
 * Opens the tag page for 思乡 against a local PoetryServer and checks the header, the number of
 * poems and the first row's text. It then taps that row and inspects the intent it starts.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyberia.test.Backend;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class HomePoetryActivityTest {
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
    public void showsTheTagsPoemsAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePoetryActivity.class).putExtra("type", "思乡");
        HomePoetryActivity activity = Robolectric.buildActivity(HomePoetryActivity.class, intent).setup().get();
        // The adapter check comes first so findViewHolderForAdapterPosition is never asked of a
        // list without one; the holder at position 0 exists once the first row is laid out.
        Backend.until(() -> activity.rvPoetry.getAdapter() != null && activity.rvPoetry.findViewHolderForAdapterPosition(0) != null);

        assertEquals("思乡", activity.tvTitle.getText().toString());
        assertEquals(4, activity.rvPoetry.getAdapter().getItemCount());
        View row = activity.rvPoetry.findViewHolderForAdapterPosition(0).itemView;
        // The row wraps the title in 《》 and puts the dynasty in 【】 before the author, while the
        // intent checked below carries the bare title.
        assertEquals("《静夜思》", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("【唐】李白", ((TextView) row.findViewById(R.id.tv_author)).getText().toString());
        assertEquals("举头望明月，低头思故乡。", ((TextView) row.findViewById(R.id.tv_poetry)).getText().toString());

        row.performClick();
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryActivity.class.getName(), poem.getComponent().getClassName());
        // Extras are strings; "7" is the same id that PoetryActivityTest uses to open 静夜思.
        assertEquals("7", poem.getStringExtra("id"));
        assertEquals("静夜思", poem.getStringExtra("title"));
    }
}
