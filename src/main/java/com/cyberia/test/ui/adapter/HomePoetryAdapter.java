/*
 * Fills item_home_poetry rows from TagPoetryBean.DataBean items with the sentence, the title
 * inside 《》, and the dynasty in 【】 before the author.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.poetry.between.R;

import java.util.List;

public class HomePoetryAdapter extends BaseQuickAdapter<TagPoetryBean.DataBean, BaseViewHolder> {
    public HomePoetryAdapter(@Nullable List<TagPoetryBean.DataBean> data) {
        super(R.layout.item_home_poetry, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TagPoetryBean.DataBean item) {
        helper.setText(R.id.tv_poetry, item.getSentence());
        helper.setText(R.id.tv_title, "《" + item.getTitle() + "》");
        // Dynasty X and author Y give 【X】Y.
        helper.setText(R.id.tv_author, "【" + item.getDynasty() + "】" + item.getAuthor());
    }
}
