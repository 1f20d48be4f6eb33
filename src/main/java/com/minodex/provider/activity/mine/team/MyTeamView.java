/*
 * Callbacks that MyTeamPresenter invokes when listing or deleting team members succeeds.
 */
package com.minodex.provider.activity.mine.team;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.TeamMembers;

public interface MyTeamView extends BaseView {
    void findAllMemberSuccess(TeamMembers teamMembers);

    void delMemberSuccess();
}
