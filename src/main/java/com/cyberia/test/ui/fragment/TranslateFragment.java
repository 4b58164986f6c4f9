/*
 * Shows the translation text for a title. getInstance stores the title in the arguments, and
 * initData passes it to a TranslatePresenter. The presenter answers through translateResponse,
 * which is the only place tvContent is written. onCreateView binds the text view and onDestroyView
 * unbinds it.
 */
package com.cyberia.test.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.TranslateContract;
import com.cyberia.test.presenter.TranslatePresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.poetry.between.R;

public class TranslateFragment extends BaseFragment implements TranslateContract.IView {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    public Unbinder unbinder;
    public TranslatePresenter mPresenter;

    /**
     * The "title" key must match the one initData reads back.
     */
    public static TranslateFragment getInstance(String title) {
        TranslateFragment fragment = new TranslateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translate;
    }

    @Override
    public void initData() {
        String title = getArguments().getString("title");
        // A request goes out on every initData, with no check for a null or empty title.
        mPresenter = new TranslatePresenter(getActivity(), this);
        mPresenter.requestTranslate(title);

    }

    @Override
    public void translateResponse(DefaultBean bean) {
        // Null data, or an answer after onDestroyView unbound the view, leaves the text unchanged.
        if (bean.getData() == null || tvContent == null) {
            return;
        }
        tvContent.setText(bean.getData());
    }

    /**
     * Messages from the presenter are not shown.
     */
    @Override
    public void showToast(String s) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept for onDestroyView, whose unbind clears tvContent; translateResponse
        // checks that field before writing.
        unbinder = ButterKnife.bind(this, view); // ButterKnife
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
