/*
 * Markers and patterns for @-mentions: mention text sits between the start and end split
 * characters.
 */
package com.minetix.platform.foudation.utils;

public class AtConstant {

    public static final char AT_TAG = '@';

    public static final char SPLIT_START_CHAR = (char) 8203;
    public static final char SPLIT_END_CHAR = (char) 8288;

    //全员@标识
    public static final String AT_ALL_ID ="all";

    //EditText用(前后加空格)
    public static final String EMPTY =" ";

    /**
     * Lazily captures the text between one start marker and the next end marker.
     */
    public static final String SPECIAL_STRING_REGEX = "\\u200b(.*?)\\u2060";
    public static final String SPECIAL_STRING__REPLACE_REGEX = "[\\u200b\\u2060]";
}
