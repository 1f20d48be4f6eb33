/*
 * Connects MainActivity's views to its fields. The four clickable labels also get debounced
 * listeners that call onViewClicked with the clicked view, which lets the activity tell them apart
 * by id. The views with listeners are kept here so unbind can detach them. unbind clears the
 * activity's fields and works only once.
 */
package com.minodex.provider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

/**
 * Binds MainActivity's message entry, dot and tabs, and routes their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null here marks the bindings as already
   * released.
   */
  private MainActivity target;

  /**
   * The message entry, kept only so unbind can remove its listener.
   */
  private View view7f080151;

  /**
   * The service tab label, kept for unbind.
   */
  private View view7f080148;

  /**
   * The buy tab label, kept for unbind.
   */
  private View view7f080137;

  /**
   * The mine tab label, kept for unbind.
   */
  private View view7f08014c;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so all the ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_message is missing. The string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onViewClicked'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", AppCompatTextView.class);
    view7f080151 = view;
    // The debouncing listener drops extra clicks that arrive while one is still pending, so a
    // double tap does not open MessageSort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The dot is bound as a plain View with no listener, because it is only shown or hidden.
    target.mVMessageDot = Utils.findRequiredView(source, R.id.v_message_dot, "field 'mVMessageDot'");
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", AppCompatTextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", AppCompatTextView.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onViewClicked'");
    target.mTvMine = Utils.castView(view, R.id.tv_mine, "field 'mTvMine'", AppCompatTextView.class);
    view7f08014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the activity.
    target.mTvMessage = null;
    target.mVMessageDot = null;
    target.mTvService = null;
    target.mTvBuy = null;
    target.mTvMine = null;

    // Each listener holds the activity, so it is removed before the reference to its view is
    // dropped.
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f08014c.setOnClickListener(null);
    view7f08014c = null;
  }
}
