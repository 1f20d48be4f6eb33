/*
 * Callback through which MyMoneyPresenter hands the loaded wallet to its screen.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyWalletInfo;

public interface MyMoneyView extends BaseView {
    void myWalletSuccess(MyWalletInfo myWalletInfo);
}
