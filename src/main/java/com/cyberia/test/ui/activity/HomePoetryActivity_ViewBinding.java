/*
 * Connects HomePoetryActivity's title and list views to the inflated layout and wires the back
 * button to onViewClicked. unbind reverses this by clearing the fields and the listener.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class HomePoetryActivity_ViewBinding<T extends HomePoetryActivity> implements Unbinder {
  public T target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  public View view2131296937;

  @UiThread
  public HomePoetryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPoetry = Utils.findRequiredViewAsType(source, R.id.rv_poetry, "field 'rvPoetry'", RecyclerView.class);
    // Only the click handler is bound here; the back button has no field of its own.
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvPoetry = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
