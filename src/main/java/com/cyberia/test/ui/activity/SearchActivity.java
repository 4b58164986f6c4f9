/*
 * Shows a three-column grid of poetry categories fetched by SearchPresenter and routes the user
 * onward. Tapping a category opens PoetryListActivity for it, while tapping the search box or the
 * search button opens SearchAllActivity. initData sets up the grid and asks the presenter for
 * categories. typeResponse receives them, creating the adapter on the first data and replacing its
 * data later. Messages passed to showToast are discarded.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.SearchContract;
import com.cyberia.test.presenter.SearchPresenter;
import com.cyberia.test.ui.adapter.PoetryTypeAdapter;
import com.cyberia.test.ui.bean.DefaultListBean;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter>  implements SearchContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_type)
    public RecyclerView rvType;

    public PoetryTypeAdapter adapter;
    /**
     * Starts empty and is replaced by each non-empty category response; the item click handler
     * reads it at tap time.
     */
    public List<String> list = new ArrayList<>();

    @Override
    public void initData() {
        tvTitle.setText("诗词文集");
        rvType.setLayoutManager(new GridLayoutManager(context,3));

        mPresenter = new SearchPresenter(this,this);
        mPresenter.requestTyoeList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.et_content, R.id.rl_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search box and the search button share one case by fall-through, so both open
            // SearchAllActivity.
            case R.id.et_content:
            case R.id.rl_search:
                Intent intent = new Intent(context, SearchAllActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void typeResponse(DefaultListBean response) {
        // A null or empty category list returns early and keeps the current grid.
        if(response.getData() == null || response.getData().size() == 0){
            return;
        }
        list = response.getData();

        if(adapter == null){
            adapter = new PoetryTypeAdapter(R.layout.item_poetry_type,list);
            adapter.bindToRecyclerView(rvType);
        }else {
            adapter.setNewData(list);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PoetryListActivity.class);
                // The category string itself is passed as the "title" extra.
                intent.putExtra("title",list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_search;
    }
}
