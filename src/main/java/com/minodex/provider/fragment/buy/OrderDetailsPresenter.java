/*
 * Handles the buy-order detail screen. It fetches one order's details by operator id and order id,
 * and performs three actions: confirming the order with a distributor's name and phone, requesting
 * a refund, and confirming a refund. Each request is registered through addDisposable and reports
 * success to OrderDetailsView. The three actions use the same product-order endpoints as
 * BuyOrderPresenter, so the list and detail screens act on an order identically.
 */
package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.OrderDetails;
import com.minodex.provider.api.bean.ServiceOrderDetails;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    /**
     * Typed view reference for the success callbacks; it is assigned only in the constructor.
     */
    private OrderDetailsView mOrderDetailsView;

    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
        mOrderDetailsView = baseView;
    }

    /**
     * 获取订单详情信息
     *
     * @param erpServiceId 服务账号id
     * @param orderId 订单id
     */
    public void showOrderDetails(int erpServiceId, int orderId) {
        // The server call takes erpServiceId before orderId. Swapping the arguments still compiles,
        // since both are int.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProdcutOrderById(erpServiceId, orderId),
                new BaseObserver<BaseResponse<OrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetails> baseResponse) {
                        // The details are passed through without a null check, so
                        // showOrderDetailsSuccess must handle whatever getResult returns.
                        mOrderDetailsView.showOrderDetailsSuccess(baseResponse.getResult());
                    }
                });
    }

    /**
     * @param erpServiceId     服务账号id
     * @param orderId          订单ID
     * @param distributorName  配送员名称
     * @param distributorPhone 配送员手机号码
     */
    public void confirmBuyOrder(int erpServiceId, int orderId, String distributorName, String distributorPhone) {
        // The distributor strings are forwarded without empty or format checks, so an empty name
        // or phone reaches confirmProductOrder as given.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmProductOrder(erpServiceId, orderId, distributorName, distributorPhone),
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
    public void requestRefundOrder(int erpServiceId, int orderId) {
        // Sends to cancelRefundProductOrder, the endpoint behind
        // BuyOrderPresenter.cancelRefundBuyOrder. The response body is not read.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelRefundProductOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderDetailsView.requestRefundOrderSuccess();

                    }
                });
    }

    /**
     * 确认退货
     */
    public void confirmRefundBuyOrder(int erpServiceId, int orderId) {
        // Matches BuyOrderPresenter.confirmRefundBuyOrder in endpoint and argument order, and
        // reports success without data.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmRefundProductOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mOrderDetailsView.confirmRefundBuyOrderSuccess();

                    }
                });
    }
}
