/*
 * Looks up tv_content in the fragment's view and stores it in AuthorDetailFragment.tvContent.
 * unbind clears that field and drops the target.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class AuthorDetailFragment_ViewBinding<T extends AuthorDetailFragment> implements Unbinder {
  public T target;

  @UiThread
  public AuthorDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}
