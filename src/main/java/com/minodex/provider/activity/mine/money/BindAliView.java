/*
 * Success callbacks that the presenter makes into the Ali bind screen.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;

public interface BindAliView extends BaseView {
    void onSendVerCodeSuccess();

    void bindAliSuccess();
}
