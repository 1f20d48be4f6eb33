/*
 * Maps the token reply of the WeChat OAuth endpoint. The field names keep their underscores, so
 * they match the reply's keys with no renaming.
 */
package com.minodex.provider.api.bean;

/**
 * The bare reply of /sns/oauth2/access_token (no BaseResponse around it).
 */
public class WeChatAccessToken {

    /**
     * The token and openid are read separately; both come from this same reply.
     */
    private String access_token;
    private String refresh_token;
    private String openid;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }
}
