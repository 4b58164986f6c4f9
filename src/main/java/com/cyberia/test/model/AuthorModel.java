/*
 * Three one-call wrappers that each fetch the current ApiService and pass its Observable to
 * RetrofitClient.request. getApiService rebuilds the service whenever RetrofitClient.baseUrl has
 * changed, so each call uses the address set at that moment. Results reach the observer on the
 * main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * An author's bio, poems and dynasty.
 */
public class AuthorModel {

    public void getAuthor(String name, DisposableObserver<AuthorBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getAuthor(name), observer);
    }

    public void getPoetryByAuthor(String name, DisposableObserver<AuthorPortrysBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getPoetryByAuthor(name), observer);
    }

    public void getDynastyByAuthor(String name, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getDynastyByAuthor(name), observer);
    }
}
