/*
 * Looks up each view of a service-order row by id in the source view and stores it in the matching
 * field of a BuyOrderHolder, then clears those fields again in unbind. The binding keeps the
 * holder only until unbind runs, so a second unbind finds no target and throws.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class ServiceOrderStatusAdapter$BuyOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null in unbind, and that null is what marks the
   * bindings as cleared.
   */
  private ServiceOrderStatusAdapter.BuyOrderHolder target;

  @UiThread
  public ServiceOrderStatusAdapter$BuyOrderHolder_ViewBinding(
      ServiceOrderStatusAdapter.BuyOrderHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the quoted field if the id is not in
    // the row layout or the view found is not of the given class.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mLlContactUser = Utils.findRequiredViewAsType(source, R.id.ll_contact_user, "field 'mLlContactUser'", LinearLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is kept in a local before the field is nulled, so its view fields can still be
    // cleared below.
    ServiceOrderStatusAdapter.BuyOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer points at the row's views after
    // unbinding.
    target.mTvTime = null;
    target.mTvOrder = null;
    target.mIvShare = null;
    target.mLlContactUser = null;
    target.mIvCover = null;
    target.mTvPhone = null;
    target.mTvContent = null;
    target.mTvMoney = null;
    target.mTvArea = null;
    target.mTvRight = null;
    target.mTvLeft = null;
  }
}
