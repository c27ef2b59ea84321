/*
 * Holds the relative request path used for chat translation calls.
 */
package com.minetix.platform.foudation.translate.api;

public class TranslateURLConfig {

    public static final String URL_CHAT_TRANSLATE = "/translate/google";

}
