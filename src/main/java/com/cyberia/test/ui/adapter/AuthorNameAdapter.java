/*
 * Lists author names in item_author_name rows, each marked with the single dynasty in the
 * adapter's dynasty field, so every row shows the same dynasty.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.poetry.between.R;

import java.util.List;

public class AuthorNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by all rows; while it is unset, rows show 【null】.
     */
    public String dynasty;
    public AuthorNameAdapter(@Nullable List<String> data) {
        super(R.layout.item_author_name, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_author, item);
        // With dynasty X this shows 【X】.
        helper.setText(R.id.tv_dynasty, "【" + dynasty + "】");
    }

    /**
     * Does not redraw rows already on screen; only rows bound later pick up the new value.
     */
    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }
}
