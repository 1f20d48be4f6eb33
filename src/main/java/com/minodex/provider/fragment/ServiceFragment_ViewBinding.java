/*
 * Connects ServiceFragment's annotated view fields and its click handler to the views of its
 * inflated layout. The constructor looks up each id in source, checks the view's type, stores it
 * on target, and gives the four tab containers a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps its own references to those four containers so unbind can detach their
 * listeners after the fragment's fields are cleared. unbind nulls every field and then its own
 * target, so a second call throws IllegalStateException.
 */
package com.minodex.provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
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

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a null here marks the bindings as already cleared.
   */
  private ServiceFragment target;

  /**
   * Kept only for unbind, which has to remove this view's click listener after the fragment's own
   * field has been nulled.
   */
  private View llToReceiveView;

  private View llDoingView;

  private View llFinishedView;

  private View llAfterBuyView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field description goes into the error raised when the id is missing from the
    // layout or the view has a different type.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.mTvToReceive = Utils.findRequiredViewAsType(source, R.id.tv_to_receive, "field 'mTvToReceive'", AppCompatTextView.class);
    target.mLineToReceive = Utils.findRequiredView(source, R.id.line_to_receive, "field 'mLineToReceive'");
    // Found once as a plain View so that the same instance is both cast into mLlToReceive and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_to_receive, "field 'mLlToReceive' and method 'onViewClicked'");
    target.mLlToReceive = Utils.castView(view, R.id.ll_to_receive, "field 'mLlToReceive'", LinearLayoutCompat.class);
    llToReceiveView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // does not start two reloads through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDoing = Utils.findRequiredViewAsType(source, R.id.tv_doing, "field 'mTvDoing'", AppCompatTextView.class);
    target.mLineDoing = Utils.findRequiredView(source, R.id.line_doing, "field 'mLineDoing'");
    view = Utils.findRequiredView(source, R.id.ll_doing, "field 'mLlDoing' and method 'onViewClicked'");
    target.mLlDoing = Utils.castView(view, R.id.ll_doing, "field 'mLlDoing'", LinearLayoutCompat.class);
    llDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", AppCompatTextView.class);
    target.mLineFinished = Utils.findRequiredView(source, R.id.line_finished, "field 'mLineFinished'");
    view = Utils.findRequiredView(source, R.id.ll_finished, "field 'mLlFinished' and method 'onViewClicked'");
    target.mLlFinished = Utils.castView(view, R.id.ll_finished, "field 'mLlFinished'", LinearLayoutCompat.class);
    llFinishedView = view;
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
    llAfterBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mRvServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_service_order, "field 'mRvServiceOrder'", LoadMoreRecyclerView.class);
    target.mSrlServiceOrder = Utils.findRequiredViewAsType(source, R.id.srl_service_order, "field 'mSrlServiceOrder'", SwipeRefreshLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on, so the fragment must not touch them after
    // onDestroyView.
    target.mIvSearch = null;
    target.mRlSearch = null;
    target.mTvToReceive = null;
    target.mLineToReceive = null;
    target.mLlToReceive = null;
    target.mTvDoing = null;
    target.mLineDoing = null;
    target.mLlDoing = null;
    target.mTvFinished = null;
    target.mLineFinished = null;
    target.mLlFinished = null;
    target.mTvAfterBuy = null;
    target.mLineAfterBuy = null;
    target.mLlAfterBuy = null;
    target.mLlEmpty = null;
    target.mRvServiceOrder = null;
    target.mSrlServiceOrder = null;
    target.mEdtSearch = null;

    // Detaching each listener drops its reference to the fragment before the view reference itself
    // is released.
    llToReceiveView.setOnClickListener(null);
    llToReceiveView = null;
    llDoingView.setOnClickListener(null);
    llDoingView = null;
    llFinishedView.setOnClickListener(null);
    llFinishedView = null;
    llAfterBuyView.setOnClickListener(null);
    llAfterBuyView = null;
  }
}
