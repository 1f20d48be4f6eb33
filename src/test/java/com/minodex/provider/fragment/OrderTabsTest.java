/*
 * Drives the order tabs of the main screen under Robolectric. Each test logs in, finds the tab
 * fragment's view and its RecyclerView, then taps tabs, rows and row buttons. It checks row
 * counts, order numbers, visible buttons and the records the backend holds afterwards. mTab and
 * mList, set by open, are the state every other helper reads, so openService or openBuy must run
 * first. Reloads are awaited with waitFor rather than asserted at once, since the list changes
 * only after its requests return.
 */
package com.minodex.provider.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minodex.provider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** B1 to B3 and the list actions C2, C3, C6, C7, C8, C11, C13, C14, C15 on Main's order tabs. */
public class OrderTabsTest extends OrderScreenTestCase {

    /**
     * An account whose team has no sub-teams; allocateWithoutSubTeamsOnlyWarns uses it so
     * allocation has no team to offer.
     */
    private static final String NO_TEAMS = "13800000003";

    /**
     * Root view of the tab fragment found by open; click, label, search and pullToRefresh look ids
     * up inside it, so ids that both tabs use resolve to the tab under test.
     */
    private View mTab;
    /**
     * The tab's order list, read by rows and row.
     */
    private RecyclerView mList;

    /**
     * The counts arrive with the server's reply, so the test waits on the doing label first. The
     * to-receive count of 24 is the 20 first-page rows plus the 4 that page two adds in the paging
     * test. The finished label carries no count.
     */
    @Test
    public void serviceTabsListTheirStatusesWithCounts() {
        openService(LEADER);
        waitFor("counts", () -> label(R.id.tv_doing).equals("进行中(5)"));
        assertEquals("待接单(24)", label(R.id.tv_to_receive));
        assertEquals("已完成", label(R.id.tv_finished));
        assertEquals(20, rows());
        // no(101) gives 订单号：S20240000101, the first row of the to-receive tab.
        assertEquals(no(101), orderNo(0));
        showTab(R.id.ll_doing, 5, no(125));
        showTab(R.id.ll_finished, 4, no(130));
        showTab(R.id.ll_after_buy, 6, no(134));
    }

    /**
     * Button labels read left/right joined by "/" as buttons builds them. Row 4 is order 124,
     * already allocated, so only one label shows.
     */
    @Test
    public void serviceRowsOfferTheActionsOfTheirStatus() throws Exception {
        openService(LEADER);
        assertEquals("分配订单/确认订单", buttons(0));
        assertEquals(no(124), orderNo(4));
        assertEquals("该订单已分配", buttons(4));
        showTab(R.id.ll_doing, 5, no(125));
        assertEquals("测量土地/查看详情", buttons(0));
        assertEquals("提醒付款", buttons(3));
        showTab(R.id.ll_finished, 4, no(130));
        assertEquals("评价", buttons(0));
        assertEquals("查看详情", buttons(2));
        // A status with no action clears the buttons that the row showed before.
        order("serviceOrders", 130).addProperty("status", 5);
        // The wait also checks the row count, so it passes only once the refreshed page has
        // replaced the old one.
        pullToRefresh(R.id.srl_service_order);
        waitFor("reload", () -> rows() == 4 && buttons(0).isEmpty());
        showTab(R.id.ll_after_buy, 6, no(134));
        assertEquals("取消退款/同意退款", buttons(0));
        assertEquals("查看详情", buttons(1));
    }

    /**
     * With 20 rows the adapter holds 21 items, so row(20) scrolls to the footer and the list
     * fetches page two, 24 rows in all. Index 24 is then the footer again, and its tv_info reads
     * the no-more text.
     */
    @Test
    public void serviceListPagesByTwentyAndPullingRefreshesFromPageOne() throws Exception {
        openService(LEADER);
        assertEquals(20, rows());
        row(20);
        waitFor("page 2", () -> rows() == 24);
        assertEquals("没有更多了", ((TextView) row(24).findViewById(R.id.tv_info)).getText().toString());

        // Moving order 101 out of to-receive before the pull makes the refreshed first page start
        // at 102, and the count drops from 24 to 23. This shows that the refresh restarts at page
        // one and fetches the counts again.
        order("serviceOrders", 101).addProperty("status", 2);
        pullToRefresh(R.id.srl_service_order);
        waitFor("page 1 again", () -> rows() == 20 && label(R.id.tv_to_receive).equals("待接单(23)"));
        assertEquals(no(102), orderNo(0));
    }

    /**
     * MEMBER sees two to-receive orders, including 124, which the leader's list shows as
     * allocated; here it still offers allocate and confirm. The after-buy tab is empty, so the
     * empty view replaces the refresh layout until a tab with rows is shown.
     */
    @Test
    public void subTeamListsTheOrderAllocatedToItAndAnEmptyTab() {
        openService(MEMBER);
        assertEquals(2, rows());
        assertEquals(no(124), orderNo(1));
        assertEquals("分配订单/确认订单", buttons(1));
        click(R.id.ll_after_buy);
        waitFor("empty view", () -> mTab.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mTab.findViewById(R.id.srl_service_order).getVisibility());
        showTab(R.id.ll_to_receive, 2, no(201));
        assertEquals(View.GONE, mTab.findViewById(R.id.ll_empty).getVisibility());
    }

    /**
     * The keyword stays in the field, so switching to after-buy filters that tab too, leaving one
     * row (137). A phone number also works as a keyword: 13900001033 finds 134.
     */
    @Test
    public void searchFindsByNameOrPhoneAndKeepsTheKeywordAcrossTabs() {
        openService(LEADER);
        search("李四");
        waitFor("search", () -> rows() == 1);
        assertEquals(no(101), orderNo(0));
        showTab(R.id.ll_after_buy, 1, no(137));
        search("13900001033");
        waitFor("search", () -> rows() == 1 && orderNo(0).equals(no(134)));
    }

    /**
     * act confirms row 0's right button. After the reload, 101 leaves to-receive (24 to 23) and
     * joins doing (5 to 6) at its head.
     */
    @Test
    public void confirmMovesTheOrderToDoing() {
        openService(LEADER);
        act(0, R.id.tv_right, "是否确认订单？");
        waitForToast("确认成功");
        assertEquals(2, order("serviceOrders", 101).get("status").getAsInt());
        waitFor("reload", () -> rows() == 20 && label(R.id.tv_to_receive).equals("待接单(23)")
                && label(R.id.tv_doing).equals("进行中(6)"));
        assertEquals(no(102), orderNo(0));
        showTab(R.id.ll_doing, 6, no(101));
    }

    /**
     * Allocation asks twice, before the team list and after the pick, and the second question ends
     * in an ASCII "?". Picking index 1 stores team id 3 as allocErpServiceId.
     */
    @Test
    public void allocateHandsTheOrderToTheChosenSubTeam() {
        openService(LEADER);
        act(0, R.id.tv_left, "确认分配订单吗？");
        pickTeam(1, "中牟农机队");
        assertEquals("确认分配订单吗?", dialogMessage());
        clickDialog(R.id.tv_confirm);
        waitForToast("分配成功");
        assertEquals(3, order("serviceOrders", 101).get("allocErpServiceId").getAsInt());
        waitFor("reload", () -> rows() == 20);
        assertEquals("该订单已分配", buttons(0));
    }

    /**
     * Only a toast appears; the latest dialog must not be an AlertDialog, the type that pickTeam
     * waits for.
     */
    @Test
    public void allocateWithoutSubTeamsOnlyWarns() {
        openService(NO_TEAMS);
        act(0, R.id.tv_left, "确认分配订单吗？");
        waitForToast("无下级团队，没有可以分配订单的团队");
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /**
     * Row 3 of the doing tab is order 128. Its right button is clicked without a confirm step, and
     * the toast alone is checked.
     */
    @Test
    public void remindThePayingCustomer() {
        openService(LEADER);
        showTab(R.id.ll_doing, 5, no(125));
        assertEquals(no(128), orderNo(3));
        row(3).findViewById(R.id.tv_right).performClick();
        waitForToast("提醒成功");
    }

    /**
     * Agreeing stores status 7 and refusing stores 8. Either way the row stays in after-buy with 6
     * rows, and only the details button remains.
     */
    @Test
    public void agreeToAServiceRefund() {
        openService(LEADER);
        showTab(R.id.ll_after_buy, 6, no(134));
        act(0, R.id.tv_right, "确认同意退款吗？");
        waitForToast("确认成功");
        assertEquals(7, order("serviceOrders", 134).get("status").getAsInt());
        waitFor("reload", () -> rows() == 6);
        assertEquals("查看详情", buttons(0));
    }

    @Test
    public void refuseAServiceRefund() {
        openService(LEADER);
        showTab(R.id.ll_after_buy, 6, no(134));
        act(0, R.id.tv_left, "确认取消退款吗？");
        waitForToast("取消成功");
        assertEquals(8, order("serviceOrders", 134).get("status").getAsInt());
        waitFor("reload", () -> rows() == 6);
        assertEquals("查看详情", buttons(0));
    }

    /**
     * ll_contact_user opens the dialler with the phone that the row shows; dialled reads the
     * intent of the next started activity.
     */
    @Test
    public void callTheCustomerOfARow() {
        openService(LEADER);
        assertEquals("客户手机号码：13900001000", ((TextView) row(0).findViewById(R.id.tv_phone)).getText().toString());
        row(0).findViewById(R.id.ll_contact_user).performClick();
        assertEquals("tel:13900001000", dialled());
    }

    /**
     * The buy tab opens on new orders with 5 rows. In the sent tab, row 2 is order 508, which
     * offers rating until its status becomes 5; after that its buttons are empty.
     */
    @Test
    public void buyTabsListTheirStatusesAndActions() throws Exception {
        openBuy();
        assertEquals(5, rows());
        assertEquals(no(501), orderNo(0));
        assertEquals("查看详情", buttons(0));
        assertEquals("分配订单/确认订单", buttons(1));
        assertEquals("该订单已分配", buttons(4));
        showTab(R.id.ll_sent, 5, no(506));
        assertEquals("去评价", buttons(2));
        order("productOrders", 508).addProperty("status", 5);
        pullToRefresh(R.id.srl_buy_order);
        waitFor("reload", () -> rows() == 5 && buttons(2).isEmpty());
        showTab(R.id.ll_after_buy, 5, no(511));
        assertEquals("取消退款/同意退款", buttons(0));
    }

    /**
     * Twenty copies of order 502 with ids 701 to 720 make the list longer than one page. The 5
     * rows plus 20 copies give 25 after page two, and the refresh drops back to the first 20.
     */
    @Test
    public void buyListPagesByTwentyAndPullingRefreshesFromPageOne() throws Exception {
        for (int id = 701; id <= 720; id++) {
            JsonObject copy = order("productOrders", 502).deepCopy();
            copy.addProperty("id", id);
            backend().data.getAsJsonArray("productOrders").add(copy);
        }
        openBuy();
        assertEquals(20, rows());
        row(20);
        waitFor("page 2", () -> rows() == 25);
        pullToRefresh(R.id.srl_buy_order);
        waitFor("page 1 again", () -> rows() == 20);
    }

    /**
     * Buy allocation shows no question before the team list. Picking index 0 stores team id 2 on
     * order 503.
     */
    @Test
    public void allocateABuyOrder() {
        openBuy();
        row(1).findViewById(R.id.tv_left).performClick();
        pickTeam(0, "金水飞防队");
        waitForToast("分配成功");
        assertEquals(2, order("productOrders", 503).get("allocErpServiceId").getAsInt());
        waitFor("reload", () -> rows() == 5);
        assertEquals("该订单已分配", buttons(1));
    }

    @Test
    public void agreeToABuyRefund() {
        openBuy();
        showTab(R.id.ll_after_buy, 5, no(511));
        act(0, R.id.tv_right, "确认同意退款？");
        waitForToast("确认成功");
        assertEquals(7, order("productOrders", 511).get("status").getAsInt());
        waitFor("reload", () -> rows() == 5);
        assertEquals("查看详情", buttons(0));
    }

    /**
     * Only the stored status is checked here, not the reloaded list.
     */
    @Test
    public void refuseABuyRefund() {
        openBuy();
        showTab(R.id.ll_after_buy, 5, no(511));
        act(0, R.id.tv_left, "确认取消退款吗？");
        waitForToast("取消成功");
        assertEquals(8, order("productOrders", 511).get("status").getAsInt());
    }

    /** Launcher → Login → Main, whose first tab is the service orders; waits for its first page. */
    private void openService(String account) {
        // LEADER's main screen opens on the service tab, so no tab is tapped before open.
        open((AppCompatActivity) login(account), ServiceFragment.class, R.id.rv_service_order);
    }

    private void openBuy() {
        // The buy tab is reached by tapping tv_buy before its fragment is looked up.
        AppCompatActivity main = (AppCompatActivity) login(LEADER);
        click(main, R.id.tv_buy);
        open(main, BuyFragment.class, R.id.rv_buy_order);
    }

    private void open(AppCompatActivity main, Class<? extends Fragment> type, int list) {
        // If several fragments match, the last one wins. mTab stays unset if none matches, and the
        // lookup below then throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                mTab = f.getView();
            }
        }
        mList = mTab.findViewById(list);
        // Waits for at least one row, so every test starts with the first page bound.
        waitFor("first page", () -> rows() > 0);
    }

    private void click(int id) {
        mTab.findViewById(id).performClick();
        idle();
    }

    private void showTab(int id, int rows, String first) {
        click(id);
        // The row count confirms that the new tab's page has replaced the previous one before the
        // first order number is read.
        waitFor("tab", () -> rows() == rows);
        assertEquals(first, orderNo(0));
    }

    private void search(String keyword) {
        EditText field = mTab.findViewById(R.id.edt_search);
        field.setText(keyword);
        // The search is fired through the editor's search action, as the keyboard's search key
        // sends it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Taps a row's button and confirms the dialog it opens, checking the dialog's question. */
    private void act(int row, int button, String question) {
        row(row).findViewById(button).performClick();
        idle();
        assertEquals(question, dialogMessage());
        clickDialog(R.id.tv_confirm);
    }

    private void pickTeam(int which, String name) {
        // The team list opens only after a request, so the test waits until the latest dialog is
        // an AlertDialog before reading it.
        waitFor("team list", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog teams = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name at the index is checked before the click, so a change in team order fails here
        // instead of allocating to another team.
        assertEquals(name, teams.getListView().getAdapter().getItem(which).toString());
        // With a null view, performItemClick still calls the list's item listener with the
        // position.
        teams.getListView().performItemClick(null, which, which);
        idle();
    }

    /** The pull-down gesture ends by calling the listener the list set; Robolectric does not run its animation. */
    private void pullToRefresh(int id) throws Exception {
        // Reads the layout's private listener field by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(mTab.findViewById(id))).onRefresh();
        idle();
    }

    private int rows() {
        // The adapter holds one item after the orders, the footer, so rows subtracts it.
        return mList.getAdapter().getItemCount() - 1;
    }

    /** Scrolls the list to the row, as a user would, and returns it. */
    private View row(int i) {
        mList.scrollToPosition(i);
        // The short wait lets the scroll lay the row out; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        later(50);
        return mList.findViewHolderForAdapterPosition(i).itemView;
    }

    private String orderNo(int i) {
        return ((TextView) row(i).findViewById(R.id.tv_order)).getText().toString();
    }

    /** The row's visible buttons, left/right. */
    private String buttons(int i) {
        View row = row(i);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_left, R.id.tv_right}) {
            TextView button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                // The separator goes only between two shown labels, so one button gives its label
                // alone and none gives "".
                shown.append(shown.length() > 0 ? "/" : "").append(button.getText());
            }
        }
        return shown.toString();
    }

    private String label(int id) {
        return ((TextView) mTab.findViewById(id)).getText().toString();
    }

    private static String no(int id) {
        // Ids below 500 are service orders (S) and the rest buy orders (P): 134 gives
        // 订单号：S20240000134 and 503 gives 订单号：P20240000503.
        return "订单号：" + (id < 500 ? "S" : "P") + "20240000" + id;
    }
}
