/*
 * Lets the user bind an Ali account. The name and account fields start from the launching intent's
 * extras, and the phone field is filled from getAccount() and locked. Tapping the code button asks
 * BindAliPresenter to send a verification code, and its success callback starts a one-second
 * countdown on the button. Commit reads all four fields and stops with a toast at the first empty
 * one. Otherwise it passes them, with getErpServiceId(), to the presenter, whose success callback
 * closes the screen.
 */
package com.minodex.provider.activity.mine.money;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

/**
 * Reachable through the router by the name BindAli.
 */
@Route("BindAli")
public class BindAliActivity extends BaseActivity<BindAliPresenter> implements BindAliView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.edt_ali_name)
    AppCompatEditText mEdtAliName;
    @BindView(R.id.edt_ali_account)
    AppCompatEditText mEdtAliAccount;
    @BindView(R.id.btn_code)
    AppCompatButton mBtnCode;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.edt_verify_code)
    AppCompatEditText mEdtVerifyCode;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    /**
     * The last values read from the form. Name and account hold the intent extras until a commit
     * overwrites them.
     */
    private String mName;
    private String mAccount;
    private String mPhone;
    private String mCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali);
        // Binding must follow setContentView and come before the fields below are used, or they
        // are still null.
        ButterKnife.bind(this);

        // getStringExtra gives null when the extra is absent.
        mName = getIntent().getStringExtra("name");
        mAccount = getIntent().getStringExtra("account");

        mEdtAliName.setText(mName);
        mEdtAliAccount.setText(mAccount);
        mEdtPhone.setText(getAccount());
        // Because the field is disabled, both the code request and the commit use whatever
        // getAccount() supplied.
        mEdtPhone.setEnabled(false);
    }

    @Override
    protected BindAliPresenter createPresenter() {
        return new BindAliPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
                // Each field is trimmed and stored before its check. A failed check leaves the
                // earlier members updated but sends nothing.
                mName = mEdtAliName.getText().toString().trim();
                if (TextUtils.isEmpty(mName)) {
                    showToast("请输入验证码");
                    return;
                }

                mAccount = mEdtAliAccount.getText().toString().trim();
                if (TextUtils.isEmpty(mAccount)) {
                    showToast("请输入验证码");
                    return;
                }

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

                // The service id comes from the base activity, not from the form.
                mPresenter.bindAli(getErpServiceId(), mName, mAccount, mPhone, mCode);
                break;
        }
    }

    /**
     * Shared by every tick. It is back at 60 whenever the button is clickable, so each new
     * countdown starts full.
     */
    private int mSec = 60;
    // Runs the countdown; what is left of it goes when the screen is destroyed.
    private final Handler mHandler = new Handler();

    @Override
    public void onSendVerCodeSuccess() {
        showToast("发送成功");
        // The button is unclickable from the send on, so no second countdown starts. The first
        // tick comes a second after the toast; the button then shows 59s down to 2s. At 1 it
        // resets to the resend prompt and becomes clickable again.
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
        // Passing null removes every callback and message queued on this handler, which cuts the
        // tick chain mid-count.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 绑定成功
     */
    @Override
    public void bindAliSuccess() {
        // Runs only after the bind request succeeds; finishing closes this screen.
        showToast("绑定成功");
        finish();
    }
}
