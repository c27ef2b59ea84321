/*
 * Runs one HTTP exchange on HttpClient's shared pool. The constructor applies the request
 * interceptor once. run opens the connection, sets the method, timeouts and headers, and writes a
 * POST body. It then gives either the connection or the exception to a ResponseRunnable,
 * disconnects, and calls onComplete on the pool thread.
 */
package com.dalrolio.sdk.http.impl;

import com.dalrolio.sdk.http.Headers;
import com.dalrolio.sdk.http.Request;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/** Sends one request over HttpURLConnection and hands the outcome to a {@link ResponseRunnable}. */
class RequestRunnable implements Runnable {
    final Request request;
    /**
     * The executor for results, kept package-visible on this object that ResponseRunnable
     * receives.
     */
    final Executor execute;
    private final HttpClient.Callback callback;

    RequestRunnable(Request request, HttpClient.Callback callback, Executor resultExecutor) {
        // The interceptor runs on the caller's thread before queuing, and the request it returns
        // is the one that is sent.
        this.request = request.requestInterceptor() != null ? request.requestInterceptor().proceed(request) : request;
        this.callback = callback;
        this.execute = resultExecutor;
    }

    void execute() {
        HttpClient.POOL.execute(this);
    }

    @Override
    public void run() {
        ResponseRunnable result = new ResponseRunnable(this, callback);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url()).openConnection();
            // A null method is sent as GET.
            connection.setRequestMethod(request.method() == null ? "GET" : request.method());
            connection.setConnectTimeout(request.connectTimeout());
            connection.setReadTimeout(request.readTimeout());
            Headers headers = request.headers();
            // addRequestProperty keeps repeated names as separate values instead of replacing
            // them.
            for (int i = 0; i < headers.size(); i++) connection.addRequestProperty(headers.name(i), headers.value(i));
            // The body is written only when the method is exactly "POST"; for PUT, or for "post"
            // in lower case, it is left out.
            if (request.body() != null && "POST".equals(request.method())) {
                connection.setDoOutput(true);
                // The body's content type replaces any Content-Type header set above.
                connection.setRequestProperty("Content-Type", request.body().contentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body().bytes());
                }
            }
            result.setHttpUrlConnection(connection);
        } catch (Exception e) {
            // Any failure, including a malformed URL or a timeout, is handed to the result instead
            // of being thrown.
            result.setHttpException(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        // Called on both paths, after the connection has been disconnected.
        result.onComplete();
    }
}
