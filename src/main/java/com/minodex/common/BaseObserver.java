/*
 * Observer for server responses that carry a status code. It shows loading on subscribe, sends
 * code 200 to the subclass's onSuccess, and turns refused sessions and other codes into BaseView
 * calls. Every view call is skipped when the view is null.
 */
package com.minodex.common;

import io.reactivex.observers.DisposableObserver;

/**
 * 通用观察者
 *
 * @param <T>
 */
public abstract class BaseObserver<T extends BaseResponse> extends DisposableObserver<T> {

    protected BaseView mBaseView;

    public BaseObserver(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    protected void onStart() {
        if (mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    @Override
    public void onNext(T response) {
        // Codes 501, 502 and 503 redirect to login, and any other code, such as 404, goes to
        // showFailure. Loading is hidden only in onError or onComplete.
        int statusCode = response.getCode();
        if (statusCode == 200) {
            //返回成功的回调
            onSuccess(response);
        } else if (statusCode == 502 || statusCode == 501||statusCode==503) {
            //去重新登陆
            if (mBaseView != null) {
                mBaseView.toLogin(response.getCode(), response.getMessage());
            }
        } else {
            //统一的错误处理
            if (mBaseView != null) {
                mBaseView.showFailure(response.getCode(), response.getMessage());
            }
        }
    }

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
     * @param response
     */
    public abstract void onSuccess(T response);
}
