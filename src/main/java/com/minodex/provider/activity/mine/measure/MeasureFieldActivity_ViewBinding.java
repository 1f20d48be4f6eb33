/*
 * Binds the measuring screen's map, title bar, readouts and three action buttons to the fields of
 * MeasureFieldActivity, and routes clicks on the back view, the title and the three buttons to its
 * onViewClicked. The constructor looks up each view by id from a root view, stores it in the
 * activity and keeps the clickable ones so their listeners can be removed later. unbind reverses
 * this and may run only once per binding.
 */
package com.minodex.provider.activity.mine.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.minodex.provider.R;

public class MeasureFieldActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MeasureFieldActivity target;

  /**
   * Back view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131230978;

  /**
   * Title view, kept so unbind can remove its click listener.
   */
  private View view2131231702;

  /**
   * Continue button, kept so unbind can remove its click listener.
   */
  private View view2131230773;

  /**
   * Cancel button, kept so unbind can remove its click listener.
   */
  private View view2131230771;

  /**
   * Finish button, kept so unbind can remove its click listener.
   */
  private View view2131230769;

  @UiThread
  public MeasureFieldActivity_ViewBinding(MeasureFieldActivity target) {
    // Uses the window's decor view as the root, so the activity must already have its content view
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureFieldActivity_ViewBinding(final MeasureFieldActivity target, View source) {
    this.target = target;

    View view;
    // The map view gets no click listener. A missing id or a view of another class makes these
    // required lookups throw instead of leaving the field null.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230978 = view;
    // All clickable views share onViewClicked, which must tell them apart by view id. The
    // debouncing listener drops a rapid second tap, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    view2131231702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'mTvSquare'", TextView.class);
    target.mTvMu = Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'mTvMu'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onViewClicked'");
    target.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", AppCompatButton.class);
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", AppCompatButton.class);
    view2131230769 = view;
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
    MeasureFieldActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding is
    // released.
    target.mMap = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mLlBottom = null;
    target.mTvSquare = null;
    target.mTvMu = null;
    target.mTvDuration = null;
    target.mTvLine = null;
    target.mTvSpeed = null;
    target.mBtnContinue = null;
    target.mBtnCancel = null;
    target.mBtnFinish = null;

    // The listeners capture the activity, so they are detached from each kept view before that
    // view's reference is dropped.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231702.setOnClickListener(null);
    view2131231702 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
