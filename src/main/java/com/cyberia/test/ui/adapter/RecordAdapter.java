/*
 * Shows study history in item_poetry rows with the title, the dynasty with the author, and the
 * time the poem was studied.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.RecordBean;
import com.poetry.between.R;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean.DataBean, BaseViewHolder> {
    public RecordAdapter(@Nullable List<RecordBean.DataBean> data) {
        super(R.layout.item_poetry, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecordBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getProtrytitle());
        helper.setText(R.id.tv_author, "【" + item.getProtrydy() + "】" + item.getProtryauthor());
        // Cuts the last three characters from addhistorytime, so 10:20:45 shows as 10:20; a value
        // shorter than three characters throws.
        helper.setText(R.id.tv_poetry, "于" + item.getAddhistorytime().substring(0,item.getAddhistorytime().length()-3) + "学习");
    }
}
