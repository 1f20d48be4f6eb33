/*
 * Sends TeamMemberActivity's add, update and load requests through FarmerApiManager and reports
 * each success to TeamMemberView. Each request is registered via addDisposable with a BaseObserver
 * built on the base view. Only onSuccess is handled here; any other outcome is left to
 * BaseObserver.
 */
package com.minodex.provider.activity.mine.team;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.TeamMember;

public class TeamMemberPresenter extends BasePresenter<TeamMemberView> {
    /**
     * This is the same object passed to super, kept with the TeamMemberView type so its specific
     * callbacks can be called.
     */
    private TeamMemberView mTeamMemberView;

    public TeamMemberPresenter(TeamMemberView baseView) {
        super(baseView);
        this.mTeamMemberView = baseView;
    }

    /**
     * Creates a member under erpServiceId. Name and phone are sent as given; the activity has
     * already trimmed them and rejected empty values.
     */
    public void addTeamMember(int erpServiceId, String name, String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addMember(erpServiceId, name, phone), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mTeamMemberView.addTeamMemberSuccess();
            }
        });
    }

    /**
     * Updates an existing member by id within erpServiceId; the success callback carries no data.
     */
    public void upMember(int erpServiceId, int teamMemberId, String name, String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().upMember(erpServiceId, teamMemberId, name, phone), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mTeamMemberView.upMemberSuccess();
            }
        });
    }

    /**
     * Looks the member up by id alone; unlike the other two calls, no service id is sent.
     */
    public void getTeamMember(int teamMemberId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getMemberById(teamMemberId), new BaseObserver<BaseResponse<TeamMember>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<TeamMember> response) {
                // Passes the response's result straight to the view, which reads the nested member
                // from it.
                mTeamMemberView.getTeamMemberSuccess(response.getResult());
            }
        });
    }

}
