package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.AdContract;
import com.cyberia.test.model.AdModel;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

/**
 * Asks the server for one ad and hands the answer to the view's result.
 */
public class AdPresenter extends BasePresenter<AdContract.IView> {

    public AdModel model = new AdModel();

    public AdPresenter(Activity activity, AdContract.IView view) {
        super(activity, view);
    }

    public void requestAd(JsonObject request) {
        model.requestAd(request, new DisposableObserver<AdSlotBean>() {
            @Override
            public void onNext(AdSlotBean bean) {
                mView.result(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Ends here: the view's showToast would ask for an ad again.
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
