/*
 * Callbacks the presenter uses to deliver a page of service orders and the per-status order counts
 * to the screen.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;

public interface OrderStatusView extends BaseView
{
    void showServiceOrderSuccess(ServiceOrders serviceOrders);

    void getServiceOrderCountSuccess(OrderCounts orderCounts);
}
