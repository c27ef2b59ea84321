/*
 * Describes a failed request with a code, a user-facing message, a message type, an optional
 * causing exception and an untyped response object; the string constants repeat the messages
 * ResponseException.handleException produces.
 */
package com.minetix.platform.http.error;

public class ErrorReason {
    public static final int CODE_DEFAULT = -99;

    public static final String ERROR_DOWNLOAD = "文件下载失败，请稍后重试";

    public static final String ERROR_NETWORK_FAILED = "网络异常，请您稍后再试";

    public static final String ERROR_NETWORK_TIME_FAILED = "网络有点慢";

    public static final String ERROR_SERVER_FAILED = "服务端异常，请稍后重试";

    public static final String ERROR_JSON = "数据解析失败，请稍后重试";

    public static final String ERROR_UNKNOWN = "未知异常，请稍后重试";

    private String errReason;

    /**
     * Both constructors assign this, so -99 holds only when a caller passes CODE_DEFAULT.
     */
    private int errCode = CODE_DEFAULT;

    /**
     * Public and without a setter, so it is set by a constructor or written directly.
     */
    public int errMsgType;

    /**
     * Package-private and untyped; set and read through setResp and getResp.
     */
    Object resp;
    private Exception exception;
    public Object getResp() {
        return resp;
    }

    public void setResp(Object resp) {
        this.resp = resp;
    }

    public Exception getException() {
        return exception;
    }


    /**
     * Leaves exception null.
     */
    public ErrorReason(int errorCode, String errorReason, int errMsgType) {
        this.errReason = errorReason;
        this.errCode = errorCode;
        this.errMsgType = errMsgType;
    }

    public ErrorReason(int errCode, String errReason, int errMsgType, Exception exception){
        this.errCode = errCode;
        this.errReason = errReason;
        this.errMsgType = errMsgType;
        this.exception = exception;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrMsgType() {
        return errMsgType;
    }

    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    @Override
    public String toString() {
        // Leaves out the message type, response and exception.
        return "ErrorReason{" +
                "errCode=" + errCode +
                ", errReason='" + errReason + '\'' +
                '}';
    }
}
