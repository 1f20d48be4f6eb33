package com.minodex.provider.api.bean;

/**
 * Parsed from PushInfosBean.pushContent. orderId is an int because the detail screens read the
 * extra with getIntExtra.
 */
public class FarmerMessage {

    private int orderId;

    public int getOrderId() {
        return orderId;
    }
}
