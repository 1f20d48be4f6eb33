/*
 * The second step of password recovery. It reads the account and code that ForgetPassword put in
 * the Intent extras. It asks for the new password twice and sends it with those two values through
 * the presenter. When the presenter reports success, it routes to Login and finishes.
 */
package com.minodex.provider.activity.forget;

import android.os.Bundle;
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
import com.minodex.provider.presenter.ResetPasswordPresenter;
import com.minodex.provider.view.ResetView;

/**
 * 重置密码: sets a new password for the account and code checked on ForgetPassword, then returns
 * to Login.
 */
@Route("ResetPassword")
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R.id.edt_password_again)
    AppCompatEditText mEdtPasswordAgain;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * Taken from the extras once in onCreate and sent unchanged with the new password.
     */
    private String mAccount;
    private String mCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        mAccount = getIntent().getStringExtra("account");
        mCode = getIntent().getStringExtra("code");
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Both entries are trimmed before they are compared, so "abc " and "abc" count as
                // the same password, and only the trimmed value is sent.
                String password = mEdtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast("请先输入新密码");
                    return;
                }

                String passwordAgain = mEdtPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(passwordAgain)) {
                    showToast("请再次输入新密码");
                    return;
                }

                // The check runs only after both entries are non-empty, so an empty field shows
                // its own toast instead of the mismatch toast.
                if (!password.equals(passwordAgain)) {
                    showToast("两次输入的密码不一致");
                    return;
                }

                // Nothing is sent until both checks above pass.
                mPresenter.resetPassword(mAccount, mCode, password);
                break;
        }
    }

    @Override
    public void resetPasswordSuccess() {
        showToast("重置密码成功");
        // Login is opened and this screen finishes, so Back from Login does not return to the
        // reset form.
        Router.build("Login").go(mContext);
        finish();
    }
}
