/*
 * Callbacks through which MyOrderPresenter delivers a service-order or product-order report to its
 * screen.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyOrder;

public interface MyOrderView extends BaseView {

    //查询服务订单成功
    void findOrderReportSuccess(MyOrder data);

    //查询商品订单成功
    void findProductOrderReportSuccess(MyOrder data);
}
