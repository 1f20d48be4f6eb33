/*
 * Holds one product order's detail. It keeps every field of a BuyOrders row, inherited through
 * BuyOrders.OrdersBean, and adds the receiving address, the receiver's name and phone, the team
 * person's phone and the distributor's name and phone.
 */
package com.minodex.provider.api.bean;

/**
 * 商品订单详情
 */
public class OrderDetails {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * A BuyOrders row plus the receiver and distributor. ProductBean is the one inherited from
     * BuyOrders.OrdersBean.
     */
    public static class OrderBean extends BuyOrders.OrdersBean {

        /**
         * The address comes in four separate parts. A screen that shows the full address must join
         * them itself, for example province, then city, then area, then receiveAddr.
         */
        private String receiveProvince;
        private String receiveCity;
        private String receiveArea;
        private String receiveAddr;
        private String receiveName;
        private String receivePhone;
        /**
         * This field is declared both here and in ServiceOrderDetails.OrderBean, because the two
         * classes extend different row types and share no common parent for it.
         */
        private String teamPersonPhone;
        private String distributorName;
        private String distributorPhone;

        public String getReceiveProvince() {
            return receiveProvince;
        }

        public String getReceiveCity() {
            return receiveCity;
        }

        public String getReceiveArea() {
            return receiveArea;
        }

        public String getReceiveAddr() {
            return receiveAddr;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorPhone() {
            return distributorPhone;
        }
    }
}
