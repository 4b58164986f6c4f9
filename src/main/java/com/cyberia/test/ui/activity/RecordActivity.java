/*
 * Lists the current user's study records and opens a poem when one is tapped. initData reads the
 * stored phone value, creates a RecordPresenter and asks it for the records. The presenter answers
 * through recordResponse, which fills a RecordAdapter, or through showToast on failure. The
 * adapter is created on the first non-empty response, and later responses only replace its data.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.RecordContract;
import com.cyberia.test.presenter.RecordPresenter;
import com.cyberia.test.ui.adapter.RecordAdapter;
import com.cyberia.test.ui.bean.RecordBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.List;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_poetry)
    public RecyclerView rvPoetry;

    public RecordAdapter adapter;
    public List<RecordBean.DataBean> list;
    public String phone;

    @Override
    public void initData() {
        tvTitle.setText("学习记录");
        rvPoetry.setLayoutManager(new LinearLayoutManager(context));
        phone = SharepreferenceUtils.getInfo("phone", context);

        mPresenter = new RecordPresenter(this, this);
        mPresenter.getRecord(phone);
    }

    @Override
    public void recordResponse(RecordBean response) {
        // A null or empty response returns early, leaving whatever list was shown before.
        if(response.getData() == null || response.getData().size() == 0){
            return;
        }
        list = response.getData();

        if(adapter == null){
            adapter = new RecordAdapter(list);
            adapter.bindToRecyclerView(rvPoetry);
        }else {
            adapter.setNewData(list);
        }
        // The listener is registered again on each response and reads the list field at tap time,
        // so positions map to the most recent data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,PoetryActivity.class);
                // The record id is passed as a String by concatenation, so the receiving screen
                // must read it as a string extra.
                intent.putExtra("id",""+list.get(position).getProtryid());
                intent.putExtra("authorName",list.get(position).getProtryauthor());
                intent.putExtra("title",list.get(position).getProtrytitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showToast(String msg) {
        // The message from the presenter is ignored; a fixed network-error text is always shown.
        Toast.makeText(context,getString(R.string.net_error)+"，数据获取失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public int initLayout() {
        // Reuses the poetry list layout, which therefore has to provide tv_title, rv_poetry and
        // rl_back.
        return R.layout.activity_poetry_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
