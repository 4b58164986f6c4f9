/*
 * Connects a WebActivity to its layout by finding the title, the WebView and the right-hand text
 * and storing them on the target. Clicks on the back row are routed to onViewClicked. unbind nulls
 * these fields and removes the listener, and it throws if called after the bindings are gone.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  public T target;

  /**
   * Holds the rl_back view so its listener can be cleared in unbind.
   */
  public View view2131296937;

  @UiThread
  public WebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target decides whether to go back in the WebView or finish.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.webView = null;
    target.tvRight = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
