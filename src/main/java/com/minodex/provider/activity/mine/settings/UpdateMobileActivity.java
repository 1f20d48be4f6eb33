/*
 * Changes the account's phone number in three server steps driven by UpdateMobilePresenter. The
 * code button checks only that the phone field is filled, then requests a code; on success a
 * one-second countdown runs on the button. The confirm button checks the phone, code and password
 * fields, stores them and asks the presenter to check the code. On success, onCheckVerCodeSuccess
 * sends the change with the stored values, and updateMobileSuccess saves the new phone and closes
 * the screen.
 */
package com.minodex.provider.activity.mine.settings;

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

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;

/**
 * 修改手机号. The account is the phone number, so on success the new one replaces "account" in
 * the "_User" prefs.
 */
@Route("UpdateMobile")
public class UpdateMobileActivity extends BaseActivity<UpdateMobilePresenter> implements UpdateMobileView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.edt_verify_code)
    AppCompatEditText mEdtVerifyCode;
    @BindView(R.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    private String mPhone;
    private String mCode;
    private String mPassword;
    /**
     * Seconds left in the resend countdown; it is set back to 60 when the countdown ends.
     */
    private int mSec = 60;
    // Runs the countdown; what is left of it goes when the screen is destroyed.
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        ButterKnife.bind(this);
    }

    @Override
    protected UpdateMobilePresenter createPresenter() {
        return new UpdateMobilePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }

                // This phone is not stored; the change uses whatever the phone field holds when
                // confirm is pressed.
                mPresenter.sendMessage(phone);
                break;
            case R.id.btn_confirm:
                // Kept in fields because the update runs later, in onCheckVerCodeSuccess, and
                // needs these same values.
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

                mPassword = mEdtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mPassword)) {
                    showToast("请输入登录密码");
                    return;
                }

                mPresenter.checkVerCode(mPhone, mCode);
                break;
        }
    }

    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // Disabled at once so that a code cannot be requested again while the countdown runs.
        mBtnCode.setClickable(false);
        // Each tick comes one second after the last and reposts itself until mSec reaches 1.
        // Starting from 60, the button shows 59s down to 2s; the next tick shows the resend text,
        // makes the button clickable and resets mSec to 60.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCheckVerCodeSuccess() {
        // The current account identifies who changes; the values checked above are sent with it.
        mPresenter.updateMobile(getAccount(), mPhone, mPassword, mCode);
    }

    @Override
    public void updateMobileSuccess() {
        // Written only after the server reports success, so a failed change leaves the stored
        // account as it was.
        SharePreferencesUtils.put(mContext, "_User", "account", mPhone);
        showToast("修改成功");
        finish();
    }
}
