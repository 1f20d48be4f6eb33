/*
 * Binds a TipsDialog's title, message, cancel, confirm and divider views by id, and routes cancel
 * and confirm clicks to the dialog's onViewClicked. Only the two clickable views are kept, because
 * unbind must remove their listeners. The other three views are only assigned here and set to null
 * on unbind, which may run once.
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

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public TipsDialog_ViewBinding(TipsDialog target) {
    // Searches from the decor view, which covers the whole dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The lookup fails, naming the field, if the id is missing or the view is not a TextView.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a repeat click that comes before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View, since only its visibility is changed.
    target.mLineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'mLineVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsDialog target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLineVertical = null;

    // Removing the listeners drops the views' references to the dialog through the click handlers.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
