package com.minodex.provider.api;

import com.minodex.provider.api.bean.WeChatUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatApiService {
    /**
     * Leading slash makes this resolve from the HOST root.
     */
    @GET("/sns/userinfo")
    Observable<WeChatUserInfo> userinfo(@Query("access_token") String accessToken, @Query("openid") String id);
}
