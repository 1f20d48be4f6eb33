/*
 * Asks FarmerApiManager for a farmer's superior team info and passes the result to the screen. The
 * request goes through addDisposable from the base presenter, and only the success case is handled
 * here.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyLastTeamInfo;

public class MyLastPresenter extends BasePresenter<MyLastView> {
    private MyLastView mMyLastView;

    public MyLastPresenter(MyLastView baseView) {
        super(baseView);
        this.mMyLastView = baseView;
    }

    /**
     * The farmerId is passed through unchanged, and getResult() goes to mySuperiorSuccess as it
     * is, even if it is null.
     */
    public void mySuperior(int farmerId){
        addDisposable(FarmerApiManager.getFarmerApiManager().mySuperior(farmerId), new BaseObserver<BaseResponse<MyLastTeamInfo>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<MyLastTeamInfo> baseResponse) {
                mMyLastView.mySuperiorSuccess(baseResponse.getResult());
            }
        });

    }
}
