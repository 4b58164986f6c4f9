/*
 * getDynasty takes no argument and getAuthorByDynasty takes a dynasty string. Both return a
 * DefaultListBean through RetrofitClient.request, so results reach the observer on the main
 * thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultListBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Dynasties and their authors.
 */
public class PoetryAuthorModel {

    public void getDynasty(DisposableObserver<DefaultListBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getDynasty(), observer);
    }

    public void getAuthorByDynasty(String dynasty, DisposableObserver<DefaultListBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getAuthorByDynasty(dynasty), observer);
    }
}
