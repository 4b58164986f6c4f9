/*
 * Sends a new user name for a user id through UpdateUserNameModel and forwards the resulting
 * DefaultBean to the view's resonse callback. Errors go to showToast with their localized message.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.UpdateUserNameContract;
import com.cyberia.test.model.UpdateUserNameModel;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

public class UpdateUserNamePresenter extends BasePresenter<UpdateUserNameContract.IView> {

    public UpdateUserNameModel model = new UpdateUserNameModel();

    public UpdateUserNamePresenter(Activity activity, UpdateUserNameContract.IView view) {
        super(activity, view);
    }

    public void updateUserName(String userId,String userName){
        // The user id and user name go to the model unchanged, user id first. Both are Strings, so
        // swapping them at a call site would not be caught by the compiler.
        model.updateUserName(userId, userName, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                mView.resonse(defaultBean);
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
