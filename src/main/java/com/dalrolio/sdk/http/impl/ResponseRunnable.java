/*
 * Gathers the outcome of one HTTP exchange, taken either from an HttpURLConnection or from an
 * exception, into a Response.Builder and then delivers it. After setHttpUrlConnection or
 * setHttpException, onComplete builds the Response and passes it to the request's response
 * interceptor. It then runs the delivery step either through the request's execute field or on the
 * current thread. Delivery calls the callback on success; on failure it decrements the request's
 * retry count and re-executes, and calls onFailure only when no retries remain.
 */
package com.dalrolio.sdk.http.impl;

import com.dalrolio.sdk.http.Headers;
import com.dalrolio.sdk.http.Response;
import com.dalrolio.sdk.http.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ResponseRunnable implements Runnable {
    private static final String TAG = ResponseRunnable.class.getSimpleName();

    private final RequestRunnable request;
    private final HttpClient.Callback callback;

    private Exception exception;
    Response response;

    final Response.Builder mBuilder;

    ResponseRunnable(RequestRunnable request, HttpClient.Callback callback) {
        this.request = request;
        this.callback = callback;
        // One builder is made per exchange and carries the originating request, so the built
        // Response can refer back to it.
        this.mBuilder = new Response.Builder().request(request.request);
    }

    public void setHttpUrlConnection(HttpURLConnection urlConnection) throws IOException {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        Headers.Builder headersBuilder = new Headers.Builder();
        for (Map.Entry<String, List<String>> headerField : headerFields.entrySet()) {
            // HttpURLConnection reports the status line under a null key, so skipping null keys
            // keeps only real header names.
            if (headerField.getKey() == null) {
                continue;
            }
            String value;
            List<String> headerList = headerField.getValue();
            if (headerList.size() == 1) {
                value = headerList.get(0);
            } else {
                // Multi-valued headers are flattened into one string; for example, values a and b
                // become "[a, b]".
                value = Arrays.toString(headerList.toArray());
            }
            headersBuilder.add(headerField.getKey(), value);
        }

        mBuilder
                .httpCode(urlConnection.getResponseCode())
                .httpMessage(urlConnection.getResponseMessage())
                .headers(headersBuilder.build())
                .body(ResponseBody.create(urlConnection, request.request.isToUIThread()));
    }

    public void setHttpException(Exception exception) {
        // An UnknownHostException is rewrapped as a plain Exception that keeps its message and
        // cause.
        if (exception instanceof UnknownHostException) {
            exception = new Exception(exception.getMessage(), exception.getCause());
        }
        if (exception instanceof SocketTimeoutException) {
            // 超时异常，记录本地化的异常信息
            mBuilder.httpMessage(exception.getLocalizedMessage());
        }
        // The stored exception becomes the cause of the failure exception built in run once
        // retries run out.
        this.exception = exception;
        mBuilder.httpMessage(exception.getMessage());
    }

    public void onComplete() {
        // 处理 Response 响应阶段的拦截器
        handleResponseInterceptor();
        // When delivery must reach the UI thread, this object is handed to the request's execute
        // field as a Runnable; otherwise run is called directly.
        if (request.request.isToUIThread()) {
            request.execute.execute(this);
        } else {
            run();
        }
    }

    /**
     * 处理 Response 任务
     */
    private void handleResponseInterceptor() {
        // response is assigned only here, so run and response() depend on onComplete having been
        // called first.
        response = mBuilder.build();

        if (request.request.responseInterceptor() != null) {
            request.request.responseInterceptor().proceed(response);
        }
    }

    public Response response() {
        return response;
    }

    @Override
    public void run() {
        if (response.isSuccessful()) {
            if (callback != null) {
                callback.onResponse(response);
            }
        } else {
            // retry lives on the shared request object, so each failed delivery uses up one retry
            // before the request is executed again.
            if (request.request.retry > 0) {
                request.request.retry--;
                // 剩余重试次数>0，进行重试操作
                request.execute();
            } else {
                if (callback != null) {
                    // Example message: "{HttpCode=500, HttpMessage=Internal Server Error}".
                    String e = "{HttpCode=" + response.httpCode() + ", HttpMessage=" + response.httpMessage() + "}";
                    Exception execution;
                    if (exception == null) {
                        execution = new Exception(e);
                    } else {
                        execution = new Exception(e, exception);
                    }
                    callback.onFailure(execution);
                }
            }
        }
    }

}
