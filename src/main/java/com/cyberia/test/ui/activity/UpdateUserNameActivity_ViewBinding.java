/*
 * Connects an UpdateUserNameActivity to its inflated layout. The constructor looks up the title
 * text, the right-hand action text and the username field, stores them on the target, and sends
 * clicks on the right-hand text and on the back row to the target's onViewClicked(View). unbind
 * can run only once: it clears those fields and both listeners, and a second call throws.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class UpdateUserNameActivity_ViewBinding<T extends UpdateUserNameActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes any later unbind
   * throw.
   */
  public T target;

  /**
   * Holds the tv_right view so unbind can remove its click listener.
   */
  public View view2131297103;

  public View view2131296937;

  @UiThread
  public UpdateUserNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once as a plain View because it is both cast into tvRight and given a click
    // listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, because tv_right and rl_back share this one handler and the
        // activity tells them apart by the view.
        target.onViewClicked(clicked);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.etUsername = null;

    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
