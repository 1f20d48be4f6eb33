/*
 * The first step of password recovery. The user enters an account and asks for an SMS code. When
 * the send succeeds, the code button runs a one-second countdown on a Handler. Next checks the
 * account and code through the presenter. When the check succeeds, the same two values are passed
 * to ResetPassword and this screen finishes. Empty inputs are stopped by a toast before any
 * request is made.
 */
package com.minodex.provider.activity.forget;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.presenter.ForgetPasswordPresenter;
import com.minodex.provider.view.ForgetPasswordView;

/**
 * 忘记密码: sends an SMS code to the account and checks it, then hands account and code on to
 * ResetPassword.
 */
@Route("ForgetPassword")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.edt_verify_code)
    AppCompatEditText mEdtVerifyCode;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.btn_next)
    AppCompatButton mBtnNext;

    /**
     * Set only on Next, so the values sent to ResetPassword are the ones that were checked, not
     * whatever is in the fields later.
     */
    private String mPhone;
    private String mCode;

    /**
     * Countdown seconds, reset to 60 when a countdown ends.
     */
    private int mSec = 60;
    // Runs the countdown; what is left of it goes when the screen is destroyed.
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // The account for sending the code is read into a local, so asking for a code does
                // not change mPhone.
                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请先输入账号");
                    return;
                }

                // Only a non-empty, trimmed account reaches the presenter. The countdown starts in
                // onSendVerCodeSuccess, not here, so a failed send leaves the button clickable.
                mPresenter.sendMessage(phone);
                break;
            case R.id.btn_next:
                mPhone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请先输入账号");
                    return;
                }

                // The account is checked first, so with both fields empty only the account toast
                // appears.
                mCode = mEdtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(mCode)) {
                    showToast("请先输入验证码");
                    return;
                }

                mPresenter.checkVerCodeForgetPassword(mPhone, mCode);
                break;
        }
    }

    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // The button counts down from 59s and stays unclickable until it offers a resend.
        mBtnCode.setClickable(false);
        // Trace: the first tick, one second after success, sets mSec to 59 and shows 59s. Each
        // later tick counts down until mSec reaches 2 and shows 2s. The next tick brings mSec to
        // 1, resets it to 60 and offers a resend.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSec--;
                // Resetting to 60 here lets the next successful send start again from 59s.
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
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCheckVerCodeSuccess() {
        // The account and code checked here are the ones sent with the new password.
        Router.build("ResetPassword").with("account", mPhone).with("code", mCode).go(mContext);
        // Finishing removes this screen, so Back from ResetPassword does not return to the code
        // step.
        finish();
    }
}
