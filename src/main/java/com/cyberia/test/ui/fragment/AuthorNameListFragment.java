/*
 * Shows the author names of one dynasty in a grid and opens AuthorActivity for a tapped name.
 * initData only reads the dynasty and sets up the grid. The request waits until setUserVisibleHint
 * reports the page visible, and the presenter answers through getAuthorByDynasty, which builds or
 * refreshes AuthorNameAdapter. The presenter is created on first visibility and never reset, so
 * each instance makes the request at most once.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.PoetryAuthorContract;
import com.cyberia.test.presenter.PoetryAuthorPresenter;
import com.cyberia.test.ui.activity.AuthorActivity;
import com.cyberia.test.ui.adapter.AuthorNameAdapter;
import com.cyberia.test.ui.bean.DefaultListBean;
import com.poetry.between.R;

import java.util.List;

public class AuthorNameListFragment extends BaseFragment implements PoetryAuthorContract.IView {

    @BindView(R.id.rv_author)
    public RecyclerView rvAuthor;
    public String dynasty;
    public PoetryAuthorPresenter mPresenter;
    public List<String> list;
    public AuthorNameAdapter adapter;
    public Unbinder unbinder;

    public static AuthorNameListFragment getInstance(String dynasty) {
        AuthorNameListFragment fragment = new AuthorNameListFragment();
        Bundle args = new Bundle();
        args.putString("dynasty", dynasty);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        dynasty = getArguments().getString("dynasty");
        // A span count of 3 puts three names on each row, so ten names fill four rows.
        rvAuthor.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dynasty = getArguments().getString("dynasty");
            // The null check makes each later visibility change reuse the first request instead of
            // sending a new one.
            if (mPresenter == null) {
                mPresenter = new PoetryAuthorPresenter(getActivity(), this);
                mPresenter.requestAuthorByDynasty(dynasty);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // Always shows the generic network-error string; msg is not used.
        Toast.makeText(context, context.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDynasty(DefaultListBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_name_list;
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
    }

    @Override
    public void getAuthorByDynasty(DefaultListBean bean) {
        // A missing or empty list leaves the grid unchanged.
        if (bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        list = bean.getData();
        // rvAuthor is null when the answer comes after onDestroyView; the list is still kept.
        if (rvAuthor == null) {
            return;
        }
        if (adapter == null) {
            adapter = new AuthorNameAdapter(list);
            // The dynasty is handed to the adapter before the data is bound or replaced, so it is
            // in place when rows are drawn.
            adapter.setDynasty(dynasty);
            adapter.bindToRecyclerView(rvAuthor);
        } else {
            adapter.setDynasty(dynasty);
            adapter.setNewData(list);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterTemp, View view, int position) {
                // The name is read from the adapter's own data, which comes from the same answer
                // as the field list.
                String name = (String) adapterTemp.getData().get(position);
                startActivity(new Intent(context, AuthorActivity.class)
                        .putExtra("dynasty", dynasty)
                        .putExtra("authorName", name));
            }
        });
    }
}
