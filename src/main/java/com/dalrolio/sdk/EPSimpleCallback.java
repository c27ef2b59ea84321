package com.dalrolio.sdk;

/**
 * SDK的简单回调，返回对象
 *
 */
public interface EPSimpleCallback<T> {

    /**
     * 调用完成
     *
     * @param value T
     */
    void onComplete(T value);
}
