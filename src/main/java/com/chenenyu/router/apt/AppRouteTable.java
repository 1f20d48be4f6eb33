/*
 * Maps route names to the screen classes they open, by filling the map passed to the RouteTable
 * callback, so that a call such as Router.build("Login") in the base screens can find
 * LoginActivity. handle keeps no state of its own. Each call adds 41 entries to whatever map it is
 * given, and the lookup by name happens in the router library.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.minodex.provider.activity.FlashActivity;
import com.minodex.provider.activity.LoginActivity;
import com.minodex.provider.activity.MainActivity;
import com.minodex.provider.activity.forget.ForgetPasswordActivity;
import com.minodex.provider.activity.forget.ResetPasswordActivity;
import com.minodex.provider.activity.message.MessageSortActivity;
import com.minodex.provider.activity.message.OfficialMessageActivity;
import com.minodex.provider.activity.message.OrderMessageActivity;
import com.minodex.provider.activity.message.ProductMessageActivity;
import com.minodex.provider.activity.mine.MyCommentActivity;
import com.minodex.provider.activity.mine.MyLastActivity;
import com.minodex.provider.activity.mine.MyOrderActivity;
import com.minodex.provider.activity.mine.PersonalInfoActivity;
import com.minodex.provider.activity.mine.measure.MeasureFieldActivity;
import com.minodex.provider.activity.mine.measure.MeasureInfoActivity;
import com.minodex.provider.activity.mine.measure.StartMeasureActivity;
import com.minodex.provider.activity.mine.money.BindAliActivity;
import com.minodex.provider.activity.mine.money.BindWechatActivity;
import com.minodex.provider.activity.mine.money.InOutActivity;
import com.minodex.provider.activity.mine.money.MoneyLeftActivity;
import com.minodex.provider.activity.mine.money.MyMoneyActivity;
import com.minodex.provider.activity.mine.money.WithdrawActivity;
import com.minodex.provider.activity.mine.other.OrderCancelActivity;
import com.minodex.provider.activity.mine.settings.AboutActivity;
import com.minodex.provider.activity.mine.settings.ProtocolActivity;
import com.minodex.provider.activity.mine.settings.SetNicknameActivity;
import com.minodex.provider.activity.mine.settings.SettingsActivity;
import com.minodex.provider.activity.mine.settings.UpdateMobileActivity;
import com.minodex.provider.activity.mine.settings.UpdatePassWordActivity;
import com.minodex.provider.activity.mine.storage.MyStorageActivity;
import com.minodex.provider.activity.mine.storage.SetWarningActivity;
import com.minodex.provider.activity.mine.team.MyTeamActivity;
import com.minodex.provider.activity.mine.team.TeamMemberActivity;
import com.minodex.provider.activity.mine.teamlist.OrderStatusActivity;
import com.minodex.provider.activity.mine.teamlist.ServiceOrderStatusDetailsActivity;
import com.minodex.provider.activity.mine.teamlist.TeamDetailsActivity;
import com.minodex.provider.activity.mine.teamlist.TeamListActivity;
import com.minodex.provider.activity.mine.teamlist.TeamRequestActivity;
import com.minodex.provider.fragment.ServiceOrderCommentActivity;
import com.minodex.provider.fragment.ServiceOrderDetailsActivity;
import com.minodex.provider.fragment.buy.OrderDetailsActivity;

import java.util.Map;

public class AppRouteTable implements RouteTable {
  /**
   * Each key is a case-sensitive string that callers pass to the router. Map.put overwrites any
   * class already stored under the same key with the one given here. The 41 keys are all distinct,
   * so the order of the puts does not change the result.
   */
  @Override
  public void handle(Map<String, Class<?>> routes) {
    // Each key is the class's simple name without the Activity suffix: "About" opens
    // AboutActivity, and "ServiceOrderDetails" opens ServiceOrderDetailsActivity.
    routes.put("About", AboutActivity.class);
    routes.put("OrderStatus", OrderStatusActivity.class);
    // The key is spelled "UpdatePassword" with a lower-case w, while the class is
    // UpdatePassWordActivity. Because keys are case-sensitive, a caller asking for
    // "UpdatePassWord" finds nothing here.
    routes.put("UpdatePassword", UpdatePassWordActivity.class);
    routes.put("TeamDetails", TeamDetailsActivity.class);
    routes.put("BindAli", BindAliActivity.class);
    routes.put("MeasureInfo", MeasureInfoActivity.class);
    routes.put("MyStorage", MyStorageActivity.class);
    routes.put("Settings", SettingsActivity.class);
    routes.put("SetNickname", SetNicknameActivity.class);
    routes.put("UpdateMobile", UpdateMobileActivity.class);
    routes.put("TeamMember", TeamMemberActivity.class);
    routes.put("ServiceOrderComment", ServiceOrderCommentActivity.class);
    routes.put("ServiceOrderStatusDetails", ServiceOrderStatusDetailsActivity.class);
    // "Login" is the key that toLogin in BaseActivity and BaseFragment builds. Renaming it here
    // breaks the redirect that BaseObserver triggers for a 501, 502 or 503 response.
    routes.put("Login", LoginActivity.class);
    routes.put("BindWechat", BindWechatActivity.class);
    routes.put("MessageSort", MessageSortActivity.class);
    routes.put("OfficialMessage", OfficialMessageActivity.class);
    routes.put("MyComment", MyCommentActivity.class);
    routes.put("Flash", FlashActivity.class);
    routes.put("OrderMessage", OrderMessageActivity.class);
    routes.put("InOut", InOutActivity.class);
    routes.put("MyMoney", MyMoneyActivity.class);
    // "OrderDetails" opens the class from the fragment.buy package, while "ServiceOrderDetails"
    // and "ServiceOrderStatusDetails" each have their own key and class.
    routes.put("OrderDetails", OrderDetailsActivity.class);
    routes.put("Withdraw", WithdrawActivity.class);
    routes.put("MyLast", MyLastActivity.class);
    routes.put("SetWarning", SetWarningActivity.class);
    routes.put("MyTeam", MyTeamActivity.class);
    routes.put("TeamRequest", TeamRequestActivity.class);
    routes.put("MyOrder", MyOrderActivity.class);
    routes.put("OrderCancel", OrderCancelActivity.class);
    routes.put("ResetPassword", ResetPasswordActivity.class);
    routes.put("Protocol", ProtocolActivity.class);
    routes.put("PersonalInfo", PersonalInfoActivity.class);
    routes.put("Main", MainActivity.class);
    routes.put("MeasureField", MeasureFieldActivity.class);
    routes.put("ProductMessage", ProductMessageActivity.class);
    routes.put("TeamList", TeamListActivity.class);
    routes.put("ServiceOrderDetails", ServiceOrderDetailsActivity.class);
    routes.put("MoneyLeft", MoneyLeftActivity.class);
    routes.put("StartMeasure", StartMeasureActivity.class);
    // A screen with no put here cannot be opened by name through this table. Adding a screen needs
    // both its import and an entry with a key not used above.
    routes.put("ForgetPassword", ForgetPasswordActivity.class);
  }
}
