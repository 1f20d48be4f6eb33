/*
 * Issues the two network requests behind the Ali bind screen through FarmerApiManager: one sends a
 * verification code to a phone, and the other submits the bind details. Each request goes through
 * addDisposable with a BaseObserver built on the base view. Only the success path is handled here,
 * where it calls back into the view.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

public class BindAliPresenter extends BasePresenter<BindAliView> {

    /**
     * A typed reference used for the success callbacks; the same object is also handed to the base
     * class.
     */
    private BindAliView mBindAliView;

    public BindAliPresenter(BindAliView bindAliView) {
        super(bindAliView);
        this.mBindAliView = bindAliView;
    }

    /**
     * 发送验证码
     */
    public void sendMessage(String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeServiceBinding(phone),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The screen's countdown starts only from here, so after a failed request
                        // the code button stays clickable.
                        mBindAliView.onSendVerCodeSuccess();
                    }
                });
    }

    /**
     * 绑定支付宝
     */
    public void bindAli(int erpServiceId, String realName, String account, String phone, String code) {
        // Arguments go to the API in this order: id, real name, account, phone, code.
        addDisposable(FarmerApiManager.getFarmerApiManager().bindingZhifubao(erpServiceId, realName, account, phone, code),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The screen closes only on success; nothing here reacts to any other
                        // outcome.
                        mBindAliView.bindAliSuccess();
                    }
                });
    }
}
