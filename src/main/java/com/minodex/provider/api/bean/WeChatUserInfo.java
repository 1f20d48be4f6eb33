package com.minodex.provider.api.bean;

/**
 * 微信用户信息, the bare reply of /sns/userinfo (no BaseResponse around it).
 */
public class WeChatUserInfo {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
