/*
 * Callback for requests that only report success or failure with no parsed body: subclasses
 * implement onSuccess() and dealFail, onStart and onComplete are empty hooks, and the one-flag
 * constructor leaves retry on failure off.
 */
package com.minetix.platform.http.callback;

import com.minetix.platform.http.error.ErrorReason;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class SimpleRequestCallback extends ErrorMessageCallbackImpl {

    public SimpleRequestCallback() {
        super();
    }

    public SimpleRequestCallback(boolean showErrorMessage) {
        super(showErrorMessage, false);
    }

    /**
     * 接口开始请求
     *
     * @param disposable
     */
    public void onStart(Disposable disposable) {
    }

    /**
     * error接口：请求成功是业务错误时调用
     */
    public abstract void dealFail(ErrorReason errorReason);

    /**
     * success接口：请求成功时调用
     */
    public abstract void onSuccess();

    /**
     * 接口请求完毕
     */
    public void onComplete() {
    }
}
