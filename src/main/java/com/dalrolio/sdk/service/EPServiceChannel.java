package com.dalrolio.sdk.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Customer service channel
 * Refer to {@link com.dalrolio.sdk.EPType#getTypeName(int)} for details
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPServiceChannel {
    /**
     * Ai help
     */
    int TYPE_AIHELP = 240;
    /**
     * zhichi
     */
    int TYPE_ZHICHI = 241;
}
