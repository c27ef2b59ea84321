package com.dalrolio.sdk.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Share channel
 * Refer to {@link com.dalrolio.sdk.EPType#getTypeName(int)}
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EPShareChannel {
    /**
     * system share
     */
    int TYPE_SYSTEM = 0;
    /**
     * facebook
     */
    int TYPE_FACEBOOK = 20;
    /**
     * twitter
     */
    int TYPE_TWITTER = 26;
    /**
     * instagram
     */
    int TYPE_INSTAGRAM = 220;
    /**
     * line
     */
    int TYPE_LINE = 222;
}
