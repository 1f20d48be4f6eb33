/*
 * Tests the wallet screens reached from Main's mine tab: balance and bound accounts, the income
 * and withdrawal records, withdrawing, and binding Alipay and WeChat. Each test logs in as LEADER
 * or MEMBER and acts on the screens. It then checks the backend's stored wallets and cash records,
 * and the screens once they reload on return. Binding WeChat also feeds the app an authorisation
 * result in the form the WeChat SDK uses, and passes the restart that follows to the bind screen
 * that is already open.
 */
package com.minodex.provider.activity.mine.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** F1 wallet, F2 records, F3 withdraw, F4 bind Alipay, F5 bind WeChat. */
public class WalletTest extends AppTestCase {

    @Test
    public void showsBalanceAndBoundAccounts() {
        Activity wallet = openWallet(LEADER);
        // LEADER's balance shows with a ¥ prefix on the wallet, and the money-left screen shows
        // the same amount without it.
        assertEquals("¥3560.5", text(wallet, R.id.tv_money_left));
        // A bound account shows 更改 and its account; an unbound one shows 未绑定 and an empty value.
        assertEquals("更改", text(wallet, R.id.tv_bind_ali));
        assertEquals("13800000001", text(wallet, R.id.tv_ali_value));
        assertEquals("未绑定", text(wallet, R.id.tv_bind_wechat));
        assertEquals("", text(wallet, R.id.tv_wechat_value));
        Activity left = openMoneyLeft(wallet);
        assertEquals("3560.5", text(left, R.id.tv_money_left));
        assertEquals("提现", text(left, R.id.btn_withdraw));
    }

    @Test
    public void showsIncomeAndWithdrawalTabsAndTheEmptyView() {
        Activity wallet = openWallet(MEMBER);
        click(wallet, R.id.rl_in_out);
        Activity records = next(InOutActivity.class);
        // MEMBER has two income records; the first is a service order income of 220.00 with a full
        // date and time.
        waitFor("income", () -> rows(records).size() == 2);
        assertTrue(rows(records).get(0).matches("服务订单收入 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d 220.00"));
        click(records, R.id.ll_out);
        // MEMBER has no withdrawals, so the 提现 tab hides the list and shows the empty view;
        // switching back reverses both.
        waitFor("empty view", () -> view(records, R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(records, R.id.rv_in_out).getVisibility());
        click(records, R.id.ll_in);
        waitFor("income again", () -> view(records, R.id.rv_in_out).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(records, R.id.ll_empty).getVisibility());
    }

    @Test
    public void withdrawsToWeChatAndLowersTheBalance() {
        Activity wallet = openWallet(LEADER);
        Activity left = openMoneyLeft(wallet);
        click(left, R.id.btn_withdraw);
        Activity withdraw = next(WithdrawActivity.class);
        click(withdraw, R.id.rl_channel);
        pickItem("微信");
        assertEquals("微信", text(withdraw, R.id.tv_channel_value));
        type(withdraw, R.id.edt_withdraw_money, "200");
        click(withdraw, R.id.btn_withdraw);
        waitForToast("提现成功");
        assertTrue(withdraw.isFinishing());
        // 3560.5 − 200 = 3360.5 is stored on wallet 1.
        assertEquals(3360.5, wallet(1).get("balance").getAsDouble(), 0);
        returnTo(left);
        // The money-left screen shows the new balance once it is back in front.
        waitFor("balance", () -> text(left, R.id.tv_money_left).equals("3360.5"));
        click(left, R.id.btn_withdraw);
        Activity again = next(WithdrawActivity.class);
        click(again, R.id.tv_withdraw_all);
        // Withdraw-all fills in the balance after the first withdrawal.
        assertEquals("3360.5", text(again, R.id.edt_withdraw_money));
        left.finish();
        returnTo(wallet);
        // The wallet also shows the lowered balance once back in front, after the money-left
        // screen is closed.
        waitFor("balance", () -> text(wallet, R.id.tv_money_left).equals("¥3360.5"));
        click(wallet, R.id.rl_in_out);
        Activity records = next(InOutActivity.class);
        click(records, R.id.ll_out);
        waitFor("withdrawals", () -> rows(records).size() == 3);
        // The withdrawal is the first of three records, listed as its title, date, time and
        // amount.
        assertTrue(rows(records).get(0).matches("提现到微信 \\S+ \\S+ \\+200.0"));
    }

    @Test
    public void withdrawChecksTheAmountAndAcceptsTheWholeBalance() {
        Activity withdraw = openWithdraw();
        click(withdraw, R.id.btn_withdraw);
        // An empty amount and a lone "." give the same error.
        assertError(withdraw, "请输入提现金额");
        type(withdraw, R.id.edt_withdraw_money, ".");
        click(withdraw, R.id.btn_withdraw);
        assertError(withdraw, "请输入提现金额");
        type(withdraw, R.id.edt_withdraw_money, "99.99");
        click(withdraw, R.id.btn_withdraw);
        // 99.99 is under the minimum of 100.
        assertError(withdraw, "请输入100或100以上的金额");
        type(withdraw, R.id.edt_withdraw_money, "3560.51");
        click(withdraw, R.id.btn_withdraw);
        // 3560.51 is 0.01 over the balance of 3560.5.
        assertError(withdraw, "输入金额超过零钱余额");
        click(withdraw, R.id.tv_withdraw_all);
        // Withdraw-all fills in exactly the balance, which is accepted and leaves 0.
        assertEquals("3560.5", text(withdraw, R.id.edt_withdraw_money));
        click(withdraw, R.id.btn_withdraw);
        waitForToast("提现成功");
        assertEquals(0, wallet(1).get("balance").getAsDouble(), 0);
        JsonObject record = backend().data.getAsJsonArray("cashRecords").get(0).getAsJsonObject();
        // No channel was picked, so the withdrawal goes to Alipay.
        assertEquals("提现到支付宝", record.get("title").getAsString());
        assertEquals(3560.5, record.get("money").getAsDouble(), 0);
    }

    @Test
    public void bindsAlipayWithTheTextedCode() {
        Activity wallet = openWallet(MEMBER);
        assertEquals("未绑定", text(wallet, R.id.tv_bind_ali));
        click(wallet, R.id.tv_bind_ali);
        Activity bind = next(BindAliActivity.class);
        // The phone field holds the logged-in account and can't be edited.
        assertEquals(MEMBER, text(bind, R.id.edt_phone));
        assertFalse(view(bind, R.id.edt_phone).isEnabled());
        sendCode(bind);
        type(bind, R.id.edt_ali_name, "刘洋");
        type(bind, R.id.edt_ali_account, "liuyang@example.com");
        type(bind, R.id.edt_verify_code, "0000");
        click(bind, R.id.btn_commit);
        // A wrong code toasts the backend error and keeps the screen open.
        waitForToast("出错：验证码错误");
        assertFalse(bind.isFinishing());
        // Types the code the backend gives for MEMBER.
        type(bind, R.id.edt_verify_code, backend().sendCode(MEMBER, 5));
        click(bind, R.id.btn_commit);
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        returnTo(wallet);
        waitFor("bound", () -> text(wallet, R.id.tv_bind_ali).equals("更改"));
        assertEquals("liuyang@example.com", text(wallet, R.id.tv_ali_value));
        assertEquals("刘洋", wallet(2).get("zhifuhaoName").getAsString());
    }

    @Test
    public void bindsWeChatAfterItsAuthorisation() {
        Activity wallet = openWallet(MEMBER);
        click(wallet, R.id.tv_bind_wechat);
        Activity bind = next(BindWechatActivity.class);
        // The nickname row stays hidden until WeChat info has been fetched.
        assertEquals(View.GONE, view(bind, R.id.ll_wechat_nickname).getVisibility());
        sendCode(bind);
        type(bind, R.id.edt_verify_code, backend().sendCode(MEMBER, 5));
        // Even with a valid code, binding before authorising only toasts.
        assertToast(bind, R.id.btn_commit, "请先获取微信信息");

        click(bind, R.id.tv_wechat_num);
        // Feeds WXEntryActivity an authorised response; it finishes once its token exchange is
        // done.
        Activity entry = start(weChatAuthorised("wxcode"));
        waitFor("token exchange", () -> entry.isFinishing());
        // The entry screen restarts the bind screen; the restart must go to the one that is open.
        intoOpen(bind, BindWechatActivity.class);
        // The fetched openid fills the WeChat number, and a toast and the nickname follow.
        assertEquals("oWx_wxcode", text(bind, R.id.tv_wechat_num));
        waitForToast("获取微信用户信息成功");
        assertEquals("微信用户code", text(bind, R.id.tv_wechat_nickname));
        assertEquals(View.VISIBLE, view(bind, R.id.ll_wechat_nickname).getVisibility());

        click(bind, R.id.btn_commit);
        waitForToast("绑定成功");
        returnTo(wallet);
        waitFor("bound", () -> text(wallet, R.id.tv_bind_wechat).equals("更改"));
        assertEquals("oWx_wxcode", text(wallet, R.id.tv_wechat_value));
        click(wallet, R.id.tv_bind_wechat);
        // Opening the bind screen again shows the saved nickname.
        assertEquals("微信用户code", text(next(BindWechatActivity.class), R.id.tv_wechat_nickname));
    }

    private Activity openWallet(String account) {
        Activity main = login(account);
        click(main, R.id.tv_mine);
        click(main, R.id.ll_money);
        Activity wallet = next(MyMoneyActivity.class);
        // The balance reads ¥0 until the wallet request returns, so waiting for another value
        // means the wallet has loaded.
        waitFor("wallet", () -> !text(wallet, R.id.tv_money_left).equals("¥0"));
        return wallet;
    }

    private Activity openMoneyLeft(Activity wallet) {
        click(wallet, R.id.rl_money_left);
        return next(MoneyLeftActivity.class);
    }

    private Activity openWithdraw() {
        // LEADER's wallet, then the money-left screen, then its withdraw button.
        click(openMoneyLeft(openWallet(LEADER)), R.id.btn_withdraw);
        return next(WithdrawActivity.class);
    }

    private static void assertError(Activity withdraw, String error) {
        // A failed check shows its message in the error tips and hides the normal withdraw tips.
        assertEquals(error, text(withdraw, R.id.tv_error_tips));
        assertEquals(View.VISIBLE, view(withdraw, R.id.ll_error_tips).getVisibility());
        assertEquals(View.GONE, view(withdraw, R.id.ll_withdraw_tips).getVisibility());
    }

    /** 获取验证码: 发送成功 and, a second later, the countdown on the button. */
    private void sendCode(Activity bind) {
        click(bind, R.id.btn_code);
        waitForToast("发送成功");
        later(1000);
        // One second after sending, the button shows the countdown and can't be tapped.
        assertEquals("59s", text(bind, R.id.btn_code));
        assertFalse(view(bind, R.id.btn_code).isClickable());
    }

    /** The stand-in's wallet of a team (1: LEADER, 2: MEMBER). */
    private static JsonObject wallet(int erpServiceId) {
        // Reads the stored wallet of the team with the given erpServiceId.
        return stored("wallets", "erpServiceId", erpServiceId);
    }

    /** What the WeChat app hands WXEntryActivity when the user allows the sign-in: the SDK's message extras. */
    private Intent weChatAuthorised(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK with a code is an allowed sign-in; the code is what the app then exchanges.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "none";
        Bundle extras = new Bundle();
        // The response's own fields go into the intent as extras through the SDK's toBundle.
        resp.toBundle(extras);
        // This content string also goes into the checksum below, so the two must stay the same.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(app(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** The app restarted a singleTask screen that is open: the system hands the intent to its onNewIntent. */
    private void intoOpen(Activity open, Class<? extends Activity> expected) {
        idle();
        // Takes the start request the app issued and checks that it targets the expected screen.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        for (ActivityController<? extends Activity> controller : mControllers) {
            if (controller.get() == open) {
                // Delivers the intent through the controller of the screen that is open, so it
                // arrives as a new intent and no second instance is made.
                controller.newIntent(intent);
            }
        }
        idle();
    }

    /** "title date money" of each row the records list shows. */
    private static List<String> rows(Activity records) {
        RecyclerView rv = layOut(view(records, R.id.rv_in_out));
        List<String> rows = new ArrayList<>();
        // The adapter is null until the first load, so the list is empty then and the callers can
        // keep polling.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView;
            // Child views 0, 1 and 2 of each row are joined with spaces as title, date and amount.
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText()
                    + " " + ((TextView) row.getChildAt(2)).getText());
        }
        return rows;
    }
}
