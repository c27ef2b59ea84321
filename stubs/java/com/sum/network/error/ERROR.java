// Stand-in for com.sum.network.error.ERROR (network error codes used by ApiException/ExceptionHandler).
package com.sum.network.error;

public enum ERROR {
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    REQUEST_TIMEOUT(408, "Request Timeout"),
    INTERNAL_SERVER_ERROR(500, "Internal Server Error"),
    BAD_GATEWAY(502, "Bad Gateway"),
    SERVICE_UNAVAILABLE(503, "Service Unavailable"),
    GATEWAY_TIMEOUT(504, "Gateway Timeout"),
    // Local codes: the set ErrorMessageCallbackImpl never toasts (-1 is its CODE_ERROR, "unknown").
    UNKNOWN(-1, "Unknown Error"),
    PARSE_ERROR(-1000, "Parse Error"),
    NETWORD_ERROR(-1001, "Network Error"),
    SSL_ERROR(-1002, "SSL Error"),
    TIMEOUT_ERROR(-1003, "Timeout"),
    UNKNOW_HOST(-99, "Unknown Host");

    public final int code;
    public final String errMsg;

    ERROR(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }
}
