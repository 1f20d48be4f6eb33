/*
 * Callback through which WithdrawPresenter reports a successful withdrawal request.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;

public interface WithdrawView extends BaseView {
    void withdrawSuccess();
}
