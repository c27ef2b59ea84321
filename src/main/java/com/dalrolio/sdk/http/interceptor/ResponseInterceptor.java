package com.dalrolio.sdk.http.interceptor;

import com.dalrolio.sdk.http.Response;

/** Sees each response before the callback does. */
public interface ResponseInterceptor {
    void proceed(Response response);
}
