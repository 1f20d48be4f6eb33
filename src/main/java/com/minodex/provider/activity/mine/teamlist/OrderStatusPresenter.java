/*
 * Fetches service orders and order counts for a team and hands each successful reply's result to
 * the view. Each request is registered through addDisposable with a BaseObserver built on
 * mBaseView, and only onSuccess is handled here.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;

public class OrderStatusPresenter extends BasePresenter<OrderStatusView> {
    /**
     * Kept typed as OrderStatusView so this screen's own callbacks can be called.
     */
    private OrderStatusView mOrderStatusView;

    public OrderStatusPresenter(OrderStatusView baseView) {
        super(baseView);
        mOrderStatusView = baseView;
    }

    /**
     * The arguments go to the API in this order. keyword may be null.
     */
    public void showServiceOrders(int teamId, String keyword, int status, int page, int pageNum) {
        // Paging is driven by the caller; page and pageNum are forwarded as given, with no checks
        // here.
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderBySerivce(teamId, keyword, status, page, pageNum), new BaseObserver<BaseResponse<ServiceOrders>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrders> baseResponse) {
                mOrderStatusView.showServiceOrderSuccess(baseResponse.getResult());
            }
        });
    }

    public void getServiceOrderCount(int teamId) {

        addDisposable(FarmerApiManager.getFarmerApiManager().getServiceOrderCount(teamId), new BaseObserver<BaseResponse<OrderCounts>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<OrderCounts> baseResponse) {
                mOrderStatusView.getServiceOrderCountSuccess(baseResponse.getResult());
            }
        });
    }
}
