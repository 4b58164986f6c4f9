/*
 * Three independent calls: getPoetry by numeric id, addRecord with a caller-built string map, and
 * getCollectResult by phone and poetry id. Each runs through RetrofitClient.request with callbacks
 * on the main thread. The poetry id is an int in getPoetry but a String in getCollectResult.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.PoetryBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * A poem, its study record and its collect state.
 */
public class PoetryModel {

    public void getPoetry(int id, DisposableObserver<PoetryBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getPoetry(id), observer);
    }

    public void addRecord(HashMap<String, String> map, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().addRecord(map), observer);
    }

    public void getCollectResult(String phone, String poetryId, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getCollectResult(phone, poetryId), observer);
    }
}
