/*
 * Sends a map of device fields to the server through MainModel and hands the outcome to the view.
 * A parsed DefaultBean goes to mView.result, and a failure's localized message goes to
 * mView.showToast. The presenter keeps one MainModel for its whole lifetime.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.MainContract;
import com.cyberia.test.model.MainModel;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * Registers the device with the server.
 */
public class MainPresenter extends BasePresenter<MainContract.IView> {

    public MainModel model = new MainModel();

    public MainPresenter(MainContract.IView view, Activity activity) {
        super(activity, view);
    }

    /**
     * The map goes to addDevice unchanged. onComplete does nothing, so after onNext or onError the
     * view gets no further call.
     */
    public void request(HashMap<String, String> map) {
        model.addDevice(map, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.result(bean);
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
