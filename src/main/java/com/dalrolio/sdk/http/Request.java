/*
 * Holds one HTTP request as a value assembled with the nested Builder. Builder starts from fixed
 * defaults, each setter returns the builder so calls chain, and build copies the builder state
 * into a new Request, refusing a null url. Every field of Request is final except retry, which
 * stays public and writable after building. newBuilder seeds a fresh builder from an existing
 * request so a variant can be built without changing the original's final fields.
 */
package com.dalrolio.sdk.http;

import android.text.TextUtils;

import com.dalrolio.sdk.http.interceptor.RequestInterceptor;
import com.dalrolio.sdk.http.interceptor.ResponseInterceptor;

import java.util.Map;

public final class Request {
    /**
     * Defaults applied by Builder(): no retries and 30 000 ms for each of the connect, read and
     * write timeouts.
     */
    private static final int RETRY_TIME = 0;
    private static final int CONNECT_TIMEOUT_MILLIS = 30000;
    private static final int READ_TIMEOUT_MILLIS = 30000;
    private static final int WRITE_TIMEOUT_MILLIS = 30000;

    /**
     * 1000 * 60 = 60 000 ms, a longer value callers can pass to the timeout setters instead of the
     * 30 000 ms defaults.
     */
    public static final int LONG_TIMEOUT_MILLIS = 1000 * 60;

    final String url;
    final String method;
    final Headers headers;
    final RequestBody requestBody;
    /**
     * Neither final nor private, so code holding a built request can change its retry count
     * directly.
     */
    public int retry;
    final int connectTimeout;
    final int readTimeout;
    final int writeTimeout;
    /**
     * Set to true only by Builder.toUIThread and read through isToUIThread.
     */
    final boolean isBackUIThread;
    final RequestInterceptor requestInterceptor;
    final ResponseInterceptor responseInterceptor;

    private Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        requestBody = builder.body;
        headers = builder.headers.build();
        retry = builder.retry;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        isBackUIThread = builder.isBackUIThread;
        requestInterceptor = builder.requestInterceptor;
        responseInterceptor = builder.responseInterceptor;
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    /**
     * Delegates the lookup to Headers.get, which decides what comes back for an absent or repeated
     * name.
     */
    public String header(String name) {
        return headers.get(name);
    }

    public Headers headers() {
        return headers;
    }

    public RequestBody body() {
        return requestBody;
    }

    public int connectTimeout() {
        return connectTimeout;
    }

    public int readTimeout() {
        return readTimeout;
    }

    public boolean isToUIThread() {
        return isBackUIThread;
    }

    /**
     * Returns a builder seeded from this request through the private copy constructor.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public RequestInterceptor requestInterceptor() {
        return requestInterceptor;
    }

    public ResponseInterceptor responseInterceptor() {
        return responseInterceptor;
    }

    @Override
    public String toString() {
        return "Request{" +
                "url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", headers=" + headers +
                ", requestBody=" + requestBody +
                ", retry=" + retry +
                ", connectTimeout=" + connectTimeout +
                ", readTimeout=" + readTimeout +
                ", isBackUIThread=" + isBackUIThread +
                ", requestInterceptor=" + requestInterceptor +
                ", responseInterceptor=" + responseInterceptor +
                '}';
    }

    public static final class Builder {
        private String url;
        private String method;
        private Headers.Builder headers;
        private RequestBody body;
        private int retry;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private boolean isBackUIThread;
        private RequestInterceptor requestInterceptor;
        private ResponseInterceptor responseInterceptor;


        /**
         * Only the header builder and the defaults are set; url, method, body and both
         * interceptors start as null until their setters run.
         */
        public Builder() {
            headers = new Headers.Builder();
            retry = RETRY_TIME;
            connectTimeout = CONNECT_TIMEOUT_MILLIS;
            readTimeout = READ_TIMEOUT_MILLIS;
            writeTimeout = WRITE_TIMEOUT_MILLIS;
            isBackUIThread = false;
        }

        /**
         * Seeds url, method, body, the three timeouts and the thread flag from the given request,
         * and takes its headers through headers.newBuilder().
         */
        private Builder(Request request) {
            url = request.url;
            method = request.method;
            headers = request.headers.newBuilder();
            body = request.requestBody;
            connectTimeout = request.connectTimeout;
            readTimeout = request.readTimeout;
            writeTimeout = request.writeTimeout;
            isBackUIThread = request.isBackUIThread;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Goes through Headers.Builder.set, whereas addHeader goes through add.
         */
        public Builder header(String name, String value) {
            headers.set(name, value);
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = headers.newBuilder();
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        /**
         * A null map is ignored and entries whose value is null or empty are skipped; for example
         * {a=1, b=""} adds only a.
         */
        public Builder addHeader(Map<String, String> header) {
            if (header != null) {
                for (String k : header.keySet()) {
                    if (!TextUtils.isEmpty(header.get(k))) {
                        headers.add(k, header.get(k));
                    }
                }
            }
            return this;
        }

        public Builder removeHeader(String name) {
            headers.removeAll(name);
            return this;
        }

        public Builder retry(int retry) {
            this.retry = retry;
            return this;
        }

        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder writeTimeout(int timeout) {
            this.writeTimeout = timeout;
            return this;
        }

        /**
         * One-way switch: no setter turns it back off, and a builder seeded from such a request
         * keeps it on.
         */
        public Builder toUIThread() {
            this.isBackUIThread = true;
            return this;
        }

        /**
         * Clears any body set earlier, while get(RequestBody) keeps a body on a GET.
         */
        public Builder get() {
            this.method = "GET";
            this.body = null;
            return this;
        }

        public Builder get(RequestBody body) {
            this.method = "GET";
            this.body = body;
            return this;
        }

        /**
         * The body is stored as given; nothing here checks it for null.
         */
        public Builder post(RequestBody body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Builder setRequestInterceptor(RequestInterceptor requestInterceptor) {
            this.requestInterceptor = requestInterceptor;
            return this;
        }

        public Builder setResponseInterceptor(ResponseInterceptor responseInterceptor) {
            this.responseInterceptor = responseInterceptor;
            return this;
        }

        /**
         * Only url is checked; method stays null if neither get nor post was called.
         */
        public Request build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new Request(this);
        }


    }
}
