/*
 * Requests the list of types through SearchModel and passes the DefaultListBean to typeResponse,
 * or the error's localized message to showToast.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.SearchContract;
import com.cyberia.test.model.SearchModel;
import com.cyberia.test.ui.bean.DefaultListBean;

import io.reactivex.observers.DisposableObserver;

public class SearchPresenter extends BasePresenter<SearchContract.IView> {

    public SearchModel model = new SearchModel();

    public SearchPresenter(Activity activity, SearchContract.IView view) {
        super(activity, view);
    }

    /**
     * Takes no input. Each call starts a new request with a fresh observer, so repeated calls each
     * deliver their own result to typeResponse.
     */
    public void requestTyoeList() {
        model.getTypeList(new DisposableObserver<DefaultListBean>() {
            @Override
            public void onNext(DefaultListBean o) {
                mView.typeResponse(o);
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
