/*
 * Holds one shared OkHttp client with 30-second connect and read timeouts, connection retry, the
 * fallback resolver and request logging, and sends requests on it asynchronously.
 */
package com.dalrolio.sdk.net.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpHelper {

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .dns(new OkHttpDns())
            .addInterceptor(new LoggingInterceptor())
            .build();

    public static void send(Request request, Callback callback) {
        // enqueue returns at once, and the callback runs later on an OkHttp dispatcher thread.
        sClient.newCall(request).enqueue(callback);
    }

}
