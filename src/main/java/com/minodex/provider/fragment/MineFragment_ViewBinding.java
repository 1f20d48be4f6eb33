/*
 * Connects MineFragment to its layout. For each of the eleven menu rows, the constructor finds the
 * row in the source view by id, casts it to its declared type (RelativeLayout or
 * LinearLayoutCompat), stores it in the fragment's field, keeps its own reference and attaches a
 * debouncing listener that forwards the click to onViewClicked. Every row shares that one handler,
 * which receives the clicked view. unbind must be called exactly once after construction, and it
 * clears both the fragment's fields and the listeners.
 */
package com.minodex.provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

/**
 * Binds MineFragment's menu rows and their shared click handler; unbind reverses every assignment
 * made here.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it. A null value is how unbind detects that it has
   * already run.
   */
  private MineFragment target;

  /**
   * Each of these view fields keeps the row that got a listener. This lets unbind detach the
   * listener after the fragment's own field has already been nulled.
   */
  private View viewPersonalInfo;

  private View viewTeamRequest;

  private View viewTeamList;

  private View viewOrder;

  private View viewEvaluate;

  private View viewFoodStorage;

  private View viewMyTeam;

  private View viewService;

  private View viewSettings;

  private View viewMoney;

  private View viewMyLast;

  /**
   * This runs on the UI thread. findRequiredView throws if an id is missing from source, so the
   * inflated layout must contain all eleven rows.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The fragment is kept so unbind can reach it later and clear the same fields.
    this.target = target;

    // One local is reused for every row. Each block overwrites it, so the view fields are what
    // keep the references.
    View view;
    // Every row is clickable, so each is found, cast and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_personal_info, "field 'mRlPersonalInfo' and method 'onViewClicked'");
    // castView checks the found view against the field's type. If a row's class changes in the
    // layout but the field in MineFragment does not, this throws.
    target.mRlPersonalInfo = Utils.castView(view, R.id.rl_personal_info, "field 'mRlPersonalInfo'", RelativeLayout.class);
    viewPersonalInfo = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row itself, so the shared handler can tell the rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    // The same steps repeat for each row, and only the id, the field and the stored reference
    // change.
    view = Utils.findRequiredView(source, R.id.rl_team_request, "field 'mRlTeamRequest' and method 'onViewClicked'");
    target.mRlTeamRequest = Utils.castView(view, R.id.rl_team_request, "field 'mRlTeamRequest'", RelativeLayout.class);
    viewTeamRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_list, "field 'mRlTeamList' and method 'onViewClicked'");
    target.mRlTeamList = Utils.castView(view, R.id.rl_team_list, "field 'mRlTeamList'", RelativeLayout.class);
    viewTeamList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is cast to LinearLayoutCompat, not RelativeLayout, so mLlOrder must be declared
    // with that type or the cast throws.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
    target.mLlOrder = Utils.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayoutCompat.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayoutCompat.class);
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is another LinearLayoutCompat row, like ll_order, ll_evaluate and ll_money.
    view = Utils.findRequiredView(source, R.id.ll_food_storage, "field 'mLlFoodStorage' and method 'onViewClicked'");
    target.mLlFoodStorage = Utils.castView(view, R.id.ll_food_storage, "field 'mLlFoodStorage'", LinearLayoutCompat.class);
    viewFoodStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_team, "field 'mRlMyTeam' and method 'onViewClicked'");
    target.mRlMyTeam = Utils.castView(view, R.id.rl_my_team, "field 'mRlMyTeam'", RelativeLayout.class);
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onViewClicked'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "field 'mRlSettings' and method 'onViewClicked'");
    target.mRlSettings = Utils.castView(view, R.id.rl_settings, "field 'mRlSettings'", RelativeLayout.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'mLlMoney' and method 'onViewClicked'");
    target.mLlMoney = Utils.castView(view, R.id.ll_money, "field 'mLlMoney'", LinearLayoutCompat.class);
    viewMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last row. Adding a row means adding a view field, a block here and both of its
    // null assignments in unbind.
    view = Utils.findRequiredView(source, R.id.rl_my_last, "field 'mRlMyLast' and method 'onViewClicked'");
    target.mRlMyLast = Utils.castView(view, R.id.rl_my_last, "field 'mRlMyLast'", RelativeLayout.class);
    viewMyLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this only once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local first, so the fragment's fields can still be nulled after
    // this.target is cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the other steps, so the binding drops the fragment even if a later
    // step throws.
    this.target = null;

    // Nulling these lets the old row views be collected while the fragment object itself lives on.
    target.mRlPersonalInfo = null;
    target.mRlTeamRequest = null;
    target.mRlTeamList = null;
    target.mLlOrder = null;
    target.mLlEvaluate = null;
    target.mLlFoodStorage = null;
    target.mRlMyTeam = null;
    target.mRlService = null;
    target.mRlSettings = null;
    target.mLlMoney = null;
    target.mRlMyLast = null;

    // Listeners are removed through the kept views, not the fragment's fields, which are already
    // null at this point.
    viewPersonalInfo.setOnClickListener(null);
    viewPersonalInfo = null;
    viewTeamRequest.setOnClickListener(null);
    viewTeamRequest = null;
    viewTeamList.setOnClickListener(null);
    viewTeamList = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewFoodStorage.setOnClickListener(null);
    viewFoodStorage = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;
    viewMyLast.setOnClickListener(null);
    viewMyLast = null;
  }
}
