package com.minodex.provider.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.robolectric.shadows.ShadowDialog;

/** What the order detail screens' tests share: the stand-in's orders and what the screens show. */
public abstract class OrderScreenTestCase extends AppTestCase {

    /** "serviceOrders" or "productOrders" with the id given, as the stand-in holds it. */
    protected static JsonObject order(String kind, int id) {
        return stored(kind, "id", id);
    }

    /** The order changes on the server (status "4r": received or paid, and rated) and the screen comes back. */
    protected void reload(Activity screen, JsonObject order, String status) {
        order.addProperty("status", Integer.parseInt(status.replace("r", "")));
        order.addProperty("serviceIsAppraise", status.endsWith("r") ? 1 : 0);
        returnTo(screen);
        waitForCalls();
    }

    /** The status label, the left and the right action, "-" for each not shown. */
    protected static String bar(Activity screen, int statusId) {
        return shown(screen, statusId) + " | " + shown(screen, R.id.tv_left) + " | " + shown(screen, R.id.btn_right);
    }

    private static String shown(Activity screen, int id) {
        TextView v = view(screen, id);
        return v.isShown() ? v.getText().toString() : "-";
    }

    /** Waits for the screen to show the bar expected (after an action and its reload). */
    protected void assertBar(Activity screen, int statusId, String expected) {
        try {
            waitFor(expected, () -> bar(screen, statusId).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, bar(screen, statusId));
        }
    }

    /** The number the dialler was last opened with. */
    protected String dialled() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getDataString();
    }

    /** The action given, confirmed in its dialog after the question expected. */
    protected void confirm(Activity screen, int button, String question) {
        click(screen, button);
        assertEquals(question, dialogMessage());
        clickDialog(R.id.tv_confirm);
    }

    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Rates the customer well on the comment screen and sends it. */
    protected void rateWell(Activity comment) {
        type(comment, R.id.edt_content, "好");
        click(comment, R.id.ll_ok_manner);
        click(comment, R.id.ll_ok_degree);
        click(comment, R.id.ll_ok_owe);
        click(comment, R.id.btn_commit);
        waitForToast("评价成功");
    }

    protected static JsonObject lastRating() {
        JsonArray ratings = backend().data.getAsJsonArray("appraises");
        return ratings.get(ratings.size() - 1).getAsJsonObject();
    }
}
