/*
 * Tests the service order details screen, opened by tapping a row of the main screen's service
 * tab, and the cancel and comment screens reached from it. Each test opens an order by its number,
 * acts on the bar that holds a status label and two actions, and checks both what the screen shows
 * and the fields the backend stores. reload rewrites an order's status and returns to the screen,
 * so one screen is checked against many statuses in a loop. assertBar waits because the results of
 * an action appear only after the screen fetches the order again.
 */
package com.minodex.provider.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.minodex.provider.R;
import com.minodex.provider.activity.mine.other.OrderCancelActivity;

import org.junit.Test;

/** C1, C4–C8, C15 and D1 on the service order details, reached from the rows of Main's service tab. */
public class ServiceOrderDetailsTest extends OrderScreenTestCase {

    /**
     * Order 128 waits for payment. Area and amounts show as doubles (22.0, 2200.0ml) and money
     * with two decimals, in both the summary and the form. The address field is locked in this
     * status.
     */
    @Test
    public void detailsShowTheOrder() {
        Activity details = open(R.id.ll_doing, "S20240000128");
        assertEquals("客户手机号码：13900001027", text(details, R.id.tv_phone));
        assertEquals("服务内容：打药", text(details, R.id.tv_content));
        assertEquals("服务费：330.00", text(details, R.id.tv_money));
        assertEquals("面积：22.0", text(details, R.id.tv_area));
        assertEquals("河南省郑州市荥阳市广武镇1号", text(details, R.id.tv_address_received));
        assertEquals("董丽", text(details, R.id.tv_name_received));
        assertEquals("河南省郑州市荥阳市", text(details, R.id.edt_city));
        assertEquals("花生", text(details, R.id.edt_crops));
        assertEquals("液体", text(details, R.id.edt_pesticides));
        assertEquals("2200.0ml", text(details, R.id.edt_pesticides_amount));
        assertEquals("330.00", text(details, R.id.edt_total_money));
        assertEquals("330.00", text(details, R.id.tv_actual_money_value));
        assertEquals("22.0", text(details, R.id.tv_actual_mu_value));
        assertEquals("- | 取消订单 | 提醒付款", bar(details));
        assertFalse(view(details, R.id.edt_addr).isEnabled());
    }

    /**
     * Order 101 belongs to LEADER's own team. The total money field is editable only while in
     * service, status 2. "4r" sets status 4 with serviceIsAppraise 1, which removes the rating
     * action and gives the same bar as status 5; status 3 shows no label.
     */
    @Test
    public void ownOrderShowsEachStatus() {
        Activity details = open(R.id.ll_to_receive, "S20240000101");
        String[][] cases = {{"0", "未确认 | 取消订单 | -"}, {"2", "服务中 | 取消订单 | 结束作业"},
                {"3", "- | 取消订单 | 提醒付款"}, {"4", "已付款 | - | 去评价"},
                {"6", "已发起退款申请，正在处理 | 申请取消退款 | 同意退款"}, {"8", "已取消退款 | - | -"},
                {"4r", "已付款，已评价 | - | -"}, {"5", "已付款，已评价 | - | -"}, {"7", "退款处理中 | - | -"},
                {"9", "退款完成 | - | -"}, {"10", "全部完成 | - | -"}, {"1", "已取消 | - | -"}};
        for (String[] c : cases) {
            reload(details, order(101), c[0]);
            assertEquals("status " + c[0], c[1], bar(details));
            assertEquals("status " + c[0], c[0].equals("2"), view(details, R.id.edt_total_money).isEnabled());
        }
    }

    /**
     * Order 124 is allocated to another team, so whatever its status the bar offers calls to the
     * team (13800000002) and the customer, and the money field stays locked. For status 6 the
     * label here differs from the own-order bar.
     */
    @Test
    public void orderOfAnotherTeamIsReadOnlyAndCallsTeamOrCustomer() {
        Activity details = open(R.id.ll_to_receive, "S20240000124");
        assertEquals("未确认 | 联系团队 | 联系客户", bar(details));
        assertFalse(view(details, R.id.edt_total_money).isEnabled());
        click(details, R.id.ll_left);
        assertEquals("tel:13800000002", dialled());
        click(details, R.id.btn_right);
        assertEquals("tel:13900001023", dialled());
        String[][] cases = {{"1", "已取消"}, {"2", "服务中"}, {"4", "已付款，待评价"}, {"4r", "已付款，已评价"},
                {"5", "已付款，已评价"}, {"6", "申请取消退款"}, {"7", "退款处理中"}, {"8", "已取消退款"},
                {"9", "退款完成"}, {"10", "全部完成"}};
        for (String[] c : cases) {
            reload(details, order(124), c[0]);
            assertEquals("status " + c[0], c[1] + " | 联系团队 | 联系客户", bar(details));
            assertFalse(view(details, R.id.edt_total_money).isEnabled());
        }
    }

    /**
     * Committing without a cancel type is refused with a toast. Picking reason 4 and typing a
     * detail stores cancelCause and cancelDetails on order 101; back on the details, the bar shows
     * the cancelled status with no actions.
     */
    @Test
    public void cancelOrderWithReason() {
        Activity details = open(R.id.ll_to_receive, "S20240000101");
        confirm(details, R.id.ll_left, "确认取消订单吗？");
        Activity cancel = next(OrderCancelActivity.class);
        assertEquals("取消订单", text(cancel, R.id.tv_title));
        assertToast(cancel, R.id.btn_commit, "请选择取消类型");
        click(cancel, R.id.rl_reason);
        pickItem("4.天气原因无法植保");
        type(cancel, R.id.edt_reason, "大风");
        click(cancel, R.id.btn_commit);
        waitForToast("取消订单成功");
        assertTrue(cancel.isFinishing());
        assertEquals("4.天气原因无法植保", order(101).get("cancelCause").getAsString());
        assertEquals("大风", order(101).get("cancelDetails").getAsString());
        returnTo(details);
        assertBar(details, "已取消 | - | -");
    }

    @Test
    public void finishWork() {
        // The amount that the order holds already, shown with its unit, is sent as it is.
        JsonObject held = new JsonObject();
        held.addProperty("fertilizerAmount", 900);
        order(126).getAsJsonArray("serviceInfos").add(held);
        Activity details = open(R.id.ll_doing, "S20240000126");
        assertEquals("900.0g", text(details, R.id.edt_fertilizer_amount));
        // The form also needs the actual area, the crops and the fertilizer type; the amount comes
        // from the info added above.
        type(details, R.id.edt_mu_actual, "18.5");
        click(details, R.id.rl_crops);
        pickItem("小麦");
        click(details, R.id.rl_fertilizer);
        pickItem("固体");
        type(details, R.id.edt_total_money, "280");
        confirm(details, R.id.btn_right, "确认结束作业吗？");
        waitForToast("已完成作业");
        // Status 3 brings the payment-reminder bar, and the typed 280 shows as 280.00.
        assertBar(details, "- | 取消订单 | 提醒付款");
        assertEquals("280.00", text(details, R.id.tv_actual_money_value));
        JsonObject o = order(126);
        assertEquals(3, o.get("status").getAsInt());
        assertEquals(18.5, o.get("muNumberActual").getAsDouble(), 0);
        JsonObject info = o.getAsJsonArray("serviceInfos").get(0).getAsJsonObject();
        assertEquals("小麦", info.get("cropsType").getAsString());
        assertEquals("固体", info.get("fertilizerTypes").getAsString());
        // The stored 900 goes back unchanged, though the fertilizer type was picked anew.
        assertEquals(900, info.get("fertilizerAmount").getAsDouble(), 0);
    }

    /**
     * Missing either picker or any one of the five fields gives the same toast. Each field is
     * emptied and then restored, so only one is missing at a time. For the amount, 1000000 (seven
     * digits) is too large, 0 is refused and "." alone counts as empty; the field itself cuts
     * 999999.999 to 999999.99. Cancelling the last dialog leaves status 2.
     */
    @Test
    public void finishWorkChecksTheForm() {
        Activity details = open(R.id.ll_doing, "S20240000126");
        type(details, R.id.edt_mu_actual, "18");
        type(details, R.id.edt_fertilizer_amount, "900");
        assertToast(details, R.id.btn_right, "请输入完整信息");
        click(details, R.id.rl_fertilizer);
        pickItem("液体");
        assertToast(details, R.id.btn_right, "请输入完整信息");
        click(details, R.id.rl_crops);
        pickItem("小麦");
        for (int field : new int[]{R.id.edt_mu_actual, R.id.edt_addr, R.id.edt_contact_phone, R.id.edt_total_money,
                R.id.edt_fertilizer_amount}) {
            String value = text(details, field);
            type(details, field, "");
            assertToast(details, R.id.btn_right, "请输入完整信息");
            type(details, field, value);
        }
        type(details, R.id.edt_total_money, "1000000");
        assertToast(details, R.id.btn_right, "金额过大，最高只能6位，请重新输入");
        type(details, R.id.edt_total_money, "0");
        assertToast(details, R.id.btn_right, "金额需大于0，请重新输入");
        type(details, R.id.edt_total_money, ".");
        assertToast(details, R.id.btn_right, "请输入完整信息");
        type(details, R.id.edt_total_money, "280");
        type(details, R.id.edt_mu_actual, ".");
        assertToast(details, R.id.btn_right, "请输入完整信息");
        type(details, R.id.edt_mu_actual, "18");
        type(details, R.id.edt_total_money, "999999.999");
        assertEquals("999999.99", text(details, R.id.edt_total_money));
        click(details, R.id.btn_right);
        assertEquals("确认结束作业吗？", dialogMessage());
        clickDialog(R.id.tv_cancel);
        assertEquals(2, order(126).get("status").getAsInt());
    }

    /**
     * Order 125 hides the fertilizer picker and needs a pesticide type beside its amount. Order
     * 127 hides the pesticide picker and reaches the dialog with area and crops alone. Backing out
     * of the first details lets the same main screen open the second.
     */
    @Test
    public void finishWorkAsksForTheAmountsOfTheServiceType() {
        Activity main = login(LEADER);
        Activity spraying = open(main, R.id.ll_doing, "S20240000125");
        assertFalse(view(spraying, R.id.rl_fertilizer).isShown());
        type(spraying, R.id.edt_mu_actual, "25");
        click(spraying, R.id.rl_crops);
        pickItem("玉米");
        type(spraying, R.id.edt_pesticides_amount, "300");
        assertToast(spraying, R.id.btn_right, "请输入完整信息");
        click(spraying, R.id.rl_pesticides);
        pickItem("粉剂");
        click(spraying, R.id.btn_right);
        assertEquals("确认结束作业吗？", dialogMessage());
        clickDialog(R.id.tv_cancel);
        click(spraying, R.id.iv_back);
        Activity sowing = open(main, R.id.ll_doing, "S20240000127");
        assertFalse(view(sowing, R.id.rl_pesticides).isShown());
        type(sowing, R.id.edt_mu_actual, "40");
        click(sowing, R.id.rl_crops);
        pickItem("小麦");
        click(sowing, R.id.btn_right);
        assertEquals("确认结束作业吗？", dialogMessage());
    }

    /**
     * The reminder sends its request but leaves the status, so the bar stays as it was.
     */
    @Test
    public void remindPayment() {
        Activity details = open(R.id.ll_doing, "S20240000128");
        click(details, R.id.btn_right);
        waitForToast("提醒成功");
        assertBar(details, "- | 取消订单 | 提醒付款");
    }

    /**
     * Agreeing stores status 7; refusing order 135 in the next test stores 8.
     */
    @Test
    public void agreeToRefund() {
        Activity details = open(R.id.ll_after_buy, "S20240000134");
        confirm(details, R.id.btn_right, "确认同意退款吗？");
        waitForToast("确认退款成功，退款正在处理中");
        assertBar(details, "退款处理中 | - | -");
        assertEquals(7, order(134).get("status").getAsInt());
    }

    @Test
    public void refuseRefund() {
        Activity details = open(R.id.ll_after_buy, "S20240000135");
        confirm(details, R.id.ll_left, "确认取消退款吗？");
        waitForToast("取消退款成功");
        assertBar(details, "已取消退款 | - | -");
        assertEquals(8, order(135).get("status").getAsInt());
    }

    /**
     * The comment screen checks content (spaces alone are refused), then attitude, cooperation and
     * arrears, one toast each. The stored rating reads 130 0: 1 0 1: order id, type 0 for a
     * service order, attitude 1 from the ok choice, cooperate 0 from the not-ok choice, and
     * isRepudiation 1 from the not-ok arrears choice.
     */
    @Test
    public void rateTheCustomer() {
        Activity details = open(R.id.ll_finished, "S20240000130");
        click(details, R.id.btn_right);
        Activity comment = next(ServiceOrderCommentActivity.class);
        type(comment, R.id.edt_content, "  ");
        assertToast(comment, R.id.btn_commit, "请输入评价内容");
        type(comment, R.id.edt_content, "爽快");
        assertToast(comment, R.id.btn_commit, "请选择客户的态度");
        click(comment, R.id.ll_ok_manner);
        assertToast(comment, R.id.btn_commit, "请选择客户的配合度");
        click(comment, R.id.ll_not_ok_degree);
        assertToast(comment, R.id.btn_commit, "请选择客户是否拖欠款项");
        click(comment, R.id.ll_not_ok_owe);
        click(comment, R.id.btn_commit);
        waitForToast("评价成功");
        assertTrue(comment.isFinishing());
        assertBar(details, "已付款，已评价 | - | -");
        JsonObject rating = lastRating();
        assertEquals("130 0: 1 0 1 爽快", rating.get("orderId") + " " + rating.get("orderType") + ": "
                + rating.get("attitude") + " " + rating.get("cooperate") + " " + rating.get("isRepudiation") + " "
                + rating.get("appraiseContent").getAsString());
    }

    /**
     * The right button of row 131 in the finished list opens the same comment screen. Rating sets
     * serviceIsAppraise to 1 and stores orderType 0.
     */
    @Test
    public void rateTheCustomerFromTheList() {
        Activity main = login(LEADER);
        click(main, R.id.ll_finished);
        row(main, R.id.rv_service_order, "S20240000131").findViewById(R.id.tv_right).performClick();
        rateWell(next(ServiceOrderCommentActivity.class));
        assertEquals(1, order(131).get("serviceIsAppraise").getAsInt());
        assertEquals(0, lastRating().get("orderType").getAsInt());
    }

    /** Main → service tab → the order's row → its details. */
    private Activity open(int tab, String orderNo) {
        return open(login(LEADER), tab, orderNo);
    }

    private Activity open(Activity main, int tab, String orderNo) {
        click(main, tab);
        // Tapping the whole row, not one of its buttons, opens the details.
        row(main, R.id.rv_service_order, orderNo).performClick();
        Activity details = next(ServiceOrderDetailsActivity.class);
        // The details fill in only after their request returns, so the test waits for this order
        // number before any check.
        waitFor("details", () -> text(details, R.id.tv_order).equals("订单号：" + orderNo));
        return details;
    }

    private static JsonObject order(int id) {
        return order("serviceOrders", id);
    }

    private static String bar(Activity details) {
        return bar(details, R.id.tv_order_status);
    }

    private void assertBar(Activity details, String expected) {
        assertBar(details, R.id.tv_order_status, expected);
    }
}
