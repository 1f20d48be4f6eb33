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
     * All three values go to the server as given. This method does not check locally that the new
     * and confirm values match.
     */
    public void updatePassword(String oldPwd, String newPwd, String confirmPwd) {
        addDisposable(FarmerApiManager.getFarmerApiManager().updateServicePwd(oldPwd, newPwd, confirmPwd), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only the success path is handled here; any other outcome is left to
                // BaseObserver.
                mUpdatePasswordView.updatePasswordSuccess();
            }
        });
    }
}
