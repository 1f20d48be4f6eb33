/*
 * Success callbacks that BuyOrderPresenter invokes. showBuyOrdersSuccess and
 * findServiceTeamByJointlySuccess carry data; the other four only report that an action completed.
 */
package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.BuyOrders;

public interface BuyOrderView extends BaseView {

    /**
     * 订单管理——>买货管理
     */
    void showBuyOrdersSuccess(BuyOrders buyOrders);


    /**
     * 订单管理——>买货管理——>待确认——>派单按钮
     */
    void allocBuyOrderSuccess();

    /**
     * 订单管理——>买货管理
     */
    void confirmBuyOrderSuccess();


    /**
     * 订单管理——>买货管理——>待确认——>派单
     */
    void findServiceTeamByJointlySuccess(BranchTeams branchTeams, BuyOrders.OrdersBean ordersBean);

    /**
     * 订单管理——>买货管理——>待收货——>申请退款
     */
    void cancelRefundBuyOrderSuccess();

    /**
     * 订单管理——>买货管理——>售后服务——>退款申请——>确认退款
     */
    void confirmRefundBuyOrderSuccess();
}
