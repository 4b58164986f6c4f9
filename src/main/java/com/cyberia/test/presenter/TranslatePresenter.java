/*
 * Sends text to TranslateModel for translation and passes the returned DefaultBean to
 * translateResponse, or the error's localized message to showToast.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.TranslateContract;
import com.cyberia.test.model.TranslateModel;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

public class TranslatePresenter extends BasePresenter<TranslateContract.IView> {

    public TranslateModel model = new TranslateModel();

    public TranslatePresenter(Activity activity, TranslateContract.IView view) {
        super(activity, view);
    }

    public void requestTranslate(String content) {
        // The content goes to the model exactly as given, because the presenter does no trimming
        // or empty check. Completion is ignored.
        model.getTranslate(content, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean o) {
                mView.translateResponse(o);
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
