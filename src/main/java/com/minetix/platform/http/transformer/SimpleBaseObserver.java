/*
 * Observer for requests where only success or failure matters, driven by
 * SimpleResponseTransformer's Boolean stream. It forwards start, success, failure and completion
 * to a SimpleRequestCallback, mapping exceptions to an ErrorReason exactly as BaseObserver does.
 * Unlike BaseObserver, a NullPointerException is reported as a failure with code -1000, not as a
 * success.
 */
package com.minetix.platform.http.transformer;

import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.callback.SimpleRequestCallback;
import com.minetix.platform.http.error.ErrorMsgTipsInterface;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.error.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SimpleBaseObserver implements Observer<Boolean> {

    private final SimpleRequestCallback callback;
    private final ErrorMsgTipsInterface errorMsgTipsInterface;

    public SimpleBaseObserver(SimpleRequestCallback callback, ErrorMsgTipsInterface errorMsgTipsInterface) {
        this.callback = callback;
        this.errorMsgTipsInterface = errorMsgTipsInterface;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            callback.onStart(d);
        }
    }

    @Override
    public void onNext(Boolean t) {
        if (callback != null) {
            // The Boolean value is ignored; any item counts as success.
            callback.onSuccess();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof Exception && callback != null) {
            ErrorReason errorReason;
            if (t instanceof ResponseException) {
                ResponseException ex = (ResponseException) t;
                errorReason = new ErrorReason(ex.getErrCode(), ex.getErrMsg(), ex.getErrMsgType(), ex);
            } else {
                errorReason = new ErrorReason(-1000, "未知异常，请稍后重试", 0, (Exception) t);
            }
            callback.dealFail(errorReason);
            callback.showFailed(errorReason, this.errorMsgTipsInterface);
        }

        // Completes the callback after every error, including non-Exception throwables that skip
        // dealFail.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    //登录失效回调
    public void onLoginError() {
        // Reuses the single listener stored on BaseObserver, so both observer types notify the
        // same handler.
        BaseRequestCallback.OnLoginError gOnLoginError = BaseObserver.gOnLoginError;
        if (null != gOnLoginError) {
            gOnLoginError.onLoginError();
        }
    }
}
