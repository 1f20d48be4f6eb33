/*
 * Callbacks the presenter makes to the activity after each avatar request succeeds.
 */
package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.FarmerFile;

public interface SettingsView extends BaseView {
    void uploadAvatarSuccess(FarmerFile farmerFile);
    void setAvatarSuccess(String url);
}
