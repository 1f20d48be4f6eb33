/*
 * Connects the settings activity to its layout. Each field the activity reads is looked up by id
 * in a root view, checked for type and assigned, and each clickable row gets a listener that
 * forwards to onViewClicked. The views that carry listeners are kept in fields of their own so
 * unbind can detach those listeners and drop every reference; after that, the binding cannot be
 * used again. ButterKnife.bind in the activity's onCreate creates this binding, so it must run
 * after the layout is set.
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

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private SettingsActivity target;

  /**
   * Clickable views are held apart from the target's fields because unbind nulls those fields
   * before it removes the listeners.
   */
  private View viewIvBack;

  private View viewRlAbout;

  private View viewRlAvatar;

  private View viewRlNickname;

  private View viewRlMobile;

  private View viewRlPass;

  private View viewRlCache;

  private View viewRlProtocol;

  private View viewRlExit;

  private View viewRlTeam;

  private View viewRlVersion;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds against the window's decor view, so an id anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, a required lookup fails with the quoted field and
    // method names in its message, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against the declared field type, so changing the layout to
    // another widget class fails here and not at first use.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener accepts one click and ignores clicks that arrive right after it,
    // so a quick double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler need only a typed lookup and are not kept in a separate field.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvEnterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_enter_avatar, "field 'mIvEnterAvatar'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'mRlAvatar' and method 'onViewClicked'");
    target.mRlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);
    viewRlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvEnterNickname = Utils.findRequiredViewAsType(source, R.id.iv_enter_nickname, "field 'mIvEnterNickname'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onViewClicked'");
    target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    viewRlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'mRlMobile' and method 'onViewClicked'");
    target.mRlMobile = Utils.castView(view, R.id.rl_mobile, "field 'mRlMobile'", RelativeLayout.class);
    viewRlMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'mRlPass' and method 'onViewClicked'");
    target.mRlPass = Utils.castView(view, R.id.rl_pass, "field 'mRlPass'", RelativeLayout.class);
    viewRlPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'mRlCache' and method 'onViewClicked'");
    target.mRlCache = Utils.castView(view, R.id.rl_cache, "field 'mRlCache'", RelativeLayout.class);
    viewRlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "field 'mRlProtocol' and method 'onViewClicked'");
    target.mRlProtocol = Utils.castView(view, R.id.rl_protocol, "field 'mRlProtocol'", RelativeLayout.class);
    viewRlProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'mRlExit' and method 'onViewClicked'");
    target.mRlExit = Utils.castView(view, R.id.rl_exit, "field 'mRlExit'", RelativeLayout.class);
    viewRlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team, "field 'mRlTeam' and method 'onViewClicked'");
    target.mRlTeam = Utils.castView(view, R.id.rl_team, "field 'mRlTeam'", RelativeLayout.class);
    viewRlTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'mRlVersion' and method 'onViewClicked'");
    target.mRlVersion = Utils.castView(view, R.id.rl_version, "field 'mRlVersion'", RelativeLayout.class);
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // instance lives on.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvEnterAvatar = null;
    target.mIvAvatar = null;
    target.mRlAvatar = null;
    target.mIvEnterNickname = null;
    target.mTvNickname = null;
    target.mRlNickname = null;
    target.mRlMobile = null;
    target.mRlPass = null;
    target.mRlCache = null;
    target.mRlProtocol = null;
    target.mRlAbout = null;
    target.mRlExit = null;
    target.mRlTeam = null;
    target.mTvVersion = null;
    target.mRlVersion = null;

    // Each listener holds the target, so removing the listeners breaks the reference from the
    // views back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewRlNickname.setOnClickListener(null);
    viewRlNickname = null;
    viewRlMobile.setOnClickListener(null);
    viewRlMobile = null;
    viewRlPass.setOnClickListener(null);
    viewRlPass = null;
    viewRlCache.setOnClickListener(null);
    viewRlCache = null;
    viewRlProtocol.setOnClickListener(null);
    viewRlProtocol = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlExit.setOnClickListener(null);
    viewRlExit = null;
    viewRlTeam.setOnClickListener(null);
    viewRlTeam = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
  }
}
