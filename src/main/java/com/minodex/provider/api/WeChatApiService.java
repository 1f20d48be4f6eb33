/*
 * Maps the two GET endpoints of the WeChat OAuth web flow to Retrofit methods, binding each
 * argument to its query-parameter name. Replies decode straight into beans, with no BaseResponse
 * wrapper.
 */
package com.minodex.provider.api;

import com.minodex.provider.api.bean.WeChatAccessToken;
import com.minodex.provider.api.bean.WeChatUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatApiService {
    @GET("/sns/userinfo")
    Observable<WeChatUserInfo> userinfo(@Query("access_token") String accessToken, @Query("openid") String id);

    /**
     * Exchanges the code from WeChat authorization for the access token and openid.
     */
    @GET("/sns/oauth2/access_token")
    Observable<WeChatAccessToken> accessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);
}
