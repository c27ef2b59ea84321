/*
 * Provides the shared order flow for pay channels. init wires in the listener and builds a payment
 * API from the config and monitor. createOrder asks the server for an order. When the server
 * returns a welfare order (orderType 2), the order is consumed on the server, and its completion
 * is reported to the global pay listener instead of to the caller's callback. init must run before
 * createOrder, because both fields are set only there.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.ProgressHelper;

public abstract class EPPayBaseChannel implements IPayChannel {

    protected GlobalPayListener mPayListener;
    protected EPPaymentApi mPaymentApi;

    @Override
    public void init(Activity activity, PayConfig config, IPayMonitor payMonitor, PayListener payListener) {
        // The cast throws ClassCastException unless the listener passed in is a GlobalPayListener.
        mPayListener = (GlobalPayListener) payListener;
        mPaymentApi = new EPPaymentApi(config, payMonitor);
    }

    public void createOrder(EPUser user, EPPlayer player, EPPayParams payParams, EPCallback<Object> callback){
        mPaymentApi.createOrder(user, player, payParams, result -> {
            // The progress indicator is dismissed on every result, whether it succeeded or failed.
            ProgressHelper.dismiss();
            if (result.getCode() == 0 && result.getData() instanceof EPOrder) {
                EPOrder order = (EPOrder) result.getData();
                // A welfare order goes on to consumeWelfare, and the return means the callback is
                // not invoked here; every other result, failures included, goes to the callback
                // unchanged.
                if (order.getOrderType() == 2) {
                    Logger.d("Create order success. orderType=" + order.getOrderType());
                    consumeWelfare(user, player, payParams, order, callback);
                    return;
                }
            }
            if (callback != null) {
                callback.onComplete(result);
            }
        });
    }

    /**
     * 消耗福利订单
     *
     * @param order
     * @param callback
     */
    protected void consumeWelfare(EPUser user, EPPlayer player, EPPayParams payParams, EPOrder order, EPCallback<Object> callback) {
        // On success, the finished order is reported through mPayListener.onPayFinish and the
        // callback is not called. On code 12016, createOrder runs again with the same arguments,
        // which can repeat for as long as the server keeps answering 12016. Any other code goes to
        // the callback with its code and message.
        mPaymentApi.consumeWelfare(order, result -> {
            if (result.getCode() == 0) {
                mPayListener.onPayFinish(new EPResult<>(0, "Consume welfare success !", order));
            } else if (result.getCode() == 12016){
                // 重新创建订单
                createOrder(user, player, payParams, callback);
            } else {
                if (callback != null) {
                    callback.onComplete(new EPResult<>(result.getCode(), result.getMessage()));
                }
            }
        });
    }
}
