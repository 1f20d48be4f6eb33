/*
 * Looks up BuyFragment's annotated views in an inflated layout, stores them in its fields, and
 * sends clicks on the three tab containers to onViewClicked. Each required lookup throws if the id
 * is missing from the layout, and the cast variants also throw if the view has the wrong type; the
 * quoted text names the field for that error. The tab click listeners are debounced, ignoring a
 * further click until the main thread re-enables them. unbind undoes all of it once: fields
 * nulled, listeners removed, target cleared.
 */
package com.minodex.provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;
import com.minodex.provider.recycler.LoadMoreRecyclerView;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  /**
   * Tab containers kept here so unbind can remove the click listeners set on them.
   */
  private View viewNewOrder;

  private View viewSent;

  private View viewAfterBuy;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mRvBuyOrder = Utils.findRequiredViewAsType(source, R.id.rv_buy_order, "field 'mRvBuyOrder'", LoadMoreRecyclerView.class);
    target.mSrlBuyOrder = Utils.findRequiredViewAsType(source, R.id.srl_buy_order, "field 'mSrlBuyOrder'", SwipeRefreshLayout.class);
    target.mTvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'mTvNewOrder'", AppCompatTextView.class);
    target.mLineNewOrder = Utils.findRequiredView(source, R.id.line_new_order, "field 'mLineNewOrder'");
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ll_new_order, "field 'mLlNewOrder' and method 'onViewClicked'");
    target.mLlNewOrder = Utils.castView(view, R.id.ll_new_order, "field 'mLlNewOrder'", LinearLayoutCompat.class);
    viewNewOrder = view;
    // Debounced listener forwards the clicked view, letting onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSent = Utils.findRequiredViewAsType(source, R.id.tv_sent, "field 'mTvSent'", AppCompatTextView.class);
    target.mLineSent = Utils.findRequiredView(source, R.id.line_sent, "field 'mLineSent'");
    view = Utils.findRequiredView(source, R.id.ll_sent, "field 'mLlSent' and method 'onViewClicked'");
    target.mLlSent = Utils.castView(view, R.id.ll_sent, "field 'mLlSent'", LinearLayoutCompat.class);
    viewSent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAfterBuy = Utils.findRequiredViewAsType(source, R.id.tv_after_buy, "field 'mTvAfterBuy'", AppCompatTextView.class);
    target.mLineAfterBuy = Utils.findRequiredView(source, R.id.line_after_buy, "field 'mLineAfterBuy'");
    view = Utils.findRequiredView(source, R.id.ll_after_buy, "field 'mLlAfterBuy' and method 'onViewClicked'");
    target.mLlAfterBuy = Utils.castView(view, R.id.ll_after_buy, "field 'mLlAfterBuy'", LinearLayoutCompat.class);
    viewAfterBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears fields and listeners; a second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call is detected as repeated.
    this.target = null;

    target.mLlEmpty = null;
    target.mRvBuyOrder = null;
    target.mSrlBuyOrder = null;
    target.mTvNewOrder = null;
    target.mLineNewOrder = null;
    target.mLlNewOrder = null;
    target.mTvSent = null;
    target.mLineSent = null;
    target.mLlSent = null;
    target.mTvAfterBuy = null;
    target.mLineAfterBuy = null;
    target.mLlAfterBuy = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // references back to the fragment.
    viewNewOrder.setOnClickListener(null);
    viewNewOrder = null;
    viewSent.setOnClickListener(null);
    viewSent = null;
    viewAfterBuy.setOnClickListener(null);
    viewAfterBuy = null;
  }
}
