/*
 * Drives the forgotten-password screen: it asks the server to send a verification code to a phone
 * number, then checks the code the user enters, and reports each success back to the view. Each
 * request is registered through addDisposable with a BaseObserver built on the same view. The only
 * callback overridden here is onSuccess.
 */
package com.minodex.provider.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.view.ForgetPasswordView;

/**
 * 忘记密码界面
 */

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView>{

    private ForgetPasswordView mForgetPasswordView;


    public ForgetPasswordPresenter(ForgetPasswordView mBaseView) {
        super(mBaseView);
        // Kept as a typed reference to the same view, so the callbacks can call its
        // screen-specific methods.
        this.mForgetPasswordView = mBaseView;
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendMessage(String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeServiceForget(phone), new BaseObserver(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mForgetPasswordView.onSendVerCodeSuccess();
            }
        });
    }

    /**
     * 忘记密码验证验证码
     *
     * @param phone
     * @param verCode
     */
    public void checkVerCodeForgetPassword(String phone, String verCode) {

        addDisposable(FarmerApiManager.getFarmerApiManager().checkVerCodeServiceForget(phone,verCode), new BaseObserver(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mForgetPasswordView.onCheckVerCodeSuccess();
            }
        });

    }
}
