/*
 * Opens the personal info screen from Main's mine tab as LEADER and checks every field of the team
 * profile it shows.
 */
package com.minodex.provider.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;

/** J1 the team profile kept at login. */
public class PersonalInfoTest extends AppTestCase {

    @Test
    public void showsTheTeamProfileStoredAtLogin() {
        Activity main = login(LEADER);
        click(main, R.id.tv_mine);
        click(main, R.id.rl_personal_info);
        Activity info = next(PersonalInfoActivity.class);
        // These fields are read without waiting for any call, so the screen must fill them as soon
        // as it opens.
        assertEquals("T0001", text(info, R.id.tv_team_code_value));
        assertEquals("丰收农业服务公司", text(info, R.id.tv_team_name_value));
        assertEquals("12", text(info, R.id.tv_team_num_value));
        assertEquals("河南省郑州市金水区", text(info, R.id.tv_choose_zone_value));
        assertEquals("农业路1号", text(info, R.id.tv_address_value));
        assertEquals("13800000001", text(info, R.id.tv_contact_value));
        assertEquals("张强", text(info, R.id.tv_contact_person_value));
    }
}
