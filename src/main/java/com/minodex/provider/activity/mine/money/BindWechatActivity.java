/*
 * Lets the user bind a WeChat account. Tapping the WeChat number field sends an authorization
 * request through the WeChat SDK. The openId and tokens arrive later as extras on a new intent,
 * which also starts a user-info request. The phone field comes from getAccount() and is locked,
 * and the code button and countdown work as on the Ali bind screen. Commit needs a phone, a code
 * and an openId before it passes them, with getErpServiceId(), to BindWechatPresenter; success
 * closes the screen.
 */
package com.minodex.provider.activity.mine.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.WeChatUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route("BindWechat")
public class BindWechatActivity extends BaseActivity<BindWechatPresenter> implements BindWechatView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.edt_name)
    AppCompatEditText mEdtName;
    @BindView(R.id.tv_wechat_num)
    AppCompatTextView mTvWechatNum;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.edt_verify_code)
    AppCompatEditText mEdtVerifyCode;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.tv_wechat_nickname)
    AppCompatTextView mTvWechatNickname;

    @BindView(R.id.ll_wechat_nickname)
    LinearLayout mLlWechatNickname;
    /**
     * Created in onCreate and used by the WeChat number field's click, so it is set before any tap
     * can reach it.
     */
    private IWXAPI api;
    /**
     * 用户openid
     */
    private String user_openId;
    /**
     * 获取到的userinfo的接口调用凭证
     */
    private String accessToken;
    /**
     * 用户刷新accesstoken的刷新令牌
     */
    private String refreshToken;
    /**
     * 授权域
     */
    private String scope;
    /**
     * Read from the form on commit and passed to the presenter.
     */
    private String mPhone;
    private String mCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        // The handler is created and registered with the same id string before any request is sent
        // through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //向微信注册你的应用
        api.registerApp("YOUR_WECHAT_APP_ID");


        mEdtPhone.setText(getAccount());
        mEdtPhone.setEnabled(false);
        // The nickname row shows only when getWeChatNickname() is non-empty; otherwise GONE means
        // it takes no layout space.
        if (!TextUtils.isEmpty(getWeChatNickname())) {
            mLlWechatNickname.setVisibility(View.VISIBLE);
            mTvWechatNickname.setText(getWeChatNickname());
        }else {
            mLlWechatNickname.setVisibility(View.GONE);
        }
    }

    @Override
    protected BindWechatPresenter createPresenter() {
        return new BindWechatPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_wechat_num, R.id.btn_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wechat_num:
                // 获取用户信息
                SendAuth.Req req = new SendAuth.Req();
                // Several scopes are requested at once. sendReq returns no user data here, and
                // user_openId is filled in only by onNewIntent.
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "none";
                api.sendReq(req);
                break;
            case R.id.btn_code:
                // An empty number shows a toast and sends no request.
                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }

                mPresenter.sendMessage(phone);
                break;
            case R.id.btn_commit:
                // The checks run in the order phone, code, openId. The first failure shows its
                // toast and sends nothing.
                mPhone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请输入手机号码");
                    return;
                }

                mCode = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(mCode)) {
                    showToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(user_openId)) {
                    showToast("请先获取微信信息");
                    return;
                }

                // Only the openId goes to the bind call; the tokens serve just the user-info
                // request.
                mPresenter.bindWechat(getErpServiceId(), user_openId, mPhone, mCode);
                break;
        }
    }

    /**
     * Shared by every tick and reset to 60 when the countdown ends, so the next one starts full.
     */
    private int mSec = 60;
    // Runs the countdown; what is left of it goes when the screen is destroyed.
    private final Handler mHandler = new Handler();

    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // The button is unclickable from the send on, so no second countdown starts. The first
        // tick comes a second after the toast; the button shows 59s down to 2s, then at 1 resets
        // to the resend prompt.
        mBtnCode.setClickable(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Decrementing before the check makes 59 ticks in all, about 59 seconds, before
                // the button works again.
                mSec--;
                if (mSec <= 1) {
                    mSec = 60;
                    mBtnCode.setText("点击重新发送");
                    mBtnCode.setClickable(true);
                } else {
                    mBtnCode.setText(mSec + "s");
                    mBtnCode.setClickable(false);
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued callback and message, which cuts the tick chain
        // mid-count.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 绑定成功
     */
    @Override
    public void bindWechatSuccess() {
        showToast("绑定成功");
        finish();
    }

    /**
     * 获取微信用户信息成功
     */
    @Override
    public void userinfoSuccess(WeChatUserInfo weChatUserInfo) {
        showToast("获取微信用户信息成功");
        // The nickname is saved through SharePreferencesUtils under _User and we_chat_nickname
        // before it is shown.
        SharePreferencesUtils.put(mContext,"_User","we_chat_nickname", weChatUserInfo.getNickname());
        mLlWechatNickname.setVisibility(View.VISIBLE);
        mTvWechatNickname.setText(weChatUserInfo.getNickname());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the screen.
        setIntent(intent);
        user_openId = intent.getStringExtra("openId");
        accessToken = intent.getStringExtra("accessToken");
        refreshToken = intent.getStringExtra("refreshToken");
        scope = intent.getStringExtra("scope");
        // The raw openId is shown in the WeChat number field.
        mTvWechatNum.setText(user_openId);
        // Both the token and the openId go to the user-info request; a missing extra is passed as
        // null.
        mPresenter.userinfo(accessToken, user_openId);
    }
}
