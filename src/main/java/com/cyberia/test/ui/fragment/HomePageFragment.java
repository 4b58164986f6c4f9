/*
 * Builds the home screen: a four-column grid of poetry categories, two horizontal rows of famous
 * authors, four short lists of poems by tag, and a poem of the day. initData sets up the layouts
 * and click handling, then sends requests to the presenter. The presenter answers through the
 * IView callbacks, which build adapters and bind them to the lists. The poem of the day is cached
 * in shared preferences with the date it was fetched, so a start later on the same day reuses it
 * instead of asking again. Responses check their view for null because onDestroyView unbinds and
 * clears the bound views.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.HomePageContract;
import com.cyberia.test.presenter.HomePagePresenter;
import com.cyberia.test.ui.activity.AuthorActivity;
import com.cyberia.test.ui.activity.AuthorDynastyActivity;
import com.cyberia.test.ui.activity.HomePoetryActivity;
import com.cyberia.test.ui.activity.PoetryActivity;
import com.cyberia.test.ui.activity.PoetryListActivity;
import com.cyberia.test.ui.activity.SearchActivity;
import com.cyberia.test.ui.activity.SearchAllActivity;
import com.cyberia.test.ui.adapter.FamousAuthorAdapter;
import com.cyberia.test.ui.adapter.HomePoetryAdapter;
import com.cyberia.test.ui.adapter.PoetryTypeAdapter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.UserBean;
import com.cyberia.test.utils.Canstants;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePageFragment extends BaseFragment implements HomePageContract.IView {

    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    @BindView(R.id.rv_poetry_author1)
    public RecyclerView rvPoetryAuthor1;
    @BindView(R.id.rv_poetry_author2)
    public RecyclerView rvPoetryAuthor2;
    @BindView(R.id.rv_poetry1)
    public RecyclerView rvPoetry1;
    @BindView(R.id.rv_poetry2)
    public RecyclerView rvPoetry2;
    @BindView(R.id.rv_poetry3)
    public RecyclerView rvPoetry3;
    @BindView(R.id.rv_poetry4)
    public RecyclerView rvPoetry4;
    @BindView(R.id.tv_poetry)
    public TextView tvPoetry;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    /**
     * Author adapter and list from whichever author response ran last; both response methods
     * overwrite these two fields, so they do not identify a specific row.
     */
    public FamousAuthorAdapter famousAuthorAdapter;
    public List<FamousAuthorBean.DataBean> famousAList;
    public HomePagePresenter mPresenter;
    public Unbinder unbinder;
    /**
     * Formats today as year-month-day; the stored date is compared with this string to decide
     * whether the cached poem is still today's.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void initData() {
        // Cached date and poem text written by an earlier everyPoetryResponse.
        String date = SharepreferenceUtils.getInfo("date", context);
        String everyPoetry = SharepreferenceUtils.getInfo("everyPoetry", context);
        // The views used here are the ones bound in onCreateView, so this method depends on that
        // binding having run first.
        rvType.setLayoutManager(new GridLayoutManager(context, 4));
        rvPoetryAuthor1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPoetryAuthor2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPoetry1.setLayoutManager(new LinearLayoutManager(context));
        rvPoetry2.setLayoutManager(new LinearLayoutManager(context));
        rvPoetry3.setLayoutManager(new LinearLayoutManager(context));
        rvPoetry4.setLayoutManager(new LinearLayoutManager(context));

        // The categories are copied from Canstants.Poetrys so the click listener can look up
        // titles by position; the final entry opens search instead of a list.
        final List<String> list = new ArrayList<>();
        for (String poetry : Canstants.Poetrys) {
            list.add(poetry);
        }
        BaseQuickAdapter adapter = new PoetryTypeAdapter(list);
        adapter.bindToRecyclerView(rvType);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with eight entries, position 7 opens SearchActivity, and positions 0 to
                // 6 open PoetryListActivity with that entry as the title.
                if (position == list.size() - 1) {
                    startActivity(new Intent(context, SearchActivity.class));
                } else {
                    Intent intent = new Intent(context, PoetryListActivity.class);
                    intent.putExtra("title", list.get(position));
                    startActivity(intent);
                }
            }
        });
        mPresenter = new HomePagePresenter(getActivity(), this);
        // A stored date that differs from today's formatted string, or an empty cached poem,
        // triggers a new request; otherwise the cache is shown at once.
        if (!date.equals(sdf.format(new Date()))) {
            mPresenter.everyPoetry();
        } else if (TextUtils.isEmpty(everyPoetry)) {
            mPresenter.everyPoetry();
        } else {
            // The cached text holds the poem and the author joined by '——'; for 'text——name' the
            // poem view gets 'text' and the author view gets '——name'.
            String[] split = everyPoetry.split("——");
            tvPoetry.setText(split[0]);
            tvAuthor.setText("——" + split[1]);
        }
        mPresenter.getFamousAuthor("著名诗人");
        mPresenter.getFamousAuthor1("著名词人");
        // The four tag requests all answer through tagPoetry, which picks the target list by the
        // tag of the first item, so their arrival order does not matter.
        mPresenter.getPoetry("正能量");
        mPresenter.getPoetry("爱情");
        mPresenter.getPoetry("离别");
        mPresenter.getPoetry("思乡");


        //判断如果本地有数据，就自动登录
        String phone = SharepreferenceUtils.getInfo("phone", context);
        // Only a non-empty stored phone triggers the request; autoLoginResponse then stores the
        // returned user.
        if (!TextUtils.isEmpty(phone)) {
            mPresenter.autoLogin(phone);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding must follow on that view; the returned
        // Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the null checks in the response
        // methods rely on when an answer arrives after the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_search, R.id.ll_more1, R.id.ll_more2, R.id.et_content, R.id.bt_more1, R.id.bt_more2, R.id.bt_more3, R.id.bt_more4})
    public void onViewClicked(View view) {
        // Both search views open the combined search, and both author 'more' links open the
        // dynasty screen. Each bt_more button opens HomePoetryActivity with the same tag string
        // that initData passed to getPoetry.
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.et_content:
                startActivity(new Intent(context, SearchAllActivity.class));
                break;
            case R.id.ll_more1:
            case R.id.ll_more2:
                startActivity(new Intent(context, AuthorDynastyActivity.class));
                break;
            //正能量
            case R.id.bt_more1:
                startActivity(new Intent(context, HomePoetryActivity.class).putExtra("type", "正能量"));
                break;
            case R.id.bt_more2:
                startActivity(new Intent(context, HomePoetryActivity.class).putExtra("type", "爱情"));
                break;
            case R.id.bt_more3:
                startActivity(new Intent(context, HomePoetryActivity.class).putExtra("type", "离别"));
                break;
            case R.id.bt_more4:
                startActivity(new Intent(context, HomePoetryActivity.class).putExtra("type", "思乡"));
                break;
        }
    }

    @Override
    public void famousAuthorResponse(FamousAuthorBean bean) {
        // Skips a null or empty list, and a row cleared by unbind; a fresh adapter is built and
        // bound on each call.
        if (bean.getData() != null && bean.getData().size() != 0 && rvPoetryAuthor1 != null) {
            famousAList = bean.getData();
            famousAuthorAdapter = new FamousAuthorAdapter(famousAList);
            famousAuthorAdapter.bindToRecyclerView(rvPoetryAuthor1);
            famousAuthorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item from the adapter's own data, so the click matches what this
                    // row shows even after the other author response overwrites famousAList.
                    FamousAuthorBean.DataBean dataBean = (FamousAuthorBean.DataBean) adapter.getData().get(position);
                    startActivity(new Intent(context, AuthorActivity.class).putExtra("authorName", dataBean.getAuthorname()));
                }
            });
        }
    }

    @Override
    public void famousAuthorResponse1(FamousAuthorBean bean) {
        // Same as famousAuthorResponse, but fills the second author row.
        if (bean.getData() != null && bean.getData().size() != 0 && rvPoetryAuthor2 != null) {
            famousAList = bean.getData();
            famousAuthorAdapter = new FamousAuthorAdapter(famousAList);
            famousAuthorAdapter.bindToRecyclerView(rvPoetryAuthor2);
            famousAuthorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FamousAuthorBean.DataBean dataBean = (FamousAuthorBean.DataBean) adapter.getData().get(position);
                    startActivity(new Intent(context, AuthorActivity.class).putExtra("authorName", dataBean.getAuthorname()));
                }
            });
        }
    }

    @Override
    public void autoLoginResponse(UserBean bean) {
        // A null answer or an empty user list leaves the stored user unchanged; only the first
        // user is saved.
        if (bean == null) {
            return;
        }
        if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0) != null) {
            SharepreferenceUtils.putUser(context, bean.getData().get(0));
        }


    }

    @Override
    public void tagPoetry(TagPoetryBean bean) {
        // Only rvPoetry1 is checked for null, but unbind clears all four lists together, so the
        // check covers all of them.
        if (bean.getData() != null && bean.getData().size() != 0 && rvPoetry1 != null) {
            List<TagPoetryBean.DataBean> list = bean.getData();
            List<TagPoetryBean.DataBean> mList = new ArrayList<>();
            // Keeps at most the first three poems: five items give indices 0 to 2, and two items
            // give both.
            if (list.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    mList.add(list.get(i));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    mList.add(list.get(i));
                }
            }
            BaseQuickAdapter<TagPoetryBean.DataBean, BaseViewHolder> adapter = new HomePoetryAdapter(mList);
            // The tag of the first poem chooses the list; an answer whose first tag matches none
            // of the four is bound to no list.
            if (list.get(0).getType().equals("正能量")) {
                adapter.bindToRecyclerView(rvPoetry1);
            } else if (list.get(0).getType().equals("爱情")) {
                adapter.bindToRecyclerView(rvPoetry2);
            } else if (list.get(0).getType().equals("离别")) {
                adapter.bindToRecyclerView(rvPoetry3);
            } else if (list.get(0).getType().equals("思乡")) {
                adapter.bindToRecyclerView(rvPoetry4);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TagPoetryBean.DataBean dataBean = (TagPoetryBean.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(context, PoetryActivity.class);
                    // The poem id is passed as a string, together with the author and title, to
                    // PoetryActivity.
                    intent.putExtra("id", dataBean.getProtryid() + "");
                    intent.putExtra("authorName", dataBean.getAuthor());
                    intent.putExtra("title", dataBean.getTitle());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void everyPoetryResponse(DefaultBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            // Saving today's date with the poem makes the next same-day initData show the cache
            // instead of requesting again.
            SharepreferenceUtils.putInfo(context, "date", sdf.format(new Date()));
            String data = bean.getData();
            SharepreferenceUtils.putInfo(context, "everyPoetry", data);
            // An answer after onDestroyView is only stored; the unbound views are not touched.
            if (tvPoetry == null) {
                return;
            }
            // Uses the same '——' split as the cached path in initData.
            String[] split = data.split("——");
            tvPoetry.setText(split[0]);
            tvAuthor.setText("——" + split[1]);
        }
    }

    @Override
    public void showToast(String s) {
        // Always shows the net_error string resource; the text passed in is not displayed.
        Toast.makeText(context, context.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }
}
