/*
 * Binds PoetryActivity's six view fields and hooks the back, collect and recite views to
 * onViewClicked(View) through debounced listeners. Each listener passes the clicked view so the
 * activity can switch on its id. A single local view variable is reused for each lookup before
 * being stored in its own field. unbind clears the six fields, removes and drops the three
 * listeners and then the target, and throws IllegalStateException if it runs again.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class PoetryActivity_ViewBinding<T extends PoetryActivity> implements Unbinder {
  public T target;

  /**
   * Holds the back button, so that unbind can clear its listener.
   */
  public View view2131296937;

  /**
   * Holds the collect row, for the same reason.
   */
  public View view2131296690;

  /**
   * Holds the recite row, for the same reason.
   */
  public View view2131296700;

  @UiThread
  public PoetryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click target: it is assigned, copied into its field and given a listener
    // before the next lookup overwrites it.
    View view;
    // Each required lookup fails binding if the layout lacks the id or holds another view class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_poetry_title, "field 'tvPoetryTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPoetry = Utils.findRequiredViewAsType(source, R.id.tv_poetry, "field 'tvPoetry'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recite, "method 'onViewClicked'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.tvPoetryTitle = null;
    target.tvAuthor = null;
    target.tvPoetry = null;
    target.ivCollect = null;
    target.viewPager = null;

    // Listeners are removed before the fields are dropped, so these views no longer reach the
    // activity.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;

    this.target = null;
  }
}
