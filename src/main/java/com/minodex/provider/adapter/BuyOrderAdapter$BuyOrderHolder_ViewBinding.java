/*
 * Ties each view field of a buy-order row holder to the matching view in the row's layout, and can
 * later clear those fields again. ButterKnife.bind, called in the holder's constructor, finds this
 * class by the holder's class name and runs the constructor, which fills all twelve fields. unbind
 * reverses this once; after that the holder keeps no reference to its views.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class BuyOrderAdapter$BuyOrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BuyOrderAdapter.BuyOrderHolder target;

  @UiThread
  public BuyOrderAdapter$BuyOrderHolder_ViewBinding(BuyOrderAdapter.BuyOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is of another
    // class, with the quoted field name in the message. A row layout without one of these twelve
    // ids therefore fails at bind time, not on first use.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mRlOper = Utils.findRequiredViewAsType(source, R.id.rl_oper, "field 'mRlOper'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOrderAdapter.BuyOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the check above and throws.
    this.target = null;

    target.mTvTime = null;
    target.mTvOrder = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvMoney = null;
    target.mTvNum = null;
    target.mTvCode = null;
    target.mTvName = null;
    target.mTvRight = null;
    target.mTvLeft = null;
    target.mRlOper = null;
  }
}
