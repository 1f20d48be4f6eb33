/*
 * Binds AboutActivity's seven views from the layout into its fields. It attaches debounced click
 * listeners on the back icon, the phone row and the share row, each forwarding to onViewClicked.
 * The three clickable views are also kept here so that unbind can remove their listeners after
 * nulling every bound field; unbind throws if called a second time.
 */
package com.minodex.provider.activity.mine.settings;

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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View mIvBackView;

  private View mRlCompanyMobileView;

  private View mRlShareView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field and method names if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo, name and phone-number views are display-only: no listener and no stored reference.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'mIvAboutLogo'", ImageView.class);
    target.mTvAboutName = Utils.findRequiredViewAsType(source, R.id.tv_about_name, "field 'mTvAboutName'", TextView.class);
    target.mTvCompanyMobile = Utils.findRequiredViewAsType(source, R.id.tv_company_mobile, "field 'mTvCompanyMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_mobile, "field 'mRlCompanyMobile' and method 'onViewClicked'");
    target.mRlCompanyMobile = Utils.castView(view, R.id.rl_company_mobile, "field 'mRlCompanyMobile'", RelativeLayout.class);
    mRlCompanyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onViewClicked'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    mRlShareView = view;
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
    // A null target means bindings were already cleared, so the check stops a second unbind from
    // running.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvAboutLogo = null;
    target.mTvAboutName = null;
    target.mTvCompanyMobile = null;
    target.mRlCompanyMobile = null;
    target.mRlShare = null;

    // Listeners are detached last, using the stored view references, since the activity's fields
    // are already null by then.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRlCompanyMobileView.setOnClickListener(null);
    mRlCompanyMobileView = null;
    mRlShareView.setOnClickListener(null);
    mRlShareView = null;
  }
}
