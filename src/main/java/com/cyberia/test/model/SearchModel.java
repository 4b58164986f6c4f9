/*
 * Fetches the category list with no argument; the DefaultListBean reaches the observer on the main
 * thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultListBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The categories.
 */
public class SearchModel {

    public void getTypeList(DisposableObserver<DefaultListBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getTypeList(), observer);
    }
}
