/*
 * Wraps a list of service orders. Each OrdersBean is one row with its number, date, contact phone,
 * service type code, paid money as a String, area as a double and several int status flags.
 * ServiceOrderDetails.OrderBean extends OrdersBean, so changes here reach the detail type as well.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 服务订单
 */
public class ServiceOrders {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private int id;
        private String orderNo;
        private String createDate;
        private String serviceContactsPhone;
        private int serviceType;
        /**
         * This is a String, not a number, so any arithmetic on it needs parsing first, and that
         * parse fails on an empty or non-numeric value.
         */
        private String servicePayMoney;
        private double muNumber;
        private int status;
        private int isOperation;
        /**
         * The name is sfmStatus here but cfmStatus in BuyOrders.OrdersBean. Code that handles both
         * order kinds must read each one through its own getter.
         */
        private int sfmStatus;
        private int serviceIsAppraise;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getServiceContactsPhone() {
            return serviceContactsPhone;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getServicePayMoney() {
            return servicePayMoney;
        }

        public double getMuNumber() {
            return muNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getIsOperation() {
            return isOperation;
        }

        public int getSfmStatus() {
            return sfmStatus;
        }

        public int getServiceIsAppraise() {
            return serviceIsAppraise;
        }
    }
}
