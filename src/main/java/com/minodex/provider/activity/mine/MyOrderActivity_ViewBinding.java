/*
 * Binds MyOrderActivity's layout views to its fields and routes clicks on four of them to the
 * activity's onViewClicked. These four are the back icon, the order-type row, the deadline row and
 * the query button. Each required view is looked up under the source root by id and cast to its
 * field type. The clickable ones are also kept here so unbind can remove their listeners. unbind
 * nulls the target's fields, detaches those listeners, and throws if it is called a second time.
 */
package com.minodex.provider.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a non-null value means the bindings are still live.
   */
  private MyOrderActivity target;

  /**
   * These four views are kept so their click listeners can be removed after the target's fields
   * are cleared.
   */
  private View ivBackView;
  private View rlOrderTypeView;
  private View rlDeadlineView;
  private View btnQueryView;

  /**
   * Searches from the window's decor view, so it needs the activity's content view to be set
   * already.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The message string only appears in the exception thrown when the view is missing or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound here but gets no listener, unlike the clickable rows below.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money, "field 'mTvOrderTotalMoney'", TextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mIvEnterOrderType = Utils.findRequiredViewAsType(source, R.id.iv_enter_order_type, "field 'mIvEnterOrderType'", ImageView.class);
    target.mTvOrderTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_type_value, "field 'mTvOrderTypeValue'", TextView.class);
    // The order-type row opens the type dialog through the shared onViewClicked, which tells views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.rl_order_type, "field 'mRlOrderType' and method 'onViewClicked'");
    target.mRlOrderType = Utils.castView(view, R.id.rl_order_type, "field 'mRlOrderType'", RelativeLayout.class);
    rlOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    target.mIvEnterDeadline = Utils.findRequiredViewAsType(source, R.id.iv_enter_deadline, "field 'mIvEnterDeadline'", ImageView.class);
    target.mTvDeadlineValue = Utils.findRequiredViewAsType(source, R.id.tv_deadline_value, "field 'mTvDeadlineValue'", TextView.class);
    // The deadline row also goes through the shared handler and opens the time-window dialog.
    view = Utils.findRequiredView(source, R.id.rl_deadline, "field 'mRlDeadline' and method 'onViewClicked'");
    target.mRlDeadline = Utils.castView(view, R.id.rl_deadline, "field 'mRlDeadline'", RelativeLayout.class);
    rlDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button re-runs the fetch with whatever type and window were last picked.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onViewClicked'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", AppCompatButton.class);
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty placeholder get no listeners; showResult switches their visibility.
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the fields can be nulled after this.target is cleared.
    MyOrderActivity target = this.target;
    // A repeated unbind fails here instead of on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references after unbinding.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvOrderTotalMoney = null;
    target.mTvOrderType = null;
    target.mIvEnterOrderType = null;
    target.mTvOrderTypeValue = null;
    target.mRlOrderType = null;
    target.mTvDeadline = null;
    target.mIvEnterDeadline = null;
    target.mTvDeadlineValue = null;
    target.mRlDeadline = null;
    target.mBtnQuery = null;
    target.mRvOrder = null;
    target.mLlEmpty = null;

    // Each listener captures the target, so removing them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOrderTypeView.setOnClickListener(null);
    rlOrderTypeView = null;
    rlDeadlineView.setOnClickListener(null);
    rlDeadlineView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
