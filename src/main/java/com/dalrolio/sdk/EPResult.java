/*
 * Immutable result passed to SDK callbacks: an int code, a message and optional typed data, with
 * isSuccess true only for code 0.
 */
package com.dalrolio.sdk;

/** Outcome of an SDK call: code 0 is success, anything else an error code (see ECode). */
public class EPResult<T> {
    private final int code;
    private final String message;
    private final T data;

    public EPResult(int code, String message) {
        this(code, message, null);
    }

    @SuppressWarnings("unchecked")
    public EPResult(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        // Unchecked cast: data of the wrong type is only caught where the caller reads it as T.
        this.data = (T) data;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public T getData() { return data; }

    public boolean isSuccess() { return code == 0; }

    @Override
    public String toString() {
        return "EPResult{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
