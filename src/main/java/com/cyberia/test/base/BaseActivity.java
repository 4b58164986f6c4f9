/*
 * Base for activities. onCreate registers the activity with ActivityManager, sets the layout id
 * from initLayout, binds ButterKnife views and then calls initData, so subclasses can use bound
 * views there. onDestroy unregisters the activity.
 */
package com.cyberia.test.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyberia.test.utils.ActivityManager;

/**
 * Sets the layout of initLayout, binds the views and then calls initData.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    public Context context;
    public P mPresenter;

    public abstract int initLayout();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.add(this);
        setContentView(initLayout());
        // This must follow setContentView, because binding looks the views up in the content that
        // was just set.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.remove(this);
        super.onDestroy();
    }
}
