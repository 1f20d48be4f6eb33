package com.minodex.provider.api.bean;

/**
 * 收货地址 held by User.expAddr. No field is read yet.
 */
public class ExpAddress {
}
