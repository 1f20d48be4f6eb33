/*
 * Wires the ShareDialog's friends row, circle row and cancel text to the dialog. Each view is
 * looked up by id, checked for type, stored in the dialog's field, and given a click listener that
 * forwards to onViewClicked. All three views are also kept here, so unbind can detach their
 * listeners and clear the dialog's fields. A second call to unbind is refused.
 */
package com.minodex.provider.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View llFriendsView;

  private View llCircleView;

  private View tvCancelView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.ll_friends, "field 'mLlFriends' and method 'onViewClicked'");
    // Fails, naming the field, if the view with this id is not a LinearLayout.
    target.mLlFriends = Utils.castView(view, R.id.ll_friends, "field 'mLlFriends'", LinearLayout.class);
    llFriendsView = view;
    // The debouncing listener drops a repeat click until the main thread has re-enabled clicks, so
    // a double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
    target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
    llCircleView = view;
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
    ShareDialog target = this.target;
    // unbind works only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFriends = null;
    target.mLlCircle = null;
    target.mTvCancel = null;

    // Removing each click listener releases the view's reference to the dialog.
    llFriendsView.setOnClickListener(null);
    llFriendsView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
