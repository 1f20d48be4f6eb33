/*
 * Connects MyStorageActivity's fields and clicks to its layout. The constructor finds each view by
 * id inside a root view and assigns it to the activity's field. It routes clicks on the back icon,
 * the clear icon and the set-warning text to onViewClicked through debouncing listeners. The
 * clicked views are kept so unbind can detach their listeners and clear every field; a binding
 * allows one unbind.
 */
package com.minodex.provider.activity.mine.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyStorageActivity_ViewBinding implements Unbinder {
  private MyStorageActivity target;

  private View ivBackView;

  private View ivClearEdtView;

  private View tvSetWarningView;

  @UiThread
  public MyStorageActivity_ViewBinding(MyStorageActivity target) {
    // Uses the activity's window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStorageActivity_ViewBinding(final MyStorageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is missing from the layout; the same view serves both
    // the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debouncing drops repeat clicks that come before the first one has been handled, so one tap
    // cannot finish the screen or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_edt, "field 'mIvClearEdt' and method 'onViewClicked'");
    target.mIvClearEdt = Utils.castView(view, R.id.iv_clear_edt, "field 'mIvClearEdt'", ImageView.class);
    ivClearEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRvMyStorage = Utils.findRequiredViewAsType(source, R.id.rv_my_storage, "field 'mRvMyStorage'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // This view has no field, only a click handler, so it is kept only to remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_set_warning, "method 'onViewClicked'");
    tvSetWarningView = view;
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
    MyStorageActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvSearch = null;
    target.mEdtSearch = null;
    target.mIvClearEdt = null;
    target.mRvMyStorage = null;
    target.mLlEmpty = null;

    // The listeners reference the activity, so they are removed before the view references are
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearEdtView.setOnClickListener(null);
    ivClearEdtView = null;
    tvSetWarningView.setOnClickListener(null);
    tvSetWarningView = null;
  }
}
