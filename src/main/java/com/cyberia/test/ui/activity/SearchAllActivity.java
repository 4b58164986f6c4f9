/*
 * Builds a two-page search screen. The trimmed text of etContent goes to a poem-list fragment and
 * an author-list fragment, which a ViewPager shows under the tab titles 诗词 and 诗人. initData runs
 * the search once when the screen opens, and the search button runs it again.
 */
package com.cyberia.test.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.ui.adapter.TabPagerAdapter;
import com.cyberia.test.ui.fragment.AuthorListFragment;
import com.cyberia.test.ui.fragment.PoetryListFragment;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Searches poems and authors for the typed text, each in its own page.
 */
public class SearchAllActivity extends BaseActivity {

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int initLayout() {
        return R.layout.activity_search_all;
    }

    @Override
    public void initData() {
        // Runs with whatever the field holds at start, so both pages exist before anything is
        // typed.
        search();
    }

    /** The pages take the text in their arguments; an empty text requests nothing. */
    public void search() {
        String content = etContent.getText().toString().trim();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PoetryListFragment.getInstance(content));
        fragments.add(AuthorListFragment.getInstance(content));
        // Each call sets a new adapter with new fragments. Titles pair with fragments by index, so
        // poems come first and authors second.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("诗词", "诗人")));
    }

    @OnClick({R.id.rl_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                search();
                break;
        }
    }
}
