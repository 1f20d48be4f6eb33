/*
 * Sends a withdrawal request through FarmerApiManager and tells the screen when it succeeds.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    WithdrawView mWithdrawView;

    public WithdrawPresenter(WithdrawView baseView) {
        super(baseView);
        this.mWithdrawView = baseView;
    }

    /**
     * The amount travels as the string the user typed, and the response body is ignored. Only
     * success reaches withdrawSuccess; other outcomes are left to BaseObserver.
     */
    public void withdraw(int id, int cashType, String amount){
        addDisposable(FarmerApiManager.getFarmerApiManager().addCash(id, cashType, amount),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mWithdrawView.withdrawSuccess();
                    }
                });
    }
}
