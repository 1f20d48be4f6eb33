package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

/**
 * Presenter for the password change. It tells the view only when the request succeeds.
 */
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {
    private UpdatePasswordView mUpdatePasswordView;

    public UpdatePasswordPresenter(UpdatePasswordView baseView) {
        super(baseView);
        mUpdatePasswordView = baseView;
    }

    /**
     * All three values go to the server as given. The new password is checked against its repeat
     * by the activity, not here.
     */
    public void updatePassword(String account, String oldPwd, String newPwd) {
        addDisposable(FarmerApiManager.getFarmerApiManager().updateServicePwd(account, oldPwd, newPwd), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only the success path is handled here; any other outcome is left to
                // BaseObserver.
                mUpdatePasswordView.updatePasswordSuccess();
            }
        });
    }
}
