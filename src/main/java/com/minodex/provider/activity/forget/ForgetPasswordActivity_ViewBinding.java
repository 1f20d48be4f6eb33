/*
 * Connects ForgetPasswordActivity's views to its fields. The back, send-code and next controls get
 * debounced listeners that call onViewClicked. The two text fields are only bound. unbind clears
 * the fields and listeners, and it works only once.
 */
package com.minodex.provider.activity.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

/**
 * Binds ForgetPasswordActivity's fields and buttons, and routes the clicks to onViewClicked.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * A null here means unbind has already run.
   */
  private ForgetPasswordActivity target;

  /**
   * The back arrow, kept only so unbind can remove its listener.
   */
  private View view7f0800b6;

  /**
   * The send-code button, kept for unbind. Its clickability during the countdown is set by the
   * activity, not here.
   */
  private View view7f080034;

  /**
   * The next button, kept for unbind.
   */
  private View view7f08003a;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Looks up all the ids in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f0800b6 = view;
    // Debouncing drops a second tap that arrives while the first is still pending, which helps
    // avoid two code requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The input fields take no clicks, so they are looked up and cast in one call and are not kept
    // for unbind.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", AppCompatButton.class);
    view7f080034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    view7f08003a = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.mIvBack = null;
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mBtnCode = null;
    target.mBtnNext = null;

    // Each listener is removed because it holds the activity.
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f080034.setOnClickListener(null);
    view7f080034 = null;
    view7f08003a.setOnClickListener(null);
    view7f08003a = null;
  }
}
