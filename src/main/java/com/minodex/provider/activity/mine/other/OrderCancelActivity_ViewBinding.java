/*
 * Binds OrderCancelActivity's views: the constructor finds each view in the given root, casts it
 * and stores it in the activity's field. It also attaches debounced click listeners that forward
 * back, reason-row and commit taps to onViewClicked. The binding keeps its own references to the
 * three clickable views so that unbind can detach their listeners after clearing the activity's
 * fields. unbind works once; a second call throws.
 */
package com.minodex.provider.activity.mine.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  private View mIvBackView;

  private View mRlReasonView;

  private View mBtnCommitView;

  @UiThread
  public OrderCancelActivity_ViewBinding(OrderCancelActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView has
    // inflated the layout, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mIvBackView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been dispatched, so a double tap on commit does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, with no listener and no kept
    // reference.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", AppCompatTextView.class);
    target.mTvReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_reason_value, "field 'mTvReasonValue'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reason, "field 'mRlReason' and method 'onViewClicked'");
    target.mRlReason = Utils.castView(view, R.id.rl_reason, "field 'mRlReason'", RelativeLayout.class);
    mRlReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    mBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the field be nulled at once; a null field means unbind
    // already ran.
    OrderCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvReason = null;
    target.mTvReasonValue = null;
    target.mRlReason = null;
    target.mEdtReason = null;
    target.mBtnCommit = null;
    target.mTvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRlReasonView.setOnClickListener(null);
    mRlReasonView = null;
    mBtnCommitView.setOnClickListener(null);
    mBtnCommitView = null;
  }
}
