/*
 * Business-error ResponseException that reuses errMsg as its detail message.
 */
package com.minetix.platform.http.error;

public class ServerBusinessException extends ResponseException {
    public ServerBusinessException(int errCode, String errMsg, int errMsgType) {
        super(errCode, errMsg, errMsgType, errMsg);
    }
}
