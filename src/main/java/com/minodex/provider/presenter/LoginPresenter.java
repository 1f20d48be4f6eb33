/*
 * Sends the login request and, on success, hands the User from the response to the login view. The
 * request and its BaseObserver are registered through addDisposable, as in the other presenters.
 */
package com.minodex.provider.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.User;
import com.minodex.provider.view.LoginView;

/**
 * 登录
 */

public class LoginPresenter extends BasePresenter<LoginView> {

    private LoginView mLoginView;

    public LoginPresenter(LoginView mBaseView) {
        super(mBaseView);
        mLoginView = mBaseView;
    }

    /**
     * 登录的逻辑
     *
     * @param account
     * @param password
     */
    public void login(String account, String password, String pushCid) {
        // pushCid is passed to the login request unchanged, next to account and password.
        addDisposable(FarmerApiManager.getFarmerApiManager().login(account, password, pushCid), new BaseObserver<BaseResponse<User>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<User> baseResponse) {
                // The User carried by getResult() is passed to the view as it is, without checks.
                mLoginView.onLoginSuccess(baseResponse.getResult());
            }
        });
    }
}
