/*
 * Google Play payment channel, kept as one shared instance, that extends GooglePaySub and uses the
 * repository, monitor, listener and product map it shares with it. init creates a
 * BillingRepository and starts its connection, then loads product details if setup returns code 0.
 * enterGame queries purchases and starts the repository's looper; if billing is not ready yet, it
 * defers that work until it is. pay checks readiness, the user and the current player before
 * startPayment creates an order, saves it locally and launches the purchase flow. Each step is
 * reported to the monitor and results reach the game through the pay listener, with 52000, 52001
 * and 52005 marking billing not ready, missing login and a failed local insert.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.payment.google.BillingRepository;
import com.dalrolio.sdk.payment.google.GooglePaySub;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.ProgressHelper;
import com.dalrolio.sdk.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public class EPGooglePlayHelper extends GooglePaySub implements IGlobalPayChannel {


    /**
     * volatile, so that a thread seeing a non-null reference also sees a fully constructed object;
     * the unlocked first check in getInstance relies on this.
     */
    private static volatile EPGooglePlayHelper _instance;

    private EPGooglePlayHelper() {
    }

    /**
     * Returns the lazily created singleton instance.
     */
    public static EPGooglePlayHelper getInstance() {

        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both passed the outer check from each creating an instance.
        if (_instance == null) {
            synchronized (EPGooglePlayHelper.class) {
                if (_instance == null) {
                    _instance = new EPGooglePlayHelper();
                }
            }
        }
        return _instance;
    }

    @Override
    public void init(Activity activity, PayConfig payConfig, IPayMonitor monitor, PayListener payListener) {
        // The superclass receives the monitor as given; only afterwards is a null monitor replaced
        // with DefaultPayMonitor, so every later mMonitor call in this class has a target.
        super.init(activity, payConfig, monitor, payListener);
        Logger.d("EPGooglePlayHelper", "Execute initGooglePlay method.");
        if (monitor == null) {
            monitor = new DefaultPayMonitor();
        }
        this.mMonitor = monitor;
        repository = new BillingRepository(activity, mPaymentApi, mMonitor, mPayListener);
        // When setup returns code 0, product details are fetched and passed on only if that fetch
        // returns code 0 with data; a failed fetch is not reported from here. Any other setup code
        // is reported to the monitor as 52000.
        repository.startDataSourceConnections(billingResult -> {
            if (billingResult.getCode() == 0) {
                getPaymentProductDetails(result -> {
                    if (result.getCode() == 0 && result.getData() != null) {
                        // Reports the setup result's code and message, not those of the product
                        // lookup.
                        mMonitor.getProductDetailsFinish(billingResult.getCode(), billingResult.getMessage());
                        mPayListener.onLocalizedProducts(result);
                    }
                });
            } else {
                final String msg = "onBillingSetupFinished failed ! billingCode: " + billingResult.getCode() + ", billingMessage: " + billingResult.getMessage();
                Logger.d("EPGooglePlayHelper", msg);
                mMonitor.initStoreFailed(52000, msg);
            }
        });
    }

    @Override
    public void enterGame() {
        // Before init this only logs. After init but before billing is ready, startTask is
        // registered as the repository's init callback instead of running now.
        if (repository != null) {
            if (repository.isInitialized()) {
                startTask();
            } else {
                repository.setInitPaymentCallback(result -> startTask());
            }
        } else {
            Logger.e("Please call the init method first !");
        }
    }

    private void startTask() {
        Logger.d("Exec enter game task !");
        repository.queryPurchasesAsync(false);
        repository.startLooper();
    }


    @Override
    public void localizedProducts(List<String> consumableId, List<String> nonConsumableId) {
        Logger.d("EPGooglePlayHelper", "consumableIds=" + consumableId + "\n" + "autoRenewableIds=" + nonConsumableId);
        if (repository != null && repository.isInitialized()) {
            // When both lists are null, the id-based path is skipped and the superclass's general
            // product lookup is used.
            if (consumableId == null && nonConsumableId == null) {
                super.getPaymentProductDetails(result -> {
                    mMonitor.getProductDetailsFinish(result.getCode(), result.getMessage());
                    if (mPayListener != null) {
                        mPayListener.onLocalizedProducts(result);
                    }
                });
            } else {
                // Products already in mProductMap are served from memory and only the missing ids
                // are sent to Google. For example, with consumables [a, b] where a is cached, and
                // non-consumables [c] where c is cached: list becomes [a, c], consumableId becomes
                // [b], and nonConsumableId becomes null, so only b is requested and its result is
                // appended after a and c.
                List<EPProduct> list = new ArrayList<>();
                consumableId = collectProducts(consumableId, list);
                nonConsumableId = collectProducts(nonConsumableId, list);
                // Both lists are null only when every requested id was cached, so the answer is
                // sent at once with code 0.
                if (consumableId == null && nonConsumableId == null) {
                    mMonitor.getProductDetailsFinish(0, "Acquire memory cache product success !");
                    mPayListener.onLocalizedProducts(new EPResult<>(0, "Acquire memory cache product success !", list));
                } else {
                    getProductFromGoogle(consumableId, nonConsumableId, result -> {
                        if (result.getData() != null) {
                            list.addAll(result.getData());
                        }
                        // Any product in the combined list counts as success, even if the remote
                        // lookup failed; the remote code and message are passed on only when both
                        // the cache and Google returned nothing.
                        if (!list.isEmpty()) {
                            mMonitor.getProductDetailsFinish(0, "Acquire mix remote and memory cache product success !");
                            mPayListener.onLocalizedProducts(new EPResult<>(0, "Acquire mix remote and memory cache product success !", list));
                        } else {
                            mMonitor.getProductDetailsFinish(result.getCode(), result.getMessage());
                            mPayListener.onLocalizedProducts(new EPResult<>(result.getCode(), result.getMessage()));
                        }
                    });
                }
            }
        } else {
            // When billing is not ready, the failure is reported on the single executor after a
            // 2-second sleep, so the listener is called asynchronously. The message is built after
            // the sleep and reflects the repository state at that time.
            ThreadPoolManager.SINGLE_EXECUTOR.execute(() -> {
                try {
                    Thread.sleep(2000);
                    final String msg = repository == null ? "Repository is null, Call the init method first !" : "BillingClient not ready, reason: " + repository.getInitErrorInfo().toString();
                    Logger.w("EPGooglePlayHelper", msg);
                    mMonitor.getProductDetailsFinish(52000, msg);
                    if (mPayListener != null) {
                        mPayListener.onLocalizedProducts(new EPResult<>(52000, msg));
                    }
                } catch (Exception e) {
                    Logger.e("retryConnectBillingService: ", e);
                }
            });
        }
    }

    /**
     * Adds the product for each cached id to the caller's list and returns the uncached ids in
     * their original order. It returns null when the input is null, empty or fully cached. A
     * cached id that appears twice adds its product twice.
     */
    private List<String> collectProducts(List<String> productIds, List<EPProduct> list) {
        List<String> consumeProductList = null;
        if (productIds == null) {
            return null;
        }
        for (String id : productIds) {
            if (mProductMap.containsKey(id)) {
                EPProduct product = mProductMap.get(id);
                list.add(product);
            } else {
                if (consumeProductList == null) {
                    consumeProductList = new ArrayList<>();
                }
                consumeProductList.add(id);
            }
        }
        return consumeProductList;
    }

    @Override
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        // Results go to the monitor and mPayListener rather than to the callback argument. Unlike
        // localizedProducts, the not-ready failure here is reported at once, on the calling
        // thread.
        if (repository != null && repository.isInitialized()) {
            super.getPaymentProductDetails(result -> {
                mMonitor.getProductDetailsFinish(result.getCode(), result.getMessage());
                mPayListener.onLocalizedProducts(result);
            });
        } else {
            final String msg = repository == null ? "Repository is null, Call the init method first !" : "BillingClient not ready, reason: " + repository.getInitErrorInfo().toString();
            Logger.w("EPGooglePlayHelper", msg);
            mMonitor.getProductDetailsFinish(52000, msg);
            if (mPayListener != null) {
                mPayListener.onLocalizedProducts(new EPResult<>(52000, msg));
            }
        }
    }

    @Override
    public void pay(Activity activity, EPUser user, EPPayParams product) {
        // Sets channel id 30, matching getPayChannelId, before any check, so failed attempts also
        // carry it.
        product.setPayChannel(30);
        Logger.d("EPGooglePlayHelper", "Execute google pay method. product=" + product);
        mMonitor.paymentStart(user, EPUserManager.getPlayer(), product);
        // A partial order, holding the user id (empty if there is no user) and the product id, so
        // the early failure reports below have an order to pass to the monitor.
        EPOrder tmpOrder = new EPOrder();
        tmpOrder.setUserId(user == null ? "" : String.valueOf(user.getUserId()));
        tmpOrder.setProductId(product.getProductId());
        if (repository == null || !repository.isInitialized()) {
            Logger.d("EPGooglePlayHelper", "EPGooglePlayHelper is not initialize, Can't perform operation: pay");
            final String msg = repository == null ? "Repository is null !" : "billingCode: " + repository.getInitErrorInfo().getCode() + ", billingMessage: " + repository.getInitErrorInfo().getMessage();
            mMonitor.paymentFinish(52000, msg, tmpOrder);
            if (mPayListener != null) {
                mPayListener.onPayFinish(new EPResult<>(52000, "Payment init failed"));
            }
            return;
        }

        // Both a logged-in user and a player are required, because startPayment reads the player
        // id from EPUserManager.
        if (user == null || EPUserManager.getPlayer() == null) {
            final String msg = "User not login or not enter game !";
            Logger.e(msg);
            mMonitor.paymentFinish(52001, msg, tmpOrder);
            if (mPayListener != null) {
                mPayListener.onPayFinish(new EPResult<>(52001, msg));
            }
            return;
        }

        startPayment(activity, user, product);
    }

    protected void startPayment(Activity activity, final EPUser user, final EPPayParams product) {
        mMonitor.createOrderStart(String.valueOf(user.getUserId()), EPUserManager.getPlayer().getPlayerId(), product.getProductId(), product.getPayload());
        // The progress dialog is shown before the order request and dismissed first thing in its
        // callback, on both success and failure.
        ProgressHelper.show(activity);
        fillPayParams(product);
        createOrder(user, EPUserManager.getPlayer(), product, result -> {
            ProgressHelper.dismiss();
            if (result.getCode() == 0 && result.getData() != null) {
                EPOrder order = (EPOrder) result.getData();
                mMonitor.createOrderFinish(result.getCode(), result.getMessage(), order);
                // The order is saved locally before the purchase flow starts; if the insert
                // returns zero or less, no purchase is launched and the listener receives 52005.
                long s = OperateDatabase.getInstance().insertOrder(order);
                if (s <= 0) {
                    final String msg = "Insert local order failed !";
                    mMonitor.insertLocalDbFinish(52005, msg, order);
                    if (mPayListener != null) {
                        mPayListener.onPayFinish(new EPResult<>(52005, msg));
                    }
                } else {
                    final String msg = "Insert local order success !";
                    mMonitor.insertLocalDbFinish(0, msg, order);
                    launchPurchaseFlow(activity, product, order);
                }
            } else {
                // On failure the monitor gets a null order, and the listener receives the order
                // request's code and message unchanged.
                mMonitor.createOrderFinish(result.getCode(), result.getMessage(), null);
                if (mPayListener != null) {
                    mPayListener.onPayFinish(new EPResult<>(result.getCode(), result.getMessage()));
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Not Need.
    }

    @Override
    public void onDestroy(Activity activity) {
        // Does nothing if init was never called.
        if (repository != null) {
            repository.dispose();
        }
    }

    @Override
    public int getPayChannelId() {
        return 30;
    }

    @Override
    public String getVersion() {
        return "1.7.8";
    }

}
