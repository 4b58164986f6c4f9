/*
 * Connects HomePageFragment to its layout. The constructor looks up nine views by id and stores
 * them in the fragment's fields, then attaches a click listener to eight more views that forwards
 * each click to onViewClicked. Each clicked view is also kept in its own field so unbind can
 * remove the listener later. unbind reverses both steps and drops the target, so it can run only
 * once per binding; afterwards the fragment's view fields read null.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null once unbind has run, which is how a repeat
   * unbind is detected.
   */
  public T target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can detach it;
   * view2131296940 holds rl_search, and the rest follow the order of the constructor.
   */
  public View view2131296940;

  public View view2131296857;

  public View view2131296858;

  public View view2131296375;

  public View view2131296332;

  public View view2131296333;

  public View view2131296334;

  public View view2131296335;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvPoetryAuthor1 = Utils.findRequiredViewAsType(source, R.id.rv_poetry_author1, "field 'rvPoetryAuthor1'", RecyclerView.class);
    target.rvPoetryAuthor2 = Utils.findRequiredViewAsType(source, R.id.rv_poetry_author2, "field 'rvPoetryAuthor2'", RecyclerView.class);
    target.rvPoetry1 = Utils.findRequiredViewAsType(source, R.id.rv_poetry1, "field 'rvPoetry1'", RecyclerView.class);
    target.rvPoetry2 = Utils.findRequiredViewAsType(source, R.id.rv_poetry2, "field 'rvPoetry2'", RecyclerView.class);
    target.rvPoetry3 = Utils.findRequiredViewAsType(source, R.id.rv_poetry3, "field 'rvPoetry3'", RecyclerView.class);
    target.rvPoetry4 = Utils.findRequiredViewAsType(source, R.id.rv_poetry4, "field 'rvPoetry4'", RecyclerView.class);
    target.tvPoetry = Utils.findRequiredViewAsType(source, R.id.tv_poetry, "field 'tvPoetry'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // The same local variable is reused for each clickable view before it is saved in its own
    // field.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131296940 = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled on the main thread. It then passes the view to onViewClicked, which tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more1, "method 'onViewClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more2, "method 'onViewClicked'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more1, "method 'onViewClicked'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more2, "method 'onViewClicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more3, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more4, "method 'onViewClicked'");
    view2131296335 = view;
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
    // A second unbind finds target null and throws, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the fragment's response methods detect, through their null checks,
    // that the view is gone.
    target.rvType = null;
    target.rvPoetryAuthor1 = null;
    target.rvPoetryAuthor2 = null;
    target.rvPoetry1 = null;
    target.rvPoetry2 = null;
    target.rvPoetry3 = null;
    target.rvPoetry4 = null;
    target.tvPoetry = null;
    target.tvAuthor = null;

    // Listeners are cleared before the fields are dropped, so the views stop forwarding clicks to
    // the fragment.
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    // Clearing target last marks the binding as used.
    this.target = null;
  }
}
