/*
 * Shows a scrolling list of poems found for a search term and opens a poem when its row is tapped.
 * getInstance stores the term in the arguments, and initData reads it, sets up the list and asks a
 * SearchAllPresenter for poems only when the term is non-empty. The presenter answers through
 * searchPoetryResponse, which keeps the data in list, builds or refreshes the adapter and sets a
 * tap handler that reads from that same list. onDestroyView unbinds the view and drops the
 * adapter, so an answer that arrives later only stores its data.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.SearchAllContract;
import com.cyberia.test.presenter.SearchAllPresenter;
import com.cyberia.test.ui.activity.PoetryActivity;
import com.cyberia.test.ui.adapter.PoetrySearchListAdapter;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.poetry.between.R;

import java.util.List;

public class PoetryListFragment extends BaseFragment implements SearchAllContract.IView {

    @BindView(R.id.rv_poetry_list)
    public RecyclerView rvPoetryList;
    /**
     * Latest poem data from searchPoetryResponse; the tap handler reads this field by position
     * when the tap happens, so it uses the most recent answer.
     */
    public List<AuthorPortrysBean.DataBean> list;
    public PoetrySearchListAdapter adapter;
    public Unbinder unbinder;
    public String searchContent;
    public SearchAllPresenter mPresenter;

    /**
     * The "searchContent" key must match the one initData reads back.
     */
    public static PoetryListFragment getInstance(String searchContent) {
        PoetryListFragment fragment = new PoetryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poetry_list;
    }

    @Override
    public void initData() {
        searchContent = getArguments().getString("searchContent");

        rvPoetryList.setLayoutManager(new LinearLayoutManager(context));
        // The presenter is created before the empty check, so it exists even when no request goes
        // out.
        mPresenter = new SearchAllPresenter(getActivity(), this);
        // A null or empty term sends no request and the list stays empty.
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }
        mPresenter.requestPoetry(searchContent);

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view); // ButterKnife
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter stays with the old list view; a new view gets its own at the next answer.
        adapter = null;
    }

    @Override
    public void searchPoetryResponse(AuthorPortrysBean bean) {
        // An answer without data keeps the previous list and adapter as they were.
        if (bean.getData() == null) {
            return;
        }
        list = bean.getData();
        // After onDestroyView unbinds, this field is null, so the data is stored but not shown.
        if (rvPoetryList == null) {
            return;
        }
        // The first response for a view creates and binds the adapter; later ones reuse it and
        // pass the current search term again before swapping data.
        if (adapter == null) {
            adapter = new PoetrySearchListAdapter(list);
            adapter.setSearchContent(searchContent);
            adapter.bindToRecyclerView(rvPoetryList);
        } else {
            adapter.setSearchContent(searchContent);
            adapter.setNewData(list);
        }
        // The listener is set again on every answer and replaces the previous one; position
        // indexes list, which holds the data just handed to the adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PoetryActivity.class);
                // Concatenating with an empty string turns the id into a string, so PoetryActivity
                // receives it as a string extra whatever type getId returns.
                intent.putExtra("id", "" + list.get(position).getId());
                intent.putExtra("authorName", list.get(position).getAuthor());
                intent.putExtra("title", list.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Only poem results are handled here; author results and presenter messages are ignored.
     */
    @Override
    public void searchAuthorResponse(AuthorBean bean) {

    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }
}
