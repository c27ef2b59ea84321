/*
 * Generic server reply envelope; isSuccess holds only when code equals 1, and code starts at -99.
 */
package com.minetix.platform.http.response;

public class BaseResponse<T> {
    public static final int SUCCESS = 1;
    public int code = -99;
    public String message;
    public int messageType;
    public T data;

    public boolean isSuccess(){
        return code==SUCCESS;
    }
}
