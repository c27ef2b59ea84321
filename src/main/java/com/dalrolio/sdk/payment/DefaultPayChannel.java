/*
 * Placeholder payment channel in which every interface method only writes an info log line. It
 * keeps no state and ignores all arguments, so getProductDetails never calls its callback and pay
 * starts nothing. getPayChannelId returns 0 and getVersion returns an empty string.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

import java.util.List;

/**
 * <p>
 * Description: Pay channel that only logs each call.
 * <p>
 */
public class DefaultPayChannel implements IGlobalPayChannel {


    @Override
    public void localizedProducts(List<String> consumableProduct, List<String> nonConsumableProduct) {
        Logger.i("Call localizedProducts method of DefaultPayChannel.");
    }

    @Override
    public void getProductDetails(final EPCallback<List<EPProduct>> callback) {
        Logger.i("Call getProductDetails method of DefaultPayChannel.");
    }

    /**
     * Stores none of its arguments, so the other methods behave the same whether or not init has
     * run.
     */
    @Override
    public void init(Activity activity, PayConfig payConfig, IPayMonitor paymentMonitor, PayListener payListener) {
        Logger.i("Call init method of DefaultPayChannel.");
    }

    @Override
    public void enterGame() {
        Logger.i("Call enterGame method of DefaultPayChannel.");
    }

    @Override
    public void pay(Activity activity, EPUser user, EPPayParams product) {
        Logger.i("Call pay method of DefaultPayChannel.");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("Call onActivityResult method of DefaultPayChannel.");
    }

    @Override
    public void onDestroy(Activity activity) {
        Logger.i("Call dispose method of DefaultPayChannel.");
    }

    @Override
    public int getPayChannelId() {
        // Returns 0, which is distinct from the 30 that EPGooglePlayHelper reports, so the two
        // channels can be told apart by id.
        return 0;
    }


    @Override
    public String getVersion() {
        return "";
    }

}
