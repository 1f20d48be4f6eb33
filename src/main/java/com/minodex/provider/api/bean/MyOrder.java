/*
 * Holds one report: the summed money for the range and the orders in it, each row giving its id,
 * number, date, service type code and title.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 订单报表 (service or product orders in a time range)
 */
public class MyOrder {

    /**
     * The total arrives beside the list. The rows carry no amount, so it cannot be checked against
     * them here.
     */
    private double sumMoney;
    private List<OrdersBean> orders;

    public double getSumMoney() {
        return sumMoney;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private int orderId;
        private String orderNo;
        private String createDate;
        private int serviceType;
        private String title;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getTitle() {
            return title;
        }
    }
}
