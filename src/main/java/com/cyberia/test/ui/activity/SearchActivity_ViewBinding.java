/*
 * Binds SearchActivity's title, search box and category grid fields and its click handler to views
 * in a source view, and releases them in unbind. The search box is both a field and a click
 * target. The back and search containers are click targets only, and all three listeners forward
 * the tapped view to onViewClicked. Each clickable view is held in a field so unbind can clear its
 * listener before dropping the target. A second unbind call throws.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  public T target;

  public View view2131296375;

  public View view2131296937;

  public View view2131296940;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Because et_content is both a field and a click target, it is looked up once and then cast to
    // EditText, and the same view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131296940 = view;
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
    // A null target means the bindings were already released, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etContent = null;
    target.rvType = null;

    // Each stored view has its listener cleared before the reference is dropped.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;

    this.target = null;
  }
}
