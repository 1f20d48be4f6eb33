/*
 * Looks up the add-member text and the delete button inside an operation row's view and stores
 * them on the holder, then sets those fields back to null when unbind is called.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamMemberAdapter$OpTeamMemberHolder_ViewBinding implements Unbinder {
  private TeamMemberAdapter.OpTeamMemberHolder target;

  @UiThread
  public TeamMemberAdapter$OpTeamMemberHolder_ViewBinding(TeamMemberAdapter.OpTeamMemberHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the quoted field in the error, so the layout and these ids must stay in step.
    target.mTvAddMember = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mTvAddMember'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberAdapter.OpTeamMemberHolder target = this.target;
    // target is set to null on the first call, so a second unbind fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddMember = null;
    target.mBtnDelete = null;
  }
}
