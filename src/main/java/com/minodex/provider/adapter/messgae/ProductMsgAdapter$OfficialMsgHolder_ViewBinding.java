/*
 * Binds the five views of the order-style message row used by ProductMsgAdapter.OfficialMsgHolder:
 * an icon, a label, a content text, a time text and a container. unbind sets them back to null. A
 * binding can be unbound only once, and its constructor needs the row's inflated view.
 */
package com.minodex.provider.adapter.messgae;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class ProductMsgAdapter$OfficialMsgHolder_ViewBinding implements Unbinder {
  private ProductMsgAdapter.OfficialMsgHolder target;

  @UiThread
  public ProductMsgAdapter$OfficialMsgHolder_ViewBinding(ProductMsgAdapter.OfficialMsgHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws at once, with the
    // quoted field name in the message.
    target.mIvOrderMessage = Utils.findRequiredViewAsType(source, R.id.iv_order_message, "field 'mIvOrderMessage'", AppCompatImageView.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", AppCompatTextView.class);
    target.mTvOrderMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_order_message_content, "field 'mTvOrderMessageContent'", AppCompatTextView.class);
    target.mTvOrderMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_order_message_time, "field 'mTvOrderMessageTime'", AppCompatTextView.class);
    target.mRlMessageOrder = Utils.findRequiredViewAsType(source, R.id.rl_message_order, "field 'mRlMessageOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMsgAdapter.OfficialMsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a repeated unbind reach the
    // exception above.
    this.target = null;

    target.mIvOrderMessage = null;
    target.mTvOrderMessage = null;
    target.mTvOrderMessageContent = null;
    target.mTvOrderMessageTime = null;
    target.mRlMessageOrder = null;
  }
}
