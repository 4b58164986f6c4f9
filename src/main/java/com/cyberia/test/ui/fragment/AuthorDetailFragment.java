/*
 * Shows a passed-in text about an author in one TextView. getInstance stores the string in the
 * arguments, onCreateView binds tvContent, initData copies the string into it, and onDestroyView
 * releases the binding.
 */
package com.cyberia.test.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.test.base.BaseFragment;
import com.poetry.between.R;

public class AuthorDetailFragment extends BaseFragment {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    public Unbinder unbinder;

    /**
     * The text is kept in the arguments Bundle under "authorInfo", so it survives when the system
     * re-creates the fragment.
     */
    public static AuthorDetailFragment getInstance(String authorInfo) {
        AuthorDetailFragment fragment = new AuthorDetailFragment();
        Bundle args = new Bundle();
        args.putString("authorInfo", authorInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // tvContent must already be bound here, or setText throws; getArguments() is null for an
        // instance not built through getInstance.
        String info = getArguments().getString("authorInfo");
        tvContent.setText(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_detail;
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
}
