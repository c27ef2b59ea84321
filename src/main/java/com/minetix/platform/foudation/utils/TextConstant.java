/*
 * Shared literal strings: zero, left and right, and the placeholder tokens {0} and {1}.
 */
package com.minetix.platform.foudation.utils;

public class TextConstant {

    public static final String ZERO = "0";
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String REPLACE_TEXT_ZERO = "{0}";
    public static final String REPLACE_TEXT_ONE = "{1}";
}
