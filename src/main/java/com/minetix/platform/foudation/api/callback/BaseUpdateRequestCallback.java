/*
 * Gives a request callback whose success, completion and failure hooks all do nothing, so
 * subclasses override only the hooks they need.
 */
package com.minetix.platform.foudation.api.callback;

import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;

public class BaseUpdateRequestCallback<T> extends BaseRequestCallback<T> {

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dealFail(ErrorReason errorReason) {
    }
}
