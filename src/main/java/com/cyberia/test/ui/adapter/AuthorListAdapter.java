/*
 * Fills item_search_author rows from AuthorBean.DataBean items with the author's description, name
 * and portrait. Glide loads the portrait cropped to a circle. A missing portrait, or the one
 * address used for the default head, shows the local icon_head.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.AuthorBean;
import com.poetry.between.R;

import java.util.List;

public class AuthorListAdapter extends BaseQuickAdapter<AuthorBean.DataBean, BaseViewHolder> {
    public AuthorListAdapter(@Nullable List<AuthorBean.DataBean> data) {
        super(R.layout.item_search_author, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuthorBean.DataBean item) {
        // Text fields are set on every bind, so a recycled row never keeps the previous author's
        // text.
        helper.setText(R.id.tv_author_detail, item.getAuthorinfo());
        helper.setText(R.id.tv_author, item.getAuthorname());
        ImageView imageView = helper.getView(R.id.iv_head);
        // 跳过默认头像
        if (!TextUtils.isEmpty(item.getAuthorpic()) && !item.getAuthorpic().equals("http://www.haoshiwen.org/author/0.jpg")) {
            // CircleCrop gives a round portrait that fits the head view.
            Glide.with(mContext).load(item.getAuthorpic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        } else {
            // A recycled row drops the previous author's portrait and shows the default head.
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.icon_head);
        }
    }
}
