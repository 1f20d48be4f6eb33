/*
 * Entry point that the WeChat SDK calls back into. Both onCreate and onNewIntent pass their intent
 * to the SDK's handleIntent, which dispatches to onReq or onResp. Only a successful authorization
 * response triggers a network exchange; any other outcome, and any failure of the exchange, just
 * closes the screen.
 */
package com.minodex.provider.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.Router;
import com.minodex.provider.api.WeChatApiManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat returns here after authorization. A granted code is exchanged for the token and openid,
 * which go back to BindWechat (singleTask, so they arrive in its onNewIntent).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object has to exist before handleIntent runs, and onNewIntent reuses the one
        // created here.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when the activity is reused for a later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Canceled, denied or non-auth responses close the screen without any network call.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }

        // The exchange runs on the IO scheduler, and its result is observed on the main thread so
        // that Router can start an activity.
        WeChatApiManager.getWeChatApiManager().accessToken(APP_ID, APP_SECRET, ((SendAuth.Resp) resp).code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    Router.build("BindWechat")
                            .with("openId", token.getOpenid())
                            .with("accessToken", token.getAccess_token())
                            .with("refreshToken", token.getRefresh_token())
                            .with("scope", token.getScope())
                            .go(this);
                    // Finishing after routing keeps this screen out of the back stack.
                    finish();
                }, e -> finish());
    }
}
