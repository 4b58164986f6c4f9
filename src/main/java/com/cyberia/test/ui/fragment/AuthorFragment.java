/*
 * Shows one author's portrait and biography. initData reads the name from the arguments and asks
 * AuthorPresenter for the author detail, and the presenter answers through authorResponse, which
 * fills the round head image and the text from the first result. The view fields are bound in
 * onCreateView and cleared in onDestroyView, so the answer checks that they still exist before
 * drawing. The dynasty and poem callbacks of the contract do nothing here.
 */
package com.cyberia.test.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.AuthorContract;
import com.cyberia.test.presenter.AuthorPresenter;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.poetry.between.R;

public class AuthorFragment extends BaseFragment implements AuthorContract.IView {

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_author_detail)
    public TextView tvAuthorDetail;
    /**
     * Created in initData with getActivity() and this fragment as the view it reports to.
     */
    public AuthorPresenter mPresenter;
    public String authorName;
    public Unbinder unbinder;

    public static AuthorFragment getInstance(String authorName) {
        AuthorFragment fragment = new AuthorFragment();
        Bundle args = new Bundle();
        args.putString("authorName", authorName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        authorName = getArguments().getString("authorName");
        mPresenter = new AuthorPresenter(getActivity(), this);
        mPresenter.getAuthorDetail(authorName);
    }

    /**
     * Errors reported by the presenter are dropped, and nothing is shown to the user.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author;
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
    public void authorResponse(AuthorBean bean) {
        // A missing or empty list leaves the previous portrait and text in place.
        if (bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        // An answer that comes after onDestroyView finds the views unbound and draws nothing.
        if (ivHead == null) {
            return;
        }
        // Only the first match is used, even when the name returns several authors.
        AuthorBean.DataBean dataBean = bean.getData().get(0);
        // Skip the site's placeholder portrait
        if (!TextUtils.isEmpty(dataBean.getAuthorpic()) && !dataBean.getAuthorpic().equals("http://www.haoshiwen.org/author/0.jpg")) {
            // Glide loads through the fragment's context, and the CircleCrop transform cuts the
            // image to a circle before it is drawn into ivHead.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(dataBean.getAuthorpic());
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            requestBuilder.into(ivHead);
        }
        // The text is set even when the portrait is skipped, so an author without a picture still
        // gets a biography.
        tvAuthorDetail.setText(dataBean.getAuthorinfo());
    }

    @Override
    public void dynastyResponse(DefaultBean bean) {

    }

    @Override
    public void poetryResponse(AuthorPortrysBean bean) {

    }
}
