/*
 * Binds MyLastActivity's layout views to its fields, sends clicks on the back icon and the title
 * bar to the activity's onViewClicked, and clears all of it on unbind. The constructor looks up
 * each required view by id under the source root, casts it to the field's declared type and stores
 * it on the target. It also keeps the two clickable views in this object, so unbind can detach
 * their listeners after the target's fields are nulled. A binding can be unbound only once; a
 * second call throws.
 */
package com.minodex.provider.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyLastActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null; that null is what marks the binding
   * as cleared.
   */
  private MyLastActivity target;

  /**
   * Kept here as well as on the target so unbind can still reach the view after it nulls the
   * target's field.
   */
  private View ivBackView;
  private View rlTitleView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView, or the required lookups fail.
   */
  @UiThread
  public MyLastActivity_ViewBinding(MyLastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLastActivity_ViewBinding(final MyLastActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error Butter Knife raises when the id is missing from
    // the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap on back
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar shares the same handler as the back icon, so onViewClicked must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClicked'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only bound, with no listener; findRequiredViewAsType does the lookup
    // and the cast in one call.
    target.mTvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'mTvTeamCode'", AppCompatTextView.class);
    target.mTvTeamCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_team_code_value, "field 'mTvTeamCodeValue'", AppCompatTextView.class);
    target.mRlTeamCode = Utils.findRequiredViewAsType(source, R.id.rl_team_code, "field 'mRlTeamCode'", RelativeLayout.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", AppCompatTextView.class);
    target.mTvTeamNameValue = Utils.findRequiredViewAsType(source, R.id.tv_team_name_value, "field 'mTvTeamNameValue'", AppCompatTextView.class);
    target.mRlTeamName = Utils.findRequiredViewAsType(source, R.id.rl_team_name, "field 'mRlTeamName'", RelativeLayout.class);
    target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", AppCompatTextView.class);
    target.mTvTeamNumValue = Utils.findRequiredViewAsType(source, R.id.tv_team_num_value, "field 'mTvTeamNumValue'", AppCompatTextView.class);
    target.mRlTeamNum = Utils.findRequiredViewAsType(source, R.id.rl_team_num, "field 'mRlTeamNum'", RelativeLayout.class);
    target.mTvChooseZone = Utils.findRequiredViewAsType(source, R.id.tv_choose_zone, "field 'mTvChooseZone'", AppCompatTextView.class);
    target.mTvChooseZoneValue = Utils.findRequiredViewAsType(source, R.id.tv_choose_zone_value, "field 'mTvChooseZoneValue'", AppCompatTextView.class);
    target.mRlChooseZone = Utils.findRequiredViewAsType(source, R.id.rl_choose_zone, "field 'mRlChooseZone'", RelativeLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatTextView.class);
    target.mTvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'mTvAddressValue'", AppCompatTextView.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", AppCompatTextView.class);
    target.mTvContactNameValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_name_value, "field 'mTvContactNameValue'", AppCompatTextView.class);
    target.mRlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'mRlContactName'", RelativeLayout.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", AppCompatTextView.class);
    target.mTvContactValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'mTvContactValue'", AppCompatTextView.class);
    target.mRlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'mRlContact'", RelativeLayout.class);
    target.mTvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'mTvAccess'", AppCompatTextView.class);
    target.mTvAccessValue = Utils.findRequiredViewAsType(source, R.id.tv_access_value, "field 'mTvAccessValue'", AppCompatTextView.class);
    target.mRlAccess = Utils.findRequiredViewAsType(source, R.id.rl_access, "field 'mRlAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the target's fields can still be cleared after this.target is
    // nulled on the next lines.
    MyLastActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they are not used
    // after unbinding.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvTeamCode = null;
    target.mTvTeamCodeValue = null;
    target.mRlTeamCode = null;
    target.mTvTeamName = null;
    target.mTvTeamNameValue = null;
    target.mRlTeamName = null;
    target.mTvTeamNum = null;
    target.mTvTeamNumValue = null;
    target.mRlTeamNum = null;
    target.mTvChooseZone = null;
    target.mTvChooseZoneValue = null;
    target.mRlChooseZone = null;
    target.mTvAddress = null;
    target.mTvAddressValue = null;
    target.mRlAddress = null;
    target.mTvContactName = null;
    target.mTvContactNameValue = null;
    target.mRlContactName = null;
    target.mTvContact = null;
    target.mTvContactValue = null;
    target.mRlContact = null;
    target.mTvAccess = null;
    target.mTvAccessValue = null;
    target.mRlAccess = null;

    // The anonymous listeners capture the target, so they are removed here; otherwise the views
    // would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
  }
}
