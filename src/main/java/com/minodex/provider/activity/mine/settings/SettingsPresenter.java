/*
 * Sends the two avatar requests, the file upload and then the avatar update, and reports each
 * success to the settings view; each subscription is registered through addDisposable.
 */
package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.FarmerFile;

import java.io.File;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    private SettingsView mSettingsView;

    public SettingsPresenter(SettingsView settingsView) {
        super(settingsView);
        this.mSettingsView = settingsView;
    }

    public void uploadAvatar(File file){
        // Only success is handled here; the result's FarmerFile carries the uploaded file's URL.
        addDisposable(FarmerApiManager.getFarmerApiManager().uploadFile(file), new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {

            @Override
            public void onSuccess(BaseResponse<FarmerFile> response) {
                mSettingsView.uploadAvatarSuccess(response.getResult());
            }
        });
    }

    public void setAvatar(int userId,String url){
        addDisposable(FarmerApiManager.getFarmerApiManager().updateImageFace(userId,url), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Reports back the URL that was sent, not data read from the response.
                mSettingsView.setAvatarSuccess(url);
            }
        });
    }

}
