/*
 * Sends the payment server requests for product details, order creation, receipt verification and
 * welfare consumption. Each method builds a parameter map from EPConfig, the caller's objects and
 * device data. It joins an endpoint name onto the gateway held in one static field shared by all
 * instances. It then hands the response to a matching handler inherited from EPPaymentAssistant,
 * which fills in the order and calls the caller's callback. Until ping sets the gateway field,
 * getUrl falls back to the environment's default base.
 */
package com.dalrolio.sdk.payment.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPPayParamsExt;
import com.dalrolio.sdk.payment.EPProductDetails;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.payment.PayConfig;
import com.dalrolio.sdk.payment.common.EPPaymentUrls.PaymentMethod;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPNetUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.UrlUtils;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;

/**
 * @Description 支付模块 Api.
 */
@SuppressWarnings("all")
public final class EPPaymentApi extends EPPaymentAssistant {

    /**
     * Null until ping runs. Ping sets it first from the disk cache or a random domain, then
     * replaces it with the first reachable domain.
     */
    private static String fasterBaseUrl; // 支付模块最快网关Url

    /**
     * Stores the monitor in the inherited mMonitor field.
     */
    public EPPaymentApi(PayConfig config, IPayMonitor monitor) {
        mMonitor = monitor;
    }

    /**
     * ping支付域名, 选取首个可达的支付网关并缓存到本地.
     */
    public static void ping(final Context context) {
        String[] domains = EPPaymentUrls.getDomains();
        // getDomains yields more than one domain only for non-CN production; otherwise there is
        // nothing to compare, so the single domain is used directly and nothing is cached.
        if (domains.length < 2) { // 当只有一个域名, 则无需进行ping操作
            Logger.d(TAG, "Only one payment domain name, no ping required.");
            fasterBaseUrl = UrlUtils.getHttpsUrl(domains[0]);
            Logger.d(TAG, "Default payment url: " + fasterBaseUrl);
            return;
        }

        // A domain cached by an earlier run, or a random one from the list when none is cached,
        // gives requests a base before any ping answers.
        fasterBaseUrl = SPUtil.getString(context, EPPaymentUrls.EP_PAYMENT_URL);
        if (TextUtils.isEmpty(fasterBaseUrl)) {
            fasterBaseUrl = UrlUtils.getHttpsUrl(domains[new Random().nextInt(domains.length)]);
            Logger.d(TAG, "Random payment url: " + fasterBaseUrl);
        } else {
            Logger.d(TAG, "Acquire faster payment url from disk cache ! url: " + fasterBaseUrl);
        }

        // Only the first reachable domain replaces the base and is saved under EP_PAYMENT_URL for
        // the next launch; the queue of all reachable results is only logged.
        EPNetUtils.ping(domains, 2000, new EPNetUtils.PingCallback() {
            @Override
            public void onPingFirstReachable(EPNetUtils.PingResult result) {
                Logger.d(TAG, "First reachable domain: " + result.getDomain());
                fasterBaseUrl = UrlUtils.getHttpsUrl(result.getDomain());
                SPUtil.putString(context, EPPaymentUrls.EP_PAYMENT_URL, fasterBaseUrl);
            }

            @Override
            public void onPingReachable(BlockingQueue<EPNetUtils.PingResult> queue) {
                Logger.d(TAG, "onPingReachable queue: " + queue);
            }
        });
    }

    /**
     * 获取商品详情.
     *
     * @param callback 商品详情列表的回调
     */
    public void getProductDetails(boolean isElexChannel, final EPCallback<List<EPProductDetails>> callback) {
        // isElexChannel selects payChannel elex, otherwise the configured channel is sent; the
        // handler turns the returned JSON array into an EPProductDetails list.
        final Map<String, Object> params = new ArrayMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("channel", EPConfig.channel);
        params.put("pkgId", EPConfig.pkgId);
        params.put("payChannel", isElexChannel ? "elex" : EPConfig.channel);
        sendRequest(EPPaymentUrls.getUrl(fasterBaseUrl, PaymentMethod.GET_PRODUCT_DETAILS), params,
                handleGetProductDetailsCallback(callback));
    }

    /**
     * 创建支付订单号
     *
     * @param user     - 成功登录后的用户对象
     * @param player   - 选定了游戏服的用户角色
     * @param params   - 支付相关参数
     * @param callback
     */
    public void createOrder(EPUser user, EPPlayer player, EPPayParams params,
                            final EPCallback<Object> callback) {

        // The EPOrder built below mirrors these fields, so the create-order handler can add the
        // server's order id to a complete order.
        final Map<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("gameId", EPConfig.gameId);
        requestParams.put("userId", user.getUserId());
        requestParams.put("playerId", player.getPlayerId());
        requestParams.put("serverId", player.getServerId());
        requestParams.put("channel", EPConfig.channel);
        requestParams.put("pkgId", EPConfig.pkgId);

        requestParams.put("productId", params.getProductId());
        requestParams.put("type", params.getProductType());
        requestParams.put("payload", params.getPayload());
        requestParams.put("amount", params.getAmount());
        requestParams.put("currency", params.getCurrency());
        requestParams.put("notifyUrl", params.getNotifyUrl());
        // A channel whose decimal text starts with 10, such as 101 or 1000, is sent as elex; every
        // other channel is sent as the configured channel.
        if (String.valueOf(params.getPayChannel()).startsWith("10")) {
            requestParams.put("payChannel", "elex");
        } else {
            requestParams.put("payChannel", EPConfig.channel);
        }

        // Only the EPPayParamsExt subtype carries pay way and region; plain params send neither
        // key.
        if (params instanceof EPPayParamsExt) {
            EPPayParamsExt paramsExt = (EPPayParamsExt) params;
            requestParams.put("payWay", paramsExt.getPayWay()); // 支付方式
            requestParams.put("region", paramsExt.getRegion()); // 区域(国家)
        }

        // Added last, so an appended attribute with the same key replaces any value set above.
        requestParams.putAll(EPAppData.getAppendAttrs());

        // Built before the request and captured by the handler, which writes the order id, base
        // amount, base currency and order type into it on success.
        final EPOrder order = new EPOrder();
        order.setPayChannel(params.getPayChannel());

        order.setProductId(params.getProductId());
        order.setProductType(params.getProductType());
        order.setProductName(params.getProductName());
        order.setAmount(params.getAmount());
        order.setCurrency(params.getCurrency());
        order.setPayload(params.getPayload());
        order.setQuantity(params.getQuantity());
        order.setNotifyUrl(params.getNotifyUrl());
        order.setUserId(String.valueOf(user.getUserId()));
        order.setPlayerId(player.getPlayerId());
        order.setServerId(player.getServerId());
        order.setGameId(String.valueOf(EPConfig.gameId));
        order.setChannel(EPConfig.channel);
        order.setPkgId(EPConfig.pkgId);
        sendRequest(
                EPPaymentUrls.getUrl(fasterBaseUrl, PaymentMethod.CREATE_ORDER),
                requestParams,
                handleCreateOrderRequestCallback(order, callback)
        );
    }

    /**
     * 订单上报支付平台验证
     *
     */
    public void verifyOrder(EPOrder order, int quantity, EPCallback<EPOrder> callback) {
        // Sends the store identifiers held by the order, plus device ids read from EPAppData at
        // call time. On success, the handler overwrites the order's product, user and player
        // fields with the server's values.
        final Map<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("orderId", order.getOrderId());
        requestParams.put("transactionId", order.getTransactionId());
        requestParams.put("purchaseToken", order.getPurchaseToken());
        requestParams.put("receipt", order.getReceipt());
        requestParams.put("quantity", order.getQuantity());

        requestParams.put("sandbox", 0);
        requestParams.put("gaid", EPAppData.getGaid());
        requestParams.put("oaid", EPAppData.getOaid());
        requestParams.put("androidId", EPDevice.getAndroidId(EPAppData.getAppContext()));
        requestParams.put("deviceId", EPAppData.getDeviceId());
        requestParams.put("adjustAdid", EPAppData.getAdjustId());
        sendRequest(
                EPPaymentUrls.getUrl(fasterBaseUrl, PaymentMethod.VERIFY_ORDER),
                requestParams,
                handleVerifyCallback(order, callback)
        );
    }

    /**
     * 福利(消耗性商品)的核销
     */
    public void consumeWelfare(EPOrder order, EPCallback<EPOrder> callback) {
        // Only the order id is sent; on success the callback receives the same order object back.
        final Map<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("orderId", order.getOrderId());
        sendRequest(
                EPPaymentUrls.getUrl(fasterBaseUrl, PaymentMethod.CONSUME_WELFARE),
                requestParams,
                handleConsumeWelfareCallback(order, callback)
        );
    }
}
