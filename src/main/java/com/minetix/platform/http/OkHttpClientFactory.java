/*
 * Lazily builds and caches two OkHttp clients, one for general calls and one for uploads. Both
 * come from the same builder, which adds HttpConfig's header interceptor when one is set and then
 * a BASIC logging interceptor. Each getter is synchronized, so concurrent first calls build only
 * one client per kind. Because the timeouts and interceptor are read only when a client is first
 * built, later changes to HttpConfig do not affect a client that already exists.
 */
package com.minetix.platform.http;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.config.HttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** The shared OkHttp clients: general REST calls and uploads (longer write/read timeouts), both with HttpConfig's header interceptor. */
public class OkHttpClientFactory {
    private static final int UPLOAD_TIME_OUT = 60;
    private static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
    private OkHttpClient mGeneralClient;
    private OkHttpClient mUploadClient;

    public static OkHttpClientFactory getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getGeneralClient() {
        if (mGeneralClient == null) {
            HttpConfig c = HttpConfig.getInstance();
            mGeneralClient = builder(c.connectTimeout, c.readTimeout, c.writeTimeout).build();
        }
        return mGeneralClient;
    }

    public synchronized OkHttpClient getUploadClient() {
        if (mUploadClient == null) {
            // Only the connect timeout comes from HttpConfig. Reads and writes may take up to 60
            // seconds each, so large uploads are not cut off by the general read/write timeouts.
            mUploadClient = builder(HttpConfig.getInstance().connectTimeout, UPLOAD_TIME_OUT, UPLOAD_TIME_OUT).build();
        }
        return mUploadClient;
    }

    private static OkHttpClient.Builder builder(int connect, int read, int write) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(connect, TimeUnit.SECONDS)
                .readTimeout(read, TimeUnit.SECONDS)
                .writeTimeout(write, TimeUnit.SECONDS);
        // The header interceptor is added before the logging interceptor, so the logged request
        // already carries the added headers. If the interceptor is null when a client is first
        // built, that client never gets it.
        if (HttpConfig.getInstance().mHeaderParamsInterceptor != null) b.addInterceptor(HttpConfig.getInstance().mHeaderParamsInterceptor);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> BLog.d("OkHttp", message));
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return b.addInterceptor(logging);
    }
}
