package com.minodex.provider.api.bean;

/**
 * 消息未处理数 (getTotalPushByErpServiceId). No field is read yet.
 */
public class Statis {
}
