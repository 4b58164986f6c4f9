/*
 * Shows the poems the user identified by the stored phone value has collected, and lets them open
 * a poem or toggle its collected flag. initData reads the phone value and asks the presenter for
 * the collection, and the list reply arrives through collectResponse(CollectBean), which fills the
 * adapter and attaches the tap handlers. Add and remove requests made from those handlers are
 * answered through the other overload, collectResponse(DefaultBean), which only shows the server
 * message. The phone, list and adapter fields are shared between the load and the handlers.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.CollectContract;
import com.cyberia.test.presenter.CollectPresenter;
import com.cyberia.test.ui.adapter.CollectAdapter;
import com.cyberia.test.ui.bean.CollectBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.HashMap;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectContract.IView {


    @BindView(R.id.rv_poetry)
    public RecyclerView rvPoetry;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Created on the first non-empty reply and reused afterwards, so later replies only swap its
     * data.
     */
    public CollectAdapter adapter;
    /**
     * Rows from the last non-empty reply; the item handlers read and mutate it by adapter
     * position.
     */
    public List<CollectBean.DataBean> list;
    /**
     * Read from the "phone" preference; sent both to load the collection and as "userphone" when
     * re-adding a poem.
     */
    public String phone;

    @Override
    public int initLayout() {
        return R.layout.activity_poetry_list;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的收藏");
        rvPoetry.setLayoutManager(new LinearLayoutManager(context));
        mPresenter=new CollectPresenter(this, this);
        phone = SharepreferenceUtils.getInfo("phone", context);

        mPresenter.getCollect(phone);
    }

    @Override
    public void collectResponse(CollectBean bean) {
        // A null or empty list returns here, so on the first load no adapter is created and the
        // list stays blank.
        if (bean.getData()==null||bean.getData().size()==0){
            return;
        }

        list= bean.getData();
        if (adapter==null){
            adapter=new CollectAdapter(list);
            adapter.bindToRecyclerView(rvPoetry);
        }else{
            adapter.setNewData(list);
        }
        // Handlers are set again on every reply; each setter replaces the previous listener, so
        // taps are never handled twice.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PoetryActivity.class);
                // The id goes out as a string, so a protryid of 12 becomes "12".
                intent.putExtra("id",""+list.get(position).getProtryid());
                intent.putExtra("authorName",list.get(position).getProtryauthor());
                intent.putExtra("title",list.get(position).getProtrytitle());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectBean.DataBean bean=(CollectBean.DataBean) adapter.getData().get(position);
                // Only taps on the collect icon change state; other child views are ignored.
                if (view.getId()==R.id.iv_collect){
                    // Toggle the collected state of the tapped poem
                    if (TextUtils.isEmpty(bean.getIscollect())){
                        // An empty iscollect means not collected, so the poem is re-added using
                        // the same fields the server stored for it.
                        HashMap<String,String> map=new HashMap<>();
                        map.put("userphone",phone);
                        map.put("protryid",""+bean.getProtryid());
                        map.put("protrytitle",bean.getProtrytitle());
                        map.put("protryauthor",bean.getProtryauthor());
                        map.put("protrydy",bean.getProtrydy());
                        mPresenter.addCollect(map);
                        // The flag is flipped before the server answers, so the icon changes at
                        // once whatever the reply.
                        list.get(position).setIscollect("1");
                    }else{
                        // Removal is keyed by the collection record id cid, not by the poem id.
                        mPresenter.removeCollect(""+bean.getCid());
                        // Clearing to null makes the next tap on this row take the add branch
                        // again.
                        list.get(position).setIscollect(null);
                    }

                    // Only the tapped row is redrawn to show the new icon state.
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public void collectResponse(DefaultBean bean) {
        // An empty message shows no toast.
        if(!TextUtils.isEmpty(bean.getMessage())){
            Toast.makeText(context,bean.getMessage(),Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showToast(String s) {
        // The passed text is not shown; every failure shows the same net_error string.
        Toast.makeText(context,getString(R.string.net_error),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the layout views to the @BindView fields.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
