/*
 * Two independent calls: getCode sends the phone alone, and login sends the phone and the code.
 * Neither keeps state, so the order of the calls is left to the caller.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.UserBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The SMS code and the login.
 */
public class LoginModel {

    public void getCode(String phone, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getCode(phone), observer);
    }

    public void login(String phone, String code, DisposableObserver<UserBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().login(phone, code), observer);
    }
}
