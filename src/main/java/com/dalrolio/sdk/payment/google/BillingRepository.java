/*
 * Wraps the Google Play Billing client so that it can connect, run purchases, and pass each paid
 * purchase through server verification before the purchase is consumed or acknowledged. Most
 * operations go through checkReadyOrReconnect, which builds, reuses or rebuilds the client
 * connection and then runs a callback whose code 0 means the client is ready. Purchases arrive in
 * two ways: from onPurchasesUpdated after launchBillingFlow, or from queryPurchasesAsync, which
 * runs when the network returns or when an item is already owned. processPurchases writes each
 * purchase to the local order database and hands it to handleVerifyOrder, which deletes the local
 * row and consumes or acknowledges the purchase depending on the server's code. startLooper
 * re-verifies leftover database orders every 30 seconds, and dispose stops the looper, closes the
 * database and ends the connection.
 */
package com.dalrolio.sdk.payment.google;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.payment.db.OperateDatabase;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.EPNetUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.NetConnectManager;
import com.dalrolio.sdk.utils.ProgressHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Registered on the client through setListener(this), so every result of a launched purchase flow
 * arrives in onPurchasesUpdated.
 */
public class BillingRepository implements PurchasesUpdatedListener {

    public static final String TAG = "google_iap";
    /**
     * Code handed to the connect callback when the billing service disconnects.
     */
    public static final int BILLING_CLIENT_END = -1;
    private final Activity mActivity;
    private final EPPaymentApi mPaymentApi;
    private final IPayMonitor mMonitor;
    private final GlobalPayListener mPayListener;
    private BillingClient billingClient;
    /**
     * Order of the most recent launch. onPurchasesUpdated and processPurchases report against it,
     * so a second launch made before the first result arrives replaces it.
     */
    private EPOrder mOrder;
    /**
     * Set only by the first successful setup and never cleared, not even by dispose.
     */
    private boolean mInitialized = false;
    private boolean mDispose = false;
    private EPResult<Object> mInitErrorInfo;
    private ScheduledExecutorService executorService;
    /**
     * Order whose post-purchase verification is in flight. The looper skips a database order with
     * the same id, and the verify callback sets this back to null.
     */
    private EPOrder mProcessOrder;
    private EPCallback<Object> mInitPaymentCallback;
    /**
     * Static, so one flag is shared by every instance. It is true from the moment a state listener
     * is built until setup finishes or the service disconnects, and while it is true
     * retryConnectBillingService answers 52018 instead of reconnecting.
     */
    private static final AtomicBoolean mServiceConnecting = new AtomicBoolean(false);

    /**
     * Registered in initPaymentLogic and removed in dispose. On regaining connectivity it
     * re-queries purchases without the history fallback.
     */
    NetConnectManager.OnNetStateListener onNetStateListener = connected -> {
        if (connected) {
            queryPurchasesAsync(false);
        }
    };

    public BillingRepository(Activity activity, EPPaymentApi paymentApi, IPayMonitor monitor, GlobalPayListener payListener) {
        mActivity = activity;
        mPaymentApi = paymentApi;
        mMonitor = monitor;
        mPayListener = payListener;
    }

    /**
     * Does nothing, and never calls the callback, when a client already exists. For that reason
     * retryConnectBillingService sets the field to null before calling this.
     */
    public void startDataSourceConnections(EPCallback<Object> callback) {
        Logger.d(TAG, "startDataSourceConnections");
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(mActivity.getApplicationContext())
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this).build();
            // Cleared here so that a disposed repository reports itself live again once it
            // reconnects.
            mDispose = false;
            try {
                // The listener is built, which sets the connecting flag, before startConnection
                // runs. If startConnection throws, the exception is only logged and the callback
                // is not called.
                billingClient.startConnection(getBillingClientStateListener(callback));
            } catch (Exception e) {
                Logger.e("", e);
            }
        }
    }

    /**
     * The callback passed here is captured for the life of this connection. After a successful
     * setup, a later disconnect calls it again with -1, so a caller's lambda can see 0 first and
     * -1 later.
     */
    private BillingClientStateListener getBillingClientStateListener(EPCallback<Object> callback) {
        mServiceConnecting.set(true);
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                mServiceConnecting.set(false);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    // This doesn't mean that your app is set up correctly.
                    Logger.d(TAG, "onBillingSetupFinished successfully");
                    // Runs before the caller's callback, so the database and the network listener
                    // are in place before the caller's billing operation goes ahead.
                    initPaymentLogic();

                    if (callback != null) {
                        callback.onComplete(new EPResult<>(0, "Billing Setup successfully !"));
                    }
                } else {
                    // Oh noes, there was a problem.
                    Logger.d(TAG, "onBillingSetupFinished responseCode" + billingResult.getResponseCode());
                    // Kept so that getInitErrorInfo can report why setup failed.
                    mInitErrorInfo = new EPResult<>(billingResult.getResponseCode(), billingResult.getDebugMessage());
                    if (callback != null) {
                        callback.onComplete(mInitErrorInfo);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The client is not rebuilt here. The next checkReadyOrReconnect finds it not
                // ready and goes through retryConnectBillingService.
                Logger.d(TAG, "onBillingServiceDisconnected");
                mServiceConnecting.set(false);
                if (callback != null) {
                    callback.onComplete(new EPResult<>(BILLING_CLIENT_END, "Billing service disconnected !"));
                }
            }
        };
    }

    /**
     * Only takes effect if it is set before the first successful setup, because initPaymentLogic
     * calls it at most once.
     */
    public void setInitPaymentCallback(EPCallback<Object> callback) {
        mInitPaymentCallback = callback;
    }

    /**
     * Runs at most once per instance. Later successful reconnects return early, so the database
     * helper and the network listener are not set up twice.
     */
    private void initPaymentLogic() {
        if (mInitialized) {
            // Avoid duplicate call
            return;
        }
        // Init ok create db
        OperateDatabase.getInstance().createDbHelper(mActivity.getApplicationContext());
        // Add net state listener
        NetConnectManager.addNetStateListener(onNetStateListener);
        mInitialized = true;
        Logger.d(TAG, "Init payment logic finished !");
        // Callback
        if (mInitPaymentCallback != null) {
            mInitPaymentCallback.onComplete(new EPResult<>(0, "Execute payment init success !"));
        }
    }

    /**
     * Synchronized so that concurrent reconnect attempts run one at a time. A pending connection
     * is reported first as 52018, then a ready client as 0, and only otherwise is the client
     * rebuilt.
     */
    private synchronized void retryConnectBillingService(EPCallback<Object> callback) {
        Logger.d(TAG, "retryConnectBillingService");
        if (mServiceConnecting.get()) {
            if (callback != null) {
                callback.onComplete(new EPResult<>(52018, "Billing service connecting !"));
            }
            return;
        }

        if (billingClient != null && billingClient.isReady()) {
            if (callback != null) {
                callback.onComplete(new EPResult<>(0, "retry connect ready !"));
            }
            return;
        }

        try {
            if (billingClient != null) {
                // The old connection is ended before the reference is dropped. The field is then
                // set to null because startDataSourceConnections builds a client only when the
                // field is null.
                billingClient.endConnection();
            }

            billingClient = null;
            // retry connect
            startDataSourceConnections(callback);
        } catch (Exception e) {
            Logger.e("retryConnectBillingService: ", e);
        }
    }

    /**
     * Starts a connection attempt as a side effect but returns the current flag at once. The call
     * that triggers setup therefore usually returns false, and a later call sees true.
     */
    public boolean isInitialized() {
        if (!mInitialized) {
            checkReadyOrReconnect(null);
        }
        return mInitialized;
    }

    public boolean isDispose() {
        return mDispose;
    }

    public EPResult<Object> getInitErrorInfo() {
        // -100 stands for "no recorded setup failure". The last failure is never cleared, so it
        // can still be returned after a later successful setup.
        if (mInitErrorInfo == null) {
            return new EPResult<>(-100, "No error info !");
        }
        return mInitErrorInfo;
    }

    /**
     * Check the connection status of BillingClient. If the status is ready, execute the callback directly, otherwise try to reconnect.
     */
    private void checkReadyOrReconnect(EPCallback<Object> callback) {
        // There are three outcomes: no client, so build and connect; a ready client, so call back
        // with 0 at once; an existing client that is not ready, so end and rebuild it through
        // retryConnectBillingService.
        if (billingClient == null) {
            startDataSourceConnections(callback);
        } else {
            if (billingClient.isReady()) {
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly.
                if (callback != null) {
                    callback.onComplete(new EPResult<>(0, "ready"));
                }
            } else {
                retryConnectBillingService(callback);
            }
        }
    }

    /**
     * Purchasing InApp purchase results are handled in onPurchasesUpdated listener.
     */
    public void launchBillingFlow(Activity activity, ProductDetails productDetails, EPOrder order) {
        // Stored before the flow starts so that purchase results can be attributed to this order.
        mOrder = order;

        List<BillingFlowParams.ProductDetailsParams> productList;

        // A subscription uses the first offer's token. If there are no offer details at all, no
        // token is set, while a non-subscription product never has one.
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();

            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            if (offers != null) {
                builder.setOfferToken(offers.get(0).getOfferToken());
            }

            productList = Collections.singletonList(builder.build());
        } else {
            productList = Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );
        }

        final BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder()
                .setIsOfferPersonalized(true) // Set the purchase to show for personalized offers. This parameter means that the user will see personalized offers.
                .setProductDetailsParamsList(productList)
                .setObfuscatedAccountId(mOrder.getOrderId());

        mMonitor.purchaseStart(mOrder);

        // The progress indicator is dismissed in every branch. Code 0 opens the Play purchase UI.
        // 52018, which means a connection is pending, is passed through unchanged. Any other
        // connect failure, such as -1 on disconnect, is reported as 52008.
        checkReadyOrReconnect(result -> {
            ProgressHelper.dismiss();
            if (result.getCode() == 0) {
                billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
                // onPurchaseUpdated will be called when pay finish.
            }
            // Billing service is connecting , callback directly.
            else if (result.getCode() == 52018) {
                mMonitor.purchaseFinish(result.getCode(), result.getMessage(), mOrder);
                mPayListener.onPayFinish(new EPResult<>(result.getCode(), result.getMessage()));
            } else {
                mMonitor.purchaseFinish(result.getCode(), result.getMessage(), mOrder);
                mPayListener.onPayFinish(new EPResult<>(52008, result.getMessage()));
            }
        });
    }

    /**
     * Same flow as launchBillingFlow but built from the legacy SkuDetails object, with no offer
     * token step.
     */
    public void launchBillingFlowOld(Activity activity, SkuDetails skuDetails, EPOrder order) {
        mOrder = order;

        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                // 改该方法设置购买为个性化优惠
                // 参数为 true，表示用户会看到个性化优惠。
                .setIsOfferPersonalized(true)
                .setObfuscatedAccountId(mOrder.getOrderId()); // obfuscatedAccountId;拥有此次购买的用户帐号的唯一、非可读且始终相同的标识符。

        mMonitor.purchaseStart(order);

        checkReadyOrReconnect(result -> {
            ProgressHelper.dismiss();
            if (result.getCode() == 0) {
                billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
                // onPurchaseUpdated will be called when pay finish.
            }
            // Billing service is connecting , callback directly.
            else if (result.getCode() == 52018) {
                mMonitor.purchaseFinish(result.getCode(), result.getMessage(), mOrder);
                mPayListener.onPayFinish(new EPResult<>(result.getCode(), result.getMessage()));
            } else {
                mMonitor.purchaseFinish(result.getCode(), result.getMessage(), mOrder);
                mPayListener.onPayFinish(new EPResult<>(52008, result.getMessage()));
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Save receipt data
        // Send to the server for verification
        String billingInfo = "billingCode: " + billingResult.getResponseCode()
                + ", billingMessage: " + billingResult.getDebugMessage();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK response with a null list is reported as failure 52019.
            if (list != null) {
                mMonitor.purchaseFinish(0, billingInfo, mOrder);
                processPurchases(list, false);
            } else {
                billingInfo += ", purchases is empty !";
                mMonitor.purchaseFinish(52019, billingInfo, mOrder);
                mPayListener.onPayFinish(new EPResult<>(52019, billingInfo));
            }
        }
        // The user has already purchased the non-subscription product, but the app has not delivered the benefits to the user. You should verify the receipt on the server and deliver benefits to users.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Logger.d(TAG, billingInfo + ", Already processed query purchases !");
            // This situation is caused when the local data cannot be updated in time. Perform query operations to obtain the latest data for automatic retry.
            queryPurchasesAsync(true);
            mMonitor.purchaseFinish(52006, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52006, billingInfo));
        }
        // Connection to Google Play lost.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            Logger.d(TAG, billingInfo + ", Already retry connect !");
            mMonitor.purchaseFinish(52008, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52008, billingInfo));
        }
        // User canceled purchase
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52007, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52007, billingInfo));
        }
        // The purchase item is unavailable.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52011, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52011, billingInfo));
        }
        // The requested feature is not supported.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52010, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52010, billingInfo));
        }
        // Network connection down
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52015, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52015, billingInfo));
        }
        // Billing API version is not supported for the type requested
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52016, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52016, billingInfo));
        }
        // A fatal error occurred during the API action.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
            Logger.d(TAG, billingInfo);
            mMonitor.purchaseFinish(52017, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52017, billingInfo));
        } else {
            Logger.i(TAG, billingInfo);
            mMonitor.purchaseFinish(52008, billingInfo, mOrder);
            mPayListener.onPayFinish(new EPResult<>(52008, billingInfo));
        }
    }

    /**
     * With withHistory set, a failed query triggers queryPurchaseHistoryAsync, which calls back
     * here with false, so the retry happens at most once. An OK result with an empty list makes no
     * queryPurchasesFinish call at all.
     */
    public void queryPurchasesAsync(boolean withHistory) {
        Logger.d(TAG, "queryPurchasesAsync called.");
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                // query inapp product results.
                mMonitor.queryPurchasesStart(BillingClient.ProductType.INAPP);
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchasesList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.d(TAG, "queryPurchasesAsync INAPP results: " + purchasesList.size());
                        if (!purchasesList.isEmpty()) {
                            mMonitor.queryPurchasesFinish(billingResult.getResponseCode(), billingResult.getDebugMessage(), BillingClient.ProductType.INAPP, purchasesList.size());
                            processPurchases(purchasesList, true);
                        }
                    } else if (withHistory) {
                        queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP);
                    } else {
                        mMonitor.queryPurchasesFinish(billingResult.getResponseCode(), billingResult.getDebugMessage(), BillingClient.ProductType.INAPP, 0);
                    }
                });

                // query subs product results.
                if (isSubscriptionSupported()) {
                    mMonitor.queryPurchasesStart(BillingClient.ProductType.SUBS);
                    QueryPurchasesParams queryPurchasesSubParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build();
                    billingClient.queryPurchasesAsync(queryPurchasesSubParams, (billingResult, purchasesList) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Logger.d(TAG, "queryPurchasesAsync SUBS results: " + purchasesList.size());
                            if (!purchasesList.isEmpty()) {
                                mMonitor.queryPurchasesFinish(billingResult.getResponseCode(), billingResult.getDebugMessage(), BillingClient.ProductType.SUBS, purchasesList.size());
                                processPurchases(purchasesList, true);
                            }
                        } else if (withHistory) {
                            queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS);
                        } else {
                            mMonitor.queryPurchasesFinish(billingResult.getResponseCode(), billingResult.getDebugMessage(), BillingClient.ProductType.SUBS, 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * The history result itself is ignored. Its completion is used only to run one more
     * active-purchase query.
     */
    private void queryPurchaseHistoryAsync(final String productType) {
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                final QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                        QueryPurchaseHistoryParams.newBuilder()
                                .setProductType(productType).build();
                billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, (billingResult, purchasesList) -> queryPurchasesAsync(false));
            }
        });
    }

    /**
     * isQueryOrder is true for purchases found by a query, which makes verification run in repair
     * mode with processFromType 0. It is false for a fresh purchase flow, which gives type 1.
     */
    private void processPurchases(List<Purchase> purchasesList, boolean isQueryOrder) {
        for (Purchase purchase : purchasesList) {
            // Throws NullPointerException when a purchase carries no account identifiers, which
            // also stops processing of the purchases after it in the list.
            String orderId = Objects.requireNonNull(purchase.getAccountIdentifiers()).getObfuscatedAccountId();
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // The purchase has completed successfully and the user receives the benefits of the purchase.
                if (!purchase.isAutoRenewing() || !purchase.isAcknowledged()) {
                    int count = OperateDatabase.getInstance().updateOrder(
                            purchase.getOrderId(),
                            purchase.getPurchaseToken(),
                            purchase.getOriginalJson(),
                            purchase.getSignature(),
                            purchase.getQuantity(),
                            orderId,
                            purchase.getProducts().get(0));
                    Logger.d(TAG, "Update order count=" + count);
                    mMonitor.updateLocalDbFinish(count);

                    EPOrder orderFromLocal;

                    // One purchase record will only be saved. If the local cache data fails to be modified, the one saved locally will be returned.
                    if (count == 1) {
                        orderFromLocal = OperateDatabase.getInstance().queryOrder(orderId, purchase.getProducts().get(0));
                    } else {
                        orderFromLocal = generateVerifyData(purchase, orderId);
                    }

                    if (orderFromLocal != null) {
                        mPayListener.onPurchasedFinish(orderFromLocal);
                        // Set before verification starts so that the looper does not verify the
                        // same order at the same time.
                        mProcessOrder = orderFromLocal;
                        handleVerifyOrder(mActivity.getApplicationContext(), orderFromLocal, isQueryOrder, isQueryOrder ? 0 : 1);
                    }
                }

            } else {
                // Payment is not complete.
                String errorMessage = "Purchase state: " + purchase.getPurchaseState();
                Logger.w(TAG, errorMessage);
                mMonitor.purchaseFinish(52009, errorMessage, mOrder);
                mPayListener.onPayFinish(new EPResult<>(52009, errorMessage));
            }
        }
    }

    /**
     * Rebuilds an order from the Purchase alone. The receipt is a JSON object holding the original
     * purchase JSON under purchaseData and the signature under dataSignature, and only the first
     * product id is kept.
     */
    private EPOrder generateVerifyData(Purchase purchase, String orderId) {
        EPOrder orderData = new EPOrder();
        orderData.setProductId(purchase.getProducts().get(0));
        orderData.setOrderId(orderId);
        orderData.setTransactionId(purchase.getOrderId());
        orderData.setPurchaseToken(purchase.getPurchaseToken());
        JSONObject jsonObject = new JSONObject();
        EPJson.put(jsonObject, "purchaseData", purchase.getOriginalJson());
        EPJson.put(jsonObject, "dataSignature", purchase.getSignature());
        orderData.setReceipt(jsonObject);
        orderData.setQuantity(purchase.getQuantity());
        return orderData;
    }

    /**
     * Verify via the server
     *
     * @param repair true:寻找处理中或者其他行为导致没有发货成功的订单，需要补发。false：购买成功进行发货
     */
    public synchronized void handleVerifyOrder(Context context, EPOrder order, boolean repair, int processFromType) {
        if (repair) {
            mMonitor.repairOrderRequest(order);
        }
        // Call to server for verify.
        mMonitor.verifyReceiptStart(order);
        mPaymentApi.verifyOrder(order, processFromType, result -> {
            mMonitor.verifyReceiptFinish(result.getCode(), result.getMessage(), order);
            int resultCode = result.getCode();
            // Codes 0 and 12002 delete the local row and then consume or acknowledge. Codes 12003
            // and 12004 only delete the row. Any other code keeps the row, so the looper will try
            // again.
            switch (resultCode) {
                case 0:
                    OperateDatabase.getInstance().deleteOrder(order.getOrderId());
                    consumeOrAcknowledgePurchase(order);
                    break;

                case 12002:
                    // The local record is deleted and the purchase is consumed or acknowledged.
                    OperateDatabase.getInstance().deleteOrder(order.getOrderId());
                    consumeOrAcknowledgePurchase(order);
                    break;

                case 12003:
                case 12004:
                    OperateDatabase.getInstance().deleteOrder(order.getOrderId());
                    break;

                default:
                    break;
            }

            // Cleared whatever the result, which lets the looper pick the order up again if its
            // row still exists.
            mProcessOrder = null;

            // Callback payment result
            order.setPayChannel(30);
            // In repair mode only a successful result (0) reaches the listeners. Failures are
            // silent here and are left to the looper's next pass.
            if (repair) {
                if (resultCode == 0) {
                    mMonitor.repairedFinish(resultCode, result.getMessage(), order);
                    mPayListener.onRepairedFinish(new EPResult<>(resultCode, "Repair order successful !", order));
                }
            } else {
                mMonitor.paymentFinish(resultCode, result.getMessage(), order);
                mPayListener.onPayFinish(new EPResult<>(resultCode, result.getMessage(), order));
            }
        });
    }

    /**
     * A product type of SUBS, compared without regard to case, is acknowledged. Every other type
     * is consumed.
     */
    private void consumeOrAcknowledgePurchase(EPOrder order) {
        // If the commodity is a consumable item, you need to call the consumption interface to finish the consumption, which will update the commodity status.
        if (BillingClient.ProductType.SUBS.equalsIgnoreCase(order.getProductType())) {
            acknowledgeNonConsumablePurchasesAsync(order);
        } else {
            handleConsumablePurchasesAsync(order);
        }
    }

    /**
     * Consume consumable items.
     * In order to allow users to repeatedly buy the same product, users must first use the consumption interface provided by Google Play to complete all historical purchase activities.
     */
    private void handleConsumablePurchasesAsync(EPOrder order) {
        Logger.d(TAG, "handleConsumablePurchasesAsync called");
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(order.getPurchaseToken())
                                .build();
                // The local row was deleted before this call, so a failed consume is only logged
                // and this code never retries it. ITEM_NOT_OWNED is logged as a success together
                // with OK.
                billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {

                    String billingInfo = "Consume result: billingCode=" + billingResult.getResponseCode()
                            + ", billingMessage=" + billingResult.getDebugMessage()+", purchaseToken="+purchaseToken;
                    mMonitor.consumePurchaseFinish(billingResult.getResponseCode(), billingInfo, order);

                    switch (billingResult.getResponseCode()) {
                        case BillingClient.BillingResponseCode.OK:
                        case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                            Logger.w(TAG,"Consume successful ! purchaseToken="+purchaseToken);
                            break;
                        default:
                            Logger.w(TAG,
                                    "Consume failed ! code=" + billingResult.getResponseCode()
                                            + ", message=" + billingResult.getDebugMessage());
                    }
                });
            }
        });
    }

    /**
     * Confirm non-consumable purchases.
     */
    private void acknowledgeNonConsumablePurchasesAsync(EPOrder order) {
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(order.getPurchaseToken())
                                .build();
                // As with consuming, the outcome is only reported to the monitor and logged,
                // because the local row is already gone.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            String billingInfo = "AcknowledgePurchase result: billingCode=" + billingResult
                                    .getResponseCode()
                                    + ", billingMessage=" + billingResult.getDebugMessage();
                            mMonitor.acknowledgePurchaseFinish(billingResult.getResponseCode(), billingInfo, order);

                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                Logger.i(TAG, "acknowledgePurchase successful !");
                            } else {
                                Logger.d(TAG,
                                        "acknowledgePurchase failed ! code=" + billingResult.getResponseCode()
                                                + ", message=" + billingResult.getDebugMessage());
                            }
                        });
            }
        });
    }

    /**
     * Expects a non-null client. In this class it is called only from inside a ready callback.
     */
    boolean isSubscriptionSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    boolean isProductDetailsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported("fff");
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    void queryProductDetailsAsync(List<QueryProductDetailsParams.Product> productList,
                                  ProductDetailsResponseListener listener) {
        // When the client is not ready, the listener gets a BillingResult carrying the connect
        // code, such as 52018 or -1, and an empty list, so the caller sees a failure instead of no
        // reply.
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                // queryProductDetailsAsync can load contents asynchronously.
                final QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(productList)
                                .build();

                billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);
            } else {
                listener.onProductDetailsResponse(BillingResult.newBuilder()
                        .setResponseCode(result.getCode())
                        .setDebugMessage(result.getMessage())
                        .build(), new ArrayList<>());
            }
        });
    }

    void querySkuDetailsAsync(List<String> productids, String billingClientProductType,
                                         final SkuDetailsResponseListener listener) {
        // Legacy counterpart of queryProductDetailsAsync, with the same mapping of a failed
        // connect onto the listener.
        checkReadyOrReconnect(result -> {
            if (result.getCode() == 0) {
                final SkuDetailsParams params =
                        SkuDetailsParams.newBuilder()
                                .setSkusList(productids)
                                .setType(billingClientProductType).build();

                billingClient.querySkuDetailsAsync(params, listener);
            } else {
                listener.onSkuDetailsResponse(BillingResult.newBuilder()
                        .setResponseCode(result.getCode())
                        .setDebugMessage(result.getMessage())
                        .build(), new ArrayList<>());
            }
        });
    }

    public void dispose() {
        Logger.d(TAG, "Call dispose method !");
        // The looper is stopped before the database is closed so that no scheduled verification
        // runs against it afterwards. The connection is ended and the client set to null only when
        // the client is ready.
        stopLooper();
        OperateDatabase.getInstance().closeDatabase();

        mDispose = true;
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
        // Remove net state listener
        NetConnectManager.removeNetStateListener(onNetStateListener);
    }

    /**
     * Each call schedules another task, so calling twice without dispose runs two verification
     * loops on the same executor. The first run comes after 1 second, and each later run starts 30
     * seconds after the previous one finishes.
     */
    public void startLooper() {
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
        executorService.scheduleWithFixedDelay(() -> {
            // When the device is offline the pass is skipped and left to the next scheduled run.
            if (!EPNetUtils.isNetworkOnLine(mActivity.getApplicationContext())) {
                return;
            }
            // Obtain the records stored in the local database and process the orders one by one.
            List<EPOrder> order = OperateDatabase.getInstance().queryValidOrders();
            if (!order.isEmpty()) {
                for (EPOrder orderData : order) {
                    // Prevent repeated verification
                    if (mProcessOrder == null || !mProcessOrder.getOrderId().equals(orderData.getOrderId())) {
                        handleVerifyOrder(mActivity.getApplicationContext(), orderData, true, 0);
                    }
                }
            }
        }, 1000, 30000, TimeUnit.MILLISECONDS);
    }

    private void stopLooper() {
        if (executorService != null) {
            // shutdownNow also interrupts a pass that is running. The field is set to null so that
            // startLooper creates a fresh executor.
            executorService.shutdownNow();
            executorService = null;
        }
    }

}
