/*
 * Opens the grade screen from an intent whose values are all strings and checks the score text. It
 * then shares the card through the dialog and expects a success toast and a non-empty share.png in
 * the external cache directory.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.poetry.between.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GradeActivityTest {

    @Test
    public void sharingTheCardReportsToTheGradeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GradeActivity.class)
                .putExtra("title", "初级测试").putExtra("gradeNumber", "90")
                .putExtra("gradeTitle", "秀才").putExtra("level", "1");
        GradeActivity activity = Robolectric.buildActivity(GradeActivity.class, intent).setup().get();
        assertEquals("90", activity.tvGradeNum.getText().toString());

        activity.tvShareGrade.performClick();
        // Idling the main looper runs the work the click posted, so the share dialog exists before
        // ShadowDialog.getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // File.length() is 0 for a missing file, so this also fails if share.png was never
        // written.
        assertTrue(new File(activity.getExternalCacheDir(), "share.png").length() > 0);
    }
}
