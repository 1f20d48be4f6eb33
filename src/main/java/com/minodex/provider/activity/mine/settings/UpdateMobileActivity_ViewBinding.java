/*
 * Binds UpdateMobileActivity's six views from its layout and connects the back icon, code button
 * and confirm button to onViewClicked. Views are found in layout order. The three edit fields are
 * only assigned. Each clickable view is also stored here and given a debouncing listener that
 * passes the clicked view to the target. unbind clears the target reference, nulls all six fields
 * and removes the three listeners; a second call throws.
 */
package com.minodex.provider.activity.mine.settings;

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
 * Binds the phone, code and password fields; the back icon and both buttons call onViewClicked.
 */
public class UpdateMobileActivity_ViewBinding implements Unbinder {
  private UpdateMobileActivity target;

  private View viewIvBack;

  private View viewBtnCode;

  private View viewBtnConfirm;

  @UiThread
  public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMobileActivity_ViewBinding(final UpdateMobileActivity target, View source) {
    this.target = target;

    View view;
    // The description goes into the error thrown when iv_back is missing or is of another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    // mBtnCode keeps this listener for as long as it stays bound; the countdown toggles the
    // button's clickable flag instead of removing the listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", AppCompatButton.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", AppCompatEditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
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
    UpdateMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEdtPhone = null;
    target.mBtnCode = null;
    target.mEdtVerifyCode = null;
    target.mEdtPassword = null;
    target.mBtnConfirm = null;

    // Removing the listeners releases the activity they capture, while the views themselves stay
    // in the layout.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
