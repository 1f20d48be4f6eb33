/*
 * Checks the Mine tab for both account types and the customer-service hotline. A leader sees every
 * row, and each row is opened in turn and checked to start its screen. A member instead has the
 * team request and team list rows hidden and a row for its superior. The hotline test walks the
 * confirm dialog twice: cancelling must start nothing, while confirming dials the number.
 */
package com.minodex.provider.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.minodex.provider.R;
import com.minodex.provider.activity.mine.MyCommentActivity;
import com.minodex.provider.activity.mine.MyLastActivity;
import com.minodex.provider.activity.mine.MyOrderActivity;
import com.minodex.provider.activity.mine.PersonalInfoActivity;
import com.minodex.provider.activity.mine.money.MyMoneyActivity;
import com.minodex.provider.activity.mine.settings.SettingsActivity;
import com.minodex.provider.activity.mine.storage.MyStorageActivity;
import com.minodex.provider.activity.mine.team.MyTeamActivity;
import com.minodex.provider.activity.mine.teamlist.TeamListActivity;
import com.minodex.provider.activity.mine.teamlist.TeamRequestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B5: the Mine tab's rows for the account's type, the screens they open, and the hotline. */
public class MineTabTest extends OrderScreenTestCase {

    @Test
    public void aTeamSeesItsTeamRowsAndEveryRowOpensItsScreen() {
        Activity main = openMine(LEADER);
        // A leader has no superior, so that row is hidden.
        assertEquals(View.GONE, view(main, R.id.rl_my_last).getVisibility());
        assertOpens(main, R.id.rl_personal_info, PersonalInfoActivity.class);
        assertOpens(main, R.id.ll_order, MyOrderActivity.class);
        assertOpens(main, R.id.ll_evaluate, MyCommentActivity.class);
        assertOpens(main, R.id.ll_food_storage, MyStorageActivity.class);
        assertOpens(main, R.id.ll_money, MyMoneyActivity.class);
        assertOpens(main, R.id.rl_team_request, TeamRequestActivity.class);
        assertOpens(main, R.id.rl_team_list, TeamListActivity.class);
        assertOpens(main, R.id.rl_my_team, MyTeamActivity.class);
        assertOpens(main, R.id.rl_settings, SettingsActivity.class);
    }

    @Test
    public void aSubTeamSeesItsSuperiorInstead() {
        Activity main = openMine(MEMBER);
        // A member cannot request teams or list sub-teams, so both rows are hidden.
        assertEquals(View.GONE, view(main, R.id.rl_team_request).getVisibility());
        assertEquals(View.GONE, view(main, R.id.rl_team_list).getVisibility());
        assertOpens(main, R.id.rl_my_last, MyLastActivity.class);
    }

    @Test
    public void theHotlineIsDialledOnlyOnceConfirmed() {
        Activity main = openMine(LEADER);
        click(main, R.id.rl_service);
        // The dialog shows the number as its message, with no title.
        assertEquals("4001234567", dialogMessage());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_title).getVisibility());
        clickDialog(R.id.tv_cancel);
        // Cancelling starts no activity, so nothing is dialled.
        assertNull(shadowOf(app()).getNextStartedActivity());
        click(main, R.id.rl_service);
        clickDialog(R.id.tv_confirm);
        // Confirming dials the number as a tel: URI.
        assertEquals("tel:4001234567", dialled());
    }

    private Activity openMine(String account) {
        Activity main = login(account);
        click(main, R.id.tv_mine);
        return main;
    }

    /** The row shown asks for the screen given, one the app declares. */
    private void assertOpens(Activity main, int row, Class<? extends Activity> screen) {
        // Also proves that the row is visible for this account type.
        assertEquals(View.VISIBLE, view(main, row).getVisibility());
        click(main, row);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The package manager resolves the intent only if the app's manifest declares the screen.
        assertNotNull(app().getPackageManager().resolveActivity(intent, 0));
    }
}
