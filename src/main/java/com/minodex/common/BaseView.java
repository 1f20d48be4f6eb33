package com.minodex.common;

/**
 * Driven by BaseObserver and BaseWeChatObserver. hideLoading may be called when nothing is
 * showing.
 */
public interface BaseView {
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 显示错误信息
     *
     * @param e
     */
    void showError(Throwable e);

    /**
     * 显示请求错误
     *
     * @param code
     * @param message
     */
    void showFailure(int code, String message);

    /**
     * 跳转到登录界面
     *
     * @param code
     * @param message
     */
    void toLogin(int code, String message);
}
