/*
 * Shows one author's page, built from the intent extras authorName and dynasty. initData fills the
 * title and author views at once, then creates the presenter and asks it for the author's detail.
 * The dynasty is fetched from the server only when the extra is missing or empty. When the detail
 * arrives, authorResponse builds a two-page pager of a bio fragment and a poems fragment, and
 * dynastyResponse fills the bracketed dynasty line.
 */
package com.cyberia.test.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.AuthorContract;
import com.cyberia.test.presenter.AuthorPresenter;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.fragment.AuthorDetailFragment;
import com.cyberia.test.ui.fragment.AuthorPoetryFragment;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An author's name and dynasty, with the bio and the poems in a pager.
 */
public class AuthorActivity extends BaseActivity<AuthorPresenter> implements AuthorContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_dynasty)
    public TextView tvDynasty;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Kept from the intent so that authorResponse can hand it to the poems page after the detail
     * request returns.
     */
    public String authorName;

    @Override
    public int initLayout() {
        return R.layout.activity_author;
    }

    @Override
    public void initData() {
        authorName = getIntent().getStringExtra("authorName");
        String dynasty = getIntent().getStringExtra("dynasty");
        tvTitle.setText(authorName);
        tvAuthor.setText(authorName);
        // The presenter must exist before either request below is made.
        mPresenter = new AuthorPresenter(this, this);
        if (TextUtils.isEmpty(dynasty)) {
            mPresenter.getDynasty(authorName);
        } else {
            tvDynasty.setText("【" + dynasty + "】");
        }
        mPresenter.getAuthorDetail(authorName);
    }

    @Override
    public void authorResponse(AuthorBean bean) {
        // Only the first entry's authorinfo is used. A null or empty list gives an empty bio
        // instead of an exception, and the poems page is still built.
        String info = bean.getData() == null || bean.getData().size() == 0 ? "" : bean.getData().get(0).getAuthorinfo();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AuthorDetailFragment.getInstance(info));
        fragments.add(AuthorPoetryFragment.getInstance(authorName));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("简介", "作品")));
    }

    @Override
    public void dynastyResponse(DefaultBean bean) {
        // An empty or null data string leaves the dynasty line as it was, so empty brackets are
        // never shown.
        if (!TextUtils.isEmpty(bean.getData())) {
            tvDynasty.setText("【" + bean.getData() + "】");
        }
    }

    @Override
    public void poetryResponse(AuthorPortrysBean bean) {

    }

    @Override
    public void showToast(String msg) {
        // Always shows the net_error string resource, whatever msg holds.
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
