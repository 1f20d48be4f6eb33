package com.minodex.common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs requests on an io thread and delivers them on the main thread. Every subscription is kept
 * so detachView can cancel the ones still running.
 *
 * @param <V>
 */
public class BasePresenter<V extends BaseView> {

    protected V mBaseView;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.mBaseView = baseView;
    }

    public void detachView() {
        mBaseView = null;
        mCompositeDisposable.dispose();
    }

    /**
     * The observer is raw because some callers pair a raw response with a typed observer.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public <T> void addWeChatDisposable(Observable<T> observable, BaseWeChatObserver<T> observer) {
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
