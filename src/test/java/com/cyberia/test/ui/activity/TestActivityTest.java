/*
 * Robolectric tests that play the level-1 quiz end to end against a local PoetryServer. setUp
 * starts the server, logs PHONE in and hosts NumberOneFragment. answerLevelOne taps the level-1
 * icon and drives the started TestActivity through its ten pages, using the letters the server
 * recorded when it built the test. It then opens the GradeActivity that the quiz starts. Each test
 * taps unlock and checks the mark and title, the server's userlevel, the saved "level" preference
 * and the level-2 icon; tearDown takes the host down before it stops the server.
 */
package com.cyberia.test.ui.activity;

import static com.cyberia.test.ui.Pages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.cyberia.test.Backend;
import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.Pages;
import com.cyberia.test.ui.fragment.NumberOneFragment;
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

import java.time.Duration;
import java.util.List;

import backend.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    static final String PHONE = "13600003333";
    /**
     * Index 0 to 3 stands for the answer letters A to D, so a right letter such as "C" maps to
     * ROWS[2] through charAt(0) - 'A'.
     */
    static final int[] ROWS = {R.id.ll_answer1, R.id.ll_answer2, R.id.ll_answer3, R.id.ll_answer4};
    PoetryServer server;
    NumberOneFragment one = new NumberOneFragment();
    ActivityController<?> host;

    @Before
    public void setUp() {
        server = Backend.start();
        Pages.login(server, PHONE);
        host = Pages.host(one);
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        server.stop();
    }

    static View page(TestActivity test, int i) {
        return ((FragmentPagerAdapter) test.viewPager.getAdapter()).getItem(i).getView();
    }

    /** Starts level 1 from the tests page and answers its ten pages; the first answer as given. */
    GradeActivity answerLevelOne(boolean firstRight) {
        click(one.ivGrade1);
        TestActivity test = Robolectric.buildActivity(TestActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // The server records a level's right letters only while it builds that level's test for a
        // request, so rightAnswers is read after the adapter exists; read earlier it could be null
        // or belong to an older test.
        Backend.until(() -> test.viewPager.getAdapter() != null);
        assertEquals(10, test.progressBar.getMax());
        List<String> right = server.rightAnswers("1");
        for (int i = 0; i < 10; i++) {
            assertEquals(i, test.viewPager.getCurrentItem());
            assertEquals((i + 1) + "/10", test.tvProgress.getText().toString());
            assertEquals(i + 1, test.progressBar.getProgress());
            int row = right.get(i).charAt(0) - 'A';
            // Moving one row on, with wrap-around, always picks another letter: right "D" is row
            // 3, and (3 + 1) % 4 gives row 0, "A".
            if (i == 0 && !firstRight) row = (row + 1) % 4;
            click(page(test, i).findViewById(ROWS[row]));
        }
        Backend.until(test::isFinishing);
        // Neither a second tap on the last page nor the end of its countdown adds an answer.
        click(page(test, 9).findViewById(ROWS[0]));
        // Moves the main looper's clock on by 30 seconds so that any countdown posted for the last
        // page has run out before the answers are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(10, test.answerList.size());
        Intent grade = shadowOf(test).getNextStartedActivity();
        assertEquals("1", grade.getStringExtra("level"));
        return Robolectric.buildActivity(GradeActivity.class, grade).setup().get();
    }

    @Test
    public void tenRightAnswersGiveHundredAndUnlockTheNextLevel() {
        assertFalse(one.ivGrade2.isClickable());
        GradeActivity grade = answerLevelOne(true);
        // The server's countUserMark adds 10 for each letter equal to the recorded one, so ten
        // give 100, and designation(1, 100) gives level 1's own title 举人.
        assertEquals("100", grade.tvGradeNum.getText().toString());
        assertEquals("举人", grade.tvGradeTitle.getText().toString());

        click(grade.llUnlock);
        Backend.until(grade::isFinishing);
        assertEquals("2", server.user(PHONE).get("userlevel").getAsString());
        assertEquals("2", SharepreferenceUtils.getInfo("level", RuntimeEnvironment.getApplication()));
        assertTrue(one.ivGrade2.isClickable());
        assertEquals(R.drawable.icon_grade2, shadowOf(one.ivGrade2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWrongAnswerGivesLessAndNoUnlock() {
        GradeActivity grade = answerLevelOne(false);
        // One wrong letter leaves 90, under the 100 that the toast below names for an unlock.
        assertEquals("90", grade.tvGradeNum.getText().toString());

        click(grade.llUnlock);
        assertEquals("需达到100分才可解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(grade.isFinishing());
        assertEquals("1", server.user(PHONE).get("userlevel").getAsString());
        assertFalse(one.ivGrade2.isClickable());
    }

    @Test
    public void unlockingFromALowerLevelKeepsTheUsersLevel() {
        // With the user already at level 3 on the server and in preferences, unlocking level 2
        // asks for a level that is not above the user's own. setUserLevel answers that with the
        // message 已解锁该等级 and no data, and leaves the stored level alone.
        RetrofitClient.getApiService().setLevel("3", PHONE).blockingFirst();
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "level", "3");
        GradeActivity grade = answerLevelOne(true);

        click(grade.llUnlock);
        Backend.until(() -> "已解锁该等级".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(grade.isFinishing());
        assertEquals("3", server.user(PHONE).get("userlevel").getAsString());
        assertEquals("3", SharepreferenceUtils.getInfo("level", RuntimeEnvironment.getApplication()));
    }
}
