/*
 * Loads one team by id from the API and sends the result to the view's findTeamByIdSuccess. The
 * subscription is registered through addDisposable, and only the success path is handled here.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.TeamInfo;

public class TeamDetailsPresenter extends BasePresenter<TeamDetailsView> {

    private TeamDetailsView mTeamDetailsView;

    public TeamDetailsPresenter(TeamDetailsView view) {
        super(view);
        this.mTeamDetailsView = view;
    }

    public void findTeamById(int teamId) {
        // The base view goes to BaseObserver for handling other than success, while the success
        // result is sent through the typed mTeamDetailsView reference.
        addDisposable(FarmerApiManager.getFarmerApiManager().findTeamById(teamId), new BaseObserver<BaseResponse<TeamInfo>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<TeamInfo> baseResponse) {
                mTeamDetailsView.findTeamByIdSuccess(baseResponse.getResult());
            }
        });
    }
}
