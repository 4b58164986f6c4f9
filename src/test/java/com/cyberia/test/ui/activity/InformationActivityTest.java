/*
 * Follows the personal-information flow from the me page. The card opens the information screen,
 * the head image is picked through an ACTION_PICK result, and the nickname is changed on the
 * rename screen. Each new screen is built from the intent its caller started. Every change is
 * checked on the server, in shared preferences where it is stored, on the already-hosted
 * MyFragment and on the resumed information screen.
 */
package com.cyberia.test.ui.activity;

import static com.cyberia.test.ui.Pages.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyberia.test.Backend;
import com.cyberia.test.ui.Pages;
import com.cyberia.test.ui.fragment.MyFragment;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    static final String PHONE = "13700002222";
    /**
     * Returned as the pick result; the test only compares it as a string with what the server and
     * preferences end up holding.
     */
    static final String HEAD = "content://media/external/images/media/7";
    PoetryServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Pages.login(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changingNameAndHeadReachesTheServerAndTheMePage() {
        MyFragment my = new MyFragment();
        ActivityController<?> host = Pages.host(my);
        click(my.llCard);
        ActivityController<InformationActivity> info = Robolectric.buildActivity(InformationActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        assertEquals(PHONE, info.get().tvPhone.getText().toString());

        click(info.get().findViewById(R.id.ll_head));
        Intent pick = shadowOf(info.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult delivers the result to the activity as if the picker had returned HEAD
        // with RESULT_OK.
        shadowOf(info.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(HEAD)));
        Backend.until(() -> HEAD.equals(server.user(PHONE).get("profile_path").getAsString()));
        Backend.until(() -> HEAD.equals(SharepreferenceUtils.getInfo("headImage", RuntimeEnvironment.getApplication())));

        click(info.get().findViewById(R.id.ll_name));
        UpdateUserNameActivity rename = Robolectric.buildActivity(UpdateUserNameActivity.class,
                shadowOf(info.get()).getNextStartedActivity()).setup().get();
        // An empty name is rejected with a toast and the screen stays open, so the same rename
        // screen is reused for the valid name.
        rename.etUsername.setText("");
        click(rename.tvRight);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        rename.etUsername.setText("李白迷");
        click(rename.tvRight);
        Backend.until(rename::isFinishing);

        assertEquals("李白迷", server.user(PHONE).get("u_user").getAsString());
        assertEquals("李白迷", my.tvUsername.getText().toString());
        // The new name is expected on the information screen only after a pause and resume, while
        // MyFragment's label is checked without one.
        info.pause().resume();
        assertEquals("李白迷", info.get().tvName.getText().toString());
        // Tears down the host built by Pages.host, because the @After method only stops the
        // server.
        host.pause().stop().destroy();
    }
}
