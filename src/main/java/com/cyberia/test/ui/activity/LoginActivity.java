/*
 * Logs in with a phone number and a code. The get-code button only checks that the trimmed phone
 * is non-empty before asking the presenter to send a code; the login button needs both phone and
 * code. A successful login stores the first returned user through SharepreferenceUtils.putUser. It
 * then posts MessageEvent(1) on the default EventBus and closes the screen.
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
import com.cyberia.test.contract.LoginContract;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.presenter.LoginPresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.UserBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号验证码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.IView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        tvTitle.setText("登录");
        mPresenter = new LoginPresenter(this, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.rl_back})
    public void onViewClicked(View view) {
        // The phone is read on every click, the back button included, because both request
        // branches need it. It is trimmed, so input of only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.getCode(phone);
                break;
            case R.id.tv_login:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    Toast.makeText(context, "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.login(phone, code);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void codeResponse(DefaultBean bean) {
        // Any message from the server is shown whether sending the code worked or not; an empty
        // message shows nothing.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loginResponse(UserBean bean) {
        // A missing list, an empty list or a null first entry counts as failure. The server's
        // message is shown, or 登录失败 when that message is empty, and the screen stays open.
        if (bean.getData() == null || bean.getData().isEmpty() || bean.getData().get(0) == null) {
            Toast.makeText(context, TextUtils.isEmpty(bean.message) ? "登录失败" : bean.message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first user in the list is stored.
        SharepreferenceUtils.putUser(context, bean.getData().get(0));
        EventBus.getDefault().post(new MessageEvent(1));
        finish();
    }

    @Override
    public void showToast(String msg) {
        // Always shows the net_error string resource, whatever msg holds.
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }
}
