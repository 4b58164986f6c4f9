/*
 * Connects ReciteActivity's annotated fields and click handler to views found in a source view,
 * and undoes that connection on unbind. The constructor assigns the eight view fields by id. It
 * then registers listeners on the back, difficulty and recite containers, which all forward the
 * clicked view to onViewClicked, and keeps each container in a field so unbind can detach it.
 * unbind nulls the target's view fields, clears the three listeners and drops the target; calling
 * it a second time throws.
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

public class ReciteActivity_ViewBinding<T extends ReciteActivity> implements Unbinder {
  public T target;

  public View view2131296937;

  public View view2131296850;

  public View view2131296859;

  @UiThread
  public ReciteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the source view or has the wrong
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_poetry_title, "field 'tvPoetryTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPoetry = Utils.findRequiredViewAsType(source, R.id.tv_poetry, "field 'tvPoetry'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.ivRecite = Utils.findRequiredViewAsType(source, R.id.iv_recite, "field 'ivRecite'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvRecite = Utils.findRequiredViewAsType(source, R.id.tv_recite, "field 'tvRecite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296937 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches
    // onViewClicked once, and the handler receives the tapped view for its switch on id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recite, "method 'onViewClicked'");
    view2131296859 = view;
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
    // A null target means unbind already ran, so a second call is rejected instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvPoetryTitle = null;
    target.tvAuthor = null;
    target.tvPoetry = null;
    target.ivGrade = null;
    target.ivRecite = null;
    target.tvGrade = null;
    target.tvRecite = null;

    // The containers were stored in the constructor so their listeners, which reference the
    // target, can be removed here.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;

    this.target = null;
  }
}
