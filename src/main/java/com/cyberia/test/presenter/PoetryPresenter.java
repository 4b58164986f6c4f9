/*
 * Drives a single poem screen: it loads the poem, saves a view record, checks whether the user has
 * collected the poem, and adds or removes the collection. Loading, record adding and the collect
 * check go through model. Collect changes go through recordModel, which addCollect or
 * removeCollect creates on first use and later calls reuse. Every call reports success through its
 * own view callback and failure through showToast.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.PoetryContract;
import com.cyberia.test.model.PoetryModel;
import com.cyberia.test.model.RecordModel;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.PoetryBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

public class PoetryPresenter extends BasePresenter<PoetryContract.IView> {

    public PoetryModel model = new PoetryModel();
    /**
     * Stays null until addCollect or removeCollect runs. Either one fills it, so the two work in
     * any order and later calls share one instance.
     */
    public RecordModel recordModel;

    public PoetryPresenter(Activity activity, PoetryContract.IView view) {
        super(activity, view);
    }

    public void getPoetry(int poetryId) {
        // model is public and can be set to null from outside, so a fresh PoetryModel is restored
        // here before the poem loads.
        if (null == model) {
            model = new PoetryModel();
        }
        model.getPoetry(poetryId, new DisposableObserver<PoetryBean>() {
            @Override
            public void onNext(PoetryBean poetryBean) {
                mView.poetryResponse(poetryBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void addCollect(HashMap<String, String> map) {
        if (null == recordModel) {
            recordModel = new RecordModel();
        }
        recordModel.addCollect(map, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean response) {
                // addCollect and removeCollect both report through DefaultResponse, so the
                // callback alone does not tell the view which of the two finished.
                mView.DefaultResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void removeCollect(String collectId) {
        if (null == recordModel) {
            recordModel = new RecordModel();
        }
        recordModel.removeCollect(collectId, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean response) {
                mView.DefaultResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void addRecord(HashMap<String, String> map) {
        model.addRecord(map, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean recordBean) {
                mView.addRecord(recordBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCollectResult(String userId, String poetryId) {
        // The user id and poetry id are taken as Strings here, while getPoetry takes the poem id
        // as an int. An int id must therefore be turned into a String before this call.
        model.getCollectResult(userId, poetryId, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                mView.CollectResponse(defaultBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
