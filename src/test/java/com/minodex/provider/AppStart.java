/*
 * Drives a full launch and login through AppTestCase.login. It then waits for the main screen's
 * first load to end and renders that screen's decor view into a bitmap, which it writes as a PNG.
 */
package com.minodex.provider;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Not a test: starts the app from its launcher, accepts the agreement, logs in, prints the screen
 * it reached and saves it to target/screen.png. Run with -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test
    public void startAndLogIn() throws IOException {
        Activity screen = login(LEADER);
        // getLatestDialog cannot be null here, because the agreement dialog shown by the login
        // flow already counts as a dialog.
        waitFor("the screen's first load", () -> !ShadowDialog.getLatestDialog().isShowing());
        System.out.println("Reached screen: " + screen.getClass().getSimpleName());

        View root = screen.getWindow().getDecorView();
        // On the configured 360x640dp screen at xhdpi (2x), the decor view is about 720 x 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("user.dir"), "target/screen.png");
        // Creates target/ if it is missing, so the stream can open.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
