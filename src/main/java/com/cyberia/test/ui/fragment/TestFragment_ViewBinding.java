/*
 * Connects TestFragment's fields and click handling to a view tree, and can undo that connection.
 * The constructor looks up the poem, timer and four answer text views and stores them in the
 * target's fields. It then gives each of the four answer rows a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps each row in a field. unbind clears the target's fields,
 * removes the row listeners and drops the target, and it can run only once per binding.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class TestFragment_ViewBinding<T extends TestFragment> implements Unbinder {
  /**
   * This field is null after unbind, which is how a second unbind is detected.
   */
  public T target;

  /**
   * The four row fields are kept only so unbind can detach the rows' listeners.
   */
  public View view2131296841;

  public View view2131296842;

  public View view2131296843;

  public View view2131296844;

  @UiThread
  public TestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not a TextView; the quoted text
    // names the field in that failure's message.
    target.tvPoetry = Utils.findRequiredViewAsType(source, R.id.tv_poetry, "field 'tvPoetry'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_answer1, "field 'tvAnswer1'", TextView.class);
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_answer2, "field 'tvAnswer2'", TextView.class);
    target.tvAnswer3 = Utils.findRequiredViewAsType(source, R.id.tv_answer3, "field 'tvAnswer3'", TextView.class);
    target.tvAnswer4 = Utils.findRequiredViewAsType(source, R.id.tv_answer4, "field 'tvAnswer4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_answer1, "method 'onViewClicked'");
    view2131296841 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a fast double
    // tap does not normally record two answers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer2, "method 'onViewClicked'");
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer3, "method 'onViewClicked'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer4, "method 'onViewClicked'");
    view2131296844 = view;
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

    // Clearing the fields makes the fragment's view references null, which code such as
    // TranslateFragment's null check relies on for its own views.
    target.tvPoetry = null;
    target.tvTime = null;
    target.tvAnswer1 = null;
    target.tvAnswer2 = null;
    target.tvAnswer3 = null;
    target.tvAnswer4 = null;

    // Removing the listeners stops the detached rows from calling into the fragment.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;

    this.target = null;
  }
}
