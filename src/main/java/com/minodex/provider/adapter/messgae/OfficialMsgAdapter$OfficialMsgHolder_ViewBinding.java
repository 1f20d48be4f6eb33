/*
 * Connects an official-message row holder to its icon, content text, time text and container
 * layout by id, and releases those references on unbind. The constructor needs the row's inflated
 * view, and unbind can run only once for each binding.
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

public class OfficialMsgAdapter$OfficialMsgHolder_ViewBinding implements Unbinder {
  private OfficialMsgAdapter.OfficialMsgHolder target;

  @UiThread
  public OfficialMsgAdapter$OfficialMsgHolder_ViewBinding(OfficialMsgAdapter.OfficialMsgHolder target,
      View source) {
    this.target = target;

    // Each view is found by id and checked against the given class. A missing or mistyped view
    // throws, and the message names the field.
    target.mIvOfficialMessage = Utils.findRequiredViewAsType(source, R.id.iv_official_message, "field 'mIvOfficialMessage'", AppCompatImageView.class);
    target.mTvOfficialMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_official_message_content, "field 'mTvOfficialMessageContent'", AppCompatTextView.class);
    target.mTvOfficialMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_official_message_time, "field 'mTvOfficialMessageTime'", AppCompatTextView.class);
    target.mRlMessageOfficial = Utils.findRequiredViewAsType(source, R.id.rl_message_official, "field 'mRlMessageOfficial'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMsgAdapter.OfficialMsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeat call into the exception above instead of a second
    // pass over fields that are already null.
    this.target = null;

    target.mIvOfficialMessage = null;
    target.mTvOfficialMessageContent = null;
    target.mTvOfficialMessageTime = null;
    target.mRlMessageOfficial = null;
  }
}
