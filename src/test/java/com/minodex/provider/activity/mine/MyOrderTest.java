/*
 * Drives the order report from Main's mine tab. The report opens with a default query, and each
 * later query goes through the type and period pickers and then the query button. The first test
 * checks that each row's detail link opens the details screen that fits the order kind. The second
 * checks that a longer period takes in more orders and raises the total.
 */
package com.minodex.provider.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.fragment.ServiceOrderDetailsActivity;
import com.minodex.provider.fragment.buy.OrderDetailsActivity;

import org.junit.Test;

/** B4 the order report, from Main's mine tab. */
public class MyOrderTest extends AppTestCase {

    @Test
    public void reportShowsTheTotalAndOpensEachOrder() {
        Activity report = openReport();
        // rows reads the adapter's item count, so it counts every loaded order, not only the rows
        // on screen.
        assertEquals(33, rows(report));
        View row = row(report, R.id.rv_order, "S20240000101");
        assertEquals("服务种类：施肥", ((TextView) row.findViewById(R.id.tv_service_type)).getText().toString());
        assertEquals("订单类型：服务订单", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        // A type picked but not yet queried leaves the list shown, and its details, as they were.
        click(report, R.id.rl_order_type);
        pickItem("商品订单");
        row.findViewById(R.id.tv_check_detail).performClick();
        Activity service = next(ServiceOrderDetailsActivity.class);
        waitFor("details", () -> text(service, R.id.tv_order).equals("订单号：S20240000101"));

        // Only a query swaps the list: 商品订单 over a year gives 15 rows and ¥7535.0.
        query(report, "商品订单", "一年内", "¥7535.0");
        assertEquals(15, rows(report));
        row = row(report, R.id.rv_order, "P20240000514");
        assertEquals("商品标题：草甘膦水剂 5L", ((TextView) row.findViewById(R.id.tv_product_title)).getText().toString());
        assertEquals("订单类型：买卖订单", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        // A product order's detail link opens the product order details, not the service ones.
        row.findViewById(R.id.tv_check_detail).performClick();
        Activity product = next(OrderDetailsActivity.class);
        waitFor("details", () -> text(product, R.id.tv_order).equals("订单号：P20240000514"));
    }

    @Test
    public void halfAYearReachesBackPastNinetyDays() {
        Activity report = openReport();
        // S20240000137 is in the half-year list of 38 rows.
        query(report, "植保订单", "半年内", "¥16845.0");
        assertEquals(38, rows(report));
        row(report, R.id.rv_order, "S20240000137");
        // Widening to a year adds one more order, worth ¥450 (17295 − 16845), for 39 rows.
        query(report, "植保订单", "一年内", "¥17295.0");
        assertEquals(39, rows(report));
    }

    /** Main → mine tab → 我的订单, which opens with the service orders of the last month. */
    private Activity openReport() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.ll_order);
        Activity report = next(MyOrderActivity.class);
        // The report loads asynchronously, so the total reaching ¥13860.0 marks the first query as
        // done.
        waitFor("report", () -> text(report, R.id.tv_order_total_money).equals("¥13860.0"));
        return report;
    }

    /**
     * The type is picked before the period, then the query runs and the test waits for its call
     * before checking the total; row counts are left to the callers.
     */
    private void query(Activity report, String type, String period, String total) {
        click(report, R.id.rl_order_type);
        pickItem(type);
        click(report, R.id.rl_deadline);
        pickItem(period);
        click(report, R.id.btn_query);
        waitForCalls();
        assertEquals(total, text(report, R.id.tv_order_total_money));
    }

    private static int rows(Activity report) {
        return ((RecyclerView) view(report, R.id.rv_order)).getAdapter().getItemCount();
    }
}
