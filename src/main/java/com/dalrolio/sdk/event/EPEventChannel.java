/*
 * Int channel type ids grouped in a source-retained annotation, which marks the int type
 * parameters in IEvent. The annotation is not kept after compilation.
 */
package com.dalrolio.sdk.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件渠道类型列表
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EPEventChannel {
    int TYPE_APPSFLYER = 200;
    int TYPE_ADJUST = 201;
    int TYPE_FIREBASE = 202;
    int TYPE_BI = 203;
    int TYPE_HUGE_ENGINE = 204;
    int TYPE_GDT = 205;
    /**
     * Facebook channel.
     */
    int TYPE_FACEBOOK = 20;
}
