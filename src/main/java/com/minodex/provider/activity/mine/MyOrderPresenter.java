/*
 * Fetches a farmer's order report, either the service kind or the product kind, for a page and a
 * time range, and routes each result to its own view callback. Each request is handed to
 * addDisposable from the base presenter together with a BaseObserver built on mBaseView. The
 * overrides handle only success, and they pass getResult() to findOrderReportSuccess or
 * findProductOrderReportSuccess respectively. The caller decides which method to call.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyOrder;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    /**
     * The same view passed to the base constructor, held with its MyOrderView type so the success
     * callbacks can call it directly.
     */
    private MyOrderView mMyOrderView;

    public MyOrderPresenter(MyOrderView baseView) {
        super(baseView);
        mMyOrderView = baseView;
    }


    /**
     * 查询服务订单
     * @param farmerId
     * @param pageNumber
     * @param pageSize
     * @param startTime
     * @param endTime
     */
    public void findOrderReport(int farmerId, int pageNumber, int pageSize, String startTime, String endTime) {
        // All five arguments go to the API unchanged; start and end are strings formatted by the
        // caller.
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderReport(farmerId, pageNumber, pageSize, startTime, endTime),
                new BaseObserver<BaseResponse<MyOrder>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<MyOrder> baseResponse) {
                        // The result goes to the service-order callback, which sets the screen's
                        // order type to 0.
                        mMyOrderView.findOrderReportSuccess(baseResponse.getResult());
                    }
    });
    }

    /**
     * 查询商品订单
     * @param farmerId
     * @param pageNumber
     * @param pageSize
     * @param startTime
     * @param endTime
     */
    public void findProductOrderReport(int farmerId, int pageNumber, int pageSize, String startTime, String endTime) {
        // Same parameters as findOrderReport, but sent to the product-order endpoint.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProductOrderReport(farmerId, pageNumber, pageSize, startTime, endTime),
                new BaseObserver<BaseResponse<MyOrder>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<MyOrder> baseResponse) {
                // The result goes to the product-order callback, which sets the screen's order
                // type to 1.
                mMyOrderView.findProductOrderReportSuccess(baseResponse.getResult());
            }
        });
    }
}
