/*
 * Binds OrderMessageActivity's views and click handlers, then releases them. The constructor finds
 * each required view in the source view and assigns it to the activity's field. It sends clicks on
 * the back and retry views to onViewClicked. unbind nulls those fields and detaches the listeners.
 */
package com.minodex.provider.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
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

public class OrderMessageActivity_ViewBinding implements Unbinder {
  private OrderMessageActivity target;

  /**
   * Keeps the back view so unbind can detach its listener.
   */
  private View view2131296438;

  /**
   * Keeps the retry button so unbind can detach its listener.
   */
  private View view2131296328;

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
    // For an activity, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found. The description string names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131296438 = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvMessageOrder = Utils.findRequiredViewAsType(source, R.id.rv_message_order, "field 'mRvMessageOrder'", LoadMoreRecyclerView.class);
    target.mSrlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'mSrlMsg'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    // mTvTitle has no counterpart in the official screen's binding; this activity sets its text in
    // onCreate.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageActivity target = this.target;
    // A second unbind fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvMessageOrder = null;
    target.mSrlMsg = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mTvTitle = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
