/*
 * Tests the poem detail screen against a local PoetryServer. It covers the poem text, the
 * translation and author tabs, the study record written on open, the collect toggle, the recite
 * dialog, the login prompt when collecting without a stored phone, and replies that arrive after
 * the screen is gone. Each test opens poem 7 through poem() and open(). Clicks go through the
 * local click helper, so main-looper work such as showing dialogs runs before the next assertion.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyberia.test.Backend;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.Pages;
import com.cyberia.test.ui.bean.PoetryBean;
import com.cyberia.test.ui.fragment.AuthorFragment;
import com.cyberia.test.ui.fragment.TranslateFragment;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class PoetryActivityTest {
    /**
     * The first test logs this phone in through the API and the second through LoginActivity, both
     * with the code the server issued.
     */
    static final String PHONE = "13800000001";
    PoetryServer server;

    @Before
    public void start() {
        server = Backend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    static Intent poem() {
        return new Intent(RuntimeEnvironment.getApplication(), PoetryActivity.class)
                .putExtra("id", "7").putExtra("authorName", "李白").putExtra("title", "静夜思");
    }

    /**
     * Returns only once poetryBean is set, so later assertions read a screen already bound to the
     * server's poem.
     */
    PoetryActivity open() {
        PoetryActivity activity = Robolectric.buildActivity(PoetryActivity.class, poem()).setup().get();
        Backend.until(() -> activity.poetryBean != null);
        return activity;
    }

    static void click(PoetryActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted, such as the recite dialog that
        // ShadowDialog.getLatestDialog reads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePoemAndTranslationRecordsTheStudyAndTogglesTheCollect() {
        // Logging in on the server and storing the phone in preferences before opening the screen
        // gives it a user to record the study for and collect with; the second test covers the
        // case where no phone is stored.
        RetrofitClient.getApiService().getCode(PHONE).blockingFirst();
        RetrofitClient.getApiService().login(PHONE, server.smsCode(PHONE)).blockingFirst();
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "phone", PHONE);
        PoetryActivity activity = open();

        assertEquals("静夜思", activity.tvPoetryTitle.getText().toString());
        assertEquals("【唐】李白", activity.tvAuthor.getText().toString());
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", activity.tvPoetry.getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        TranslateFragment translate = (TranslateFragment) pages.fragments.get(0);
        // The expected translation is fetched from the same API, so the server's text is not
        // written into the test.
        String translation = RetrofitClient.getApiService().getTranslate("静夜思").blockingFirst().getData();
        Backend.until(() -> translation.equals(translate.tvContent.getText().toString()));
        AuthorFragment author = (AuthorFragment) pages.fragments.get(1);
        Backend.until(() -> author.tvAuthorDetail.getText().toString().startsWith("李白（701—762）"));

        // One open gives exactly one record for this phone, whose title and dynasty come from the
        // poem, the dynasty as the bare 唐.
        Backend.until(() -> server.records(PHONE).size() == 1);
        assertEquals("静夜思", server.records(PHONE).get(0).get("protrytitle").getAsString());
        assertEquals("唐", server.records(PHONE).get(0).get("protrydy").getAsString());

        click(activity, R.id.ll_collect);
        // collectId follows the server's collect: it is set after the add and cleared after the
        // second click removes it, so both sides are checked in one condition.
        Backend.until(() -> server.collects(PHONE).size() == 1 && activity.collectId != null);
        assertEquals(7, server.collects(PHONE).get(0).get("protryid").getAsInt());
        click(activity, R.id.ll_collect);
        Backend.until(() -> server.collects(PHONE).isEmpty() && activity.collectId == null);

        click(activity, R.id.ll_recite);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_grade2).performClick();
        Intent recite = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteActivity.class.getName(), recite.getComponent().getClassName());
        // ll_grade2 passes the grade string "0.5" along with the whole poem bean for
        // ReciteActivity to blank.
        assertEquals("0.5", recite.getStringExtra("grade"));
        assertEquals("静夜思", ((PoetryBean.DataBean) recite.getSerializableExtra("poetryBean")).getTitle());
    }

    @Test
    public void collectWithNoStoredPhoneAsksToLogInThenCollectsForTheLoggedInPhone() {
        PoetryActivity activity = open();
        click(activity, R.id.ll_collect);

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // collectId stays null when the tap only prompted for login.
        assertNull(activity.collectId);

        LoginActivity loginPage = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginPage.etPhone.setText(PHONE);
        Pages.click(loginPage.findViewById(R.id.tv_get_code));
        Backend.until(() -> server.smsCode(PHONE) != null);
        loginPage.etCode.setText(server.smsCode(PHONE));
        Pages.click(loginPage.findViewById(R.id.tv_login));
        Backend.until(loginPage::isFinishing);
        // The same activity, opened before login, now collects, so the stored phone is read when
        // the icon is tapped.
        click(activity, R.id.ll_collect);
        Backend.until(() -> server.collects(PHONE).size() == 1 && activity.collectId != null);
    }

    /** Both pages get their answers after the screen is left; neither touches its unbound views. */
    @Test
    public void answersAfterLeavingDrawNothing() {
        // held is taken before the activity is built and handed to Backend.send after destroy();
        // the test has no assertions, so it fails only if something throws.
        List<Runnable> held = Backend.hold();
        Robolectric.buildActivity(PoetryActivity.class, poem()).setup().pause().stop().destroy();
        Backend.send(held);
    }
}
