/*
 * A checked exception carrying an integer MMS error code, which is also shown in its message.
 */
package com.minetix.platform.http.mms.utils;

public class MMSException extends Exception {
    private final int code;

    public MMSException(int code) {
        super("MMS error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
