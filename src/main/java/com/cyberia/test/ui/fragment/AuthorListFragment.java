/*
 * Lists the authors matching a search name. initData reads the name, sets a vertical layout and
 * asks SearchAllPresenter to search. The presenter answers through searchAuthorResponse, which
 * fills the RecyclerView through AuthorListAdapter. Tapping a row opens AuthorActivity with that
 * author's name. The adapter lives for one view: onDestroyView drops it, and the next answer
 * builds a new one for the new RecyclerView.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.cyberia.test.ui.activity.AuthorActivity;
import com.cyberia.test.ui.adapter.AuthorListAdapter;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.poetry.between.R;

import java.util.List;

public class AuthorListFragment extends BaseFragment implements SearchAllContract.IView {

    @BindView(R.id.rvAuthor)
    public RecyclerView rvAuthor;

    public String authorName;
    public SearchAllPresenter mPresenter;
    /**
     * Holds the latest result, which the click listener indexes by position.
     */
    public List<AuthorBean.DataBean> list;
    public AuthorListAdapter adapter;
    public Unbinder unbinder;

    public static AuthorListFragment getInstance(String authorName) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle args = new Bundle();
        args.putString("authorName", authorName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        authorName = getArguments().getString("authorName");
        rvAuthor.setLayoutManager(new LinearLayoutManager(context));
        mPresenter = new SearchAllPresenter(getActivity(), this);
        // A null or empty name skips the request and leaves the list blank, but the presenter is
        // still created.
        if (TextUtils.isEmpty(authorName)) {
            return;
        }
        mPresenter.requestAuthor(authorName);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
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
    public void searchAuthorResponse(AuthorBean bean) {
        // Only a null list is rejected; an empty list reaches the adapter and shows no rows.
        if (bean.getData() == null) {
            return;
        }
        list = bean.getData();
        if (rvAuthor == null) {
            return;
        }
        // The adapter is created once per view; later responses only swap its data.
        if (adapter == null) {
            adapter = new AuthorListAdapter(list);
            adapter.bindToRecyclerView(rvAuthor);
        } else {
            adapter.setNewData(list);
        }
        // The listener is set again on each answer and replaces the previous one. It reads the
        // field list, which at tap time holds the same data the adapter shows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterTemp, View view, int position) {
                // For example, tapping position 2 sends the third result's author name as the
                // "authorName" extra.
                startActivity(new Intent(context, AuthorActivity.class)
                        .putExtra("authorName",list.get(position).getAuthorname()));
            }
        });
    }

    @Override
    public void searchPoetryResponse(AuthorPortrysBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released when the fragment is destroyed; nothing here cancels a pending request.
        mPresenter = null;
    }
}
