/*
 * Finds the seven views that an order row needs inside the row's view and stores them in the
 * holder's fields, then clears those same fields on unbind. The constructor does every lookup at
 * once against the given source view. unbind can run only once: it drops its own target reference
 * first, so a second call finds it gone and throws.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyOrderHolder target;

  @UiThread
  public MyOrderAdapter$MyOrderHolder_ViewBinding(MyOrderAdapter.MyOrderHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source, and the message names the quoted field.
    // So a layout that lost or renamed a view fails when the row is created, not when the field is
    // first used.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mTvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLlOrderInfo'", LinearLayoutCompat.class);
    target.mTvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'mTvCheckDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MyOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind reaches the check above
    // instead of writing to a holder that was already released.
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvOrderType = null;
    target.mTvServiceType = null;
    target.mTvProductTitle = null;
    target.mTvOrderTime = null;
    target.mLlOrderInfo = null;
    target.mTvCheckDetail = null;
  }
}
