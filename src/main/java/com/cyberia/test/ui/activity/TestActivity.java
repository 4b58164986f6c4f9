/*
 * Runs a level test. initData reads the title and level from the Intent and the phone from
 * preferences, then asks TestPresenter for that level's questions. testResponse turns each
 * question into a TestFragment page and sizes the progress bar to match. response either shows the
 * server message or opens GradeActivity with the grade and closes this screen. The presenter calls
 * back through TestContract.IView, so it is created before getTest.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.TestContract;
import com.cyberia.test.presenter.TestPresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.TestBean;
import com.cyberia.test.ui.fragment.TestFragment;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级测试: one TestFragment per question; the answers of all pages are graded together.
 */
public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    public List<String> answerList = new ArrayList<>();
    public String level;
    public String phone;

    @Override
    public int initLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        level = getIntent().getStringExtra("level");
        phone = SharepreferenceUtils.getInfo("phone", context);
        // level is read first because getTest needs it.
        mPresenter = new TestPresenter(this, this);
        mPresenter.getTest(level);
    }

    @Override
    public void testResponse(TestBean bean) {
        // A null or empty question list leaves the pager without an adapter and shows nothing to
        // the user.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        final List<Fragment> fragments = new ArrayList<>();
        for (TestBean.DataBean dataBean : bean.getData()) {
            fragments.add(TestFragment.getInstance(dataBean));
        }
        // The bar's range is the page count; for example, 10 questions give a maximum of 10.
        progressBar.setMax(fragments.size());
        // The adapter reads the final list built above, so page positions follow question order.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void response(DefaultBean bean) {
        // A null or empty data means no grade was given, so the message is shown and the test
        // stays open.
        if (TextUtils.isEmpty(bean.getData())) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, GradeActivity.class);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("gradeNumber", bean.getData());
        intent.putExtra("gradeTitle", bean.getMessage());
        intent.putExtra("level", level);
        // The test closes after GradeActivity starts, so going back from the grade skips it.
        startActivity(intent);
        finish();
    }

    @Override
    public void showToast(String msg) {
        // msg is ignored, and the user always sees the net_error string.
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
