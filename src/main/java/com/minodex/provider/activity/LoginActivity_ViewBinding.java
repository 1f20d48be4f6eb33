/*
 * Connects the LoginActivity fields to views found in a layout, and routes clicks on the clear
 * icon, login button and forget-password text to onViewClicked. The constructor fills every field
 * and attaches a debouncing listener to each clickable view. It keeps those views so unbind can
 * later remove the listeners. unbind clears the fields and listeners and may run only once.
 */
package com.minodex.provider.activity;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * This and the next two fields hold the clickable views so unbind can detach their listeners.
   */
  private View view7f080038;

  private View view7f080037;

  private View view7f080106;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the activity window's decor view, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is absent or of
    // another type, so a layout without any of these ids stops binding.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", AppCompatImageView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'mIvClearPassword' and method 'onViewClicked'");
    target.mIvClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'mIvClearPassword'", AppCompatImageView.class);
    view7f080106 = view;
    // DebouncingOnClickListener drops a further click that arrives right after one it has just
    // passed on, which guards the login button against a double tap sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", AppCompatEditText.class);
    target.mRlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'mRlAccount'", RelativeLayout.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", AppCompatTextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", AppCompatTextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", AppCompatEditText.class);
    target.mRlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    view7f080038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'mBtnForgetPassword' and method 'onViewClicked'");
    target.mBtnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'mBtnForgetPassword'", AppCompatTextView.class);
    view7f080037 = view;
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
    LoginActivity target = this.target;
    // A second call throws instead of passing silently, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvAccount = null;
    target.mIvClearPassword = null;
    target.mEdtAccount = null;
    target.mRlAccount = null;
    target.mTvPassword = null;
    target.mTvTips = null;
    target.mEdtPassword = null;
    target.mRlPassword = null;
    target.mBtnLogin = null;
    target.mBtnForgetPassword = null;

    // Listeners are removed through the stored views, which these fields still reach after the
    // target's references are set to null.
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080038.setOnClickListener(null);
    view7f080038 = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
  }
}
