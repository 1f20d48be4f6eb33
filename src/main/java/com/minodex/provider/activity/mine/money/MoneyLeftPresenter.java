/*
 * Fetches wallet info for a service id and passes the response's result to MoneyLeftView; only the
 * success callback is overridden here.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyWalletInfo;

public class MoneyLeftPresenter extends BasePresenter<MoneyLeftView> {

  /**
   * Package-private view reference that the success callback uses to reach myWalletSuccess.
   */
  MoneyLeftView mMoneyView;

  public MoneyLeftPresenter(MoneyLeftView moneyLeftView) {
    super(moneyLeftView);
    this.mMoneyView = moneyLeftView;
  }

  public void myWallet(int serviceId) {
    addDisposable(FarmerApiManager.getFarmerApiManager().myWallet(serviceId), new BaseObserver<BaseResponse<MyWalletInfo>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<MyWalletInfo> myWalletInfoBaseResponse) {
        mMoneyView.myWalletSuccess(myWalletInfoBaseResponse.getResult());
      }
    });
  }
}
