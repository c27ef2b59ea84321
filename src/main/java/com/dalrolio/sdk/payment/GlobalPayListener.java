/*
 * Extends the payment callback with results for localized product lists, finished purchases and
 * repaired orders.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPResult;

import java.util.List;

public interface GlobalPayListener extends PayListener {
    void onLocalizedProducts(EPResult<List<EPProduct>> result);

    void onPurchasedFinish(EPOrder order);

    void onRepairedFinish(EPResult<EPOrder> result);
}
