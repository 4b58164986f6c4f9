/*
 * Wraps the four home page calls. Each method takes the current ApiService from RetrofitClient and
 * runs the request through RetrofitClient.request, so the work happens on the io scheduler and
 * results reach the observer on the main thread. The methods share no state, so they can run at
 * the same time.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.UserBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The home page's day line, famous authors, tag lists and user.
 */
public class HomePageModel {

    public void everyPoetry(DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().everyPoetry(), observer);
    }

    /**
     * This maps onto getAuthorByFamous and passes the group unchanged.
     */
    public void getFamousAuthor(String group, DisposableObserver<FamousAuthorBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getAuthorByFamous(group), observer);
    }

    public void getTagPoetry(String tag, DisposableObserver<TagPoetryBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getTagPoetry(tag), observer);
    }

    public void autoLogin(String phone, DisposableObserver<UserBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().autoLogin(phone), observer);
    }
}
