/*
 * Connects a BottomChooseDialog to its inflated views. It looks up the choose and cancel TextViews
 * by id, stores them in the dialog's fields, and routes their clicks to the dialog's
 * onViewClicked. The two view references are kept here so that unbind can detach the click
 * listeners. unbind may run only once, and after it the dialog's view fields are null.
 */
package com.minodex.provider.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class BottomChooseDialog_ViewBinding implements Unbinder {
  private BottomChooseDialog target;

  private View tvChooseView;

  private View tvCancelView;

  @UiThread
  public BottomChooseDialog_ViewBinding(BottomChooseDialog target) {
    // Searches from the window's decor view, so the ids are found anywhere in the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomChooseDialog_ViewBinding(final BottomChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose' and method 'onViewClicked'");
    target.mTvChoose = Utils.castView(view, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    tvChooseView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomChooseDialog target = this.target;
    // A second unbind fails here and does not touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChoose = null;
    target.mTvCancel = null;

    // Removing each listener drops the reference to the dialog that the view held through the
    // anonymous class.
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
