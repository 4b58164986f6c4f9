/*
 * Tests the recite screen without a server. start builds a poem bean and passes it with a grade
 * string. The test counts blanked characters, checks the difficulty label and toggles recite mode.
 */
package com.cyberia.test.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.cyberia.test.ui.Pages;
import com.cyberia.test.ui.bean.PoetryBean;
import com.poetry.between.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReciteActivityTest {
    static final String POEM = "床前明月光，疑是地上霜。举头望明月，低头思故乡。";

    /**
     * Fields are set directly with the names they have on PoetryBean.DataBean, cotent included;
     * the dynasty string is shown exactly as given.
     */
    ReciteActivity start(String grade) {
        PoetryBean.DataBean poem = new PoetryBean.DataBean();
        poem.title = "静夜思";
        poem.author = "李白";
        poem.dynasty = "唐代";
        poem.cotent = POEM;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReciteActivity.class);
        intent.putExtra("poetryBean", poem);
        intent.putExtra("grade", grade);
        return Robolectric.buildActivity(ReciteActivity.class, intent).setup().get();
    }

    /**
     * Pairs of underscores are merged first, then everything but underscores is removed and the
     * rest is counted; for example "__a_" becomes "_a_", which gives 2.
     */
    static int blanks(CharSequence shown) {
        return shown.toString().replace("__", "_").replaceAll("[^_]", "").length();
    }

    @Test
    public void blanksAShareOfThePoemByGradeAndToggles() {
        ReciteActivity activity = start("0.3");
        // 24 characters at 0.3: ceil(7.2) = 8 blanks, never on punctuation.
        assertEquals(8, blanks(activity.tvPoetry.getText()));
        assertEquals("难度：简单", activity.tvGrade.getText().toString());
        assertEquals("【唐代】李白", activity.tvAuthor.getText().toString());
        // Two commas and two full stops must survive blanking, showing that no punctuation was
        // replaced.
        assertEquals(4, activity.tvPoetry.getText().toString().replaceAll("[^，。]", "").length());

        Pages.click(activity.findViewById(R.id.ll_grade));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_grade3).performClick();
        // Choosing ll_grade3 closes the dialog and blanks the poem again at the 0.7 share.
        assertFalse(dialog.isShowing());
        // 24 characters at 0.7: ceil(16.8) = 17 blanks.
        assertEquals(17, blanks(activity.tvPoetry.getText()));
        assertEquals("难度：困难", activity.tvGrade.getText().toString());
        String blanked = activity.tvPoetry.getText().toString();

        Pages.click(activity.findViewById(R.id.ll_recite));
        assertEquals("背诵模式", activity.tvRecite.getText().toString());
        // Recite mode shows the full text with a line break after each 。.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", activity.tvPoetry.getText().toString());

        Pages.click(activity.findViewById(R.id.ll_recite));
        assertEquals("退出背诵模式", activity.tvRecite.getText().toString());
        // Toggling back restores exactly the earlier blanked text rather than a new selection of
        // blanks.
        assertEquals(blanked, activity.tvPoetry.getText().toString());
    }
}
