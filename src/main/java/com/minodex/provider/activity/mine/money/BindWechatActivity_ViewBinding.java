/*
 * Wires BindWechatActivity's views and click handling to its layout, then tears them down again.
 * The constructor looks up each required view under a root view and stores it in the activity's
 * fields. The back image, code button, commit button and WeChat-number text each get a debouncing
 * listener that forwards clicks to the activity's onViewClicked. Those four views are also kept in
 * fields here so unbind can later detach the same listeners. unbind may run only once, and after
 * it the activity's bound view fields are null.
 */
package com.minodex.provider.activity.mine.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  /**
   * The four View fields hold only the click-bound views, so unbind can remove their listeners;
   * the other views need nothing beyond nulling the activity's fields.
   */
  private View view2131230998;

  private View view2131230854;

  private View view2131230798;

  private View view2131231184;

  @UiThread
  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    // The decor view is the search root, so every id must be inside the activity's window and
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the error; castView then checks that the view is an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230998 = view;
    // All four listeners call the same onViewClicked, which has to tell the source apart by its
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", AppCompatButton.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_num, "field 'mTvWechatNum' and method 'onViewClicked'");
    target.mTvWechatNum = Utils.castView(view, R.id.tv_wechat_num, "field 'mTvWechatNum'", AppCompatTextView.class);
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWechatNickname = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nickname, "field 'mTvWechatNickname'", AppCompatTextView.class);
    target.mLlWechatNickname = Utils.findRequiredViewAsType(source, R.id.ll_wechat_nickname, "field 'mLlWechatNickname'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWechatActivity target = this.target;
    // A second unbind throws here instead of carrying on, because target is cleared next and the
    // listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mEdtName = null;
    target.mBtnCode = null;
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mBtnCommit = null;
    target.mTvWechatNum = null;
    target.mTvWechatNickname = null;
    target.mLlWechatNickname = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, which they
    // hold through target.
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
