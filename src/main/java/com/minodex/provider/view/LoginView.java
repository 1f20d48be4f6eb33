/*
 * Login screen callback that receives the user once login succeeds.
 */
package com.minodex.provider.view;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.User;

/**
 * 登录界面
 */
public interface LoginView extends BaseView {

    void onLoginSuccess(User user);
}
