/*
 * Reset-password screen callback, invoked when the password reset succeeds.
 */
package com.minodex.provider.view;

import com.minodex.common.BaseView;

/**
 * 重设密码界面
 */
public interface ResetView extends BaseView {

    void resetPasswordSuccess();
}
