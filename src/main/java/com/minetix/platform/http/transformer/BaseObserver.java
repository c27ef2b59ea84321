/*
 * Forwards RxJava stream events to a BaseRequestCallback: subscription, each item, failures and
 * completion. Failures become an ErrorReason, which goes to dealFail and then to showFailed. A
 * NullPointerException is reported as a success with null data instead of a failure. The two
 * nested consumers apply the same error mapping for the callback's child-thread methods. A static
 * login-error listener is shared by every instance and is also read by SimpleBaseObserver.
 */
package com.minetix.platform.http.transformer;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorMsgTipsInterface;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.error.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseObserver<T> implements Observer<T> {

    protected final BaseRequestCallback<T> callback;
    private final ErrorMsgTipsInterface errorMsgTipsInterface;

    /**
     * Process-wide and shared by all observers, so the last call to setOnLoginError replaces any
     * earlier listener.
     */
    public static BaseRequestCallback.OnLoginError gOnLoginError;

    public static void setOnLoginError(BaseRequestCallback.OnLoginError onLoginError) {
        gOnLoginError = onLoginError;
    }

    public BaseObserver(BaseRequestCallback<T> callback, ErrorMsgTipsInterface errorMsgTipsInterface) {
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
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // RxJava 3 rejects null items with a NullPointerException, so a reply whose data is null
        // arrives here; it is treated as a success carrying null.
        if (t instanceof NullPointerException && callback != null) {
            callback.onSuccess(null);
        } else if (t instanceof Exception && callback != null) {
            ErrorReason errorReason;
            if (t instanceof ResponseException) {
                ResponseException ex = (ResponseException) t;
                errorReason = new ErrorReason(ex.getErrCode(), ex.getErrMsg(), ex.getErrMsgType(), ex);
            } else {
                // Any other Exception is mapped to code -1000, a generic retry message and message
                // type 0, keeping the original exception for inspection.
                errorReason = new ErrorReason(-1000, "未知异常，请稍后重试", 0, (Exception) t);
            }
            callback.dealFail(errorReason);
            callback.showFailed(errorReason, this.errorMsgTipsInterface);
        }
        // RxJava never calls onComplete after onError, so it is called here to let the callback
        // finish on both paths. A Throwable that is not an Exception skips dealFail but still
        // reaches onComplete.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }

    }


    /**
     * Error handler for subscribe(Consumer, Consumer) style use; it has no completion step, so
     * only the child-thread error hooks are called.
     */
    public static class ChildThirdErrorConsumer implements Consumer<Throwable> {

        private final BaseRequestCallback<?> callback;
        private final ErrorMsgTipsInterface errorMsgTipsInterface;

        public ChildThirdErrorConsumer(BaseRequestCallback<?> callback, ErrorMsgTipsInterface errorMsgTipsInterface) {
            this.callback = callback;
            this.errorMsgTipsInterface = errorMsgTipsInterface;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void accept(Throwable t) throws Exception {
            // Logs every throwable before dispatch, even when callback is null.
            BLog.printErrStackTrace("BaseObserver", t, "http error:");
            if (t instanceof NullPointerException && callback != null) {
                // Mirrors onError: a null payload is passed on as a successful result of null.
                callback.handleInChildThread(null);
            } else if (t instanceof ResponseException && callback != null) {
                ResponseException ex = (ResponseException) t;
                ErrorReason errorReason = new ErrorReason(ex.getErrCode(), ex.getErrMsg(), ex.getErrMsgType(), ex);
                callback.handleErrorInChildThread(errorReason);
                callback.showFailedInThread(errorReason, this.errorMsgTipsInterface);
            } else if (t instanceof Exception && callback != null) {
                ErrorReason errorReason = new ErrorReason(-1000, "未知异常，请稍后重试", 0, (Exception) t);
                callback.handleErrorInChildThread(errorReason);
                callback.showFailedInThread(errorReason, this.errorMsgTipsInterface);
            }
        }
    }

    /**
     * Success handler paired with ChildThirdErrorConsumer; each item goes to handleInChildThread
     * instead of onSuccess.
     */
    public static class ChildThirdConsumer<T> implements Consumer<T> {

        private final BaseRequestCallback<T> callback;

        public ChildThirdConsumer(BaseRequestCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void accept(T t) throws Exception {
            if (callback != null) {
                callback.handleInChildThread(t);
            }
        }
    }

    //登录失效回调
    public void onLoginError() {
        // Does nothing until setOnLoginError has been called.
        if (null != gOnLoginError) {
            gOnLoginError.onLoginError();;
        }
    }

}
