package com.dalrolio.sdk;

/** Callback that receives an {@link EPResult}. */
public interface EPCallback<T> {
    void onComplete(EPResult<T> result);
}
