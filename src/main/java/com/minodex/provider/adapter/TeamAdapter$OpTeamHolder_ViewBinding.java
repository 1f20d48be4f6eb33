/*
 * Finds the add-team text and the delete button in an OpTeamHolder's view by id and stores them in
 * the holder, and clears both in unbind. A second unbind throws because the target is already
 * gone.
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

public class TeamAdapter$OpTeamHolder_ViewBinding implements Unbinder {
  private TeamAdapter.OpTeamHolder target;

  @UiThread
  public TeamAdapter$OpTeamHolder_ViewBinding(TeamAdapter.OpTeamHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.mTvAddTeam = Utils.findRequiredViewAsType(source, R.id.tv_add_team, "field 'mTvAddTeam'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAdapter.OpTeamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddTeam = null;
    target.mBtnDelete = null;
  }
}
