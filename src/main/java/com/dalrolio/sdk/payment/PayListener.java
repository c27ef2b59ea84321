/*
 * Single callback that receives the outcome of a payment as a result wrapping the order.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPResult;

public interface PayListener {
    void onPayFinish(EPResult<EPOrder> result);
}
