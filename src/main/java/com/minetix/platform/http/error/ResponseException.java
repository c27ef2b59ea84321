/*
 * Exception carrying a code, a user-facing message and a message type, kept apart from the detail
 * message; handleException turns any Throwable into one according to its type.
 */
package com.minetix.platform.http.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseException extends Exception {
    private int errCode;

    private String errMsg;
    public int errMsgType;
    public static final int ERROR_UNKNOWN_CODE = -1000;

    public static final int ERROR_NETWORK_FAILED_CODE = -1001;

    public static final int ERROR_JSON_CODE = -1002;

    public static final int ERROR_SERVER_CODE = -1003;

    /**
     * errMsg is the text for the user, while detailMessage becomes getMessage().
     */
    public ResponseException(int errCode, String errMsg, int errMsgType, String detailMessage) {
        super(detailMessage);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.errMsgType = errMsgType;
    }


    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getErrMsgType() {
        return errMsgType;
    }

    /**
     * Checks types in order: Gson or org.json parse errors give -1002, connect or unknown host
     * failures -1001 with the network message, socket timeouts -1001 with the slow network text,
     * Retrofit HttpException -1003, and anything else -1000. The message type is always 0, the
     * source message becomes the detail message and the throwable is not set as the cause. A
     * ServerException passed in matches no branch and comes back as -1000.
     */
    public static ResponseException handleException(Throwable throwable) {
        ResponseException ex;
        //数据解析错误
        if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            ex = new ResponseException(ERROR_JSON_CODE, "数据解析失败，请稍后重试", 0, throwable.getMessage());
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException) {
            if (throwable instanceof SocketTimeoutException) {
                ex = new ResponseException(ERROR_NETWORK_FAILED_CODE, "网络有点慢", 0, throwable.getMessage());
            } else {
                ex = new ResponseException(ERROR_NETWORK_FAILED_CODE, "网络异常，请您稍后再试", 0, throwable.getMessage());
            }
        } else if (throwable instanceof HttpException) {
            ex = new ResponseException(ERROR_SERVER_CODE, "服务端异常，请稍后重试", 0, throwable.getMessage());
        } else {
            ex = new ResponseException(ERROR_UNKNOWN_CODE, "未知异常，请稍后重试", 0, throwable.getMessage());
        }
        return ex;
    }
}
