/*
 * Shows one poem, chosen by the intent's id, authorName and title extras. initData builds a
 * two-page pager (译文 and 作者) from the extras, then asks the presenter for the poem and, when a
 * phone is stored, for its collect state. The poem's reply fills the text and, when there is a
 * phone, triggers the study record. Adding and removing a collect both end in DefaultResponse,
 * which asks for the collect state again; only CollectResponse sets collectId and the icon. Recite
 * mode opens ReciteActivity with the loaded poem and a grade chosen in a dialog.
 */
package com.cyberia.test.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.PoetryContract;
import com.cyberia.test.presenter.PoetryPresenter;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.PoetryBean;
import com.cyberia.test.ui.fragment.AuthorFragment;
import com.cyberia.test.ui.fragment.TranslateFragment;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One poem: its text, its translation and author in a pager, its collect toggle and the way into
 * recite mode. Opening it adds a study record for the stored phone.
 */
public class PoetryActivity extends BaseActivity<PoetryPresenter> implements PoetryContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_poetry_title)
    public TextView tvPoetryTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_poetry)
    public TextView tvPoetry;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Poem id from the intent. It is parsed to an int for getPoetry but sent as the raw string to
     * getCollectResult.
     */
    public String id;
    public String authorName;
    public String title;
    /**
     * Read in initData and read again on each collect click, so a login made after the screen
     * opened still counts when collecting.
     */
    public String phone;
    /**
     * Null until poetryResponse gets a non-empty list; collect and recite clicks do nothing while
     * it is null.
     */
    public PoetryBean.DataBean poetryBean;
    /** The collect's id on the server while this poem is collected, else null. */
    public String collectId;

    @Override
    public int initLayout() {
        return R.layout.activity_poetry;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        authorName = getIntent().getStringExtra("authorName");
        title = getIntent().getStringExtra("title");
        phone = SharepreferenceUtils.getInfo("phone", context);
        tvTitle.setText(title);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TranslateFragment.getInstance(title));
        fragments.add(AuthorFragment.getInstance(authorName));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("译文", "作者")));

        mPresenter = new PoetryPresenter(this, this);
        // The id extra must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException here.
        mPresenter.getPoetry(Integer.parseInt(id));
        // Without a stored phone, no collect state is requested and the icon keeps whatever image
        // it starts with.
        if (!TextUtils.isEmpty(phone)) {
            mPresenter.getCollectResult(phone, id);
        }
    }

    @Override
    public void poetryResponse(PoetryBean bean) {
        // An empty reply leaves the header blank and poetryBean null, and adds no record.
        if (bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        poetryBean = bean.getData().get(0);
        tvPoetryTitle.setText(poetryBean.getTitle());
        // For dynasty D and author A, the line reads 【D】A.
        tvAuthor.setText("【" + poetryBean.getDynasty() + "】" + poetryBean.getAuthor());
        tvPoetry.setText(poetryBean.getCotent());
        // The record needs poetryBean, so it is added only after the poem arrives and never from
        // initData.
        if (!TextUtils.isEmpty(phone)) {
            mPresenter.addRecord(poetryMap());
        }
    }

    /** The poem as the server stores it in a collect or a study record of the stored phone. */
    public HashMap<String, String> poetryMap() {
        // Every value comes from the loaded poem except userphone; the id is converted to text by
        // string concatenation.
        HashMap<String, String> map = new HashMap<>();
        map.put("userphone", phone);
        map.put("protryid", "" + poetryBean.getId());
        map.put("protrytitle", poetryBean.getTitle());
        map.put("protryauthor", poetryBean.getAuthor());
        map.put("protrydy", poetryBean.getDynasty());
        return map;
    }

    @Override
    public void DefaultResponse(DefaultBean bean) {
        // Shared reply for adding and removing a collect. It does not flip collectId locally; it
        // asks the server for the state again, so the icon follows what the server reports.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        mPresenter.getCollectResult(phone, id);
    }

    @Override
    public void addRecord(DefaultBean bean) {

    }

    @Override
    public void CollectResponse(DefaultBean bean) {
        // A non-empty data string is the collect's id, and empty or null means not collected. The
        // icon switches between icon_collect and icon_collect1 to match.
        collectId = TextUtils.isEmpty(bean.getData()) ? null : bean.getData();
        ivCollect.setImageResource(collectId == null ? R.drawable.icon_collect : R.drawable.icon_collect1);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.rl_back, R.id.ll_collect, R.id.ll_recite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_collect:
                // Reading the phone again here picks up a login made after the screen opened.
                phone = SharepreferenceUtils.getInfo("phone", context);
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // The poem must have loaded, because poetryMap reads poetryBean.
                if (poetryBean == null) {
                    return;
                }
                // The toggle follows collectId: null adds a collect built from poetryMap,
                // otherwise the stored id is removed.
                if (collectId == null) {
                    mPresenter.addCollect(poetryMap());
                } else {
                    mPresenter.removeCollect(collectId);
                }
                break;
            case R.id.ll_recite:
                if (poetryBean != null) {
                    reciteDialog();
                }
                break;
        }
    }

    /**
     * Shows a dialog of three grade rows. Each row closes the dialog and starts ReciteActivity
     * with the poem and its grade as a string; for example, the second row passes "0.5".
     */
    public void reciteDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_recite_grade);
        // ids and grades are paired by index, so the two arrays must keep the same length and
        // order.
        int[] ids = {R.id.ll_grade1, R.id.ll_grade2, R.id.ll_grade3};
        String[] grades = {"0.3", "0.5", "0.7"};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local so each listener keeps its own grade instead of reading
            // the loop index.
            final String grade = grades[i];
            dialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The poem goes into the intent whole, which this putExtra overload accepts
                    // only for a Serializable or Parcelable value.
                    startActivity(new Intent(context, ReciteActivity.class)
                            .putExtra("poetryBean", poetryBean)
                            .putExtra("grade", grade));
                }
            });
        }
        // The cancel icon only closes the dialog and starts nothing.
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
