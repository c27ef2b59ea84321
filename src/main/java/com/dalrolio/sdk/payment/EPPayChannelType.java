/*
 * Lists the allowed pay channel type ids as an IntDef, so lint can flag other ints passed where
 * EPPayChannelType is declared, as in EPPayChannel.getPayChannel. SOURCE retention means nothing
 * is checked at runtime.
 */
package com.dalrolio.sdk.payment;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values outside this set compile, but lint warns about them; any new channel id must be added
 * both here and as a constant.
 */
@IntDef({EPPayChannelType.TYPE_CHANNEL, EPPayChannelType.TYPE_PAYMENT_TRAVELLET, EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY, EPPayChannelType.TYPE_PAYMENT_ONE_STORE, EPPayChannelType.TYPE_PAYMENT_APTOIDE, EPPayChannelType.TYPE_PAYMENT_SAMSUNG})
@Retention(RetentionPolicy.SOURCE)
public @interface EPPayChannelType {
    /** 渠道 */
    int TYPE_CHANNEL = 3;

    /** travellet */
    int TYPE_PAYMENT_TRAVELLET = 10001;

    /** googleplay */
    int TYPE_PAYMENT_GOOGLE_PLAY = 30;

    /** one store */
    int TYPE_PAYMENT_ONE_STORE = 32;

    /** aptoide */
    int TYPE_PAYMENT_APTOIDE = 33;

    /** samsung */
    int TYPE_PAYMENT_SAMSUNG = 34;
}
