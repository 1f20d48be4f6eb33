package com.minodex.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.minodex.provider.activity.FlashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app as Android would: from the launcher intent, against the backend stand-in on this
 * machine, following each started screen as the system would start it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Accounts in the stand-in's seed: a type-0 team with sub-teams, and one of its sub-teams. */
    public static final String LEADER = "13800000001";
    public static final String MEMBER = "13800000002";
    public static final String PASSWORD = "123456";

    private static Backend sBackend;

    protected final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();

    protected static Backend backend() {
        return sBackend;
    }

    /** A stand-in with fresh seed data for each test, on the port the API clients were given. */
    @Before
    public void startBackend() {
        // A user who has allowed what the app asks for at its start.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        // Stops the stand-in last started, also from a test class in another Robolectric sandbox (its own copy of this class).
        Runnable running = (Runnable) System.getProperties().get("provider.backend.stop");
        if (running == null && System.getProperty("provider.host") != null) {
            // -Dprovider.host: a stand-in already runs there (backend() stays null).
            System.setProperty("wechat.host", System.getProperty("wechat.host", System.getProperty("provider.host")));
            return;
        }
        if (running == null) {
            sBackend = Backend.start(0);
            // The API clients read these once, when their classes load.
            System.setProperty("provider.host", sBackend.url());
            System.setProperty("wechat.host", sBackend.url());
        } else {
            running.run();
            sBackend = Backend.start(URI.create(System.getProperty("provider.host")).getPort());
        }
        Backend started = sBackend;
        System.getProperties().put("provider.backend.stop", (Runnable) started::stop);
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : mControllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
    }

    /** The first row of the stand-in's data[kind] whose key holds the value given. */
    protected static JsonObject stored(String kind, String key, Object value) {
        JsonObject row = backend().find(kind, key, new Gson().toJsonTree(value));
        assertNotNull("no " + kind + " with " + key + " " + value, row);
        return row;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest declares. */
    protected Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", info);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        return start(main);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            mControllers.add(controller);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the app asked for last, as the system would, and returns it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Lets the main looper run the work that is due now. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Waits for background calls to the stand-in while the main looper runs their results. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the loading dialog that the app's calls show has closed. */
    protected void waitForCalls() {
        waitFor("calls to end", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        return v;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) view(activity, id)).setText(value);
    }

    protected void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    /** Clicks the button given and checks the toast it shows (null: none). */
    protected void assertToast(Activity screen, int button, String expected) {
        ShadowToast.reset();
        click(screen, button);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    protected void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Picks the entry of the list dialog shown last. */
    protected void pickItem(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no item " + item);
    }

    /** Lays the list out on a 1000 x 3000 screen, so its rows have views. */
    protected static RecyclerView layOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /** Waits for the list to show a row with a text containing the one given, and returns that row. */
    protected View row(Activity activity, int listId, String text) {
        ViewGroup list = view(activity, listId);
        View[] found = new View[1];
        waitFor("row " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 50000);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = shows(list.getChildAt(i), text) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The screen comes back to the front, as when the one above it has closed. */
    protected void returnTo(Activity activity) {
        for (ActivityController<? extends Activity> controller : mControllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
                idle();
            }
        }
    }

    /** Launcher → agreement (first start) → Login. */
    protected Activity openLogin() {
        Activity flash = launch();
        assertEquals(FlashActivity.class, flash.getClass());
        clickDialog(R.id.tv_confirm);
        return next(com.minodex.provider.activity.LoginActivity.class);
    }

    /** Launcher → Login → logged in as the account given → Main. */
    protected Activity login(String account) {
        Activity login = openLogin();
        type(login, R.id.edt_account, account);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor("login", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(com.minodex.provider.activity.MainActivity.class);
    }
}
