/*
 * Logs in as MEMBER, checks which team rows the mine tab shows, then opens the superior-team
 * screen and reads every field of the team it loads.
 */
package com.minodex.provider.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;

import java.util.Arrays;

/** G11 my superior team, for an account whose type is not 0. */
public class MyLastTest extends AppTestCase {

    @Test
    public void showsMySuperiorTeam() {
        Activity main = login(MEMBER);
        click(main, R.id.tv_mine);
        // For this account the mine tab hides both the team request row and the team list row.
        assertEquals(View.GONE, view(main, R.id.rl_team_request).getVisibility());
        assertEquals(View.GONE, view(main, R.id.rl_team_list).getVisibility());
        click(main, R.id.rl_my_last);
        Activity last = next(MyLastActivity.class);
        // The superior team comes from a request, so the test waits for its code to appear before
        // reading the other fields.
        waitFor("superior", () -> text(last, R.id.tv_team_code_value).equals("T0001"));
        assertEquals(Arrays.asList("丰收农业服务公司", "12", "河南省郑州市金水区", "农业路1号", "张强", "13800000001"),
                Arrays.asList(text(last, R.id.tv_team_name_value), text(last, R.id.tv_team_num_value),
                        text(last, R.id.tv_choose_zone_value),
                        text(last, R.id.tv_address_value), text(last, R.id.tv_contact_name_value),
                        text(last, R.id.tv_contact_value)));
    }
}
