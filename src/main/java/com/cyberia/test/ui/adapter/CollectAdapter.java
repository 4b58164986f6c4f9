/*
 * Shows collected poems in item_poetry rows with the title, the dynasty with the author, the
 * collect time, and a collect icon that reports taps to the adapter's child click listener.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.CollectBean;
import com.poetry.between.R;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectBean.DataBean, BaseViewHolder> {
    public CollectAdapter(@Nullable List<CollectBean.DataBean> data) {
        super(R.layout.item_poetry, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_collect);
        helper.setText(R.id.tv_title, item.getProtrytitle());
        helper.setText(R.id.tv_author, "【" + item.getProtrydy() + "】" + item.getProtryauthor());
        // Drops the last three characters of collecttime, so 10:20:45 shows as 10:20; a value
        // shorter than three characters throws.
        helper.setText(R.id.tv_poetry, "于" + item.getCollecttime().substring(0, item.getCollecttime().length() - 3) + "收藏");
        view.setVisibility(View.VISIBLE);
        // An empty iscollect shows icon_collect; any other value shows icon_collect1.
        if (TextUtils.isEmpty(item.getIscollect())){
            view.setImageResource(R.drawable.icon_collect);
        }else {
            view.setImageResource(R.drawable.icon_collect1);
        }
        // Registers iv_collect so taps reach the adapter's OnItemChildClickListener with this
        // row's position.
        helper.addOnClickListener(R.id.iv_collect);
    }
}
