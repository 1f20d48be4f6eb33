package com.minodex.provider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.minodex.provider.activity.LoginActivity;
import com.minodex.provider.activity.MainActivity;
import com.minodex.provider.activity.forget.ForgetPasswordActivity;
import com.minodex.provider.activity.forget.ResetPasswordActivity;
import com.minodex.provider.activity.message.MessageSortActivity;
import com.minodex.provider.activity.message.OfficialMessageActivity;
import com.minodex.provider.activity.mine.money.BindWechatActivity;
import com.minodex.provider.event.MessageEvent;
import com.minodex.provider.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class Screens1TmpTest extends AppTestCase {

    @Test
    public void mainTabsAndDot() {
        Activity login = openLogin();
        type(login, R.id.edt_account, LEADER);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor("login", () -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) { System.out.println("SKIP " + i); shadowOf(app()).getNextStartedActivity(); return false; }
            return i != null;
        });
        Activity main = next(MainActivity.class);
        AppCompatActivity a = (AppCompatActivity) main;
        System.out.println("FRAGS " + a.getSupportFragmentManager().getFragments());
        click(main, R.id.tv_buy);
        click(main, R.id.tv_mine);
        click(main, R.id.tv_service);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " hidden=" + f.isHidden());
        click(main, R.id.tv_buy);
        assertEquals(View.GONE, view(main, R.id.v_message_dot).getVisibility());
        EventBus.getDefault().post(new MessageEvent());
        idle();
        assertEquals(View.VISIBLE, view(main, R.id.v_message_dot).getVisibility());
        click(main, R.id.tv_message);
        Activity sort = next(MessageSortActivity.class);
        assertEquals(View.GONE, view(main, R.id.v_message_dot).getVisibility());
        click(sort, R.id.rl_official_message);
        next(OfficialMessageActivity.class);
    }

    @Test
    public void forgetAndReset() {
        Activity login = openLogin();
        click(login, R.id.btn_forget_password);
        Activity forget = next(ForgetPasswordActivity.class);
        click(forget, R.id.btn_next);
        assertEquals("请先输入账号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.edt_phone, LEADER);
        click(forget, R.id.btn_code);
        waitForToast("发送成功");
        later(3000);
        System.out.println("BTN " + text(forget, R.id.btn_code));
        type(forget, R.id.edt_verify_code, backend().sendCode(LEADER, 4));
        click(forget, R.id.btn_next);
        waitFor("next", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity reset = next(ResetPasswordActivity.class);
        assertTrue(forget.isFinishing());
        type(reset, R.id.edt_password, "654321");
        type(reset, R.id.edt_password_again, "65432");
        click(reset, R.id.btn_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.edt_password_again, "654321");
        click(reset, R.id.btn_confirm);
        waitFor("login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Activity login2 = next(LoginActivity.class);
        type(login2, R.id.edt_account, LEADER);
        type(login2, R.id.edt_password, "654321");
        click(login2, R.id.btn_login);
        waitFor("main", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);
    }

    @Test
    public void wxEntry() {
        WXEntryActivity wx = start(new Intent(app(), WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "abc";
        wx.onResp(resp);
        waitFor("bind", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(BindWechatActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("oWx_abc", i.getStringExtra("openId"));
        assertEquals("at_abc", i.getStringExtra("accessToken"));
        assertEquals("rt_abc", i.getStringExtra("refreshToken"));
        assertEquals("snsapi_userinfo", i.getStringExtra("scope"));
        assertTrue(wx.isFinishing());
        WXEntryActivity wx2 = start(new Intent(app(), WXEntryActivity.class));
        SendAuth.Resp bad = new SendAuth.Resp();
        bad.errCode = -2;
        wx2.onResp(bad);
        assertTrue(wx2.isFinishing());
    }
}
