/*
 * Binds and clears the two view fields of an AuthorFragment. ButterKnife.bind creates this object,
 * whose constructor looks up both views, and unbind sets them back to null.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class AuthorFragment_ViewBinding<T extends AuthorFragment> implements Unbinder {
  public T target;

  @UiThread
  public AuthorFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or has another view type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvAuthorDetail = Utils.findRequiredViewAsType(source, R.id.tv_author_detail, "field 'tvAuthorDetail'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvAuthorDetail = null;

    this.target = null;
  }
}
