package com.minodex.provider.activity.mine.teamlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class T7ScratchTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_team_request);
        Activity form = next(TeamRequestActivity.class);
        click(form, R.id.rl_zone);
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("DLG " + d + " items " + java.util.Arrays.toString(shadowOf(d).getItems()));
        shadowOf(d).clickOnItem(0);
        idle();
        d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(0); idle();
        d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(0); idle();
        System.out.println("ZONE " + text(form, R.id.tv_zone_value));
        click(form, R.id.rl_uav_type);
        waitFor("dlg", () -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog sd = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("LV " + sd.getListView() + " " + sd.getListView().getAdapter().getCount() + " " + sd.getListView().getAdapter().getItem(1));
        sd.getListView().performItemClick(null, 1, 1);
        idle();
        System.out.println("UAV " + text(form, R.id.tv_uav_value) + " showing " + sd.isShowing());

        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0xFF0000);
        File f = new File(form.getCacheDir(), "front.png");
        ImageIO.write(img, "png", f);
        click(form, R.id.iv_id_card_positive);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        System.out.println("PICK " + pick);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ImageView iv = view(form, R.id.iv_id_card_positive);
        Drawable before = iv.getDrawable();
        waitFor("pic", () -> iv.getDrawable() != before);
        later(500);
        for (int i = 0; i < 50; i++) { Thread.sleep(20); idle(); }
        Drawable dr = iv.getDrawable();
        System.out.println("DR " + dr + " " + iv.getWidth() + "x" + iv.getHeight());
        if (dr instanceof BitmapDrawable) { Bitmap b = ((BitmapDrawable) dr).getBitmap(); System.out.println("BMP " + b.getWidth() + "x" + b.getHeight() + " px " + Integer.toHexString(b.getPixel(b.getWidth()/2, b.getHeight()/2))); }
    }
}
