/*
 * Application interceptor that logs each request's URL, headers and JSON body, then the response
 * status, its LogId header and JSON body, and returns the response unchanged. Bodies whose content
 * type does not contain "json" are logged as null.
 */
package com.dalrolio.sdk.net.okhttp;

import com.dalrolio.sdk.utils.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();
        String reqBody = null;

        RequestBody body = request.body();
        if (body != null && isJsonMediaType(body.contentType())) {
            Buffer buffer = new Buffer();
            // The body is written into a separate buffer, so the request still goes out unchanged
            // when the chain proceeds.
            body.writeTo(buffer);
            reqBody = buffer.readUtf8();
        }
        Logger.d("url=" + request.url() + ", headers=" + request.headers() + ", requestBody=" + reqBody);

        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();
        String respBody = null;
        ResponseBody body1 = response.body();
        if (body1 != null && isJsonMediaType(body1.contentType())) {
            respBody = getResponseBody(body1);
        }

        Logger.i("LogId=" + response.header("LogId"));
        Logger.d("httpCode=" + response.code() + ", httpMessage=" + response.message() + ", responseBody=" + respBody);

        return response;
    }

    private boolean isJsonMediaType(MediaType mediaType) {
        return mediaType != null && mediaType.toString().toLowerCase(Locale.US).contains("json");
    }

    private String getResponseBody(ResponseBody body) {
        final String[] s = {null};

        try {
            BufferedSource source = body.source();
            // Pulls the whole response into the source's buffer; the clone read below leaves those
            // bytes in place for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            if (!isPlaintext(buffer)) {
                return null;
            }

            // A contentLength of 0 leaves the result null; -1, meaning unknown length, still reads
            // the buffer.
            if (body.contentLength() != 0) {
                s[0] = buffer.clone().readString(StandardCharsets.UTF_8);
            }

        } catch (Exception e) {
            Logger.e("getResponseBody", e);
        }

        return s[0];
    }

    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Only the first 64 bytes are copied, and at most 16 code points from them are
            // checked.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character other than whitespace, such as a NUL byte, marks the body as
                // binary; tabs and newlines pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

}
