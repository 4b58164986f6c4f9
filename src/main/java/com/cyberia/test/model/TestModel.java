/*
 * getTest fetches a level's test, and getGrade sends the answer list with the level and the phone.
 * Both go through RetrofitClient.request and report on the main thread, and the answers list is
 * passed as it is.
 */
package com.cyberia.test.model;

import com.cyberia.test.api.RetrofitClient;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.TestBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Level tests and their grading.
 */
public class TestModel {

    public void getTest(String level, DisposableObserver<TestBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getTest(level), observer);
    }

    public void getGrade(List<String> answers, String level, String phone, DisposableObserver<DefaultBean> observer) {
        RetrofitClient.request(RetrofitClient.getApiService().getGrade(answers, level, phone), observer);
    }
}
