/*
 * Presenter for a splash screen that asks its model for the ad-control status and hands the
 * outcome to the view, either the received bean or a bare error signal.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.SplashContract;
import com.cyberia.test.model.SplashModel;
import com.cyberia.test.ui.bean.AdControlBean;

import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends BasePresenter<SplashContract.IView> implements SplashContract.IPresenter {

    public SplashModel model;

    public SplashPresenter(Activity activity, SplashContract.IView view) {
        super(activity, view);

        this.model = new SplashModel();

    }


    /**
     * Each call subscribes a new observer. Every emitted AdControlBean goes to the view's
     * response, and any failure calls error() with no details.
     */
    public void getAdContract() {
        model.getAdStatus(new DisposableObserver<AdControlBean>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull AdControlBean adControlBean) {
                mView.response(adControlBean);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                mView.error();
            }

            // Nothing to do on completion, since each bean was already delivered in onNext.
            @Override
            public void onComplete() {

            }
        });
    }

}
