/*
 * Sends the service order requests for one order screen and reports each success back to that
 * screen's view. Each public method builds a request through the FarmerApiManager singleton and
 * hands it to addDisposable together with a BaseObserver made from mBaseView. That observer's
 * onSuccess calls one ServiceOrderDetailsView callback. No other observer method is overridden
 * here, so any handling of failures lies with BaseObserver. The methods share only the view and
 * keep no order among themselves.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.ServiceOrderDetails;

public class ServiceOrderDetailsPresenter extends BasePresenter<ServiceOrderDetailsView> {
    /**
     * The same object the constructor passes to super, stored under the screen's own type so the
     * order-specific callbacks can be called without a cast.
     */
    private ServiceOrderDetailsView mOrderDetailsView;

    public ServiceOrderDetailsPresenter(ServiceOrderDetailsView view) {
        super(view);
        mOrderDetailsView = view;
    }

    /**
     * Forwards getResult unchanged, so a response without a result reaches showOrderDetailsSuccess
     * as null.
     */
    public void showOrderDetails(int erpServiceId, int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderById(erpServiceId, orderId),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> baseResponse) {
                mOrderDetailsView.showOrderDetailsSuccess(baseResponse.getResult());
            }
        });
    }

    /**
     * Unlike the other order actions, remindOrder and remindPayment send no erpServiceId.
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

    /**
     * cancelCause and cancelDetails are not checked here, so null or empty strings are passed on
     * as given.
     */
    public void cancelOrder(int erpServiceId, int orderId, String cancelCause, String cancelDetails) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .cancelSerivceOrderByService(erpServiceId, orderId, cancelCause, cancelDetails),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.cancelOrderSuccess();
            }
        });
    }

    /**
     * Keyed by userFarmingId rather than erpServiceId. The response is typed to carry order
     * details, but its result is ignored and the callback takes no arguments.
     */
    public void requestRefundOrder(int userFarmingId, int orderId, String refundCause, String refundDetails) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .refundSerivceOrder(userFarmingId, orderId, refundCause, refundDetails),
                new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> baseResponse) {
                mOrderDetailsView.requestRefundOrderSuccess();
            }
        });
    }

    /**
     * Arguments pass through in declaration order. Doubles and Strings sit next to each other, so
     * a swapped pair still compiles. An amount of -1 means "not entered".
     */
    public void finishSerivceOrder(int erpServiceId, int orderId, double actualMu, String serviceAddress,
                                   String serviceContactsPhone, double serviceTotalMoney, String cropsType,
                                   String pesticidesType, double pesticidesAmount, String fertilizerTypes, double fertilizerAmount) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .finishSerivceOrder(erpServiceId, orderId, actualMu, serviceAddress, serviceContactsPhone,
                        serviceTotalMoney, cropsType, pesticidesType, pesticidesAmount, fertilizerTypes,
                        fertilizerAmount),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.finishSerivceOrderSuccess();
            }
        });
    }

    /**
     * Same shape as remindOrder, but reports through remindPaymentOrderSuccess.
     */
    public void remindPayment(int serviceOrderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().remindPayment(serviceOrderId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.remindPaymentOrderSuccess();
            }
        });
    }

    /**
     * Cancelling and confirming a refund differ only in the API call and the callback they reach.
     */
    public void cancelRefundSerivceOrder(int erpServiceId, int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .cancelRefundSerivceOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.cancelRefundSerivceOrderSuccess();
            }
        });
    }

    public void confirmRefundSerivceOrder(int erpServiceId, int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .confirmRefundSerivceOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.confirmRefundSerivceOrderSuccess();
            }
        });
    }
}
