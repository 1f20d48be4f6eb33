/*
 * Sends a provider's rating of a customer, either for a service order or for a product order. Both
 * methods take the same six values and differ only in the FarmerApiManager call and the view
 * callback they trigger. Each request is passed to addDisposable together with a BaseObserver
 * built on mBaseView.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

/**
 * Sends the provider's rating of a customer, for a service order or a buy order. Only a
 * successful response reaches the view; everything else is left to BaseObserver.
 */
public class ServiceCommentPresenter extends BasePresenter<ServiceOrderCommentView> {

    /**
     * This is the same object as the one handed to super. It is kept under the view's own type for
     * the two success callbacks.
     */
    private ServiceOrderCommentView mServiceOrderCommentView;

    public ServiceCommentPresenter(ServiceOrderCommentView baseView) {
        super(baseView);
        // It is assigned right after super, so it is set before any request can start.
        mServiceOrderCommentView = baseView;
    }

    /**
     * 服务订单评价
     */
    public void addAppraiseServiceOrderByService(int erpServiceId, int orderId, int attitude, int cooperate, int isRepudiation, String appraiseContent) {
        // attitude, cooperate and isRepudiation are passed through as given, with no range check
        // here. appraiseContent is sent as is, even when null or empty.
        addDisposable(FarmerApiManager.getFarmerApiManager().addAppraiseServiceOrderByService(erpServiceId, orderId, attitude, cooperate, isRepudiation, appraiseContent),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // This runs only on success and carries no data from the response.
                        mServiceOrderCommentView.addAppraiseServiceOrderByServiceSuccess();
                    }
                });
    }

    /**
     * 商品订单评价
     */
    public void addAppraiseProductOrderByService(int erpServiceId, int orderId, int attitude, int cooperate, int isRepudiation, String appraiseContent) {
        // This calls appraiseProductOrder, whose name differs from this method's, but it takes its
        // arguments in the same order as the service-order call.
        addDisposable(FarmerApiManager.getFarmerApiManager().appraiseProductOrder(erpServiceId, orderId, attitude, cooperate, isRepudiation, appraiseContent),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mServiceOrderCommentView.addAppraiseProductOrderByServiceSuccess();
                    }
                });
    }
}
