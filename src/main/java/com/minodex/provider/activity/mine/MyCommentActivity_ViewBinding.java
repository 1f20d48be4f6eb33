/*
 * Finds MyCommentActivity's views by id under a root view and stores them in the activity's
 * fields. Clicks on both the back icon and the title bar go to onViewClicked. Those two views are
 * kept in fields here so unbind can remove their listeners; unbind also clears the activity's
 * fields and may run only once.
 */
package com.minodex.provider.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View view2131230978;
  private View view2131231239;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view2131230978 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_title is bound as a click target, so it needs findRequiredView plus castView rather than
    // a plain typed lookup.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClicked'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only read into fields and get no listener.
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvCommentPercent = Utils.findRequiredViewAsType(source, R.id.tv_comment_percent, "field 'mTvCommentPercent'", TextView.class);
    target.mTvCommentDetails = Utils.findRequiredViewAsType(source, R.id.tv_comment_details, "field 'mTvCommentDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvComment = null;
    target.mTvCommentPercent = null;
    target.mTvCommentDetails = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
  }
}
