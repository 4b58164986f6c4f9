/*
 * Sends search text to two separate calls, typed AuthorPortrysBean for poems and AuthorBean for
 * authors. They are independent, so results may arrive in either order on the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Searching poems and authors.
 */
public class SearchAllModel {

    public void getPoetryBySearch(String content, DisposableObserver<AuthorPortrysBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getPoetryBySearch(content), observer);
    }

    public void getAuthorBySearch(String content, DisposableObserver<AuthorBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getAuthorBySearch(content), observer);
    }
}
