package com.dalrolio.sdk.http.impl;

import android.os.Handler;
import android.os.Looper;

import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.Response;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The in-house HTTP client: requests run on a pool, results come back on the caller's choice of thread. */
public final class HttpClient {
    public interface Callback {
        void onResponse(Response response);

        void onFailure(Exception e);
    }

    static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private HttpClient() { }

    public static void enqueue(Request request, Callback callback) {
        new RequestRunnable(request, callback, MAIN).execute();
    }
}
