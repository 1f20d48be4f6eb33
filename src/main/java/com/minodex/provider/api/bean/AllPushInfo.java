package com.minodex.provider.api.bean;

/**
 * 最新推送消息 (getNewPushInfoByErpServiceId). No field is read yet.
 */
public class AllPushInfo {
}
