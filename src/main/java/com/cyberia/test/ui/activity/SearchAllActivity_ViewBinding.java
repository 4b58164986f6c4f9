/*
 * Connects SearchAllActivity to its layout. The constructor finds the text field and the pager and
 * stores them in the activity, then attaches listeners on the back and search views that forward
 * to onViewClicked. unbind undoes all of this and can run once per binding.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class SearchAllActivity_ViewBinding<T extends SearchAllActivity> implements Unbinder {
  public T target;

  /**
   * The back view, kept so that unbind can remove its listener.
   */
  public View view2131296937;

  /**
   * The search view, kept for the same reason.
   */
  public View view2131296940;

  @UiThread
  public SearchAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in its message, if the view is missing or has another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled.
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.viewPager = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;

    this.target = null;
  }
}
