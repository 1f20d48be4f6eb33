/*
 * Requests a page of cash or bill records for a service id and hands the result object of a
 * successful response to InOutView. Both methods follow the same steps: build the request from
 * FarmerApiManager, register it with addDisposable, and forward the result only on success.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.BillRecords;
import com.minodex.provider.api.bean.CashRecords;

public class InOutPresenter extends BasePresenter<InOutView> {
  private InOutView mInOutView;

  public InOutPresenter(InOutView inOutView) {
    super(inOutView);
    this.mInOutView = inOutView;
  }


  public void findCashRecord(int serviceId, int currPage, int pageSize) {
    // currPage and pageSize go to the request unchanged; InOutActivity always passes 1 and 100.
    addDisposable(FarmerApiManager.getFarmerApiManager().findCashRecord(serviceId, currPage, pageSize), new BaseObserver<BaseResponse<CashRecords>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<CashRecords> baseResponse) {
        mInOutView.findCashRecordSuccess(baseResponse.getResult());
      }
    });
  }

  public void findBillRecord(int serviceId, int currPage, int pageSize) {
    addDisposable(FarmerApiManager.getFarmerApiManager().findBillRecord(serviceId, currPage, pageSize), new BaseObserver<BaseResponse<BillRecords>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<BillRecords> baseResponse) {
        mInOutView.findBillRecordSuccess(baseResponse.getResult());
      }
    });
  }
}
