/*
 * Asks the API for one service order by service id and order id, and passes the result to the
 * view's showOrderDetailsSuccess. The request is registered through addDisposable, and the view is
 * given to the observer as well.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.ServiceOrderDetails;

public class ServiceOrderStatusDetailsPresenter extends BasePresenter<ServiceOrderStatusDetailsView> {

    /**
     * Holds the same object as mBaseView but typed as ServiceOrderStatusDetailsView, so the
     * callback can call showOrderDetailsSuccess without a cast.
     */
    private ServiceOrderStatusDetailsView mOrderDetailsView;

    public ServiceOrderStatusDetailsPresenter(ServiceOrderStatusDetailsView baseView) {
        super(baseView);
        this.mOrderDetailsView = baseView;
    }

    public void showOrderDetails(int serviceId, int orderId) {
        // mBaseView is passed to BaseObserver, so handling other than success goes through the
        // base view; only onSuccess is overridden here.
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderById(serviceId,orderId), new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> serviceOrderDetailsBaseResponse) {
                mOrderDetailsView.showOrderDetailsSuccess(serviceOrderDetailsBaseResponse.getResult());
            }
        });
    }
}
