package com.minodex.provider.view;

import com.minodex.common.BaseView;

/**
 * 忘记密码界面
 */
public interface ForgetPasswordView extends BaseView {

    /**
     * 验证码已发送
     */
    void onSendVerCodeSuccess();

    /**
     * 验证码校验通过
     */
    void onCheckVerCodeSuccess();
}
