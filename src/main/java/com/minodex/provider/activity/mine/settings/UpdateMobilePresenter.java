/*
 * Wraps three FarmerApiManager calls for the phone change. Each call is registered with
 * addDisposable and observed by a BaseObserver built on the base view. Each success forwards to
 * the matching UpdateMobileView method. Only onSuccess is overridden, so failures are left to
 * BaseObserver and the activity hears only of success.
 */
package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

/**
 * Sends and checks the type 3 code for the new phone, then changes the account to it.
 */
public class UpdateMobilePresenter extends BasePresenter<UpdateMobileView> {

    /**
     * Holds the constructor's view with its UpdateMobileView type, so the success callbacks can
     * call its methods without a cast.
     */
    private UpdateMobileView mUpdateMobileView;

    public UpdateMobilePresenter(UpdateMobileView updateMobileView) {
        super(updateMobileView);
        this.mUpdateMobileView = updateMobileView;
    }

    public void sendMessage(String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeServiceModifyPhone(phone), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mUpdateMobileView.onSendVerCodeSuccess();
            }
        });
    }

    public void checkVerCode(String phone, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().checkVerCodeServiceModifyPhone(phone, verCode), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mUpdateMobileView.onCheckVerCodeSuccess();
            }
        });
    }

    /**
     * Arguments go in the order account, new mobile, password, code and are passed unchanged to
     * updateAccountService.
     */
    public void updateMobile(String account, String mobile, String password, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().updateAccountService(account, mobile, password, verCode), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mUpdateMobileView.updateMobileSuccess();
            }
        });
    }
}
