/*
 * Sends a level and a phone to ApiService.setLevel; the observer gets the DefaultBean on the main
 * thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * A user's level.
 */
public class GradeModel {

    public void setLevel(String level, String phone, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().setLevel(level, phone), observer);
    }
}
