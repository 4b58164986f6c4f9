/*
 * Shows the score for a level, lets the user unlock the next level with a full score, share the
 * result, or go back. initData fills the screen from the intent extras "title", "gradeNumber",
 * "gradeTitle" and "level" and reads the stored phone value. An unlock tap sends level plus one to
 * the presenter, and levelResponse stores the new level under the "level" preference, posts a
 * MessageEvent(1) on EventBus and closes the screen. The activity is also a ShareSDK
 * PlatformActionListener, and each of its three share callbacks shows a toast.
 */
package com.cyberia.test.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.gyf.barlibrary.ImmersionBar;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.GradeContract;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.presenter.GradePresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.utils.DialogUtil;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GradeActivity extends BaseActivity<GradePresenter> implements PlatformActionListener,GradeContract.IView {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_grade_num)
    public TextView tvGradeNum;
    @BindView(R.id.tv_grade_title)
    public TextView tvGradeTitle;
    @BindView(R.id.tv_share_grade)
    public TextView tvShareGrade;
    @BindView(R.id.tv_unlock)
    public TextView tvUnlock;
    @BindView(R.id.ll_unlock)
    public LinearLayout llUnlock;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    /**
     * Kept as text and compared with the literal "100", so only that exact string counts as a full
     * score.
     */
    public String gradeNumber;
    /**
     * Level as passed in the intent; parsed to an int only when an unlock is requested.
     */
    public String level;
    public String phone;

    @Override
    public int initLayout() {
        return R.layout.activity_grade;
    }

    @Override
    public void initData() {
        // ImmersionBar and the layout-fullscreen flag let the content draw behind the status bar.
        ImmersionBar.with(this).init();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        tvTitle.setText(getIntent().getStringExtra("title"));
       gradeNumber= getIntent().getStringExtra("gradeNumber");
        tvGradeNum.setText(gradeNumber);
        tvGradeTitle.setText(getIntent().getStringExtra("gradeTitle"));
        level=getIntent().getStringExtra("level");
        phone = SharepreferenceUtils.getInfo("phone", context);

        // For level "4" the unlock row is hidden, so no further unlock can be requested from this
        // screen.
        if (level.equals("4")){
            llUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves all three clickable views, dispatching on the view id.
     */
    @OnClick({R.id.ll_unlock, R.id.rl_back,R.id.tv_share_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unlock:
                // With no score the tap does nothing, not even a toast.
                if(TextUtils.isEmpty(gradeNumber)){
                    return;
                }
                // The next level unlocks only with a full score
                if (gradeNumber.equals("100")) {
                    // The presenter is created on the first unlock tap and reused for later taps.
                    if (mPresenter==null){
                        mPresenter=new GradePresenter(this, this);
                    }
                    // This local shadows the field; a level of "2" sends "3" as the new level.
                    int level = Integer.parseInt(this.level);
                    mPresenter.setLevel(""+(level+1),phone);
                }else{
                    Toast.makeText(context,"需达到100分才可解锁",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_share_grade:
                // The share dialog gets this activity as its listener and the ll layout.
                DialogUtil.shareDialog(context,this,ll);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Toast.makeText(context,"分享成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Toast.makeText(context,"取消分享",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void levelResponse(DefaultBean bean) {
        // A null reply is ignored and the screen stays open.
        if(bean==null){
            return;
        }
        // Non-empty data marks success and carries the new level, which is saved so screens
        // reading the "level" preference see it; the event tells subscribers to refresh before
        // this screen closes.
        if(!TextUtils.isEmpty(bean.getData())){
            Toast.makeText(context,"解锁成功",Toast.LENGTH_SHORT).show();
            SharepreferenceUtils.putInfo(context,"level",bean.getData());
            EventBus.getDefault().post(new MessageEvent(1));
            finish();
        }else{
            // On failure the server message is shown and the screen stays open.
            Toast.makeText(context,bean.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String s) {
        // The passed text is ignored in favour of the fixed net_error string.
        Toast.makeText(context,getString(R.string.net_error),Toast.LENGTH_SHORT).show();
    }


}
