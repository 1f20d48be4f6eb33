/*
 * Sends the cancel screen's requests through FarmerApiManager and reports success back to the
 * view. Each method passes the API call to addDisposable together with a BaseObserver built on
 * mBaseView. Only onSuccess is overridden here, and both the service-order and the product-order
 * cancel answer with cancelOrderSuccess.
 */
package com.minodex.provider.activity.mine.other;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

public class OrderCancelPresenter extends BasePresenter<OrderCancelView> {

  /**
   * Holds the same object as mBaseView, typed as OrderCancelView so its callbacks can be called
   * without a cast.
   */
  private OrderCancelView mOrderCancelView;

  public OrderCancelPresenter(OrderCancelView baseView) {
    super(baseView);
    mOrderCancelView = baseView;
  }

  /**
   * Used for orderType 0; the activity passes its service id, the order id, the picked reason and
   * the free-text detail.
   */
  public void cancelOrder(int serviceId, int orderId, String cancelReason, String cancelDetail) {
    addDisposable(FarmerApiManager.getFarmerApiManager()
            .cancelSerivceOrderByService(serviceId, orderId, cancelReason, cancelDetail),
        new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        mOrderCancelView.cancelOrderSuccess();
      }
    });
  }

  /**
   * Used for any non-zero orderType; success calls the same cancelOrderSuccess callback as
   * cancelOrder.
   */
  public void cancelBuyOrder(int serviceId, int orderId, String cancelReason,
                             String cancelDetail) {
    addDisposable(FarmerApiManager.getFarmerApiManager()
            .cancelProductOrder(serviceId, orderId, cancelReason, cancelDetail),
        new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        mOrderCancelView.cancelOrderSuccess();
      }
    });
  }
}
