/*
 * Process-wide network settings held in a lazily created singleton: timeouts, a base URL, a header
 * interceptor, an error tips handler and a Context. Setters return this for chaining, and the
 * public fields are read directly.
 */
package com.minetix.platform.http.config;

import android.content.Context;

import com.minetix.platform.http.error.ErrorMsgTipsInterface;

import okhttp3.Interceptor;

public class HttpConfig {
    /**
     * Shared starting value of all three timeouts.
     */
    private static final int DEFAULT_TIME_OUT = 10;
    private static volatile HttpConfig instance;
    private Context mContext;
    public Interceptor mHeaderParamsInterceptor;
    public int writeTimeout = DEFAULT_TIME_OUT;
    public int readTimeout = DEFAULT_TIME_OUT;
    public int connectTimeout = DEFAULT_TIME_OUT;
    public String generalBaseUrl;
    private ErrorMsgTipsInterface errorMsgTipsInterface;
    public Context getContext() {
        return mContext;
    }

    public static HttpConfig getInstance() {
        // Double-checked locking; the volatile field makes the fully built object visible to other
        // threads, so only one instance is created.
        if (instance == null) {
            synchronized (HttpConfig.class) {
                if (instance == null) {
                    instance = new HttpConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 自定义初始化。用传入的配置替换当前单例
     */
    public void initCustom(HttpConfig builder) {
        // Replaces the singleton outright; later getInstance calls return builder, and nothing
        // from the old instance, such as its Context, is carried over.
        instance = builder;
    }


    /**
     * 默认初始化。用户拿来直接进行网络配置
     */
    public HttpConfig initDefault(Context mContext) {
        // The Context goes to this object while the timeouts are reset on the singleton, which is
        // returned; both are the same object when called as getInstance().initDefault(context).
        this.mContext = mContext;
        instance
                .writeTimeout(DEFAULT_TIME_OUT)
                .readTimeout(DEFAULT_TIME_OUT)
                .connectTimeout(DEFAULT_TIME_OUT);
        return instance;
    }

    public HttpConfig addHeaderParamsInterceptor(Interceptor interceptor) {
        mHeaderParamsInterceptor = interceptor;
        return this;
    }

    public HttpConfig writeTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpConfig readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpConfig connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setGeneralBaseUrl(String generalBaseUrl) {
        this.generalBaseUrl = generalBaseUrl;
        return this;
    }

    public HttpConfig setErrorMsgTipsInterface(ErrorMsgTipsInterface errorMsgTipsInterface){
        this.errorMsgTipsInterface = errorMsgTipsInterface;
        return this;
    }

    public ErrorMsgTipsInterface getErrorMsgTipsInterface() {
        return errorMsgTipsInterface;
    }
}
