/*
 * Lets the user change the login password. The confirm button reads the old password, the new one
 * and its repeat. It stops with a toast at the first empty field or when the two new entries
 * differ; otherwise it passes the account and both passwords to UpdatePasswordPresenter.
 * updatePasswordSuccess shows a toast and closes.
 */
package com.minodex.provider.activity.mine.settings;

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

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

/**
 * 修改密码
 */
@Route("UpdatePassword")
public class UpdatePassWordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.edt_old_password)
    AppCompatEditText mEdtOldPassword;
    @BindView(R.id.edt_new_password)
    AppCompatEditText mEdtNewPassword;
    @BindView(R.id.edt_new_password_again)
    AppCompatEditText mEdtNewPasswordAgain;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
    }

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        // Built with this activity as its view so the presenter can call updatePasswordSuccess.
        return new UpdatePasswordPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Each value is trimmed, so leading and trailing spaces are dropped and a field of
                // only spaces counts as empty.
                String oldPassword = mEdtOldPassword.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassword)) {
                    showToast("请输入原密码");
                    return;
                }

                String newPassword = mEdtNewPassword.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    showToast("请输入新密码");
                    return;
                }

                String newPasswordAgain = mEdtNewPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(newPasswordAgain)) {
                    showToast("请再次输入新密码");
                    return;
                }

                // Compared after trimming, so "abc " and "abc" count as the same.
                if (!newPassword.equals(newPasswordAgain)) {
                    showToast("两次输入的密码不一致");
                    return;
                }

                // The presenter forwards its arguments by position to updateServicePwd(account,
                // oldPwd, newPwd), so the account goes first.
                mPresenter.updatePassword(getAccount(), oldPassword, newPassword);
                break;
        }
    }

    @Override
    public void updatePasswordSuccess() {
        showToast("修改密码成功");
        finish();
    }
}
