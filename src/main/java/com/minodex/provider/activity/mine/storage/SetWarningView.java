/*
 * Callbacks for the loaded threshold and for a successful threshold update.
 */
package com.minodex.provider.activity.mine.storage;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.StorageWarning;

public interface SetWarningView extends BaseView {
    void getWarningSuccess(StorageWarning storageWarning);
    void updateWarningSuccess();
}
