/*
 * Turns MyTeamActivity's list and delete requests into FarmerApiManager calls and reports each
 * success back through MyTeamView. Each call is registered with addDisposable together with a
 * BaseObserver built on the base view. Only onSuccess is handled here; any other outcome is left
 * to BaseObserver.
 */
package com.minodex.provider.activity.mine.team;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.TeamMembers;

import java.util.List;

public class MyTeamPresenter extends BasePresenter<MyTeamView> {
    /**
     * This is the same object passed to super, kept with the MyTeamView type so its specific
     * callbacks can be called.
     */
    private MyTeamView mMyTeamView;

    public MyTeamPresenter(MyTeamView baseView) {
        super(baseView);
        this.mMyTeamView = baseView;
    }

    public void findAllMember(int erpServiceId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findAllMember(erpServiceId), new BaseObserver<BaseResponse<TeamMembers>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<TeamMembers> response) {
                // Hands the response's result payload to the view unchanged.
                mMyTeamView.findAllMemberSuccess(response.getResult());
            }
        });
    }

    public void delMember(int erpServiceId, List<Integer> memberIds) {
        addDisposable(FarmerApiManager.getFarmerApiManager().delMember(erpServiceId, memberIds), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mMyTeamView.delMemberSuccess();
            }
        });
    }
}
