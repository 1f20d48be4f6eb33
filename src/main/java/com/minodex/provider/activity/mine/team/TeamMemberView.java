/*
 * Success callbacks that TeamMemberPresenter uses for adding, loading and updating a single team
 * member.
 */
package com.minodex.provider.activity.mine.team;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.TeamMember;

public interface TeamMemberView extends BaseView {
    void addTeamMemberSuccess();

    void getTeamMemberSuccess(TeamMember teamMember);

    void upMemberSuccess();
}
