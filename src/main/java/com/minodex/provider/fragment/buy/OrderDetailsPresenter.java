package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.OrderDetails;
import com.minodex.provider.api.bean.ServiceOrderDetails;

/**
 * Drives the order detail screen. The confirm and refund actions call the same product-order
 * endpoints as BuyOrderPresenter but report to OrderDetailsView.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    /**
     * Same object as passed to super, typed for the detail callbacks.
     */
    private OrderDetailsView mOrderDetailsView;

    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
        mOrderDetailsView = baseView;
    }

    /**
     * 获取订单详情信息
     *
     * @param userId  用户Id
     * @param orderId 订单id
     */
    public void showOrderDetails(int userId, int orderId) {
        // The server call takes userId before orderId. Swapping the arguments still compiles,
        // since both are int.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProdcutOrderById(userId, orderId),
                new BaseObserver<BaseResponse<OrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetails> orderDetails) {
                        mOrderDetailsView.showOrderDetailsSuccess(orderDetails.getResult());
                    }
                });
    }

    /**
     * @param ordersId  订单ID
     * @param allotType 订单类型
     * @param key       开关值
     * @param val       冻结预付款
     */
    public void confirmBuyOrder(int ordersId, int allotType, String key, String val) {
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmProductOrder(ordersId, allotType, key, val),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderDetailsView.confirmBuyOrderSuccess();
                    }
                });
    }

    /**
     * 申请退货
     */
    public void requestRefundOrder(int orderId, int personId) {
        // Same request as BuyOrderPresenter.cancelRefundBuyOrder. onSuccess ignores the response
        // body and only notifies the view.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelRefundProductOrder(orderId, personId),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseListResponse) {
                        mOrderDetailsView.requestRefundOrderSuccess();

                    }
                });
    }

    /**
     * 确认退货
     */
    public void confirmRefundBuyOrder(int orderId, int personId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmRefundProductOrder(orderId, personId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderDetailsView.confirmRefundBuyOrderSuccess();

                    }
                });
    }
}
