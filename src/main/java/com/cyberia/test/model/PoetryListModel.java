/*
 * Fetches the poems of one type string and delivers the PoetryBean to the observer on the main
 * thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.PoetryBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The poems of one category.
 */
public class PoetryListModel {

    public void getPoetryByType(String type, DisposableObserver<PoetryBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getPoetryByType(type), observer);
    }
}
