/*
 * Finds the checkbox image and the three team text views in a TeamHolder's row by id and assigns
 * them to the holder. unbind nulls them and forgets the holder, so calling it twice throws
 * IllegalStateException.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamAdapter$TeamHolder_ViewBinding implements Unbinder {
  private TeamAdapter.TeamHolder target;

  @UiThread
  public TeamAdapter$TeamHolder_ViewBinding(TeamAdapter.TeamHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails at once with an error that names the field.
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvTeamPerson = Utils.findRequiredViewAsType(source, R.id.tv_team_person, "field 'mTvTeamPerson'", TextView.class);
    target.mTvTeamPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_team_person_phone, "field 'mTvTeamPersonPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local before this.target is set to null, so its fields can still
    // be cleared afterwards.
    TeamAdapter.TeamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChoose = null;
    target.mTvTeamName = null;
    target.mTvTeamPerson = null;
    target.mTvTeamPersonPhone = null;
  }
}
