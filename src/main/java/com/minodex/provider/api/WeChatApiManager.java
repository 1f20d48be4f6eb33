/*
 * Wraps the two WeChat web-login calls: accessToken trades an authorization code for a token and
 * openid, and userinfo then fetches the profile with them. A lazily created singleton exposes both
 * as cold Observables. Each call goes through getWeChatApiService, which builds a new
 * OkHttpClient, Retrofit and service proxy every time and overwrites the static fields. Those
 * fields therefore hold only the most recently built objects. The host comes from the wechat.host
 * system property, with a built-in default.
 */
package com.minodex.provider.api;

import com.minodex.okloginterceptor.Level;
import com.minodex.okloginterceptor.LoggingInterceptor;
import com.minodex.provider.api.bean.WeChatAccessToken;
import com.minodex.provider.api.bean.WeChatUserInfo;

import io.reactivex.Observable;

import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeChatApiManager {

    private static volatile WeChatApiService sWeChatApiService;
    private static OkHttpClient sOkHttpClient;
    private static Retrofit sRetrofit;
    private static WeChatApiManager sWeChatApiManager;

    /**
     * This is read once, when the class initializes, so setting the wechat.host property
     * afterwards does not change the host.
     */
    public static final String HOST = System.getProperty("wechat.host", "https://api.weixin.qq.com");

    /**
     * On first use it creates the instance under the class lock. The second null check stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static WeChatApiManager getWeChatApiManager() {
        if (sWeChatApiManager == null) {
            synchronized (WeChatApiManager.class) {
                if (sWeChatApiManager == null) {
                    sWeChatApiManager = new WeChatApiManager();
                }
            }
        }
        return sWeChatApiManager;
    }

    /**
     * Nothing is cached here. Every call creates a client whose logging interceptor has its own
     * new single-thread executor, then a Retrofit on HOST, then a proxy.
     */
    public static WeChatApiService getWeChatApiService() {
        //手动创建一个OkHttpClient并添加日志拦截器
        sOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor
                        .Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .enableAndroidStudio_v3_LogsHack(true)
                        .executor(Executors.newSingleThreadExecutor())
                        .build())
                .build();

        // RxJava2CallAdapterFactory lets the service return Observables, and GsonConverterFactory
        // decodes the JSON replies directly into the WeChat beans.
        sRetrofit = new Retrofit
                .Builder().client(sOkHttpClient).baseUrl(HOST).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        sWeChatApiService = sRetrofit.create(WeChatApiService.class);
        return sWeChatApiService;
    }

    /**
     * The token and openid passed here come from the reply to accessToken, so that call has to
     * complete first.
     */
    public Observable<WeChatUserInfo> userinfo(String accessToken, String id) {
        return getWeChatApiService().userinfo(accessToken, id);
    }

    /**
     * Like userinfo, the request runs only once the returned Observable is subscribed to.
     */
    public Observable<WeChatAccessToken> accessToken(String appId, String secret, String code, String grantType) {
        return getWeChatApiService().accessToken(appId, secret, code, grantType);
    }
}
