/*
 * Callback the team details presenter uses to deliver a loaded team.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.TeamInfo;

public interface TeamDetailsView extends BaseView {

    void findTeamByIdSuccess(TeamInfo teamInfo);
}
