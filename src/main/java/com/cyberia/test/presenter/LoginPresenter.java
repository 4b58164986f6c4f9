/*
 * Runs the two login steps through LoginModel: getCode asks for a code by phone, and login sends
 * the phone and the code. Each step has its own observer. Results go to codeResponse or
 * loginResponse and failures go to showToast, all on the main thread.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.LoginContract;
import com.cyberia.test.model.LoginModel;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.UserBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Asks for an SMS code and logs in with it.
 */
public class LoginPresenter extends BasePresenter<LoginContract.IView> {

    public LoginModel model = new LoginModel();

    public LoginPresenter(Activity activity, LoginContract.IView view) {
        super(activity, view);
    }

    /**
     * Nothing here stops login from running before getCode; the order is up to the view.
     */
    public void getCode(String phone) {
        model.getCode(phone, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.codeResponse(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The code is sent as given, with no check in this class.
     */
    public void login(String phone, String code) {
        model.login(phone, code, new DisposableObserver<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                mView.loginResponse(bean);
            }

            @Override
            public void onError(Throwable e) {
                // showToast receives null when the exception has no message.
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
