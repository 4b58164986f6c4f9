/*
 * Forwards an id and a url string to UploadHeadModel's upload and hands the DefaultBean result to
 * the view's requestData. Failures go to showToast.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.UploadHeadContract;
import com.cyberia.test.model.UploadHeadModel;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

public class UploadHeadPresenter extends BasePresenter<UploadHeadContract.IView> {

    public UploadHeadModel model = new UploadHeadModel();

    public UploadHeadPresenter(Activity activity, UploadHeadContract.IView view) {
        super(activity, view);
    }

    public void upload(String id,String url) {
        model.upload(id,url, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                mView.requestData(defaultBean);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other presenters, this toast text joins the localized message and the
                // plain message with no separator between them.
                mView.showToast(e.getLocalizedMessage()+e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
