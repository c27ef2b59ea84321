/*
 * ResponseException for server errors, reusing errMsg as detail message.
 */
package com.minetix.platform.http.error;

public class ServerException extends ResponseException {
    public ServerException(int errCode, String errMsg, int errMsgType) {
        super(errCode, errMsg, errMsgType, errMsg);
    }
}
