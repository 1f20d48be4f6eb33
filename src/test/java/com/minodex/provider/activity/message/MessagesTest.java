/*
 * Tests the message centre and its three lists against data edited in the local backend. Notices
 * are appended to the backend's pushes array before a screen loads them. Rows are read by
 * scrolling the RecyclerView and joining the texts of the row's views. Push delivery is simulated
 * by running the started intent services by hand. The row counts assume each adapter has one extra
 * item besides the data rows.
 */
package com.minodex.provider.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.fragment.ServiceOrderDetailsActivity;
import com.minodex.provider.fragment.buy.OrderDetailsActivity;
import com.minodex.provider.service.GeTuiIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** E1 message centre, E2 official notices, E3/E4 order messages open their orders, E5 push messages. */
public class MessagesTest extends AppTestCase {

    @Test
    public void centreOpensEachKindOfMessage() {
        Activity centre = openCentre(login(LEADER));
        click(centre, R.id.rl_official_message);
        next(OfficialMessageActivity.class);
        click(centre, R.id.rl_order_message);
        assertEquals("服务订单消息通知", text(next(OrderMessageActivity.class), R.id.tv_title));
        click(centre, R.id.rl_product_message);
        assertEquals("商品订单消息通知", text(next(ProductMessageActivity.class), R.id.tv_title));
    }

    @Test
    public void officialNoticesPageRefreshAndRetry() {
        // Nine notices plus the seeded ones make twelve, newest first: ten on page one, where 旧公告9
        // follows the seeded ones at row 3, and two on page two, ending with 旧公告1 at row 11.
        for (int i = 1; i <= 9; i++) {
            addNotice("旧公告" + i, "2000-01-0" + i + " 08:00:00");
        }
        String date = backend().data.getAsJsonArray("pushes").get(0).getAsJsonObject().get("createDate").getAsString();
        Activity official = openList(LEADER, R.id.rl_official_message, OfficialMessageActivity.class);
        RecyclerView rv = view(official, R.id.rv_message_official);
        // The page size is ten.
        waitFor("page 1", () -> rows(rv) == 10);
        assertEquals(date + " 平台公告：春季植保作业补贴申报开始", row(rv, 0));
        assertEquals("2000-01-09 08:00:00 旧公告9", row(rv, 3));
        // Scrolling to the end loads the next page.
        rv.scrollToPosition(10);
        waitFor("page 2", () -> rows(rv) == 12);
        assertEquals("2000-01-01 08:00:00 旧公告1", row(rv, 11));

        // Its date is later than all the others, so it must come first after the refresh.
        addNotice("新公告", "2100-01-01 08:00:00");
        SwipeRefreshLayout srl = view(official, R.id.srl_msg);
        pull(srl);
        waitFor("refresh", () -> rows(rv) == 10 && row(rv, 0).endsWith("新公告"));
        assertFalse(srl.isRefreshing());
        rv.scrollToPosition(10);
        // There are thirteen notices now, so page two adds the last three.
        waitFor("page 2", () -> rows(rv) == 13);
        // btn_again reloads from page one, so the count drops back to ten.
        click(official, R.id.btn_again);
        waitFor("page 1 again", () -> rows(rv) == 10);
        assertEquals("2100-01-01 08:00:00 新公告", row(rv, 0));
    }

    @Test
    public void noNoticesShowsTheEmptyView() {
        // MEMBER has no notices, so the empty view replaces the refresh layout.
        Activity official = openList(MEMBER, R.id.rl_official_message, OfficialMessageActivity.class);
        waitFor("empty view", () -> view(official, R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(official, R.id.srl_msg).getVisibility());
    }

    @Test
    public void serviceOrderMessageOpensItsOrder() {
        openOrder(R.id.rl_order_message, OrderMessageActivity.class, 1, "S20240000102", ServiceOrderDetailsActivity.class);
    }

    @Test
    public void productOrderMessageOpensItsOrder() {
        openOrder(R.id.rl_product_message, ProductMessageActivity.class, 3, "P20240000511", OrderDetailsActivity.class);
    }

    @Test
    public void pushShowsTheMessageDotUntilTheCentreIsOpened() {
        Activity main = login(LEADER);
        assertEquals(PushManager.getInstance().getClientid(app()),
                backend().data.getAsJsonArray("accounts").get(0).getAsJsonObject().get("pushCid").getAsString());
        View dot = view(main, R.id.v_message_dot);
        // Drains the services started by login, so only the later delivery can change the dot.
        runPushServices();
        assertEquals(View.GONE, dot.getVisibility());
        // The receiving service does not read the payload; any message shows the dot.
        PushManager.getInstance().deliver(app(), "{\"orderId\": 101}".getBytes());
        runPushServices();
        assertEquals(View.VISIBLE, dot.getVisibility());
        openCentre(main);
        assertEquals(View.GONE, dot.getVisibility());
    }

    private Activity openCentre(Activity main) {
        click(main, R.id.tv_message);
        return next(MessageSortActivity.class);
    }

    private Activity openList(String account, int kind, Class<? extends Activity> list) {
        Activity centre = openCentre(login(account));
        click(centre, kind);
        return next(list);
    }

    private void openOrder(int kind, Class<? extends Activity> list, int position, String orderNo, Class<? extends Activity> details) {
        RecyclerView rv = view(openList(LEADER, kind, list), R.id.rv_message_order);
        // Waits until the row at position exists, since rows() counts data rows only.
        waitFor("rows", () -> rows(rv) > position);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(texts(item).contains(orderNo));
        item.performClick();
        Activity order = next(details);
        // The details screen loads its order asynchronously, so the order-number text is awaited.
        waitFor("order", () -> text(order, R.id.tv_order).equals("订单号：" + orderNo));
    }

    private static void addNotice(String title, String date) {
        JsonObject notice = new JsonObject();
        notice.addProperty("erpServiceId", 1);
        notice.addProperty("pushType", 1);
        notice.addProperty("title", title);
        notice.addProperty("pushContent", title);
        notice.addProperty("createDate", date);
        // The notice is appended to the backend data directly and is returned by the next request.
        backend().data.getAsJsonArray("pushes").add(notice);
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount() - 1;
    }

    private String row(RecyclerView rv, int position) {
        // Scrolls first so that the holder at position is bound; findViewHolderForAdapterPosition
        // returns null for an unbound row.
        rv.scrollToPosition(position);
        idle();
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = texts(((ViewGroup) v).getChildAt(i));
            // Joins descendant texts depth first with single spaces and skips empty ones. For
            // example, a date view and a title view give "date title", as in the row assertions.
            all.append(all.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return all.toString();
    }

    /** The user's pull: the spinner shows and the screen's refresh listener runs. */
    private void pull(SwipeRefreshLayout srl) {
        try {
            // setRefreshing does not call the refresh listener. The listener is therefore read
            // from its private field and called right after the spinner is shown.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Runs the push intent services started so far, as the system would. */
    private void runPushServices() {
        // Robolectric only records started services. Each push intent service is run through
        // create, handleIntent and destroy, and other intents are dropped from the queue.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            if (GeTuiIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(GeTuiIntentService.class, intent).create().handleIntent().destroy();
            }
        }
        // Runs the main-looper work that the handling posted, such as view updates.
        idle();
    }
}
