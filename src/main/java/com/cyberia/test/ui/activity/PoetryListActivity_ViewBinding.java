/*
 * Binds PoetryListActivity's title, RecyclerView and WebView fields, and its back image, whose
 * debounced listener calls the no-argument onViewClicked. unbind clears the three fields, removes
 * the back listener and drops the target. A second call throws IllegalStateException.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class PoetryListActivity_ViewBinding<T extends PoetryListActivity> implements Unbinder {
  public T target;

  /**
   * Holds the back image, so that unbind can remove its listener.
   */
  public View view2131296615;

  @UiThread
  public PoetryListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain these ids with these view classes or
    // binding fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPoetry = Utils.findRequiredViewAsType(source, R.id.rv_poetry, "field 'rvPoetry'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view2131296615 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296615.setOnClickListener(new DebouncingOnClickListener() {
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
    target.rvPoetry = null;
    target.webView = null;

    view2131296615.setOnClickListener(null);
    view2131296615 = null;

    this.target = null;
  }
}
