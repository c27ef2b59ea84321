package com.minetix.platform.sdk.ui;

/**
 * Data binding property ids of the sdk.ui module, in the order of its mapper's name table.
 */
public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int colorInterface = 2;
    public static final int errCKey = 3;
    public static final int errContent = 4;
    public static final int errLKey = 5;
    public static final int item = 6;
    public static final int languageInterface = 7;
    public static final int refreshCKey = 8;
    public static final int refreshContent = 9;
    public static final int refreshLKey = 10;
}
