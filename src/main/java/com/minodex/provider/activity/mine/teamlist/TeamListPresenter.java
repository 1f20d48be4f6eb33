/*
 * Runs the team list and team delete API requests, registering each with addDisposable together
 * with a BaseObserver built on the view. Only the success path is handled here, and it forwards
 * the outcome to TeamListView's callbacks.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.BranchTeams;

import java.util.List;

public class TeamListPresenter extends BasePresenter<TeamListView> {
    /**
     * Kept typed as TeamListView so the callbacks can be called without a cast.
     */
    private TeamListView mTeamListView;

    public TeamListPresenter(TeamListView baseView) {
        super(baseView);
        mTeamListView = baseView;
    }

    public void findBranchTeams(int erpServiceId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findParentAllBranch(erpServiceId), new BaseObserver<BaseResponse<BranchTeams>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<BranchTeams> branchTeamsBaseResponse) {
                // Passes on the unwrapped result, and the activity then reads its team list.
                mTeamListView.findBranchTeamsSuccess(branchTeamsBaseResponse.getResult());
            }
        });
    }

    public void delTeam(int erpServiceId, List<Integer> teamIds) {
        addDisposable(FarmerApiManager.getFarmerApiManager().delTeam(erpServiceId,teamIds),new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The response body is ignored, and the view is told only that the delete
                // succeeded.
                mTeamListView.delTeamSuccess();
            }
        });
    }
}
