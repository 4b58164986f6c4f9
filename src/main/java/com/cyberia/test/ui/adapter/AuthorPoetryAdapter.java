/*
 * Fills item_poetry_by_author rows from AuthorPortrysBean.DataBean items with the author's first
 * character, the title and the poem text.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.poetry.between.R;

import java.util.List;

public class AuthorPoetryAdapter extends BaseQuickAdapter<AuthorPortrysBean.DataBean, BaseViewHolder> {
    public AuthorPoetryAdapter(@Nullable List<AuthorPortrysBean.DataBean> data) {
        super(R.layout.item_poetry_by_author, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuthorPortrysBean.DataBean item) {
        // Takes only the first character of the author name for the badge; an empty name throws
        // here.
        helper.setText(R.id.tv_author_x, item.getAuthor().substring(0,1));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_peotry, item.getCotent());
    }
}
