/*
 * Binds OfficialMessageActivity's views and click handlers, then releases them. The constructor
 * looks up each view in the source view and stores it in the activity's field. It routes clicks on
 * the back and retry views to onViewClicked. unbind later nulls those fields and removes the
 * listeners.
 */
package com.minodex.provider.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;
import com.minodex.provider.recycler.LoadMoreRecyclerView;

public class OfficialMessageActivity_ViewBinding implements Unbinder {
  private OfficialMessageActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296438;

  /**
   * Keeps the retry button so unbind can remove its click listener.
   */
  private View view2131296328;

  @UiThread
  public OfficialMessageActivity_ViewBinding(OfficialMessageActivity target) {
    // For an activity, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialMessageActivity_ViewBinding(final OfficialMessageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131296438 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap cannot
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvMessageOfficial = Utils.findRequiredViewAsType(source, R.id.rv_message_official, "field 'mRvMessageOfficial'", LoadMoreRecyclerView.class);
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
    target.mSrlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'mSrlMsg'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMessageActivity target = this.target;
    // A second unbind is an error, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvMessageOfficial = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mSrlMsg = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
