/*
 * Binds the team request screen's views from a root view onto the activity's fields and routes
 * taps on eight of them to the activity's single onViewClicked handler. The constructor runs every
 * lookup once, in order, failing fast if a required view is missing or has the wrong type. unbind
 * undoes that work: it clears the activity's fields, detaches each listener and drops the kept
 * views. The instance is used once: bind in a constructor, then call unbind a single time, since a
 * second call throws.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class TeamRequestActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity, kept until unbind; null afterwards is how unbind detects a
   * repeated call.
   */
  private TeamRequestActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener. rlZoneView, declared
   * last, is the one with no matching field on the activity.
   */
  private View ivBackView;

  private View tvZoneValueView;

  private View ivIdCardPositiveView;

  private View ivIdCardNegativeView;

  private View btnSubmitView;

  private View tvUavValueView;

  private View rlUavTypeView;

  private View rlZoneView;

  @UiThread
  public TeamRequestActivity_ViewBinding(TeamRequestActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRequestActivity_ViewBinding(final TeamRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string goes into
    // that error, naming both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView then checks the view is an AppCompatImageView and fails with the field name if it
    // is not.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps. Every bound click, here and below, calls
    // the same onViewClicked with the tapped view, so the activity must tell them apart from the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", AppCompatEditText.class);
    target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", AppCompatTextView.class);
    target.mEdtTeamNum = Utils.findRequiredViewAsType(source, R.id.edt_team_num, "field 'mEdtTeamNum'", AppCompatEditText.class);
    target.mTvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'mTvZone'", AppCompatTextView.class);
    // The zone label above is display only, while its value text is the tap target.
    view = Utils.findRequiredView(source, R.id.tv_zone_value, "field 'mTvZoneValue' and method 'onViewClicked'");
    target.mTvZoneValue = Utils.castView(view, R.id.tv_zone_value, "field 'mTvZoneValue'", AppCompatTextView.class);
    tvZoneValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatTextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", AppCompatEditText.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", AppCompatTextView.class);
    target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mEdtContact'", AppCompatEditText.class);
    target.mTvResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_people, "field 'mTvResponsibilityPeople'", AppCompatTextView.class);
    target.mEdtResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.edt_responsibility_people, "field 'mEdtResponsibilityPeople'", AppCompatEditText.class);
    target.mTvContactResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.tv_contact_responsibility_people, "field 'mTvContactResponsibilityPeople'", AppCompatTextView.class);
    target.mEdtContactResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.edt_contact_responsibility_people, "field 'mEdtContactResponsibilityPeople'", AppCompatEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", AppCompatTextView.class);
    // Both ID card images, front here and back below, are clickable ImageViews, each paired with a
    // plain TextView caption.
    view = Utils.findRequiredView(source, R.id.iv_id_card_positive, "field 'mIvIdCardPositive' and method 'onViewClicked'");
    target.mIvIdCardPositive = Utils.castView(view, R.id.iv_id_card_positive, "field 'mIvIdCardPositive'", ImageView.class);
    ivIdCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIdCardPositive = Utils.findRequiredViewAsType(source, R.id.tv_id_card_positive, "field 'mTvIdCardPositive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_negative, "field 'mIvIdCardNegative' and method 'onViewClicked'");
    target.mIvIdCardNegative = Utils.castView(view, R.id.iv_id_card_negative, "field 'mIvIdCardNegative'", ImageView.class);
    ivIdCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIdCardNegative = Utils.findRequiredViewAsType(source, R.id.tv_id_card_negative, "field 'mTvIdCardNegative'", TextView.class);
    // The submit button goes through the same shared onViewClicked as every other tap, not a
    // handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUavNum = Utils.findRequiredViewAsType(source, R.id.tv_uav_num, "field 'mTvUavNum'", AppCompatTextView.class);
    target.mEdtUavNum = Utils.findRequiredViewAsType(source, R.id.edt_uav_num, "field 'mEdtUavNum'", AppCompatEditText.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", AppCompatTextView.class);
    target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", AppCompatEditText.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", AppCompatTextView.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", AppCompatEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvUavType = Utils.findRequiredViewAsType(source, R.id.tv_uav_type, "field 'mTvUavType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uav_value, "field 'mTvUavValue' and method 'onViewClicked'");
    target.mTvUavValue = Utils.castView(view, R.id.tv_uav_value, "field 'mTvUavValue'", AppCompatTextView.class);
    tvUavValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The uav type row is clickable as a whole, in addition to its value text above, so taps on
    // either reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_uav_type, "field 'mRlUavType' and method 'onViewClicked'");
    target.mRlUavType = Utils.castView(view, R.id.rl_uav_type, "field 'mRlUavType'", RelativeLayout.class);
    rlUavTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_zone is bound for its click only. Its description mentions no field, nothing is assigned
    // on the activity, and unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.rl_zone, "method 'onViewClicked'");
    rlZoneView = view;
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
    // Copies the target to a local and nulls the field before clearing anything, so a second
    // unbind call hits the null check and throws instead of clearing twice.
    TeamRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the activity object itself
    // lives on.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvNickname = null;
    target.mEdtNickname = null;
    target.mTvTeamNum = null;
    target.mEdtTeamNum = null;
    target.mTvZone = null;
    target.mTvZoneValue = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mTvContact = null;
    target.mEdtContact = null;
    target.mTvResponsibilityPeople = null;
    target.mEdtResponsibilityPeople = null;
    target.mTvContactResponsibilityPeople = null;
    target.mEdtContactResponsibilityPeople = null;
    target.mTvIdCard = null;
    target.mIvIdCardPositive = null;
    target.mTvIdCardPositive = null;
    target.mIvIdCardNegative = null;
    target.mTvIdCardNegative = null;
    target.mBtnSubmit = null;
    target.mTvUavNum = null;
    target.mEdtUavNum = null;
    target.mTvContactName = null;
    target.mEdtContactName = null;
    target.mTvAccount = null;
    target.mEdtAccount = null;
    target.mTvTitle = null;
    target.mTvUavType = null;
    target.mTvUavValue = null;
    target.mRlUavType = null;

    // Each listener captured the final target, so it is removed before the view reference is
    // dropped. Otherwise the views would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvZoneValueView.setOnClickListener(null);
    tvZoneValueView = null;
    ivIdCardPositiveView.setOnClickListener(null);
    ivIdCardPositiveView = null;
    ivIdCardNegativeView.setOnClickListener(null);
    ivIdCardNegativeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvUavValueView.setOnClickListener(null);
    tvUavValueView = null;
    rlUavTypeView.setOnClickListener(null);
    rlUavTypeView = null;
    rlZoneView.setOnClickListener(null);
    rlZoneView = null;
  }
}
