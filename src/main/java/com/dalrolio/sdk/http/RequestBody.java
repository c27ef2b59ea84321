/*
 * Pairs a content-type string with the body bytes; create encodes text as UTF-8.
 */
package com.dalrolio.sdk.http;

import java.nio.charset.StandardCharsets;

/** A request body: its content type and bytes. */
public final class RequestBody {
    private final String contentType;
    private final byte[] content;

    private RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(String contentType, String content) {
        // A null content throws a NullPointerException here.
        return new RequestBody(contentType, content.getBytes(StandardCharsets.UTF_8));
    }

    public String contentType() { return contentType; }

    public byte[] bytes() { return content; }

    @Override
    public String toString() {
        // Shows only the type and size, for example "application/json (12 bytes)", and never the
        // content.
        return contentType + " (" + content.length + " bytes)";
    }
}
