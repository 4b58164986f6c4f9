/*
 * Fetches a dynasty list, and then the authors for a chosen dynasty, through PoetryAuthorModel.
 * Each result goes to the matching view callback, and each failure reaches the view as a toast of
 * the error's localized message. Both requests use the same model field and share no other state.
 * Nothing in the presenter makes the dynasty list load before authors are requested.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.PoetryAuthorContract;
import com.cyberia.test.model.PoetryAuthorModel;
import com.cyberia.test.ui.bean.DefaultListBean;

import io.reactivex.observers.DisposableObserver;

public class PoetryAuthorPresenter extends BasePresenter<PoetryAuthorContract.IView> {

    public PoetryAuthorModel model = new PoetryAuthorModel();

    public PoetryAuthorPresenter(Activity activity, PoetryAuthorContract.IView view) {
        super(activity, view);
    }

    public void requestDynasty() {
        // A new anonymous observer is built for each call, so each result is routed back without
        // shared state. Completion is ignored because onNext has already delivered the list.
        model.getDynasty(new DisposableObserver<DefaultListBean>() {
            @Override
            public void onNext(DefaultListBean defaultListBean) {
                mView.getDynasty(defaultListBean);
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

    public void requestAuthorByDynasty(String dynasty) {
        model.getAuthorByDynasty(dynasty, new DisposableObserver<DefaultListBean>() {
            @Override
            public void onNext(DefaultListBean defaultListBean) {
                mView.getAuthorByDynasty(defaultListBean);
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
