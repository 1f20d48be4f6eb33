/*
 * Connects OrderStatusActivity's annotated fields to the views in its layout and routes clicks on
 * the back icon and both tabs to onViewClicked. The constructor looks up each id under a root
 * view, casting where a field has a narrower type. It keeps the three clickable views so unbind
 * can detach their listeners. unbind nulls every bound field and listener and may run only once.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;
import com.minodex.provider.recycler.LoadMoreRecyclerView;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  private OrderStatusActivity target;

  /**
   * Held only so unbind can remove the click listeners from these three views.
   */
  private View mIvBackView;
  private View mLlWorkingView;
  private View mLlConfirmedView;

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusActivity_ViewBinding(final OrderStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap cannot
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'mTvWorking'", AppCompatTextView.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.mLineWorking = Utils.findRequiredView(source, R.id.line_working, "field 'mLineWorking'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'mLlWorking' and method 'onViewClicked'");
    target.mLlWorking = Utils.castView(view, R.id.ll_working, "field 'mLlWorking'", LinearLayoutCompat.class);
    mLlWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'mTvConfirmed'", AppCompatTextView.class);
    target.mLineConfirmed = Utils.findRequiredView(source, R.id.line_confirmed, "field 'mLineConfirmed'");
    view = Utils.findRequiredView(source, R.id.ll_confirmed, "field 'mLlConfirmed' and method 'onViewClicked'");
    target.mLlConfirmed = Utils.castView(view, R.id.ll_confirmed, "field 'mLlConfirmed'", LinearLayoutCompat.class);
    mLlConfirmedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_service_order, "field 'mRvServiceOrder'", LoadMoreRecyclerView.class);
    target.mSrlServiceOrder = Utils.findRequiredViewAsType(source, R.id.srl_service_order, "field 'mSrlServiceOrder'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity.
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvWorking = null;
    target.mLineWorking = null;
    target.mLlWorking = null;
    target.mTvConfirmed = null;
    target.mLineConfirmed = null;
    target.mLlConfirmed = null;
    target.mRvServiceOrder = null;
    target.mSrlServiceOrder = null;
    target.mLlEmpty = null;

    // Removing the listeners drops the views' references to the activity captured in each doClick.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mLlWorkingView.setOnClickListener(null);
    mLlWorkingView = null;
    mLlConfirmedView.setOnClickListener(null);
    mLlConfirmedView = null;
  }
}
