/*
 * Shows poem search results in item_poetry rows and colours the search text in each title.
 * setSearchContent stores the query, and convert sets the plain title, author and poem, then
 * replaces the title with a span that colours the query's first match in the background colour.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.poetry.between.R;

import java.util.List;

public class PoetrySearchListAdapter extends BaseQuickAdapter<AuthorPortrysBean.DataBean, BaseViewHolder> {
    /**
     * Null or empty means no highlighting.
     */
    public String searchContent;

    public PoetrySearchListAdapter(@Nullable List<AuthorPortrysBean.DataBean> data) {
        super(R.layout.item_poetry, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuthorPortrysBean.DataBean item) {
        // Set plainly first so a recycled row loses any earlier highlight even when convert
        // returns early.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getAuthor());
        helper.setText(R.id.tv_poetry, item.getCotent());
        int start = -1;
        int end = -1;

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Leaves the plain title from above when there is nothing to highlight.
        if (TextUtils.isEmpty(searchContent)) return;
        // 标题中高亮搜索内容
        if (item.getTitle().contains(searchContent)) {
            // Only the first match is coloured: for title ABCAB and query AB, start is 0 and end
            // is 2.
            start = item.getTitle().indexOf(searchContent);
            end = start + searchContent.length();
        }
        SpannableString spannableString = new SpannableString(item.getTitle());
        // With no match the span is skipped and the title shows uncoloured.
        if (start != -1 && end != -1) {
            spannableString.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.background)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableString);
    }

    /**
     * Rows already on screen change only when they are bound again.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
