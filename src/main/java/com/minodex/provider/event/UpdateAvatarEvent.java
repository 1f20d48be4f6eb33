/*
 * Holds one URL string; setUrl returns this, so creating and filling chain together.
 */
package com.minodex.provider.event;

/**
 * 当修改用户信息的时候更新头像
 */
public class UpdateAvatarEvent {

    private String url;

    public String getUrl() {
        return url;
    }

    public UpdateAvatarEvent setUrl(String url) {
        this.url = url;
        return this;
    }

}
