/*
 * Sends the phone and a path string to ApiService.upload; the DefaultBean reaches the observer on
 * the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The head image.
 */
public class UploadHeadModel {

    public void upload(String phone, String path, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().upload(phone, path), observer);
    }
}
