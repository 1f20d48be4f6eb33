/*
 * Fills SetNicknameActivity's three view fields from its layout and sends clicks on the back icon
 * and save button to onViewClicked. The edit field is only assigned. The two clickable views are
 * also kept here so that unbind can detach their listeners after clearing the target's fields. A
 * second unbind throws.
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
 * Binds the nickname field; the back icon and the save button call onViewClicked.
 */
public class SetNicknameActivity_ViewBinding implements Unbinder {
  private SetNicknameActivity target;

  private View viewIvBack;

  private View viewBtnSave;

  @UiThread
  public SetNicknameActivity_ViewBinding(SetNicknameActivity target) {
    // Binds against the decor view, so the activity must set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNicknameActivity_ViewBinding(final SetNicknameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the layout has no edt_nickname or that view is not an AppCompatEditText; the
    // quoted text names the field in the error.
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", AppCompatButton.class);
    viewBtnSave = view;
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
    SetNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEdtNickname = null;
    target.mBtnSave = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    // Detaching the listeners drops their captured reference to the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
