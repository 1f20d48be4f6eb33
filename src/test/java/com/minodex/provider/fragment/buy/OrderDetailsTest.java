/*
 * Tests the buy order details screen, opened from the rows of the main screen's buy tab, together
 * with the cancel and comment screens. It shares the bar, reload, confirm and rating helpers with
 * the service tests, but reads the status label from tv_status. Confirming a buy order needs a
 * delivery person's name and phone, and a sent order offers a call to the customer.
 */
package com.minodex.provider.fragment.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.minodex.provider.R;
import com.minodex.provider.activity.mine.other.OrderCancelActivity;
import com.minodex.provider.fragment.BuyFragment;
import com.minodex.provider.fragment.OrderScreenTestCase;
import com.minodex.provider.fragment.ServiceOrderCommentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** C9, C10, C12–C15 and D1 on the buy order details, reached from the rows of Main's buy tab. */
public class OrderDetailsTest extends OrderScreenTestCase {

    @Test
    public void detailsShowTheOrder() {
        // Order 503 belongs to the own team and waits for confirmation, so the delivery name field
        // is editable.
        Activity details = open(R.id.ll_new_order, "P20240000503");
        assertEquals("团队编号：T0001", text(details, R.id.tv_code));
        assertEquals("团队名称：丰收农业服务公司", text(details, R.id.tv_name));
        assertEquals("郑单958 玉米种子", text(details, R.id.tv_title));
        assertEquals("商品类型：种子", text(details, R.id.tv_type));
        assertEquals("河南省郑州市荥阳市广武镇3号", text(details, R.id.tv_address_received));
        assertEquals("周杰", text(details, R.id.tv_name_received));
        assertEquals("13700002002", text(details, R.id.tv_phone_received));
        assertEquals("待确认发货 | 取消订单 | 确认订单", bar(details));
        assertTrue(view(details, R.id.edt_send_people_name).isEnabled());
    }

    @Test
    public void ownOrderShowsEachStatus() {
        Activity details = open(R.id.ll_new_order, "P20240000501");
        // Money shows with ¥ and one decimal.
        assertEquals("¥120.0", text(details, R.id.tv_money));
        // Status 0 shows no label, and 3 and 11 share the sent bar. "4r" removes the rating action
        // and leaves the received label.
        String[][] cases = {{"0", "- | 取消订单 | -"}, {"2", "待确认发货 | 取消订单 | 确认订单"},
                {"3", "已发货 | 联系客户 | -"}, {"11", "已发货 | 联系客户 | -"}, {"4", "已收货 | - | 去评价"},
                {"6", "申请退款中 | 取消退款 | 确认退款"}, {"8", "已取消退款 | - | -"}, {"4r", "已收货 | - | -"},
                {"7", "退款处理中 | - | -"}, {"9", "退款完成 | - | -"}, {"10", "全部完成 | - | -"},
                {"1", "已取消 | - | -"}};
        for (String[] c : cases) {
            reload(details, order(501), c[0]);
            assertEquals("status " + c[0], c[1], bar(details));
        }
    }

    @Test
    public void orderOfAnotherTeamIsReadOnlyAndCallsTeamOrCustomer() {
        // Order 505 belongs to another team: the name field is locked and both actions make calls.
        // Unlike the own-order bar, status 4 adds the to-rate wording and 5 shows the plain
        // received label.
        Activity details = open(R.id.ll_new_order, "P20240000505");
        assertEquals("待确认发货 | 联系团队 | 联系客户", bar(details));
        assertEquals("团队名称：金水飞防队", text(details, R.id.tv_name));
        assertFalse(view(details, R.id.edt_send_people_name).isEnabled());
        click(details, R.id.ll_left);
        assertEquals("tel:13800000002", dialled());
        click(details, R.id.btn_right);
        assertEquals("tel:13700002004", dialled());
        String[][] cases = {{"0", "-"}, {"1", "已取消"}, {"3", "已发货"}, {"4", "已收货，待评价"},
                {"4r", "已收货，已评价"}, {"5", "已收货"}, {"6", "申请退款中"}, {"7", "退款处理中"}, {"8", "已取消退款"},
                {"9", "退款完成"}, {"10", "全部完成"}, {"11", "已发货"}};
        for (String[] c : cases) {
            reload(details, order(505), c[0]);
            assertEquals("status " + c[0], c[1] + " | 联系团队 | 联系客户", bar(details));
        }
    }

    @Test
    public void callTheCustomerOfASentOrder() {
        Activity details = open(R.id.ll_sent, "P20240000506");
        assertEquals("孙师傅", text(details, R.id.edt_send_people_name));
        // The left action of sent order 506 asks first and only then dials the customer.
        confirm(details, R.id.ll_left, "确认联系客户吗？");
        assertEquals("tel:13700002005", dialled());
    }

    /**
     * Each attempt with a field missing passes the dialog and then names the field in a toast, the
     * name before the phone. The third attempt stores status 3 with distributorName and
     * distributorPhone; the status prints without quotes because it is stored as a number.
     */
    @Test
    public void confirmOrderNamingTheDeliveryPerson() {
        Activity details = open(R.id.ll_new_order, "P20240000503");
        confirm(details, R.id.btn_right, "是否确认订单？");
        assertEquals("请输入配送员名称", ShadowToast.getTextOfLatestToast());
        type(details, R.id.edt_send_people_name, "王师傅");
        confirm(details, R.id.btn_right, "是否确认订单？");
        assertEquals("请输入配送员手机号码", ShadowToast.getTextOfLatestToast());
        type(details, R.id.edt_send_people_phone, "13600000001");
        confirm(details, R.id.btn_right, "是否确认订单？");
        waitForToast("确认成功");
        assertBar(details, "已发货 | 联系客户 | -");
        JsonObject o = order(503);
        assertEquals("3 王师傅 13600000001", o.get("status") + " " + o.get("distributorName").getAsString() + " "
                + o.get("distributorPhone").getAsString());
    }

    @Test
    public void cancelOrderWithReason() {
        Activity details = open(R.id.ll_new_order, "P20240000501");
        confirm(details, R.id.ll_left, "确认取消订单吗？");
        Activity cancel = next(OrderCancelActivity.class);
        // No detail text is needed here; committing stores status 1 with the cause.
        assertToast(cancel, R.id.btn_commit, "请选择取消类型");
        click(cancel, R.id.rl_reason);
        pickItem("4.用户态度");
        click(cancel, R.id.btn_commit);
        waitForToast("取消订单成功");
        assertTrue(cancel.isFinishing());
        assertEquals("1 4.用户态度", order(501).get("status") + " " + order(501).get("cancelCause").getAsString());
        returnTo(details);
        assertBar(details, "已取消 | - | -");
    }

    @Test
    public void agreeToRefund() {
        Activity details = open(R.id.ll_after_buy, "P20240000511");
        // Agreeing stores status 7 and refusing, in the next test, stores 8.
        confirm(details, R.id.btn_right, "是否确认退款？");
        waitForToast("确认成功");
        assertBar(details, "退款处理中 | - | -");
        assertEquals(7, order(511).get("status").getAsInt());
    }

    @Test
    public void refuseRefund() {
        Activity details = open(R.id.ll_after_buy, "P20240000511");
        confirm(details, R.id.ll_left, "确认取消退款吗？");
        waitForToast("申请成功");
        assertBar(details, "已取消退款 | - | -");
        assertEquals(8, order(511).get("status").getAsInt());
    }

    @Test
    public void rateTheCustomer() {
        // Rating sent order 508 marks serviceIsAppraise 1 and records orderType 1, where service
        // ratings store 0.
        Activity details = open(R.id.ll_sent, "P20240000508");
        click(details, R.id.btn_right);
        rateWell(next(ServiceOrderCommentActivity.class));
        assertBar(details, "已收货 | - | -");
        assertEquals(1, order(508).get("serviceIsAppraise").getAsInt());
        assertEquals("508 1", lastRating().get("orderId") + " " + lastRating().get("orderType"));
    }

    @Test
    public void rateTheCustomerFromTheList() {
        Activity main = login(LEADER);
        tab(main, R.id.ll_sent);
        // The sent tab's row 508 offers rating on its right button, which opens the same comment
        // screen as the details.
        row(main, R.id.rv_buy_order, "P20240000508").findViewById(R.id.tv_right).performClick();
        rateWell(next(ServiceOrderCommentActivity.class));
        assertEquals("508 1", lastRating().get("orderId") + " " + lastRating().get("orderType"));
    }

    /** Main → buy tab → the order's row → its details. */
    private Activity open(int tab, String orderNo) {
        Activity main = login(LEADER);
        tab(main, tab);
        row(main, R.id.rv_buy_order, orderNo).performClick();
        // Buy orders open OrderDetailsActivity, the screen whose bar uses tv_status.
        Activity details = next(OrderDetailsActivity.class);
        // Waits for the order number, since the details fill in after their request returns.
        waitFor("details", () -> text(details, R.id.tv_order).equals("订单号：" + orderNo));
        return details;
    }

    /** A tab of the buy orders: the service tab has ids of the same names. */
    private void tab(Activity main, int id) {
        click(main, R.id.tv_buy);
        // The tap goes through BuyFragment's own view, so it reaches the buy tab's view rather
        // than the service tab's view with the same id.
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyFragment) {
                f.getView().findViewById(id).performClick();
                idle();
            }
        }
    }

    private static JsonObject order(int id) {
        return order("productOrders", id);
    }

    private static String bar(Activity details) {
        return bar(details, R.id.tv_status);
    }

    private void assertBar(Activity details, String expected) {
        assertBar(details, R.id.tv_status, expected);
    }
}
