/*
 * Loads the record list for one user id through RecordModel and delivers the RecordBean to
 * recordResponse, or the error's localized message to showToast. Completion triggers nothing.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.RecordContract;
import com.cyberia.test.model.RecordModel;
import com.cyberia.test.ui.bean.RecordBean;

import io.reactivex.observers.DisposableObserver;

public class RecordPresenter extends BasePresenter<RecordContract.IView> {

    public RecordModel model = new RecordModel();

    public RecordPresenter(Activity activity, RecordContract.IView view) {
        super(activity, view);
    }

    public void getRecord(String userId) {
        // The user id is forwarded unchanged, and the presenter itself does not check it for null
        // or empty.
        model.getRecord(userId, new DisposableObserver<RecordBean>() {
            @Override
            public void onNext(RecordBean recordBean) {
                mView.recordResponse(recordBean);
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
