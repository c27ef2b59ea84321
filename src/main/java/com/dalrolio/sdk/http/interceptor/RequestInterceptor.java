package com.dalrolio.sdk.http.interceptor;

import com.dalrolio.sdk.http.Request;

/** Sees (and may replace) each request before it is sent. */
public interface RequestInterceptor {
    Request proceed(Request request);
}
