/*
 * Copies five views of the team details layout into TeamDetailsActivity's fields and sends taps on
 * the back arrow and on the order-status text to its onViewClicked. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. Each lookup throws if
 * its id is missing or its type differs, and the error text names the field. The two clickable
 * views are also kept here, so unbind can detach their listeners after the activity fields are set
 * to null. unbind may be called once; a second call throws because target is already null.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  private TeamDetailsActivity target;

  /**
   * The back-arrow view, kept so unbind can remove its listener.
   */
  private View view2131230978;

  /**
   * The order-status view, kept for the same reason; both listeners call the same onViewClicked,
   * which tells them apart by id.
   */
  private View view2131231467;

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailsActivity_ViewBinding(final TeamDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvNumFly = Utils.findRequiredViewAsType(source, R.id.tv_num_fly, "field 'mTvNumFly'", TextView.class);
    target.mTvNumService = Utils.findRequiredViewAsType(source, R.id.tv_num_service, "field 'mTvNumService'", TextView.class);
    // Same pattern as the back arrow: find the view, check its type, keep it, attach a debounced
    // listener, so a double tap opens the order-status screen only once.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus' and method 'onViewClicked'");
    target.mTvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvNumFly = null;
    target.mTvNumService = null;
    target.mTvOrderStatus = null;

    // Both listeners are removed through the saved views because the activity's fields were
    // already set to null above.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
  }
}
