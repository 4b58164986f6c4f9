/*
 * Attaches RecordActivity's title and list fields and its back-button handler to views looked up
 * in a source view, and detaches them in unbind. The back listener calls the no-argument
 * onViewClicked. view2131296937 is kept so unbind can remove that listener. unbind throws if the
 * bindings were already cleared.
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

public class RecordActivity_ViewBinding<T extends RecordActivity> implements Unbinder {
  public T target;

  public View view2131296937;

  @UiThread
  public RecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id or it has the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPoetry = Utils.findRequiredViewAsType(source, R.id.rv_poetry, "field 'rvPoetry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvPoetry = null;

    // Removing the listener drops the listener's reference to the activity along with the stored
    // view.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
