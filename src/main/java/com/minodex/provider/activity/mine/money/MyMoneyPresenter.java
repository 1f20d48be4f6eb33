/*
 * Fetches the wallet for a given id through FarmerApiManager and hands the result to the screen's
 * myWalletSuccess.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyWalletInfo;

public class MyMoneyPresenter extends BasePresenter<MyMoneyView> {
    private MyMoneyView mMyMoneyView;

    public MyMoneyPresenter(MyMoneyView baseView) {
        super(baseView);
        this.mMyMoneyView = baseView;
    }

    /**
     * The request and its observer go to the base presenter's addDisposable. Only the success path
     * is handled here, and it passes the response's result straight through; other outcomes are
     * left to BaseObserver.
     */
    public void myWallet(int id) {
        addDisposable(FarmerApiManager.getFarmerApiManager().myWallet(id),
                new BaseObserver<BaseResponse<MyWalletInfo>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<MyWalletInfo> baseResponse) {
                        mMyMoneyView.myWalletSuccess(baseResponse.getResult());
                    }
                });
    }
}
