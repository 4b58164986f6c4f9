/*
 * Forwards a JSON ad request to the shared ApiService through RetrofitClient.request, so the call
 * runs on the io scheduler and the observer's callbacks arrive on the main thread.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

/**
 * The app's own ad request.
 */
public class AdModel {

    public void requestAd(JsonObject request, DisposableObserver<AdSlotBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().requestAd(request), observer);
    }
}
