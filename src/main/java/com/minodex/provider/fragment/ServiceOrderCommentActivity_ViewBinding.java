/*
 * Wires ServiceOrderCommentActivity to its layout. It looks up each annotated view under a source
 * view and assigns it to the activity's field. For the eight clickable ids it also installs a
 * listener that passes the clicked view to onViewClicked. It keeps the target and each clickable
 * view so that unbind can later null the activity's view fields and detach the listeners.
 * Construction must happen after the layout is set because every lookup is required, and unbind
 * may run only once.
 */
package com.minodex.provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class ServiceOrderCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ServiceOrderCommentActivity target;

  /**
   * Each of the eight view fields holds one clickable view so unbind can remove its listener
   * later.
   */
  private View view2131230978;

  private View view2131231093;

  private View view2131231090;

  private View view2131231092;

  private View view2131231089;

  private View view2131231094;

  private View view2131231091;

  private View view2131230768;

  @UiThread
  public ServiceOrderCommentActivity_ViewBinding(ServiceOrderCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderCommentActivity_ViewBinding(final ServiceOrderCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and puts the
    // description naming the field and method into the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView and fails with the field
    // description if it is not.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    // Kept separately because unbind nulls the activity's field before it removes this listener.
    view2131230978 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the re-enable step posted by
    // the previous click has run. This shields onViewClicked from rapid double taps, such as two
    // quick presses on commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvManner = Utils.findRequiredViewAsType(source, R.id.tv_manner, "field 'mTvManner'", TextView.class);
    target.mTvOkManner = Utils.findRequiredViewAsType(source, R.id.tv_ok_manner, "field 'mTvOkManner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok_manner, "field 'mLlOkManner' and method 'onViewClicked'");
    target.mLlOkManner = Utils.castView(view, R.id.ll_ok_manner, "field 'mLlOkManner'", LinearLayout.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotOkManner = Utils.findRequiredViewAsType(source, R.id.tv_not_ok_manner, "field 'mTvNotOkManner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_ok_manner, "field 'mLlNotOkManner' and method 'onViewClicked'");
    target.mLlNotOkManner = Utils.castView(view, R.id.ll_not_ok_manner, "field 'mLlNotOkManner'", LinearLayout.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    target.mTvOkDegree = Utils.findRequiredViewAsType(source, R.id.tv_ok_degree, "field 'mTvOkDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok_degree, "field 'mLlOkDegree' and method 'onViewClicked'");
    target.mLlOkDegree = Utils.castView(view, R.id.ll_ok_degree, "field 'mLlOkDegree'", LinearLayout.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotOkDegree = Utils.findRequiredViewAsType(source, R.id.tv_not_ok_degree, "field 'mTvNotOkDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_ok_degree, "field 'mLlNotOkDegree' and method 'onViewClicked'");
    target.mLlNotOkDegree = Utils.castView(view, R.id.ll_not_ok_degree, "field 'mLlNotOkDegree'", LinearLayout.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOwe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "field 'mTvOwe'", TextView.class);
    target.mTvOkOwe = Utils.findRequiredViewAsType(source, R.id.tv_ok_owe, "field 'mTvOkOwe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok_owe, "field 'mLlOkOwe' and method 'onViewClicked'");
    target.mLlOkOwe = Utils.castView(view, R.id.ll_ok_owe, "field 'mLlOkOwe'", LinearLayout.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotOkOwe = Utils.findRequiredViewAsType(source, R.id.tv_not_ok_owe, "field 'mTvNotOkOwe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_ok_owe, "field 'mLlNotOkOwe' and method 'onViewClicked'");
    target.mLlNotOkOwe = Utils.castView(view, R.id.ll_not_ok_owe, "field 'mLlNotOkOwe'", LinearLayout.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    // The commit button is bound like the other click targets, so its clicks reach the same
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ServiceOrderCommentActivity target = this.target;
    // A second unbind finds null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout's views.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvManner = null;
    target.mTvOkManner = null;
    target.mLlOkManner = null;
    target.mTvNotOkManner = null;
    target.mLlNotOkManner = null;
    target.mTvDegree = null;
    target.mTvOkDegree = null;
    target.mLlOkDegree = null;
    target.mTvNotOkDegree = null;
    target.mLlNotOkDegree = null;
    target.mTvOwe = null;
    target.mTvOkOwe = null;
    target.mLlOkOwe = null;
    target.mTvNotOkOwe = null;
    target.mLlNotOkOwe = null;
    target.mEdtContent = null;
    target.mBtnCommit = null;

    // Each listener holds the activity through its captured target, so clearing the listeners and
    // stored views removes those links back to the activity.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
  }
}
