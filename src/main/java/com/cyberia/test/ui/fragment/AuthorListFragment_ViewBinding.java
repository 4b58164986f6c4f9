/*
 * Finds the rvAuthor RecyclerView in the fragment's view and assigns it to
 * AuthorListFragment.rvAuthor. unbind nulls that field and the target.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class AuthorListFragment_ViewBinding<T extends AuthorListFragment> implements Unbinder {
  public T target;

  @UiThread
  public AuthorListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or is not a RecyclerView.
    target.rvAuthor = Utils.findRequiredViewAsType(source, R.id.rvAuthor, "field 'rvAuthor'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAuthor = null;

    this.target = null;
  }
}
