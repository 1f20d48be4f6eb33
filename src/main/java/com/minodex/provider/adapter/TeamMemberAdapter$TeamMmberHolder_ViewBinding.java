/*
 * Fills the four view fields of a member row holder from its inflated view and clears them again
 * on unbind, so the holder no longer refers to those views. Both steps follow Butter Knife's
 * Unbinder contract and are marked for the UI thread.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamMemberAdapter$TeamMmberHolder_ViewBinding implements Unbinder {
  private TeamMemberAdapter.TeamMmberHolder target;

  @UiThread
  public TeamMemberAdapter$TeamMmberHolder_ViewBinding(TeamMemberAdapter.TeamMmberHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type, and the
    // message names the quoted field.
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
    target.mLlMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'mLlMemberInfo'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberAdapter.TeamMmberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind reaches the check above and throws.
    this.target = null;

    target.mIvChoose = null;
    target.mTvMemberName = null;
    target.mTvMemberPhone = null;
    target.mLlMemberInfo = null;
  }
}
