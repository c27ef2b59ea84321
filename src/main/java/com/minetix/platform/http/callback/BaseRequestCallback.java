/*
 * Base callback for a request whose JSON reply becomes a T: subclasses supply onSuccess and
 * dealFail, may override parseResponse, and get empty hooks for start, completion and child-thread
 * work. By default parseResponse hands the JSON to Gson with the class that createClass reads from
 * the subclass's generic declaration.
 */
package com.minetix.platform.http.callback;

import com.google.gson.JsonObject;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.http.error.ErrorReason;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

/**
 * 接口回调对象
 *
 * @param <T>
 */
public abstract class BaseRequestCallback<T> extends ErrorMessageCallbackImpl {

    public BaseRequestCallback() {
        super();
    }

    public BaseRequestCallback(boolean showErrorMessage) {
        // Leaves retry on failure off.
        super(showErrorMessage, false);
    }

    public BaseRequestCallback(boolean showErrorMessage, boolean retryOnFail) {
        super(showErrorMessage, retryOnFail);
    }


    /**
     * 接口开始请求
     *
     * @param disposable
     */
    public void onStart(Disposable disposable) {
    }


    /**
     * 在子线程中进行处理 能与下面的onSuccess达到更新ui界面
     *
     * @param o
     */
    public void handleInChildThread(T o) {
    }

    /**
     * 在子线程中处理错误
     *
     * @param errorReason
     */
    public void handleErrorInChildThread(ErrorReason errorReason) {

    }

    /**
     * error接口：请求成功是业务错误时调用
     */
    public abstract void dealFail(ErrorReason errorMsg);

    /**
     * 解析数据 ，可在实现此方法进行特殊解析
     *
     * @param jsonObject
     */
    public T parseResponse(JsonObject jsonObject) {
        // Round-trips through a string, so the JSON is serialized and then parsed again.
        return JSONHelper.getGson().fromJson(jsonObject.toString(), createClass());
    }

    /**
     * normal接口：请求成功时调用
     *
     * @param value
     */
    public abstract void onSuccess(T value);


    protected Class<T> createClass() {
        ParameterizedType parameterizedType = (ParameterizedType)
                this.getClass().getGenericSuperclass();
        // Takes the first type argument of the direct superclass, so new
        // BaseRequestCallback<User>(){} yields User; a subclass whose direct superclass is not
        // parameterized, or an argument such as List<User>, fails the cast.
        return (Class<T>) parameterizedType.getActualTypeArguments()[0];
    }

    public void onComplete() {
    }

    public interface OnLoginError {
        void onLoginError();
    }
}
