/*
 * Asks PoetryListModel for poems of one type and hands each emitted PoetryBean to the view's
 * getPoetry, or the error's localized message to showToast.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.PoetryListContract;
import com.cyberia.test.model.PoetryListModel;
import com.cyberia.test.ui.bean.PoetryBean;

import io.reactivex.observers.DisposableObserver;

public class PoetryListPresenter extends BasePresenter<PoetryListContract.IView> {

    public PoetryListModel model = new PoetryListModel();

    public PoetryListPresenter(Activity activity, PoetryListContract.IView view) {
        super(activity, view);
    }

    /**
     * The type is passed straight to the model.
     */
    public void requestPoetryByType(String type) {
        model.getPoetryByType(type, new DisposableObserver<PoetryBean>() {
            @Override
            public void onNext(PoetryBean o) {
                // Each emission is passed on as received, so if the model emits more than once,
                // the view is called once per item.
                mView.getPoetry(o);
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
