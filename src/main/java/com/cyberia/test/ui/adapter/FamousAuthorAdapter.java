/*
 * Fills item_author rows from FamousAuthorBean.DataBean items with the designation tag, the name,
 * the courtesy name after 字, and a famous quote split into lines. Glide loads the portrait cropped
 * to a circle.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.poetry.between.R;

import java.util.List;

public class FamousAuthorAdapter extends BaseQuickAdapter<FamousAuthorBean.DataBean, BaseViewHolder> {
    public FamousAuthorAdapter(@Nullable List<FamousAuthorBean.DataBean> data) {
        super(R.layout.item_author, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FamousAuthorBean.DataBean item) {
        // Each full-width comma becomes an ASCII comma and a line break, so A，B shows as A, then B
        // on the next line.
        String poetry = item.getQuotes().replace("，", ",\n");
        ImageView imageView = helper.getView(R.id.iv_head);
        helper.setText(R.id.tv_tag, item.getDesignation());
        helper.setText(R.id.tv_author, item.getAuthorname());
        helper.setText(R.id.tv_author_word, "字" + item.getAuthorzi());
        helper.setText(R.id.tv_poetry, poetry);
        // Loads with no check on the portrait value; Glide decides what an empty address shows.
        Glide.with(mContext).load(item.getAuthorpic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
}
