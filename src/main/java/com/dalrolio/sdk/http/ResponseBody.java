package com.dalrolio.sdk.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** A response body, read whole from the connection. */
public final class ResponseBody {
    private final byte[] content;

    private ResponseBody(byte[] content) {
        this.content = content;
    }

    /** Reads the body (the error body for 4xx/5xx). The flag is the request's UI-thread choice. */
    public static ResponseBody create(HttpURLConnection connection, boolean toUIThread) throws IOException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                byte[] buf = new byte[8192];
                for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
        return new ResponseBody(out.toByteArray());
    }

    public byte[] bytes() { return content; }

    public String string() { return new String(content, StandardCharsets.UTF_8); }
}
