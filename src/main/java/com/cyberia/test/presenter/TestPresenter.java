/*
 * Loads a test for a level through TestModel and later submits the user's answers for grading.
 * Test results go to testResponse, grading results go to response, and failures of either call
 * reach showToast. The presenter keeps no state between the two calls, so the level must be passed
 * again together with the answers and the user id.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.TestContract;
import com.cyberia.test.model.TestModel;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.TestBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class TestPresenter extends BasePresenter<TestContract.IView> {

    public TestModel model = new TestModel();

    public TestPresenter(Activity activity, TestContract.IView view) {
        super(activity, view);
    }

    /**
     * The level is forwarded to the model unchanged.
     */
    public void getTest(String level){
        // A fresh observer is created per request, so loading a new level does not reuse or cancel
        // anything from an earlier load in this presenter.
        model.getTest(level, new DisposableObserver<TestBean>() {
            @Override
            public void onNext(TestBean testBean) {
                mView.testResponse(testBean);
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
     * The answers, level and user id go to the model as given. The grading result reaches
     * the view through response.
     */
    public void getGrade(List<String> answers,String level,String userId) {
        // The presenter passes the answers list reference itself without copying it, along with
        // the level and user id in that order.
        model.getGrade(answers, level,userId,new DisposableObserver<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                mView.response(defaultBean);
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
