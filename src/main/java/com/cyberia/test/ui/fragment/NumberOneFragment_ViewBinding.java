/*
 * Looks up the four grade tiles by id and stores them in the fragment's fields. unbind sets them
 * to null and then clears target, so a second unbind throws IllegalStateException. No click
 * listeners are attached here, because NumberOneFragment sets them itself in initData.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class NumberOneFragment_ViewBinding<T extends NumberOneFragment> implements Unbinder {
  public T target;

  @UiThread
  public NumberOneFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an ImageView.
    target.ivGrade1 = Utils.findRequiredViewAsType(source, R.id.iv_grade1, "field 'ivGrade1'", ImageView.class);
    target.ivGrade2 = Utils.findRequiredViewAsType(source, R.id.iv_grade2, "field 'ivGrade2'", ImageView.class);
    target.ivGrade3 = Utils.findRequiredViewAsType(source, R.id.iv_grade3, "field 'ivGrade3'", ImageView.class);
    target.ivGrade4 = Utils.findRequiredViewAsType(source, R.id.iv_grade4, "field 'ivGrade4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGrade1 = null;
    target.ivGrade2 = null;
    target.ivGrade3 = null;
    target.ivGrade4 = null;

    this.target = null;
  }
}
