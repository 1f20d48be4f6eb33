/*
 * Binds InOutActivity's ten views from its layout and routes clicks on the back image and the two
 * tab containers to onViewClicked through debouncing listeners. Each lookup throws if the id is
 * missing or the view has the wrong type. The three clickable views are kept here so unbind can
 * remove their listeners. unbind nulls the activity's view fields and may run only once.
 */
package com.minodex.provider.activity.mine.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class InOutActivity_ViewBinding implements Unbinder {
  private InOutActivity target;

  /**
   * view2131230998 holds the back image, view2131230991 the ll_in container and view2131231029 the
   * ll_out container; each is set only in the binding constructor.
   */
  private View view2131230998;

  private View view2131230991;

  private View view2131231029;

  @UiThread
  public InOutActivity_ViewBinding(InOutActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutActivity_ViewBinding(final InOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'mTvIn'", AppCompatTextView.class);
    // line_in and line_out are bound as plain View to match their field type, so no cast check is
    // done.
    target.mLineIn = Utils.findRequiredView(source, R.id.line_in, "field 'mLineIn'");
    view = Utils.findRequiredView(source, R.id.ll_in, "field 'mLlIn' and method 'onViewClicked'");
    target.mLlIn = Utils.castView(view, R.id.ll_in, "field 'mLlIn'", LinearLayoutCompat.class);
    view2131230991 = view;
    // In onViewClicked, ll_in and ll_out switch tabs and the back image finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvOut'", AppCompatTextView.class);
    target.mLineOut = Utils.findRequiredView(source, R.id.line_out, "field 'mLineOut'");
    view = Utils.findRequiredView(source, R.id.ll_out, "field 'mLlOut' and method 'onViewClicked'");
    target.mLlOut = Utils.castView(view, R.id.ll_out, "field 'mLlOut'", LinearLayoutCompat.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvInOut = Utils.findRequiredViewAsType(source, R.id.rv_in_out, "field 'mRvInOut'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InOutActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvIn = null;
    target.mLineIn = null;
    target.mLlIn = null;
    target.mTvOut = null;
    target.mLineOut = null;
    target.mLlOut = null;
    target.mRvInOut = null;
    target.mLlEmpty = null;

    // Detaching the listeners releases their reference to the activity.
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
