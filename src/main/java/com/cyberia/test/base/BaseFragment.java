/*
 * Base for fragments. It keeps the attached Context in context, inflates the layout from
 * getLayoutId without attaching it, and calls initData from onViewCreated after super.
 */
package com.cyberia.test.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId in onCreateView; initData runs once the subclass has bound the view.
 */
public abstract class BaseFragment extends Fragment {
    public Context context;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is set in onAttach, so it is null before attachment and is already set when
        // onCreateView and initData run.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container only supplies the layout parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
