/*
 * Loads an author's detail, poems and dynasty as three independent requests through AuthorModel.
 * Each method builds a new DisposableObserver, since such an observer can be subscribed only once.
 * On success the bean goes to the matching view callback, and on failure the exception's localized
 * message goes to showToast. RetrofitClient.request delivers all callbacks on the main thread, so
 * the view may touch its widgets directly.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.AuthorContract;
import com.cyberia.test.model.AuthorModel;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * An author's bio, poems and dynasty.
 */
public class AuthorPresenter extends BasePresenter<AuthorContract.IView> {

    public AuthorModel model = new AuthorModel();

    public AuthorPresenter(Activity activity, AuthorContract.IView view) {
        super(activity, view);
    }

    public void getAuthorDetail(String authorName) {
        model.getAuthor(authorName, new DisposableObserver<AuthorBean>() {
            @Override
            public void onNext(AuthorBean bean) {
                mView.authorResponse(bean);
            }

            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage returns null when the exception carries no message, and
                // showToast then receives null.
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAuthorPoetry(String authorName) {
        model.getPoetryByAuthor(authorName, new DisposableObserver<AuthorPortrysBean>() {
            @Override
            public void onNext(AuthorPortrysBean bean) {
                mView.poetryResponse(bean);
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

    public void getDynasty(String authorName) {
        model.getDynastyByAuthor(authorName, new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.dynastyResponse(bean);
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
