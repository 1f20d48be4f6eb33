/*
 * Checks the sub-team screens reached from the Mine tab: the team list and its add row, deleting
 * ticked teams, a team's staff and machine counts, and its service orders. openTeamDetails builds
 * on openTeamList, which waits until both sub-teams are shown. The order test first moves extra
 * orders in the backend data to sub-team 2 before any screen opens, so that tab needs a second
 * page. teams() is shared with TeamRequestTest, which checks that a newly requested team appears
 * in this list.
 */
package com.minodex.provider.activity.mine.teamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** G5 my sub-teams, G8 delete sub-teams, G9 a sub-team's numbers, G10 its service orders. */
public class TeamListTest extends AppTestCase {

    @Test
    public void listsMySubTeams() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        // A leader has no superior, so the row for one is hidden.
        assertEquals(View.GONE, view(main, R.id.rl_my_last).getVisibility());
        click(main, R.id.rl_team_list);
        Activity list = next(TeamListActivity.class);
        waitFor("teams", () -> teams(list).size() == 2);
        assertEquals(Arrays.asList("金水飞防队 王刚 13800000002", "中牟农机队 赵亮 13800000003"), teams(list));
        // Position 2 is the trailing row after the two teams; its add button opens the request
        // form.
        rowAt(list, 2).findViewById(R.id.tv_add_team).performClick();
        next(TeamRequestActivity.class);
    }

    @Test
    public void deletesTickedSubTeamsAfterConfirming() {
        Activity list = openTeamList();
        click(list, R.id.ll_edit);
        // Pressing delete with nothing ticked only shows a toast.
        rowAt(list, 2).findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择需要删除的团队", ShadowToast.getTextOfLatestToast());
        // Ticks row 1, 中牟农机队, which the backend data later shows as erpServiceId 3.
        rowAt(list, 1).findViewById(R.id.iv_choose).performClick();
        rowAt(list, 2).findViewById(R.id.btn_delete).performClick();
        idle();
        clickDialog(R.id.tv_confirm);
        waitForToast("删除成功");
        waitFor("reload", () -> teams(list).size() == 1);
        assertEquals("金水飞防队 王刚 13800000002", teams(list).get(0));
        assertEquals("编辑", text(list, R.id.tv_op));
        // No account with erpServiceId 3 remains, so the delete reached the backend.
        for (JsonElement a : backend().data.getAsJsonArray("accounts")) {
            assertFalse(a.getAsJsonObject().get("erpServiceId").getAsInt() == 3);
        }
    }

    @Test
    public void showsASubTeamsNumbers() {
        Activity details = openTeamDetails();
        waitFor("numbers", () -> text(details, R.id.tv_num_service).equals("5人"));
        assertEquals("3架", text(details, R.id.tv_num_fly));
    }

    @Test
    public void followsASubTeamsServiceOrders() {
        // 22 more unconfirmed orders for the sub-team, so its 工作中 tab has two pages.
        for (JsonElement o : backend().data.getAsJsonArray("serviceOrders")) {
            // Ids 101 to 122 are the 22 orders moved to sub-team 2.
            int id = o.getAsJsonObject().get("id").getAsInt();
            if (id >= 101 && id <= 122) {
                o.getAsJsonObject().addProperty("allocErpServiceId", 2);
            }
        }
        Activity details = openTeamDetails();
        click(details, R.id.tv_order_status);
        Activity status = next(OrderStatusActivity.class);
        // 24 in progress means the 22 moved orders plus 2 the sub-team already had.
        waitFor("counts", () -> text(status, R.id.tv_working).equals("工作中(24)"));
        assertEquals("已确认(1)", text(status, R.id.tv_confirmed));
        RecyclerView orders = view(status, R.id.rv_service_order);
        // The adapter holds one more item than the orders shown: 21 means the first page of 20,
        // and 25 means all 24 after the second page.
        waitFor("first page", () -> orders.getAdapter().getItemCount() == 21);
        // Scrolling to the last item asks for the next page.
        layOut(orders).scrollToPosition(20);
        waitFor("second page", () -> orders.getAdapter().getItemCount() == 25);

        click(status, R.id.ll_confirmed);
        // Two items means the one confirmed order plus the extra item.
        waitFor("confirmed tab", () -> orders.getAdapter().getItemCount() == 2);
        View row = layOut(orders).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单号：S20240000202", ((TextView) row.findViewById(R.id.tv_order)).getText().toString());
        row.performClick();
        Activity order = next(ServiceOrderStatusDetailsActivity.class);
        waitFor("order", () -> text(order, R.id.tv_order).equals("订单号：S20240000202"));
        assertEquals("服务中", text(order, R.id.tv_order_status));
        assertEquals("杨帆", text(order, R.id.edt_contact_name));
        // Opened from a sub-team's orders, the order details hide their bottom navigation.
        assertEquals(View.GONE, view(order, R.id.ll_nav_bottom).getVisibility());
    }

    private Activity openTeamList() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_team_list);
        Activity list = next(TeamListActivity.class);
        waitFor("teams", () -> teams(list).size() == 2);
        return list;
    }

    private Activity openTeamDetails() {
        Activity list = openTeamList();
        rowAt(list, 0).performClick();
        return next(TeamDetailsActivity.class);
    }

    private static View rowAt(Activity list, int position) {
        return layOut(view(list, R.id.rv_team_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** "name leader phone" of each team row, without the add/delete row. */
    static List<String> teams(Activity list) {
        RecyclerView rv = view(list, R.id.rv_team_list);
        List<String> teams = new ArrayList<>();
        // A missing adapter yields an empty list, so callers can poll with waitFor before the
        // first load ends.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount() - 1; i++) {
            View row = rowAt(list, i);
            teams.add(((TextView) row.findViewById(R.id.tv_team_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_team_person)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_team_person_phone)).getText());
        }
        return teams;
    }
}
