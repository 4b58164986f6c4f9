/*
 * Wires AuthorActivity's four bound views and its back button from the inflated view tree, and
 * undoes that wiring in unbind. The constructor assigns each field on the target and gives rl_back
 * a debounced click listener that calls onViewClicked. unbind nulls those fields, removes the
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class AuthorActivity_ViewBinding<T extends AuthorActivity> implements Unbinder {
  public T target;

  /**
   * Held so that unbind can detach the back button's listener.
   */
  public View view2131296937;

  @UiThread
  public AuthorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes binding fail, and the
    // quoted text names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDynasty = Utils.findRequiredViewAsType(source, R.id.tv_dynasty, "field 'tvDynasty'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view2131296937 = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDynasty = null;
    target.viewPager = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
