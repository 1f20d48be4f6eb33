/*
 * Callback contract a screen implements to receive loaded wallet information.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyWalletInfo;

public interface MoneyLeftView extends BaseView {
    void myWalletSuccess(MyWalletInfo myWalletInfo);
}
