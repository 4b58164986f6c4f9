/*
 * Binds InformationActivity's four fields and three clickable rows, and releases them in unbind.
 * The head row, name row and back button each get their own debounced listener. Each listener
 * passes the clicked view to the single onViewClicked(View), which branches on the view's id.
 * unbind nulls the fields, removes all three listeners and drops the target, so it can run only
 * once.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  public T target;

  /**
   * The three clickable views are kept in fields so that unbind can detach their listeners.
   */
  public View llHeadView;

  public View llNameView;

  public View rlBackView;

  @UiThread
  public InformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails binding if the layout lacks the id or holds another view class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    llHeadView = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell which row was tapped by its id.
        target.onViewClicked(p0);
      }
    });
    llNameView = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;

    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
