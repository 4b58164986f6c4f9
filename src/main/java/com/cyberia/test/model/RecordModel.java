/*
 * getRecord and getCollect read by phone, addCollect sends a caller-built map and removeCollect
 * sends only a collect id; CollectPresenter uses the collect methods. Every method wraps one
 * ApiService call in RetrofitClient.request, so results reach the observer on the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.CollectBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.RecordBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * Study records and collects of a user.
 */
public class RecordModel {

    public void getRecord(String phone, DisposableObserver<RecordBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getRecord(phone), observer);
    }

    public void addCollect(HashMap<String, String> map, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().addCollect(map), observer);
    }

    /**
     * This takes the collect id, not the phone.
     */
    public void removeCollect(String collectId, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().removeCollect(collectId), observer);
    }

    public void getCollect(String phone, DisposableObserver<CollectBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getCollect(phone), observer);
    }
}
