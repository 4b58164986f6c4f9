/*
 * Maps updateUserName onto ApiService.changeUsername with the phone and the new name; the result
 * reaches the observer on the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The user name.
 */
public class UpdateUserNameModel {

    public void updateUserName(String phone, String name, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().changeUsername(phone, name), observer);
    }
}
