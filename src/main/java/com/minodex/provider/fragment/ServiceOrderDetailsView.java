/*
 * Callbacks a service order screen implements; on each successful request the presenter calls one
 * of them, and only showOrderDetailsSuccess carries data.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.ServiceOrderDetails;

public interface ServiceOrderDetailsView extends BaseView {
    void showOrderDetailsSuccess(ServiceOrderDetails details);

    void remindOrderSuccess();

    void cancelOrderSuccess();

    void requestRefundOrderSuccess();

    void finishSerivceOrderSuccess();

    void remindPaymentOrderSuccess();

    void cancelRefundSerivceOrderSuccess();

    void confirmRefundSerivceOrderSuccess();
}
