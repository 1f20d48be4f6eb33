/*
 * Success callbacks that ServicePresenter invokes, each after its matching request succeeds. Three
 * of them deliver data: orders, a team list with its order, and order counts. The other five only
 * signal that an order action completed.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;

/**
 * Extending BaseView lets an implementation act as the view handed to BasePresenter and to each
 * BaseObserver.
 */
public interface ServiceView extends BaseView {

    /**
     * 订单管理——>服务管理——>待确认/待服务/待付款
     *
     * @param serviceOrders 服务列表
     */
    void showServiceOrderSuccess(ServiceOrders serviceOrders);

    /**
     * 订单管理——>服务管理——>待确认/派单
     */
    void allocSerivceOrderSuccess();

    /**
     * 订单管理——>服务管理——>、待付款——>提醒付款
     */
    void remindPaymentOrderSuccess();


    /**
     * 服务订单——>退款——>申请退款
     */
    void cancelRefundSerivceOrderSuccess();


    /**
     * 服务订单——>退款——>确认退款
     */
    void confirmRefundSerivceOrderSuccess();


    /**
     * 服务订单——>确认付款
     */
    void confirmSerivceOrderSuccess();


    /**
     * 服务订单——>待确认——>派单
     */
    void findServiceTeamByJointlySuccess(BranchTeams branchTeams, ServiceOrders.OrdersBean ordersBean);


    /**
     * 服务管理中所有状态订单数集合
     */
    void getServiceOrderCountSuccess(OrderCounts orderCounts);
}
