/*
 * Runs two separate searches with the same text through SearchAllModel. The poem search returns an
 * AuthorPortrysBean to searchPoetryResponse, and the author search returns an AuthorBean to
 * searchAuthorResponse. The calls share no state beyond the model, so a screen can run either one
 * or both, each with its own observer.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.SearchAllContract;
import com.cyberia.test.model.SearchAllModel;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;

import io.reactivex.observers.DisposableObserver;

public class SearchAllPresenter extends BasePresenter<SearchAllContract.IView> {

    public SearchAllModel model = new SearchAllModel();

    public SearchAllPresenter(Activity activity, SearchAllContract.IView view) {
        super(activity, view);
    }

    public void requestPoetry(String content) {
        // Errors from either search reach the same showToast with only the localized message, so
        // the toast alone does not show which search failed.
        model.getPoetryBySearch(content, new DisposableObserver<AuthorPortrysBean>() {
            @Override
            public void onNext(AuthorPortrysBean o) {
                mView.searchPoetryResponse(o);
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

    public void requestAuthor(String content) {
        model.getAuthorBySearch(content, new DisposableObserver<AuthorBean>() {
            @Override
            public void onNext(AuthorBean o) {
                mView.searchAuthorResponse(o);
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
