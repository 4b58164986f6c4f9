/*
 * Sends a level and a phone through GradeModel. The DefaultBean goes to levelResponse, and a
 * failure's localized message, which may be null, goes to showToast, both on the main thread.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.GradeContract;
import com.cyberia.test.model.GradeModel;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Unlocks a level for a user.
 */
public class GradePresenter extends BasePresenter<GradeContract.IView> {

    public GradeModel model = new GradeModel();

    public GradePresenter(Activity activity, GradeContract.IView view) {
        super(activity, view);
    }

    /**
     * Each call builds a new observer, because a DisposableObserver can be subscribed only once;
     * calling again while one request is pending starts a second request.
     */
    public void setLevel(String level, String phone) {
        model.setLevel(level, phone, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.levelResponse(bean);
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
