/*
 * Holds the activity and view given at construction; subclasses answer the view through mView.
 */
package com.cyberia.test.base;

import android.app.Activity;

public class BasePresenter<V> {
    public Activity activity;
    public V mView;

    public BasePresenter(Activity activity, V view) {
        this.activity = activity;
        this.mView = view;
    }
}
