/*
 * Exercises the launch, agreement, login, push start and password reset flows end to end against
 * the local backend. Each test follows the intents the app starts, as the system would. Tests
 * relaunch from the launcher to check how stored preferences (agreement accepted, login token)
 * change the screen the splash routes to. The private helpers at the end wrap the splash delay,
 * the push-service check and filling in the login form.
 */
package com.minodex.provider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.activity.forget.ForgetPasswordActivity;
import com.minodex.provider.activity.forget.ResetPasswordActivity;
import com.minodex.provider.activity.mine.settings.ProtocolActivity;
import com.minodex.provider.dialog.ProtocolDialog;
import com.minodex.provider.service.GeTuiPushService;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A1 start, A2 the agreement, A3 log in, A4 forgotten password. */
public class StartAndLoginTest extends AppTestCase {

    /**
     * First launch shows the agreement. Later launches skip it and go to Login without a token, or
     * to Main with one.
     */
    @Test
    public void startShowsAgreementOnceThenRoutesByToken() {
        Activity flash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof ProtocolDialog && agreement.isShowing());
        clickDialog(R.id.tv_confirm);
        next(LoginActivity.class);
        assertTrue(flash.isFinishing());

        Activity login = relaunchAfterSplash(LoginActivity.class);
        assertFalse(agreement.isShowing());
        // No new dialog is created on relaunch: the latest is still the first agreement, now
        // hidden.
        assertEquals(agreement, ShadowDialog.getLatestDialog());
        logIn(login, PASSWORD);
        waitFor("login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);

        // After login, the stored token sends the relaunch straight to Main, whose tabs and first
        // fragment are checked.
        Activity main = relaunchAfterSplash(MainActivity.class);
        assertEquals("服务订单", text(main, R.id.tv_service));
        assertEquals("购买订单", text(main, R.id.tv_buy));
        assertEquals("我的", text(main, R.id.tv_mine));
        assertNotNull(((ViewGroup) view(main, R.id.fl_content)).getChildAt(0));
    }

    @Test
    public void agreementLinksOpenTheirPagesAndCancelClosesTheApp() {
        Activity flash = launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        assertTrue(text.toString().contains("完整版《丰谷云用户服务条款》、《丰谷云隐私协议》了解详细信息。"));
        // Each pair holds a link title from the agreement text and the path suffix of the page it
        // must load.
        String[][] pages = {{"丰谷云用户注册协议", "zhuce"}, {"丰谷云用户服务条款", "fuwu"}, {"丰谷云隐私协议", "yinsi"}};
        for (String[] page : pages) {
            // indexOf finds the opening bracket; adding 1 points inside the title, so getSpans
            // returns the span that covers it.
            int at = text.toString().indexOf("《" + page[0] + "》") + 1;
            text.getSpans(at, at, ClickableSpan.class)[0].onClick(message);
            Activity protocol = next(ProtocolActivity.class);
            assertEquals(page[0], text(protocol, R.id.tv_title));
            ViewGroup content = view(protocol, R.id.ll_pay);
            assertEquals("https://api.provider.example/qn/" + page[1],
                    shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadedUrl());
        }

        // Cancel hides the dialog and finishes the splash without starting any screen. Because the
        // agreement was never accepted, the next launch shows it again.
        clickDialog(R.id.tv_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(flash.isFinishing());
        // Advancing 1000 ms covers the splash delay, so a delayed start would show up here.
        later(1000);
        assertNull(shadowOf(app()).getNextStartedActivity());
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginChecksTheFormAndKeepsTheProfile() {
        Activity login = openLogin();
        click(login, R.id.btn_login);
        assertEquals("请先输入账号", text(login, R.id.tv_tips));
        type(login, R.id.edt_account, LEADER);
        // A password of two spaces gets the same tip as an empty one.
        type(login, R.id.edt_password, "  ");
        click(login, R.id.btn_login);
        assertEquals("请先输入密码", text(login, R.id.tv_tips));

        // A wrong password shows a tip but starts no screen.
        logIn(login, "654321");
        waitFor("tip", () -> "账号或密码错误".equals(text(login, R.id.tv_tips)));
        assertNull(shadowOf(app()).peekNextStartedActivity());

        logIn(login, PASSWORD);
        waitForToast("登录成功");
        next(MainActivity.class);
        // The profile is kept in the _User preferences; type 0 is the leader's seeded team type.
        assertEquals(LEADER, SharePreferencesUtils.get(app(), "_User", "account", ""));
        assertEquals("丰收农业服务公司", SharePreferencesUtils.get(app(), "_User", "nickname", ""));
        assertEquals(0, SharePreferencesUtils.get(app(), "_User", "type", -1));
        JsonObject account = backend().data.getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals(account.get("token").getAsString(), SharePreferencesUtils.get(app(), "_User", "token", ""));
        // Login also stores the push client id on the backend account.
        assertEquals(PushManager.getInstance().getClientid(app()), account.get("pushCid").getAsString());
    }

    @Test
    public void aLoginOnAnotherPhoneLeadsBackToOneLoginScreen() {
        login(LEADER);
        // Replacing the stored token makes the relaunched Main's calls use a token the backend no
        // longer holds.
        stored("accounts", "account", LEADER).addProperty("token", "from-another-phone");
        Activity main = relaunchAfterSplash(MainActivity.class);
        waitFor("login", () -> main.isFinishing() && shadowOf(app()).peekNextStartedActivity() != null);
        waitForCalls();
        next(LoginActivity.class);
        // The queue is empty after Login is taken, so exactly one login screen was requested.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void pushStartsOnceThePhoneStateIsAllowedToo() {
        // Storage was allowed before; the login screen asks only for the phone state.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the phone state denied, push must not start until the permission result arrives.
        Activity login = openLogin();
        assertFalse(pushStarted());
        PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked.requestedPermissions));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is delivered by calling the result callback directly, as the system would
        // after the user's choice.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(pushStarted());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Activity login = openLogin();
        click(login, R.id.btn_forget_password);
        Activity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edt_phone, LEADER);
        click(forget, R.id.btn_code);
        waitForToast("发送成功");
        // The verification code is read from the backend and typed in, as a user would copy it
        // from the SMS.
        type(forget, R.id.edt_verify_code, backend().sendCode(LEADER, 4));
        click(forget, R.id.btn_next);
        waitFor("code check", () -> shadowOf(app()).peekNextStartedActivity() != null);

        Activity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.edt_password, "654321");
        type(reset, R.id.edt_password_again, "654322");
        // The mismatch toast appears right after the click, with no wait for the backend.
        assertToast(reset, R.id.btn_confirm, "两次输入的密码不一致");
        type(reset, R.id.edt_password_again, "654321");
        click(reset, R.id.btn_confirm);
        waitForToast("重置密码成功");

        Activity again = next(LoginActivity.class);
        // The old password now fails and the new one logs in.
        logIn(again, PASSWORD);
        waitFor("tip", () -> "账号或密码错误".equals(text(again, R.id.tv_tips)));
        logIn(again, "654321");
        waitFor("login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);
    }

    /** A new start from the launcher once the earlier one left its prefs: the splash waits 1 s. */
    private <T extends Activity> T relaunchAfterSplash(Class<T> expected) {
        launch();
        // Asserting that nothing has started at 900 ms, and that the expected screen has started
        // at 1000 ms, brackets the splash delay.
        later(900);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        later(100);
        return next(expected);
    }

    private boolean pushStarted() {
        // Drains the started-service queue, so a later call sees only services started after this
        // one.
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            if (GeTuiPushService.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void logIn(Activity login, String password) {
        type(login, R.id.edt_account, LEADER);
        type(login, R.id.edt_password, password);
        click(login, R.id.btn_login);
    }
}
