/*
 * Wraps two order counters under orderCounts, doingNumer and toReceiveNumber, both ints that
 * default to 0; the setters return nothing.
 */
package com.minodex.provider.api.bean;

public class OrderCounts {

    private OrderCountsBean orderCounts;

    public OrderCountsBean getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(OrderCountsBean orderCounts) {
        this.orderCounts = orderCounts;
    }

    public static class OrderCountsBean {

        /**
         * The getter and setter names keep the doingNumer spelling, so code calling them must use
         * that exact name.
         */
        private int doingNumer;
        private int toReceiveNumber;

        public int getDoingNumer() {
            return doingNumer;
        }

        public void setDoingNumer(int doingNumer) {
            this.doingNumer = doingNumer;
        }

        public int getToReceiveNumber() {
            return toReceiveNumber;
        }

        public void setToReceiveNumber(int toReceiveNumber) {
            this.toReceiveNumber = toReceiveNumber;
        }

    }
}
