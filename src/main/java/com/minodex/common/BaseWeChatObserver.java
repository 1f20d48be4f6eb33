/*
 * Same loading and error handling as BaseObserver, but for any item type. Each item goes straight
 * to onSuccess, with no status code check and no redirect to login.
 */
package com.minodex.common;

import io.reactivex.observers.DisposableObserver;

/**
 * 通用观察者
 *
 * @param <T>
 */
public abstract class BaseWeChatObserver<T> extends DisposableObserver<T> {

    protected BaseView mBaseView;

    public BaseWeChatObserver(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    protected void onStart() {
        if (mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * The view is checked before each call, so with a null view the error is consumed without any
     * message.
     */
    @Override
    public void onError(Throwable e) {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        if (mBaseView != null) {
            mBaseView.showError(e);
        }
    }

    @Override
    public void onComplete() {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
    }

    /**
     * 返回成功的回调
     *
     * @param t
     */
    public abstract void onSuccess(T t);
}
