/*
 * Edits the user's nickname. The field starts with the name stored under "userName", and the save
 * button sends the stored phone and the trimmed new name to UpdateUserNamePresenter. The presenter
 * answers through resonse, which on code "200" stores the name locally, posts MessageEvent(1) on
 * the default EventBus and closes the screen.
 */
package com.cyberia.test.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.UpdateUserNameContract;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.presenter.UpdateUserNamePresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
public class UpdateUserNameActivity extends BaseActivity<UpdateUserNamePresenter> implements UpdateUserNameContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_username)
    public EditText etUsername;
    /**
     * Set on save, so resonse stores the name that was sent even if the field changed in the
     * meantime.
     */
    public String userName;

    @Override
    public int initLayout() {
        return R.layout.activity_update_user_name;
    }

    @Override
    public void initData() {
        tvTitle.setText("修改昵称");
        tvRight.setText("保存");
        etUsername.setText(SharepreferenceUtils.getInfo("userName", context));
        mPresenter = new UpdateUserNamePresenter(this, this);
    }

    @OnClick({R.id.tv_right, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                userName = etUsername.getText().toString().trim();
                // A name that is empty after trimming is rejected before any request is made.
                if (TextUtils.isEmpty(userName)) {
                    Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.updateUserName(SharepreferenceUtils.getInfo("phone", context), userName);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void resonse(DefaultBean bean) {
        // Any other code, null included, shows the server message and keeps the screen open.
        if (!"200".equals(bean.getCode())) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        SharepreferenceUtils.putInfo(context, "userName", userName);
        // Posted after the preference is written, so a subscriber that reads "userName" gets the
        // new value.
        EventBus.getDefault().post(new MessageEvent(1));
        finish();
    }

    @Override
    public void showToast(String msg) {
        // msg is ignored, and the net_error string is shown instead.
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }
}
