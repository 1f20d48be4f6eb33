/*
 * Callbacks the presenter uses to report a successful team load or delete.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.BranchTeams;

public interface TeamListView extends BaseView {
    void findBranchTeamsSuccess(BranchTeams branchs);

    void delTeamSuccess();
}
