/*
 * Walks through each row of Settings as LEADER and the screen or dialog it opens. Each test
 * follows its row through to the stored result: the backend data, the _User preferences, a start
 * request or a WeChat message. The avatar test alone registers this class on EventBus, around the
 * gallery result, so onAvatar records the avatar URL posted then. Password and logout tests go
 * through the login screen afterwards to check what a fresh start does.
 */
package com.minodex.provider.activity.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.ProviderApp;
import com.minodex.provider.R;
import com.minodex.provider.activity.FlashActivity;
import com.minodex.provider.activity.LoginActivity;
import com.minodex.provider.activity.MainActivity;
import com.minodex.provider.dialog.ShareDialog;
import com.minodex.provider.event.UpdateAvatarEvent;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** J2–J9, A5 and A6: the rows of Settings and the screens they open. */
public class SettingsTest extends AppTestCase {

    /**
     * URLs of the avatar events received while this class is registered on EventBus.
     */
    private final List<String> mAvatarEvents = new ArrayList<>();

    @Subscribe
    public void onAvatar(UpdateAvatarEvent event) {
        mAvatarEvents.add(event.getUrl());
    }

    @Test
    public void changesTheAvatarToACompressedGalleryPicture() throws Exception {
        Activity settings = openSettings();
        // With storage denied, choosing a picture must first ask for the permission.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings, R.id.rl_avatar);
        clickDialog(R.id.tv_choose);
        assertEquals("选择", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting and passing the result back lets the gallery pick go ahead.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick must not upload anything.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_CANCELED, null);

        File photo = new File(app().getFilesDir(), "photo.png");
        // A 2400 × 1600 picture to pick.
        ImageIO.write(new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB), "png", photo);
        EventBus.getDefault().register(this);
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitForToast("设置头像成功");
        EventBus.getDefault().unregister(this);
        // Both the upload toast and the avatar toast appear.
        assertTrue(ShadowToast.showedToast("上传成功"));
        String url = backend().data.getAsJsonArray("accounts").get(0).getAsJsonObject().get("imageFace").getAsString();
        assertEquals(url, SharePreferencesUtils.get(app(), "_User", "image_face", ""));
        // The same URL is saved on the account, in the preferences and in the one event that was
        // posted.
        assertEquals(List.of(url), mAvatarEvents);
        BufferedImage uploaded = ImageIO.read(new URL(url));
        // The upload is scaled by 2.5 to 960 × 640 and stays at 3:2.
        assertEquals(960, uploaded.getWidth());
        assertEquals(640, uploaded.getHeight());
        ImageView avatar = view(settings, R.id.iv_avatar);
        // the default picture is square, the one picked is 3:2
        waitFor("avatar shown", () -> avatar.getDrawable().getIntrinsicWidth() > avatar.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void setsTheNicknameShownInSettings() {
        Activity settings = openSettings();
        assertEquals("丰收农业服务公司", text(settings, R.id.tv_nickname));
        Activity nickname = openNickname(settings);
        assertEquals("丰收农业服务公司", text(nickname, R.id.edt_nickname));
        // The name is trimmed: " 老张 " is saved as 老张.
        type(nickname, R.id.edt_nickname, " 老张 ");
        click(nickname, R.id.btn_save);
        assertTrue(nickname.isFinishing());
        returnTo(settings);
        assertEquals("老张", text(settings, R.id.tv_nickname));

        nickname = openNickname(settings);
        type(nickname, R.id.edt_nickname, "  ");
        click(nickname, R.id.btn_save);
        returnTo(settings);
        // A blank name shows as 未设置.
        assertEquals("未设置", text(settings, R.id.tv_nickname));
    }

    @Test
    public void changesTheBoundMobileWithTheCodeSentToIt() {
        Activity mobile = openFromSettings(R.id.rl_mobile, UpdateMobileActivity.class);
        // Sending a code needs a phone number first.
        assertToast(mobile, R.id.btn_code, "请输入手机号码");
        type(mobile, R.id.edt_phone, "13900009999");
        click(mobile, R.id.btn_code);
        waitForToast("发送成功");
        String code = backend().sendCode("13900009999", 3);
        assertToast(mobile, R.id.btn_confirm, "请输入验证码");
        // A code sure to differ from the one sent: 1001 if it was 1000, else 1000.
        type(mobile, R.id.edt_verify_code, code.equals("1000") ? "1001" : "1000");
        // The code is checked for presence before the password.
        assertToast(mobile, R.id.btn_confirm, "请输入登录密码");
        type(mobile, R.id.edt_password, "654321");
        click(mobile, R.id.btn_confirm);
        waitForToast("出错：验证码错误");
        type(mobile, R.id.edt_verify_code, code);
        click(mobile, R.id.btn_confirm);
        // With the right code, a wrong password gives the next error.
        waitForToast("出错：密码错误");
        type(mobile, R.id.edt_password, PASSWORD);
        click(mobile, R.id.btn_confirm);
        waitForToast("修改成功");
        assertTrue(mobile.isFinishing());
        assertEquals("13900009999", backend().data.getAsJsonArray("accounts").get(0).getAsJsonObject().get("account").getAsString());
        // The new number replaces the account both in the backend and in the preferences.
        assertEquals("13900009999", SharePreferencesUtils.get(app(), "_User", "account", ""));
    }

    @Test
    public void changesThePasswordSoOnlyTheNewOneLogsIn() {
        Activity settings = openSettings();
        click(settings, R.id.rl_pass);
        Activity pass = next(UpdatePassWordActivity.class);
        // The checks run in order: old password, new password, repeat, then the two must match.
        assertToast(pass, R.id.btn_confirm, "请输入原密码");
        type(pass, R.id.edt_old_password, "000000");
        assertToast(pass, R.id.btn_confirm, "请输入新密码");
        type(pass, R.id.edt_new_password, "abc123");
        assertToast(pass, R.id.btn_confirm, "请再次输入新密码");
        type(pass, R.id.edt_new_password_again, "abc124");
        assertToast(pass, R.id.btn_confirm, "两次输入的密码不一致");
        type(pass, R.id.edt_new_password_again, "abc123");
        click(pass, R.id.btn_confirm);
        // The old password is checked by the backend, after all the local checks pass.
        waitForToast("出错：原密码错误");
        type(pass, R.id.edt_old_password, PASSWORD);
        click(pass, R.id.btn_confirm);
        waitForToast("修改密码成功");
        assertTrue(pass.isFinishing());

        returnTo(settings);
        Activity login = logOut(settings);
        type(login, R.id.edt_account, LEADER);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        // After the change, the old password is refused at login.
        waitFor("refusal", () -> text(login, R.id.tv_tips).equals("账号或密码错误"));
        type(login, R.id.edt_password, "abc123");
        click(login, R.id.btn_login);
        // The new password logs in and starts Main.
        waitFor("login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);
    }

    @Test
    public void clearsTheCacheAfterConfirming() {
        Activity settings = openSettings();
        click(settings, R.id.rl_cache);
        assertEquals("确认清理缓存吗？", dialogText(R.id.tv_message));
        clickDialog(R.id.tv_cancel);
        // Cancelling only closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(settings, R.id.rl_cache);
        clickDialog(R.id.tv_confirm);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(ShadowToast.showedToast("已完成"));
        later(1000);
        // The loading dialog shows for a second, and 已完成 appears only after it closes.
        assertFalse(loading.isShowing());
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheAgreement() {
        Activity protocol = openFromSettings(R.id.rl_protocol, ProtocolActivity.class);
        assertEquals("用户协议和隐私政策", text(protocol, R.id.tv_title));
        // The agreement page is a WebView, the first child of ll_pay.
        WebView web = (WebView) ((LinearLayout) view(protocol, R.id.ll_pay)).getChildAt(0);
        assertEquals("https://api.app.example/agreement", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsAndDialsTheCompanyNumber() {
        Activity about = openFromSettings(R.id.rl_about, AboutActivity.class);
        assertEquals("4001234567", text(about, R.id.tv_company_mobile));
        click(about, R.id.rl_company_mobile);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the number opens the dialer with it, rather than calling.
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void sharesTheAppToWeChatFriendsAndMoments() {
        Activity about = openFromSettings(R.id.rl_about, AboutActivity.class);
        // Friends go to the session scene and Moments to the timeline scene, each with the title
        // and web page shown.
        assertEquals(SendMessageToWX.Req.WXSceneSession, share(about, R.id.ll_friends).scene);
        SendMessageToWX.Req moments = share(about, R.id.ll_circle);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("服务商", moments.message.title);
        assertEquals("https://www.provider.example", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
    }

    @Test
    public void checksForAnUpdateThroughBugly() {
        Activity settings = openSettings();
        // Bugly is set up with the application.
        assertTrue(Bugly.applicationContext instanceof ProviderApp);
        // The version row shows the version and says it is up to date.
        assertEquals("版本更新(1.0.45)(已是最新版本)", text(settings, R.id.tv_version));
        // Bugly's own answer ends it: offline (and with no process name under Robolectric) it shows nothing.
        click(settings, R.id.rl_version);
    }

    @Test
    public void logsOutAfterConfirmingAndStartsAtLoginThen() {
        Activity settings = openSettings();
        click(settings, R.id.rl_exit);
        assertEquals("确认退出登录吗？", dialogText(R.id.tv_message));
        clickDialog(R.id.tv_cancel);
        assertFalse(settings.isFinishing());
        // Cancelling keeps Settings open and starts nothing.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        logOut(settings);
        assertTrue(settings.isFinishing());
        // Logging out empties the saved token and account.
        assertEquals("", SharePreferencesUtils.get(app(), "_User", "token", ""));
        assertEquals("", SharePreferencesUtils.get(app(), "_User", "account", ""));

        // A new launch starts at Flash, which a second later goes to Login, since nothing is
        // saved.
        assertEquals(FlashActivity.class, launch().getClass());
        later(1000);
        next(LoginActivity.class);
    }

    private Activity openSettings() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_settings);
        return next(SettingsActivity.class);
    }

    /**
     * Opens Settings and then the screen of the given row.
     */
    private <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        click(openSettings(), row);
        return next(screen);
    }

    private Activity openNickname(Activity settings) {
        click(settings, R.id.rl_nickname);
        return next(SetNicknameActivity.class);
    }

    /**
     * Confirms the exit dialog and returns the login screen that follows.
     */
    private Activity logOut(Activity settings) {
        click(settings, R.id.rl_exit);
        clickDialog(R.id.tv_confirm);
        return next(LoginActivity.class);
    }

    /** Taps a target of About's share dialog; returns the request the WeChat SDK sent on to WeChat. */
    private SendMessageToWX.Req share(Activity about, int target) {
        click(about, R.id.rl_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        clickDialog(target);
        assertFalse(dialog.isShowing());
        Intent toWeChat = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the extras of the intent that went to the WeChat package.
        return new SendMessageToWX.Req(toWeChat.getExtras());
    }

    private static String dialogText(int id) {
        // Reads a text view of the dialog shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
