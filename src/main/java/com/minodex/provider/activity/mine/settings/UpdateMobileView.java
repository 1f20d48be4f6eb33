package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseView;

/**
 * Callbacks for the phone change, called only on success.
 */
public interface UpdateMobileView extends BaseView {
    void onSendVerCodeSuccess();
    void onCheckVerCodeSuccess();
    void updateMobileSuccess();
}
