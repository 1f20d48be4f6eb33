package com.minodex.provider.api.bean;

/**
 * 公告 (findNoticeByType). No field is read yet.
 */
public class Notices {
}
