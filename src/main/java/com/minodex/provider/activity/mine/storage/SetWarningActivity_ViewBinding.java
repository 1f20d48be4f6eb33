/*
 * Connects SetWarningActivity's fields to its layout and sends clicks on the back icon and the
 * confirm button to onViewClicked through debouncing listeners. Both clicked views are kept so
 * unbind can remove their listeners before it drops every field reference. A binding allows one
 * unbind.
 */
package com.minodex.provider.activity.mine.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class SetWarningActivity_ViewBinding implements Unbinder {
  private SetWarningActivity target;

  private View ivBackView;

  private View btnConfirmView;

  @UiThread
  public SetWarningActivity_ViewBinding(SetWarningActivity target) {
    // The root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWarningActivity_ViewBinding(final SetWarningActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", AppCompatTextView.class);
    target.mEdtWarning = Utils.findRequiredViewAsType(source, R.id.edt_warning, "field 'mEdtWarning'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    // Debounced, so repeat taps on confirm that come before the first is handled are dropped
    // instead of sending extra updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWarningActivity target = this.target;
    // Stops a second unbind; the target field is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvWarning = null;
    target.mEdtWarning = null;
    target.mBtnConfirm = null;

    // The listeners reference the activity, so they are detached before the views are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
