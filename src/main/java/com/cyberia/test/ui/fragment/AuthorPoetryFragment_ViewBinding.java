/*
 * Finds rv_author_poetry in the fragment's view and assigns it to
 * AuthorPoetryFragment.rvAuthorPoetry. unbind nulls that field and the target reference.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class AuthorPoetryFragment_ViewBinding<T extends AuthorPoetryFragment> implements Unbinder {
  public T target;

  @UiThread
  public AuthorPoetryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or is not a RecyclerView.
    target.rvAuthorPoetry = Utils.findRequiredViewAsType(source, R.id.rv_author_poetry, "field 'rvAuthorPoetry'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAuthorPoetry = null;

    this.target = null;
  }
}
