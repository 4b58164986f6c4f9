/*
 * Fetches a translation by a title string; the DefaultBean reaches the observer on the main
 * thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Translations.
 */
public class TranslateModel {

    public void getTranslate(String title, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getTranslate(title), observer);
    }
}
