/*
 * Starts the home page's five requests through one HomePageModel. None depends on another, so the
 * view may call them in any order and results may come back in any order. Every method builds its
 * own DisposableObserver, forwards a successful bean to one view callback and sends a failure's
 * localized message to showToast, with all callbacks on the main thread.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.HomePageContract;
import com.cyberia.test.model.HomePageModel;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.UserBean;

import io.reactivex.observers.DisposableObserver;

/**
 * The home page's requests, each with its own view callback.
 */
public class HomePagePresenter extends BasePresenter<HomePageContract.IView> {

    public HomePageModel model = new HomePageModel();

    public HomePagePresenter(Activity activity, HomePageContract.IView view) {
        super(activity, view);
    }

    public void everyPoetry() {
        model.everyPoetry(new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean bean) {
                mView.everyPoetryResponse(bean);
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

    /**
     * This shares its request with getFamousAuthor1 and differs only in the callback: results go
     * to famousAuthorResponse, so two groups requested at once stay apart.
     */
    public void getFamousAuthor(String group) {
        model.getFamousAuthor(group, new DisposableObserver<FamousAuthorBean>() {
            @Override
            public void onNext(FamousAuthorBean bean) {
                mView.famousAuthorResponse(bean);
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

    /**
     * This makes the same request as getFamousAuthor, but the bean goes to famousAuthorResponse1
     * instead.
     */
    public void getFamousAuthor1(String group) {
        model.getFamousAuthor(group, new DisposableObserver<FamousAuthorBean>() {
            @Override
            public void onNext(FamousAuthorBean bean) {
                mView.famousAuthorResponse1(bean);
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

    /**
     * Named getPoetry, but it calls the tag request and answers through tagPoetry.
     */
    public void getPoetry(String tag) {
        model.getTagPoetry(tag, new DisposableObserver<TagPoetryBean>() {
            @Override
            public void onNext(TagPoetryBean bean) {
                mView.tagPoetry(bean);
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

    /**
     * Uses only the phone; the UserBean goes to autoLoginResponse.
     */
    public void autoLogin(String phone) {
        model.autoLogin(phone, new DisposableObserver<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                mView.autoLoginResponse(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failed auto-login reaches the view only as this toast; autoLoginResponse is
                // not called.
                mView.showToast(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
