/*
 * Shows a poem in recitation mode, with characters randomly replaced by underscores at a
 * difficulty ratio. The user can switch between the blanked and the full text, or pick a new
 * difficulty. initData reads the poem and a grade string from the launching intent, strips spaces,
 * builds a blanked copy with reciteContent and shows it; grade() then stores that copy and updates
 * the difficulty label. The fields poetryContent (full text), reciteContent (blanked text) and
 * grade are shared state that the click handler and the difficulty dialog read and overwrite. The
 * recite button's label itself records which of the two texts is on screen.
 */
package com.cyberia.test.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.ui.bean.PoetryBean;
import com.poetry.between.R;

import java.util.Random;

public class ReciteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_poetry_title)
    public TextView tvPoetryTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_poetry)
    public TextView tvPoetry;
    @BindView(R.id.iv_grade)
    public ImageView ivGrade;
    @BindView(R.id.iv_recite)
    public ImageView ivRecite;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_recite)
    public TextView tvRecite;

    public PoetryBean.DataBean poetryBean;
    /**
     * Blanked version of poetryContent currently in effect; it is replaced every time a difficulty
     * is applied, and it is what the recite toggle shows.
     */
    public String reciteContent;
    /**
     * Poem text with spaces removed; it is the source for every blanking pass and also the text
     * shown when recitation mode is switched off.
     */
    public String poetryContent;
    /**
     * Difficulty ratio kept as a string; grade() only updates the icon and label for exactly
     * "0.3", "0.5" or "0.7".
     */
    public String grade;

    @Override
    public void initData() {
        tvTitle.setText("背诵模式");

        poetryBean = (PoetryBean.DataBean)getIntent().getSerializableExtra("poetryBean");
        grade = getIntent().getStringExtra("grade");

        if(poetryBean != null){
            // Removes both full-width and ASCII spaces so they are neither counted in the blank
            // ratio nor turned into blanks.
            poetryContent = poetryBean.getCotent().replaceAll("　","").replaceAll(" ","");
            tvAuthor.setText("【"+poetryBean.getDynasty()+"】"+poetryBean.getAuthor());
            // The grade string is parsed into the blank ratio, so for example "0.5" blanks about
            // half of the characters.
            String recite = reciteContent(poetryContent,Float.valueOf(grade));
            // Breaks the line after each 。, ？ and ！ and doubles every underscore so each blank
            // displays wider; for example "A_B。C" becomes "A__B。" followed by a new line and "C".
            tvPoetry.setText(recite.replaceAll("。","。\n")
                    .replaceAll("？","？\n")
                    .replaceAll("_","__")
                    .replaceAll("！","！\n"));
            tvPoetryTitle.setText(poetryBean.getTitle());
            reciteContent = recite;
            grade(recite);
        }
    }

    /**
     * Records the blanked text and puts the recite button into its exit state, since blanked text
     * is now on screen. It then sets the difficulty icon and label from the grade field, so
     * callers must assign grade before calling this.
     */
    public final void grade(String recite) {
        reciteContent = recite;
        tvRecite.setText("退出背诵模式");
        ivRecite.setImageResource(R.drawable.icon_recite_exit);

        // Any other grade string matches no case and leaves the previous icon and label in place.
        switch (grade){
            case "0.3":
                ivGrade.setImageResource(R.drawable.icon_grade_1);
                tvGrade.setText("难度：简单");
                break;
            case "0.5":
                ivGrade.setImageResource(R.drawable.icon_grade_2);
                tvGrade.setText("难度：一般");
                break;
            case "0.7":
                ivGrade.setImageResource(R.drawable.icon_grade_3);
                tvGrade.setText("难度：困难");
                break;
        }
    }


    @Override
    public int initLayout() {
        return R.layout.activity_recite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back, R.id.ll_grade, R.id.ll_recite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_grade:
                // The difficulty dialog is only offered once a poem has been loaded, because every
                // option blanks poetryContent.
                if (TextUtils.isEmpty(poetryContent)){
                    return;
                }
                reciteDialog();
                break;
            case R.id.ll_recite:
                // The label text is the mode flag. "退出背诵模式" means the blanked text is showing, so
                // a tap restores the full text; otherwise the stored blanked text is shown again
                // without new random blanks.
                if (tvRecite.getText().toString().trim().equals("退出背诵模式")){
                    tvRecite.setText("背诵模式");
                    ivRecite.setImageResource(R.drawable.icon_recite);
                    tvPoetry.setText(poetryContent.replaceAll("。","。\n")
                            .replaceAll("？","？\n")
                            .replaceAll("_","__")
                            .replaceAll("！","！\n"));
                }else {
                    tvRecite.setText("退出背诵模式");
                    ivRecite.setImageResource(R.drawable.icon_recite_exit);
                    tvPoetry.setText(reciteContent.replaceAll("。","。\n")
                            .replaceAll("？","？\n")
                            .replaceAll("_","__")
                            .replaceAll("！","！\n"));
                }

                break;
        }
    }

    /**
     * Each of the three options sets grade before calling grade(), whose switch reads that field.
     * It then blanks poetryContent again at its ratio, so positions are freshly random, refreshes
     * the display and dismisses. Cancel only dismisses.
     */
    public void reciteDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_recite_grade);
        dialog.findViewById(R.id.ll_grade1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grade = "0.3";
                String recite = reciteContent(poetryContent,0.3f);
                tvPoetry.setText(recite.replaceAll("。","。\n")
                        .replaceAll("？","？\n")
                        .replaceAll("_","__")
                        .replaceAll("！","！\n"));
                grade(recite);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_grade2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grade = "0.5";
                String recite = reciteContent(poetryContent,0.5f);
                tvPoetry.setText(recite.replaceAll("。","。\n")
                        .replaceAll("？","？\n")
                        .replaceAll("_","__")
                        .replaceAll("！","！\n"));
                grade(recite);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_grade3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grade = "0.7";
                String recite = reciteContent(poetryContent,0.7f);
                tvPoetry.setText(recite.replaceAll("。","。\n")
                        .replaceAll("？","？\n")
                        .replaceAll("_","__")
                        .replaceAll("！","！\n"));
                grade(recite);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog window is sized to its content in both directions.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }

    // 按比例随机将非标点字符替换为下划线
    public String reciteContent(String content, float grade){

        // The loop continues while i is below length times grade, so the blank count is that
        // product rounded up: 20 characters at 0.3 give 6 blanks, and 21 give 6.3, so 7. Indices
        // are drawn from 0 to length minus 2, so the last character is never chosen.
        Random random = new Random();
        char[] mChars = content.toCharArray();
        // Indices 0 to 3 are the punctuation that must stay visible; index 4, the underscore, is
        // both skipped as already blanked and used as the replacement.
        char[] mMark = "，。？！__".toCharArray();
        for (int i = 0; i < content.length()* grade; i++) {
            int index = random
                    .nextInt(content.length() - 1);
            if (mChars[index] == mMark[0]
                    || mChars[index] == mMark[1]
                    || mChars[index] == mMark[2]
                    || mChars[index] == mMark[3]
                    || mChars[index] == mMark[4]) {
                // Undoing the increment makes a hit on punctuation or an existing blank a free
                // redraw, so each counted step blanks a distinct character.
                i--;
                continue;
            }
            mChars[index] = mMark[4];
        }
        return String.valueOf(mChars);
    }
}
