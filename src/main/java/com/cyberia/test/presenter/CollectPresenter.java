/*
 * Drives the collect screen through RecordModel: getCollect loads the list by phone, and
 * addCollect and removeCollect change it. Each request gets its own observer. On success the bean
 * goes to collectResponse, whose overload is picked by the bean type, and on failure the
 * exception's localized message goes to showToast, on the main thread.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.CollectContract;
import com.cyberia.test.model.RecordModel;
import com.cyberia.test.ui.bean.CollectBean;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * A user's collects: the list, and adding or removing one.
 */
public class CollectPresenter extends BasePresenter<CollectContract.IView> {

    /**
     * RecordModel also holds the record calls, but only its collect methods are used here.
     */
    public RecordModel model = new RecordModel();

    public CollectPresenter(Activity activity, CollectContract.IView view) {
        super(activity, view);
    }

    public void getCollect(String phone) {
        model.getCollect(phone, new DisposableObserver<CollectBean>() {
            @Override
            public void onNext(CollectBean bean) {
                mView.collectResponse(bean);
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

    /**
     * The map is passed through as it is, so the caller must fill in the keys that
     * ApiService.addCollect expects.
     */
    public void addCollect(HashMap<String, String> map) {
        model.addCollect(map, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.collectResponse(bean);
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
        model.removeCollect(collectId, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                // This uses the same DefaultBean overload as addCollect, so the view cannot tell
                // from the call whether a collect was added or removed.
                mView.collectResponse(bean);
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
