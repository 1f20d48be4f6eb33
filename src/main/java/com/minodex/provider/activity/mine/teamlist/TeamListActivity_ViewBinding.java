/*
 * Connects TeamListActivity's annotated fields and its onViewClicked handler to views found under
 * a root view, and later clears them. The back and edit views both send their clicks to the same
 * onViewClicked through debouncing listeners, and are kept so unbind can detach those listeners.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  private View ivBackView;

  private View llEditView;

  @UiThread
  public TeamListActivity_ViewBinding(TeamListActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and puts the given description in the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    // Kept only so unbind can remove this listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit' and method 'onViewClicked'");
    target.mLlEdit = Utils.castView(view, R.id.ll_edit, "field 'mLlEdit'", LinearLayoutCompat.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvTeamList = Utils.findRequiredViewAsType(source, R.id.rv_team_list, "field 'mRvTeamList'", RecyclerView.class);
    target.mTvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'mTvOp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLlEdit = null;
    target.mRlTitle = null;
    target.mRvTeamList = null;
    target.mTvOp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
  }
}
