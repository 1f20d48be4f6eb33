/*
 * Binds the start-measure screen's back view, title bar and start button to StartMeasureActivity's
 * fields, and sends clicks on the back view and start button to its onViewClicked. Both clickable
 * views are kept, so unbind can remove their listeners and null the activity's fields, which may
 * happen once only.
 */
package com.minodex.provider.activity.mine.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class StartMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set to null by unbind, so a repeated unbind throws.
   */
  private StartMeasureActivity target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view2131230978;

  /**
   * Start button, kept so unbind can remove its click listener.
   */
  private View view2131230785;

  @UiThread
  public StartMeasureActivity_ViewBinding(StartMeasureActivity target) {
    // Roots the lookups at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMeasureActivity_ViewBinding(final StartMeasureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_measure, "field 'mBtnStartMeasure' and method 'onViewClicked'");
    target.mBtnStartMeasure = Utils.castView(view, R.id.btn_start_measure, "field 'mBtnStartMeasure'", AppCompatButton.class);
    view2131230785 = view;
    // Debouncing keeps a fast double tap from starting the measuring screen twice.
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
    StartMeasureActivity target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mBtnStartMeasure = null;

    // Listeners hold the activity, so they are detached from both views before the references are
    // dropped.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
