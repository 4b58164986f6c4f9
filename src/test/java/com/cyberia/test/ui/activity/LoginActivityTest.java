/*
 * Logs in through the real login screen against a local PoetryServer, reading the SMS code the
 * server generated for the phone. The first test hosts MyFragment and starts login from it. It
 * checks that the me page switches from its logged-out layout to the user's default profile once
 * LoginActivity finishes, and that the privacy link opens. The second test checks that a missing
 * or wrong code leaves the phone unstored and the fragment logged out.
 */
package com.cyberia.test.ui.activity;

import static com.cyberia.test.ui.Pages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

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
public class LoginActivityTest {
    static final String PHONE = "13800005678";
    PoetryServer server;
    /**
     * Application context used to read shared preferences through SharepreferenceUtils.getInfo.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginWithTheServersCodeFillsTheMePage() {
        MyFragment my = new MyFragment();
        ActivityController<?> host = Pages.host(my);
        assertEquals(View.VISIBLE, my.tvLogin.getVisibility());
        assertEquals(View.GONE, my.llCollect.getVisibility());

        click(my.tvLogin);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        login.etPhone.setText(PHONE);
        click(login.findViewById(R.id.tv_get_code));
        // The code is read from the server only after this condition holds, since it is null until
        // the get-code request has been handled.
        Backend.until(() -> server.smsCode(PHONE) != null);
        login.etCode.setText(server.smsCode(PHONE));
        click(login.findViewById(R.id.tv_login));
        Backend.until(login::isFinishing);

        assertEquals(View.GONE, my.tvLogin.getVisibility());
        assertEquals(View.VISIBLE, my.llCollect.getVisibility());
        assertEquals(View.VISIBLE, my.llStudyRecord.getVisibility());
        // The default nickname ends with the phone's last four digits: 13800005678 gives 5678.
        assertEquals("诗友5678", my.tvUsername.getText().toString());
        assertEquals("童生", my.tvTitleName.getText().toString());
        assertEquals("0", my.tvGrade.getText().toString());
        // The level is stored as a string; "1" goes with the title and the grade of 0 shown above
        // for a new user.
        assertEquals("1", SharepreferenceUtils.getInfo("level", app));
        assertEquals(1, my.bannerContainer.getChildCount());

        click(my.getView().findViewById(R.id.ll_yinsi));
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        assertEquals("隐私协议", agreement.tvTitle.getText().toString());
        host.pause().stop().destroy();
    }

    @Test
    public void aMissingOrWrongCodeStoresNothing() {
        // The fragment is hosted even though this login screen is built without it, so the
        // fragment's logged-out state can be checked after the failed attempts.
        MyFragment my = new MyFragment();
        ActivityController<?> host = Pages.host(my);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(PHONE);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.tv_get_code));
        Backend.until(() -> server.smsCode(PHONE) != null);
        // Appending a digit to the server's code gives a string that cannot equal it.
        login.etCode.setText(server.smsCode(PHONE) + "1");
        click(login.findViewById(R.id.tv_login));
        Backend.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        // getInfo yields an empty string, not null, for a phone that was never stored.
        assertEquals("", SharepreferenceUtils.getInfo("phone", app));
        assertEquals(View.VISIBLE, my.tvLogin.getVisibility());
        host.pause().stop().destroy();
    }
}
