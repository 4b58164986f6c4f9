/*
 * Connects MyFragment to its layout. The constructor looks up each required view by id, writes it
 * into the fragment's public fields and attaches click listeners that forward to onViewClicked.
 * Views with a listener are also kept here so unbind can detach it; ll_user and ll_yinsi get a
 * listener but no field. unbind reverses all of this, and a second call throws because target is
 * already null.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.poetry.between.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  public T target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's own field for the same view
   * is cleared separately.
   */
  public View tvLoginView;

  public View llStudyRecordView;

  public View llCollectView;

  public View llCardView;

  public View llUserView;

  public View llYinsiView;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException, naming the
   * quoted field or method, when the id is missing from source.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // view for the listener and the typed one for the field.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, so a quick
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_study_record, "field 'llStudyRecord' and method 'onViewClicked'");
    target.llStudyRecord = Utils.castView(view, R.id.ll_study_record, "field 'llStudyRecord'", LinearLayout.class);
    llStudyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'bannerContainer'", FrameLayout.class);
    target.switchBright = Utils.findRequiredViewAsType(source, R.id.switch_bright, "field 'switchBright'", Switch.class);
    // This id has a click method but no field, so only the listener and the saved view are set up.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    llYinsiView = view;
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
    // A second unbind finds target null and throws, so MyFragment must unbind exactly once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvLogin = null;
    target.tvUsername = null;
    target.tvTitleName = null;
    target.tvGrade = null;
    target.llStudyRecord = null;
    target.llCollect = null;
    target.llInformation = null;
    target.llCard = null;
    target.bannerContainer = null;
    target.switchBright = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to target.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llStudyRecordView.setOnClickListener(null);
    llStudyRecordView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;

    // Clearing target last makes any later unbind fail fast.
    this.target = null;
  }
}
