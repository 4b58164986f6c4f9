/*
 * Shows plain strings as poem type labels in the tv_poetry_type text view. The second constructor
 * accepts another layout, which must also contain tv_poetry_type.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.poetry.between.R;

import java.util.List;

public class PoetryTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PoetryTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_home_poetry_type, data);
    }

    public PoetryTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_poetry_type, item);
    }
}
