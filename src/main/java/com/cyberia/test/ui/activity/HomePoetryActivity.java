/*
 * Lists the poems that belong to a tag passed in as the "type" extra and opens a poem when it is
 * tapped. initData shows the type as the title and asks the presenter for its poems; the reply
 * arrives in tagPoetry, which builds the adapter and sets the tap handler that starts
 * PoetryActivity with the poem id, author and title. The other callbacks of the home page view
 * contract are left empty here.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.HomePageContract;
import com.cyberia.test.presenter.HomePagePresenter;
import com.cyberia.test.ui.adapter.HomePoetryAdapter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.UserBean;
import com.poetry.between.R;

import java.util.List;

public class HomePoetryActivity extends BaseActivity<HomePagePresenter> implements HomePageContract.IView {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_poetry)
    public RecyclerView rvPoetry;
    /**
     * Tag name from the intent; used both as the screen title and as the query for the poem list.
     */
    public String type;

    @Override
    public int initLayout() {
        return R.layout.activity_home_poetry;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        tvTitle.setText(type);
        rvPoetry.setLayoutManager(new LinearLayoutManager(context));
        // Created here with this activity as both arguments before the first request.
        mPresenter=new HomePagePresenter(this, this);
        mPresenter.getPoetry(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Errors are dropped silently; no message is shown on this screen.
     */
    @Override
    public void showToast(String s) {

    }

    /**
     * Author callbacks belong to the shared contract and are not used by this screen.
     */
    @Override
    public void famousAuthorResponse(FamousAuthorBean bean) {

    }

    @Override
    public void famousAuthorResponse1(FamousAuthorBean bean) {

    }

    @Override
    public void tagPoetry(TagPoetryBean bean) {
        // A null or empty list returns early, leaving the list blank.
        if (bean.getData()==null||bean.getData().size()==0){
            return;
        }
        List<TagPoetryBean.DataBean> list = bean.getData();
        // Each reply builds and binds a fresh adapter rather than updating an existing one.
        BaseQuickAdapter<TagPoetryBean.DataBean,BaseViewHolder> adapter=new HomePoetryAdapter(list);
        adapter.bindToRecyclerView(rvPoetry);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so it matches what is displayed at
                // that position.
                TagPoetryBean.DataBean bean=(TagPoetryBean.DataBean)adapter.getData().get(position);
                Intent intent = new Intent(context, PoetryActivity.class);
                // The id is sent as text, so a protryid of 7 becomes "7".
                intent.putExtra("id",""+bean.getProtryid());
                intent.putExtra("authorName",bean.getAuthor());
                intent.putExtra("title",bean.getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void autoLoginResponse(UserBean user) {

    }

    @Override
    public void everyPoetryResponse(DefaultBean bean) {

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
