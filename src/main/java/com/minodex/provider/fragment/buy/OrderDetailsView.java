/*
 * Success callbacks that OrderDetailsPresenter invokes. One delivers the fetched OrderDetails; the
 * other three signal that a confirmation, a refund request or a refund confirmation completed.
 */
package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.OrderDetails;

public interface OrderDetailsView extends BaseView {

    /**
     * 订单详情
     */
    void showOrderDetailsSuccess(OrderDetails orderDetails);

    /**
     * 买货管理——>确认订单
     */
    void confirmBuyOrderSuccess();

    /**
     * 订单管理——>买货管理——>待收货——>申请退款
     */
    void requestRefundOrderSuccess();

    /**
     * 订单管理——>买货管理——>售后服务——>退款申请——>确认退款
     */
    void confirmRefundBuyOrderSuccess();
}
