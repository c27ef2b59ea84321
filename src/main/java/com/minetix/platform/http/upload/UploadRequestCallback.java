package com.minetix.platform.http.upload;

import com.minetix.platform.http.callback.BaseRequestCallback;

/** A request callback that also hears upload progress (0..99 while sending). */
public abstract class UploadRequestCallback<T> extends BaseRequestCallback<T> {
    public void onProgress(int percent) {
    }
}
