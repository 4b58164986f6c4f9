/*
 * Connects GradeActivity's eight view fields to the inflated layout and routes taps on the share
 * text, the unlock row and the back button to its onViewClicked(View). The constructor resolves
 * each required id from source; unbind clears every field and listener so the activity holds no
 * views afterwards.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class GradeActivity_ViewBinding<T extends GradeActivity> implements Unbinder {
  public T target;

  /**
   * Share text view, kept so unbind can remove its click listener.
   */
  public View view2131297104;

  /**
   * Unlock row view, kept so unbind can remove its click listener.
   */
  public View view2131296863;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  public View view2131296937;

  @UiThread
  public GradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_grade_num, "field 'tvGradeNum'", TextView.class);
    target.tvGradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_grade_title, "field 'tvGradeTitle'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both as a field and
    // as a click source.
    view2131297104 = Utils.findRequiredView(source, R.id.tv_share_grade, "field 'tvShareGrade' and method 'onViewClicked'");
    target.tvShareGrade = Utils.castView(view2131297104, R.id.tv_share_grade, "field 'tvShareGrade'", TextView.class);
    // The clicked view is passed on, so onViewClicked can dispatch on its id; debouncing drops
    // rapid repeat taps.
    view2131297104.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    // Same lookup-then-cast pattern as the share text, for the unlock row.
    view2131296863 = Utils.findRequiredView(source, R.id.ll_unlock, "field 'llUnlock' and method 'onViewClicked'");
    target.llUnlock = Utils.castView(view2131296863, R.id.ll_unlock, "field 'llUnlock'", LinearLayout.class);
    view2131296863.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Same pattern again for the back button, which is both a field and a click source.
    view2131296937 = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view2131296937, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296937.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvGradeNum = null;
    target.tvGradeTitle = null;
    target.tvShareGrade = null;
    target.tvUnlock = null;
    target.llUnlock = null;
    target.ll = null;
    target.rlBack = null;

    // Listeners are removed before the references are dropped, so the views keep no link back to
    // the activity.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;

    this.target = null;
  }
}
