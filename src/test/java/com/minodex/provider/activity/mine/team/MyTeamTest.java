/*
 * Checks the my-team screen: listing members, adding one through a form with two checks, editing
 * one, deleting ticked members after a confirm dialog, and edit mode when the list failed to load.
 * The list always ends with one extra row that holds the add and delete buttons. That is why
 * rows() stops one item early and why the tests click that row at the index just past the last
 * member. After a change the tests wait for the list to reload, then compare what the screen shows
 * and what the backend's "members" data holds.
 */
package com.minodex.provider.activity.mine.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.List;

import backend.Backend;

/** G1 my team's members, G2 add, G3 edit, G4 delete. */
public class MyTeamTest extends AppTestCase {

    @Test
    public void listsMembersWithNameAndPhone() {
        Activity team = openMyTeam();
        assertEquals("[陈飞 13600001001, 杨帆 13600001002, 周勇 13600001003, 吴磊 13600001004]", rows(team).toString());
    }

    @Test
    public void addsAMemberAfterTheChecks() {
        Activity team = openMyTeam();
        // With four members, position 4 is the trailing row that holds the add button.
        rowAt(team, 4).findViewById(R.id.tv_add_member).performClick();
        Activity add = next(TeamMemberActivity.class);
        assertToast(add, R.id.btn_commit, "请输入队员姓名");
        // The name is typed with surrounding spaces, yet the list later shows "林海", so the spaces
        // are trimmed.
        type(add, R.id.edt_name, " 林海 ");
        assertToast(add, R.id.btn_commit, "请输入队员联系方式");
        type(add, R.id.edt_phone, "13600001005");
        click(add, R.id.btn_commit);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        returnTo(team);
        // Five member rows after the reload means the new member was appended as the last one.
        waitFor("reload", () -> rows(team).size() == 5);
        assertEquals("林海 13600001005", rows(team).get(4));
    }

    @Test
    public void editsAMember() {
        Activity team = openMyTeam();
        // Tapping a member row, rather than the add button, opens the same form in edit mode with
        // that member's data.
        rowAt(team, 1).performClick();
        Activity edit = next(TeamMemberActivity.class);
        waitFor("member", () -> text(edit, R.id.edt_name).equals("杨帆"));
        assertEquals("编辑队员", text(edit, R.id.tv_title));
        assertEquals("13600001002", text(edit, R.id.edt_phone));
        type(edit, R.id.edt_phone, "13600009999");
        click(edit, R.id.btn_commit);
        waitForToast("编辑成功");
        returnTo(team);
        waitFor("reload", () -> rows(team).get(1).equals("杨帆 13600009999"));
    }

    @Test
    public void deletesTickedMembersAfterConfirming() {
        Activity team = openMyTeam();
        // Entering edit mode turns the header's label into 取消 (cancel).
        click(team, R.id.ll_edit);
        assertEquals("取消", text(team, R.id.tv_op));
        // Pressing delete with nothing ticked only shows a toast and opens no dialog.
        rowAt(team, 4).findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择需要删除的成员", ShadowToast.getTextOfLatestToast());
        rowAt(team, 0).findViewById(R.id.iv_choose).performClick();
        rowAt(team, 2).findViewById(R.id.iv_choose).performClick();
        rowAt(team, 4).findViewById(R.id.btn_delete).performClick();
        // The dialog is shown asynchronously, so pending work has to run before its confirm button
        // can be clicked.
        idle();
        clickDialog(R.id.tv_confirm);
        waitForToast("删除成功");
        waitFor("reload", () -> rows(team).size() == 2);
        assertEquals("[杨帆 13600001002, 吴磊 13600001004]", rows(team).toString());
        assertEquals("编辑", text(team, R.id.tv_op));
        // Counts the backend members still belonging to team 1: four minus the two deleted leaves
        // 2.
        int left = 0;
        for (JsonElement m : backend().data.getAsJsonArray("members")) {
            left += m.getAsJsonObject().get("erpServiceId").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(2, left);
    }

    @Test
    public void editWaitsForTheMemberList() {
        // Makes the member list request fail with a 500, so the screen never receives its members.
        backend().route("/ny/erp/team/findAllMember", true, r -> {
            throw new Backend.Fail(500, "网络繁忙");
        });
        Activity team = myTeam();
        waitForToast("出错：网络繁忙");
        click(team, R.id.ll_edit);
        // With no list loaded, pressing edit leaves the label at 编辑, so edit mode was not entered.
        assertEquals("编辑", text(team, R.id.tv_op));
    }

    private Activity openMyTeam() {
        Activity team = myTeam();
        waitFor("members", () -> ((RecyclerView) view(team, R.id.rv_my_team)).getAdapter() != null);
        return team;
    }

    /** Main → Mine → my team, before its members have come. */
    private Activity myTeam() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_my_team);
        return next(MyTeamActivity.class);
    }

    private static View rowAt(Activity team, int position) {
        return layOut(view(team, R.id.rv_my_team)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** "name phone" of each member row, without the add/delete row. */
    private static List<String> rows(Activity team) {
        RecyclerView rv = view(team, R.id.rv_my_team);
        List<String> rows = new ArrayList<>();
        // The count excludes the trailing add/delete row; this needs an adapter to be set, which
        // openMyTeam waits for.
        for (int i = 0; i < rv.getAdapter().getItemCount() - 1; i++) {
            View row = rowAt(team, i);
            rows.add(((TextView) row.findViewById(R.id.tv_member_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_member_phone)).getText());
        }
        return rows;
    }
}
