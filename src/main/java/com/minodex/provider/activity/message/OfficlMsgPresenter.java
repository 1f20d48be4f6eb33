/*
 * Fetches one page of push messages for the activity screens. It forwards only a successful
 * result, unwrapped from BaseResponse, to the view's findPushInfoByErpServiceIdSuccess. Each
 * request is registered through addDisposable.
 */
package com.minodex.provider.activity.message;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.PushInfos;

public class OfficlMsgPresenter extends BasePresenter<OfficalMsgView> {

  private   OfficalMsgView mOfficalMsgView;

  /**
   * The view is passed to BasePresenter and also kept here for use by onSuccess.
   */
  public OfficlMsgPresenter(OfficalMsgView baseView) {
    super(baseView);
    this.mOfficalMsgView = baseView;
  }

  public void findPushInfoByErpServiceId(int erpServiceId, int type, int page, int pageNum) {
    // Only success is forwarded here. getResult is handed to the view unchecked, so a null result
    // reaches findPushInfoByErpServiceIdSuccess as is.
    addDisposable(FarmerApiManager.getFarmerApiManager().findPushInfoByErpServiceId(erpServiceId, type, page, pageNum), new BaseObserver<BaseResponse<PushInfos>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<PushInfos> baseResponse) {
        mOfficalMsgView.findPushInfoByErpServiceIdSuccess(baseResponse.getResult());
      }
    });
  }
}
