/*
 * A response assembled through Builder from its request, status code and message, headers and
 * body. Any part the builder never sets keeps its default: code -1, empty headers, and null
 * request, message and body.
 */
package com.dalrolio.sdk.http;

/** An HTTP response of the in-house client. */
public final class Response {
    private final Request request;
    private final int httpCode;
    private final String httpMessage;
    private final Headers headers;
    private final ResponseBody body;

    private Response(Builder b) {
        request = b.request;
        httpCode = b.httpCode;
        httpMessage = b.httpMessage;
        headers = b.headers;
        body = b.body;
    }

    public Request request() { return request; }

    public int httpCode() { return httpCode; }

    public String httpMessage() { return httpMessage; }

    public Headers headers() { return headers; }

    public ResponseBody body() { return body; }

    /**
     * Only 2xx counts; a 304, a 404 or the unset -1 all give false.
     */
    public boolean isSuccessful() { return httpCode >= 200 && httpCode < 300; }

    public static final class Builder {
        private Request request;
        /**
         * -1 marks a code that was never set.
         */
        private int httpCode = -1;
        private String httpMessage;
        /**
         * Defaults to an empty list, so headers() is non-null unless null is set explicitly.
         */
        private Headers headers = new Headers.Builder().build();
        private ResponseBody body;

        public Builder request(Request request) { this.request = request; return this; }

        public Builder httpCode(int httpCode) { this.httpCode = httpCode; return this; }

        public Builder httpMessage(String httpMessage) { this.httpMessage = httpMessage; return this; }

        public Builder headers(Headers headers) { this.headers = headers; return this; }

        public Builder body(ResponseBody body) { this.body = body; return this; }

        public Response build() { return new Response(this); }
    }
}
