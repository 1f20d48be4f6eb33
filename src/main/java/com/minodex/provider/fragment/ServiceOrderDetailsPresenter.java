package com.minodex.provider.fragment;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.ServiceOrderDetails;

/**
 * Each method sends one request and, on success, calls the matching ServiceOrderDetailsView
 * callback. Errors go to BaseObserver with mBaseView, and none of these callbacks runs for them.
 */
public class ServiceOrderDetailsPresenter extends BasePresenter<ServiceOrderDetailsView> {
    /**
     * Holds the view passed in, typed as ServiceOrderDetailsView so the success callbacks need no
     * cast.
     */
    private ServiceOrderDetailsView mOrderDetailsView;

    public ServiceOrderDetailsPresenter(ServiceOrderDetailsView view) {
        super(view);
        mOrderDetailsView = view;
    }

    public void showOrderDetails(int serviceOrderId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderById(serviceOrderId, userId),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> baseResponse) {
                // The view must handle whatever getResult() returns, because nothing is checked
                // here.
                mOrderDetailsView.showOrderDetailsSuccess(baseResponse.getResult());
            }
        });
    }

    /**
     * Unlike the other order actions, remindOrder and remindPayment send no userId.
     */
    public void remindOrder(int serviceOrderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().remindSerivceOrder(serviceOrderId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.remindOrderSuccess();
            }
        });
    }

    public void cancelOrder(int serviceOrderId, int userId, String reason, String fileKeys) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .cancelSerivceOrderByService(serviceOrderId, userId, reason, fileKeys),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.cancelOrderSuccess();
            }
        });
    }

    /**
     * Typed with ServiceOrderDetails, but the result is never read. The view only learns that the
     * refund request succeeded.
     */
    public void requestRefundOrder(int serviceOrderId, int userId, String reason, String fileKeys) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .refundSerivceOrder(serviceOrderId, userId, reason, fileKeys),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> baseResponse) {
                mOrderDetailsView.requestRefundOrderSuccess();
            }
        });
    }

    /**
     * Arguments pass through in declaration order. Doubles and Strings sit next to each other, so
     * a swapped pair still compiles. Nothing here checks payMoney against totalMoney minus
     * discountMoney.
     */
    public void finishSerivceOrder(int serviceOrderId, int userId, double actualMu, String farmerName,
                                   String farmerTelephone, double totalMoney, String totalMoneyRemark,
                                   String totalMoneyUrl, double discountMoney, String discountMoneyRemark, double payMoney) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .finishSerivceOrder(serviceOrderId, userId, actualMu, farmerName, farmerTelephone,
                        totalMoney, totalMoneyRemark, totalMoneyUrl, discountMoney, discountMoneyRemark,
                        payMoney),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.finishSerivceOrderSuccess();
            }
        });
    }

    public void remindPayment(int serviceOrderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().remindPayment(serviceOrderId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.remindPaymentOrderSuccess();
            }
        });
    }

    public void cancelRefundSerivceOrder(int serviceOrderId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .cancelRefundSerivceOrder(serviceOrderId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.cancelRefundSerivceOrderSuccess();
            }
        });
    }

    public void confirmRefundSerivceOrder(int serviceOrderId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .confirmRefundSerivceOrder(serviceOrderId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.confirmRefundSerivceOrderSuccess();
            }
        });
    }
}
