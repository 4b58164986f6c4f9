/*
 * Passes the device map as it is to ApiService.addDevice and delivers the DefaultBean to the
 * observer on the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * The device registration.
 */
public class MainModel {

    public void addDevice(HashMap<String, String> map, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().addDevice(map), observer);
    }
}
