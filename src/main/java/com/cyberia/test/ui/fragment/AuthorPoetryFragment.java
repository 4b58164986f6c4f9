/*
 * Lists the poems of one author and opens PoetryActivity for a tapped poem. initData sets a
 * vertical layout, reads the author name from the arguments and asks AuthorPresenter for that
 * author's poems. The answer comes back through poetryResponse, which builds AuthorPoetryAdapter
 * on the first answer for each view and swaps its data after that. Only the poem callback of
 * AuthorContract is used; the author and dynasty callbacks do nothing.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cyberia.test.contract.AuthorContract;
import com.cyberia.test.presenter.AuthorPresenter;
import com.cyberia.test.ui.activity.PoetryActivity;
import com.cyberia.test.ui.adapter.AuthorPoetryAdapter;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.poetry.between.R;

import java.util.List;

public class AuthorPoetryFragment extends BaseFragment implements AuthorContract.IView {

    @BindView(R.id.rv_author_poetry)
    public RecyclerView rvAuthorPoetry;
    public String authorName;
    public AuthorPresenter mPresenter;
    public List<AuthorPortrysBean.DataBean> list;
    public AuthorPoetryAdapter adapter;
    public Unbinder unbinder;

    public static AuthorPoetryFragment getInstance(String authorName) {
        AuthorPoetryFragment fragment = new AuthorPoetryFragment();
        Bundle args = new Bundle();
        args.putString("authorName", authorName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        rvAuthorPoetry.setLayoutManager(new LinearLayoutManager(context));
        authorName = getArguments().getString("authorName");
        mPresenter = new AuthorPresenter(getActivity(), this);
        mPresenter.getAuthorPoetry(authorName);
    }

    @Override
    public void showToast(String msg) {
        // Shows the fixed network-error string whatever msg says.
        Toast.makeText(context, context.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_poetry;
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
    public void authorResponse(AuthorBean bean) {

    }

    @Override
    public void dynastyResponse(DefaultBean bean) {

    }

    @Override
    public void poetryResponse(AuthorPortrysBean bean) {
        // A missing or empty list keeps the rows already shown.
        if (bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        list = bean.getData();
        // After onDestroyView the RecyclerView field is null, so the data is stored but not drawn.
        if (rvAuthorPoetry == null) {
            return;
        }
        // The first answer for each view creates the adapter and binds it to the RecyclerView;
        // later answers only replace its data.
        if (adapter == null) {
            adapter = new AuthorPoetryAdapter(list);
            adapter.bindToRecyclerView(rvAuthorPoetry);
        } else {
            adapter.setNewData(list);
        }
        // The listener is registered again on every answer, and the newest one replaces the old.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterTemp, View view, int position) {
                Intent intent = new Intent(context, PoetryActivity.class);
                // Appending "" turns the id into a String extra, so an id of 42 arrives in
                // PoetryActivity as "42".
                intent.putExtra("id", list.get(position).getId() + "");
                // The author and title go along with the id, all taken from the same row.
                intent.putExtra("authorName", list.get(position).getAuthor());
                intent.putExtra("title", list.get(position).getTitle());
                startActivity(intent);
            }
        });
    }
}
