/*
 * Checks the team request form in both of its uses: applying for a new sub-team and editing the
 * leader's own team from Settings. The application test submits the empty form and fills one field
 * per rejected submit, so each of the thirteen messages must come in the order asked. The pictures
 * are real PNG files returned through the gallery pick result. The class runs in native graphics
 * mode so that the bitmap shown after upload has real pixels to compare. The outcome is checked in
 * the backend "accounts" data and, for a new team, in the team list.
 */
package com.minodex.provider.activity.mine.teamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.activity.mine.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** G6 apply for a new team (with the form's thirteen checks), G7 edit my team's information. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamRequestTest extends AppTestCase {

    @Test
    public void appliesForANewTeamAfterTheThirteenChecks() {
        Activity main = mine();
        click(main, R.id.rl_team_request);
        Activity form = next(TeamRequestActivity.class);
        // Each check first submits and expects the message, then fills the field that message
        // names.
        check(form, "请输入账号", () -> type(form, R.id.edt_account, "13800000009"));
        check(form, "请输入团队名称", () -> type(form, R.id.edt_nickname, "玄武飞防队"));
        check(form, "请输入团队人数", () -> type(form, R.id.edt_team_num, "6"));
        check(form, "请输入机器数量", () -> type(form, R.id.edt_uav_num, "2"));
        check(form, "请选择地区", () -> pickZone(form, "江苏省", "南京市", "玄武区"));
        check(form, "请输入详细地址", () -> type(form, R.id.edt_address, "中山路1号"));
        check(form, "请输入联系人名称", () -> type(form, R.id.edt_contact_name, "李娜"));
        check(form, "请输入联系人联系方式", () -> type(form, R.id.edt_contact, "13800009001"));
        check(form, "请输入负责人姓名", () -> type(form, R.id.edt_responsibility_people, "周平"));
        check(form, "请输入负责人联系方式", () -> type(form, R.id.edt_contact_responsibility_people, "13800009002"));
        // Two different colours let each picture be recognised in its own view after upload.
        check(form, "请上传头像面身份证", () -> pickPicture(form, R.id.iv_id_card_positive, 0xFFFF0000));
        check(form, "请上传国徽面身份证", () -> pickPicture(form, R.id.iv_id_card_negative, 0xFF0000FF));
        check(form, "请选择机器类型", () -> pickMachineType(form, "播种机"));
        assertEquals("江苏省南京市玄武区", text(form, R.id.tv_zone_value));
        click(form, R.id.btn_submit);
        waitFor("提交请求成功", () -> "提交请求成功".equals(okToast()));
        assertTrue(form.isFinishing());

        // The new account's parentId is 1, the leader's erpServiceId, so the team was filed as the
        // leader's sub-team.
        JsonObject team = stored("accounts", "account", "13800000009");
        assertEquals(1, team.get("parentId").getAsInt());
        assertEquals("玄武飞防队 6 2 江苏省南京市玄武区 播种机", team.get("serviceName").getAsString() + " "
                + team.get("teamNumber") + " " + team.get("uavNumber") + " " + team.get("province").getAsString()
                + team.get("city").getAsString() + team.get("district").getAsString() + " "
                + team.get("machineCategory").getAsString());
        // The card picture is stored as a URL under the backend's /files/ path, so it went through
        // the upload.
        assertTrue(team.get("cardBack").getAsString().startsWith(backend().url() + "/files/"));
        click(main, R.id.rl_team_list);
        Activity list = next(TeamListActivity.class);
        // The team list shows the person responsible and that person's phone, not the contact's.
        waitFor("the new team in the list", () -> TeamListTest.teams(list).contains("玄武飞防队 周平 13800009002"));
    }

    @Test
    public void editsMyTeamFromSettings() {
        // Gives team 1 stored card pictures, so the edit form starts with both and the test can
        // check that cardFront is kept.
        stored("accounts", "erpServiceId", 1).addProperty("cardFront", backend().url() + "/files/front");
        stored("accounts", "erpServiceId", 1).addProperty("cardBack", backend().url() + "/files/back");
        Activity main = mine();
        click(main, R.id.rl_settings);
        click(next(SettingsActivity.class), R.id.rl_team);
        Activity form = next(TeamRequestActivity.class);
        assertEquals("修改团队信息", text(form, R.id.tv_title));
        // The form fills in after loading, so the test waits until the account field shows the
        // leader's account.
        waitFor("my team", () -> text(form, R.id.edt_account).equals(LEADER));
        assertEquals(Arrays.asList("丰收农业服务公司", "12", "8", "河南省郑州市金水区", "农业路1号", "刘敏", "13800001001", "张强", "13800000001"),
                Arrays.asList(text(form, R.id.edt_nickname), text(form, R.id.edt_team_num), text(form, R.id.edt_uav_num),
                        text(form, R.id.tv_zone_value), text(form, R.id.edt_address), text(form, R.id.edt_contact_name),
                        text(form, R.id.edt_contact), text(form, R.id.edt_responsibility_people),
                        text(form, R.id.edt_contact_responsibility_people)));
        type(form, R.id.edt_address, "农业路9号");
        type(form, R.id.edt_team_num, "15");
        pickMachineType(form, "植保无人机");
        click(form, R.id.btn_submit);
        waitFor("提交修改请求成功", () -> "提交修改请求成功".equals(okToast()));
        assertTrue(form.isFinishing());
        JsonObject me = stored("accounts", "erpServiceId", 1);
        // Only the fields typed change; cardFront still points at the picture set up before.
        assertEquals("农业路9号 15 " + backend().url() + "/files/front",
                me.get("address").getAsString() + " " + me.get("teamNumber") + " " + me.get("cardFront").getAsString());
    }

    private Activity mine() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        return main;
    }

    /** Submitting shows the message of the first check that fails; then the user fills that field. */
    private void check(Activity form, String message, Runnable fill) {
        // assertToast presses submit and expects this message.
        assertToast(form, R.id.btn_submit, message);
        fill.run();
    }

    private void pickZone(Activity form, String... names) {
        click(form, R.id.rl_zone);
        for (String name : names) {
            pickItem(name);
        }
    }

    /** The gallery answers the pick with a picture of one colour, which shows once it is uploaded. */
    private void pickPicture(Activity form, int imageId, int colour) {
        // A 64 by 48 picture filled with one colour; its centre pixel is compared after upload.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, colour);
            }
        }
        // The file is named after the view id, so the two card pictures do not overwrite each
        // other.
        File file = new File(form.getCacheDir(), imageId + ".png");
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        click(form, imageId);
        // Tapping the picture has to start a pick activity for a result; this takes that request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with the file, as a gallery would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView shown = view(form, imageId);
        waitFor("the uploaded picture", () -> {
            // The view shows the picture once its drawable is a bitmap whose centre pixel has the
            // chosen colour.
            Bitmap b = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == colour;
        });
    }

    private void pickMachineType(Activity form, String name) {
        click(form, R.id.rl_uav_type);
        // The machine types come in an AlertDialog, which is shown only after they load.
        waitFor("the machine types", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pickItem(name);
        assertEquals(name, text(form, R.id.tv_uav_value));
    }

    /** The text of the latest OkToast (a toast with an icon above its text). */
    private static String okToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Gives null while there is no toast or no custom view; otherwise child 1 is the text
        // below the icon.
        return toast == null || toast.getView() == null ? null
                : ((TextView) ((ViewGroup) toast.getView()).getChildAt(1)).getText().toString();
    }
}
