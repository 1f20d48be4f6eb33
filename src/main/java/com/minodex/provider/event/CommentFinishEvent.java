package com.minodex.provider.event;

/**
 * 用来评论完成后刷新
 */
public class CommentFinishEvent {
}
