/*
 * Connects PersonalInfoActivity to its layout. The constructor finds each view by id under the
 * given root, casts it to the field's type and stores it in the activity's package-visible field.
 * It also attaches click listeners to the back arrow and title bar that forward to onViewClicked.
 * It is created by ButterKnife.bind, which must follow setContentView so the views exist. unbind
 * reverses this work by nulling every bound field, detaching the two listeners and dropping the
 * target, after which a second unbind throws. The class writes straight into the activity's
 * fields, so it must stay in the same package and match their names and types.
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private PersonalInfoActivity target;

  /**
   * The two clickable views are kept here because unbind needs them to remove listeners after the
   * activity's fields are already nulled.
   */
  private View ivBackView;

  private View rlTitleView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the inflated content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView fails here if the found view is not an AppCompatImageView, instead of letting a
    // ClassCastException surface later.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on a later
    // main-thread pass, so a fast double tap on the arrow reaches finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClicked'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    rlTitleView = view;
    // The title bar gets the same forwarding, so both listeners share one handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views take no clicks, so find and cast happen in one call per field; any
    // missing id or wrong type fails here at bind time.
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
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", AppCompatTextView.class);
    target.mTvContactValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'mTvContactValue'", AppCompatTextView.class);
    target.mRlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'mRlContact'", RelativeLayout.class);
    target.mTvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'mTvAccess'", AppCompatTextView.class);
    target.mTvAccessValue = Utils.findRequiredViewAsType(source, R.id.tv_access_value, "field 'mTvAccessValue'", AppCompatTextView.class);
    target.mRlAccess = Utils.findRequiredViewAsType(source, R.id.rl_access, "field 'mRlAccess'", RelativeLayout.class);
    target.mTvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'mTvContactPerson'", AppCompatTextView.class);
    target.mTvContactPersonValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_person_value, "field 'mTvContactPersonValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Guards against a second unbind, since the first call clears the field just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window.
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
    target.mTvContact = null;
    target.mTvContactValue = null;
    target.mRlContact = null;
    target.mTvAccess = null;
    target.mTvAccessValue = null;
    target.mRlAccess = null;
    target.mTvContactPerson = null;
    target.mTvContactPersonValue = null;

    // Listeners are removed through the saved view references because the target fields are
    // already null. Each listener captures target, so leaving one in place would keep the activity
    // reachable from its view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
  }
}
