/*
 * Lists poets grouped by dynasty. initData titles the screen 诗人 and asks the presenter for the
 * dynasty names. getDynasty then makes one AuthorNameListFragment per name and uses the same list
 * as the tab titles, so pages and titles line up. An empty or missing list leaves the pager
 * without an adapter, and getAuthorByDynasty does nothing here.
 */
package com.cyberia.test.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.PoetryAuthorContract;
import com.cyberia.test.presenter.PoetryAuthorPresenter;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.bean.DefaultListBean;
import com.cyberia.test.ui.fragment.AuthorNameListFragment;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Authors by dynasty: a page per dynasty, each asking for its authors when first shown.
 */
public class AuthorDynastyActivity extends BaseActivity<PoetryAuthorPresenter> implements PoetryAuthorContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int initLayout() {
        return R.layout.activity_author_dynasty;
    }

    @Override
    public void initData() {
        tvTitle.setText("诗人");
        mPresenter = new PoetryAuthorPresenter(this, this);
        mPresenter.requestDynasty();
    }

    @Override
    public void getDynasty(DefaultListBean bean) {
        if (bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment receives only its dynasty name; fetching that dynasty's authors is left to
        // the fragment.
        for (String dynasty : bean.getData()) {
            fragments.add(AuthorNameListFragment.getInstance(dynasty));
        }
        // A page asks for its authors once only, so no page is let go and rebuilt empty.
        viewPager.setOffscreenPageLimit(fragments.size());
        // bean.getData() also serves as the titles list. For example, three dynasty names give
        // three pages titled by those names in the same order.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, bean.getData()));
    }

    @Override
    public void getAuthorByDynasty(DefaultListBean bean) {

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
