/*
 * Finds rv_poetry_list in the fragment's view and assigns it to PoetryListFragment.rvPoetryList.
 * unbind nulls that field and the target reference.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class PoetryListFragment_ViewBinding<T extends PoetryListFragment> implements Unbinder {
  public T target;

  @UiThread
  public PoetryListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or is not a RecyclerView.
    target.rvPoetryList = Utils.findRequiredViewAsType(source, R.id.rv_poetry_list, "field 'rvPoetryList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPoetryList = null;

    this.target = null;
  }
}
