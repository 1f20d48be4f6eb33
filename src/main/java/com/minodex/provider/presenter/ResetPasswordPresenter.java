/*
 * Sends a password reset for a phone number with its verification code and new password, and tells
 * the reset view when the server reports success.
 */
package com.minodex.provider.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.view.ResetView;

/**
 * 重设密码界面的逻辑实现类
 */

public class ResetPasswordPresenter extends BasePresenter<ResetView> {

    private ResetView mResetView;

    public ResetPasswordPresenter(ResetView mBaseView) {
        super(mBaseView);
        this.mResetView = mBaseView;
    }

    public void resetPassword(String phone,String code,String pwd){
        // resetPwd takes its arguments as phone, password, code, so pwd and code swap places
        // compared with this method's own parameters.
        addDisposable(FarmerApiManager.getFarmerApiManager().resetPwd(phone, pwd, code), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mResetView.resetPasswordSuccess();
            }
        });
    }

}
