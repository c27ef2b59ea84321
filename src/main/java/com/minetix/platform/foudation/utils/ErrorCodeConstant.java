/*
 * Holds one numeric error code, named after its own value.
 */
package com.minetix.platform.foudation.utils;

public class ErrorCodeConstant {

    public final static int CODE_11300007 = 11300007;
}
