/*
 * Binds MoneyLeftActivity's six views and forwards debounced clicks on the back image and the
 * withdraw button to onViewClicked. The two clickable views are stored here so unbind can remove
 * exactly their listeners. unbind nulls the activity's view fields and throws if run twice.
 */
package com.minodex.provider.activity.mine.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MoneyLeftActivity_ViewBinding implements Unbinder {
  private MoneyLeftActivity target;

  /**
   * Holds the back image for listener removal; view2131230798 holds the withdraw button.
   */
  private View view2131230998;

  private View view2131230798;

  @UiThread
  public MoneyLeftActivity_ViewBinding(MoneyLeftActivity target) {
    // Uses the decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyLeftActivity_ViewBinding(final MoneyLeftActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, and the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'mIvMoney'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'mTvMoneyLeft'", TextView.class);
    // btn_withdraw must be an AppCompatButton, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", AppCompatButton.class);
    view2131230798 = view;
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
    MoneyLeftActivity target = this.target;
    // target is cleared first, so a repeated unbind fails fast at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvMoney = null;
    target.mTvMoney = null;
    target.mTvMoneyLeft = null;
    target.mBtnWithdraw = null;

    // Removing the listeners releases their hold on the activity.
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
