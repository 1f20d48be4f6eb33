/*
 * Binds the area-entry screen's views to the fields of MeasureInfoActivity and sends clicks on the
 * back view, the measure-total link and the confirm button to its onViewClicked. The constructor
 * finds each view by id under a root view and keeps the three clickable views, so unbind can
 * detach their listeners and null every bound field, once only.
 */
package com.minodex.provider.activity.mine.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MeasureInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; cleared by unbind, which makes a second unbind throw.
   */
  private MeasureInfoActivity target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view2131230978;

  /**
   * Measure-total link, kept so unbind can remove its click listener.
   */
  private View view2131231491;

  /**
   * Confirm button, kept so unbind can remove its click listener.
   */
  private View view2131230770;

  @UiThread
  public MeasureInfoActivity_ViewBinding(MeasureInfoActivity target) {
    // Uses the decor view as root, so it must run after the activity has set its content view, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureInfoActivity_ViewBinding(final MeasureInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing, or not of the expected class, makes the lookup throw, so
    // the layout must define every id used here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230978 = view;
    // Each handler forwards to the shared onViewClicked, which switches on the view id. Debouncing
    // swallows a fast repeat tap, which keeps a double tap on confirm from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only stored in the activity's fields.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvMeasureTotal = Utils.findRequiredViewAsType(source, R.id.tv_measure_total, "field 'mTvMeasureTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_measure, "field 'mTvToMeasure' and method 'onViewClicked'");
    target.mTvToMeasure = Utils.castView(view, R.id.tv_to_measure, "field 'mTvToMeasure'", TextView.class);
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtMeasureTotal = Utils.findRequiredViewAsType(source, R.id.edt_measure_total, "field 'mEdtMeasureTotal'", AppCompatEditText.class);
    target.mRvMeasureBlock = Utils.findRequiredViewAsType(source, R.id.rv_measure_block, "field 'mRvMeasureBlock'", RecyclerView.class);
    target.mTvRealArea = Utils.findRequiredViewAsType(source, R.id.tv_real_area, "field 'mTvRealArea'", AppCompatTextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayoutCompat.class);
    target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field 'mLlNavBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureInfoActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after release; code reading them later must
    // expect null.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvMeasureTotal = null;
    target.mTvToMeasure = null;
    target.mEdtMeasureTotal = null;
    target.mRvMeasureBlock = null;
    target.mTvRealArea = null;
    target.mLlLeft = null;
    target.mBtnConfirm = null;
    target.mLlRight = null;
    target.mLlNavBottom = null;

    // Listeners capture the activity, so they are removed before the kept views are dropped.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
