/*
 * Serves as the public payment entry point. It creates and initializes one EPPaymentWrapper on the
 * first init and then forwards calls to it. Product queries are dropped with a warning before
 * init. enterGame and pay do not check initialization and rely on mPaymentWrapper already being
 * set.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class EPPayment {

    private EPPaymentWrapper mPaymentWrapper;
    /**
     * Marks that init has run; after it is set, later init calls do nothing and keep the first
     * wrapper and listener.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public void init(Activity activity, PayConfig payConfig, IPayMonitor payMonitor, PayListener payListener) {
        if (!initialized.get()) {
            mPaymentWrapper = new EPPaymentWrapper();
            // A null monitor is replaced with a DefaultPayMonitor, so channels always receive a
            // monitor.
            IPayMonitor monitor = payMonitor != null ? payMonitor : new DefaultPayMonitor();
            mPaymentWrapper.init(activity, payConfig, monitor, payListener);
        }
        initialized.set(true);
    }

    public void enterGame() {
        mPaymentWrapper.enterGame();
    }

    /**
     * 多国化商品信息
     *
     * @param inAppProducts
     * @param subProducts
     */
    public void localizedProducts(List<String> inAppProducts, List<String> subProducts) {
        // Before init the request is only logged, and the lists are not kept for a later retry.
        if (initialized.get()) {
            mPaymentWrapper.localizedProducts(inAppProducts, subProducts);
        } else {
            Logger.w("EPPayment init not complete, Call the localizedProducts method again later !");
        }
    }

    /**
     * 拉取商品明细信息，如：商品列表、商品详情、国际化货币等
     *
     * @param callback
     */
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        if (initialized.get()) {
            mPaymentWrapper.getProductDetails(callback);
        } else {
            // The callback is never invoked in this case, so a caller waiting on it gets no
            // response.
            Logger.w("EPPayment init not complete, Call the getProductDetails method again later !");
        }
    }

    /**
     * 开启支付流程
     *
     * @param payParams
     */
    public void pay(Activity activity, EPUser user, EPPayParams payParams) {
        // Must follow init, because mPaymentWrapper is only assigned there.
        mPaymentWrapper.pay(activity, user, payParams);
    }

}
