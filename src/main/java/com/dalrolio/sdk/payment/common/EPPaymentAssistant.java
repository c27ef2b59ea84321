/*
 * Turns payment server responses into SDK results. Each handler returns an okhttp Callback built
 * from EPHttpCallback, which receives an EPResult of JSON data. On success a handler reads fields
 * from the data, often writing them into the EPOrder passed in. On failure it forwards only the
 * code and message. EPPaymentApi creates the requests, plugs in these handlers and sets the
 * monitor field in its constructor.
 */
package com.dalrolio.sdk.payment.common;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.payment.EPLimit;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPOrderExt;
import com.dalrolio.sdk.payment.EPProductDetails;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 支付模块助手.
 */
@SuppressWarnings("all")
public class EPPaymentAssistant extends EPBaseAssistant {
    /**
     * Log tag shared by this class and EPPaymentApi.
     */
    protected static final String TAG = "EPPaymentApi";

    protected IPayMonitor mMonitor;

    @Override
    public int getSignTag() {
        return 3;
    }

    /**
     * 获取商品详情的响应.
     *
     * @param callback
     * @return
     */
    Callback handleGetProductDetailsCallback(final EPCallback<List<EPProductDetails>> callback) {
        return new EPHttpCallback<JSONArray>() {

            @Override
            public void onComplete(EPResult<JSONArray> result) {
                // A null callback turns this handler into a no-op; otherwise the data array is
                // parsed only on success.
                if (result.isSuccess()) {
                    if (callback != null) callback.onComplete(new EPResult<>(
                            result.getCode(),
                            result.getMessage(),
                            parseProductDetails(result.getData())
                    ));
                } else {
                    if (callback != null) callback.onComplete(
                            new EPResult<List<EPProductDetails>>(result.getCode(), result.getMessage()));
                }
            }
        };
    }

    /**
     * 解析商品详细数据
     *
     * @param prodDetailsArray - 服务端商品详情列表
     * @return
     */
    private List<EPProductDetails> parseProductDetails(final JSONArray prodDetailsArray) {
        // Returns an empty list rather than null when the server sent no array, so callers can
        // iterate directly.
        List<EPProductDetails> detailList = new ArrayList<>();
        if (prodDetailsArray == null) {
            Logger.e(TAG, "Acquire product details from payment console is null !");
            return detailList;
        }
        for (int i = 0, length = prodDetailsArray.length(); i < length; i++) {
            // Non-object entries are logged and skipped, so the list can be shorter than the
            // array; optString turns missing keys into empty strings.
            JSONObject prodDetailJson = prodDetailsArray.optJSONObject(i);
            if (prodDetailJson != null) {
                EPProductDetails details = new EPProductDetails();
                details.setProductId(prodDetailJson.optString("productId"));
                details.setProductName(prodDetailJson.optString("productName"));
                details.setProductType(prodDetailJson.optString("productType"));
                details.setBaseAmount(prodDetailJson.optString("baseAmount"));
                details.setBaseCurrency(prodDetailJson.optString("baseCurrency"));
                details.setAmount(prodDetailJson.optString("amount"));
                details.setCurrency(prodDetailJson.optString("currency"));
                details.setFormattedPrice(prodDetailJson.optString("formattedPrice"));
                detailList.add(details);
            } else {
                Logger.e(TAG, "Acquire product details from payment console is empty !");
            }
        }
        return detailList;
    }

    /**
     * 创建支付订单响应.
     *
     * @param order
     * @param callback
     * @return
     */
    Callback handleCreateOrderRequestCallback(final EPOrder order,
                                              final EPCallback<Object> callback) {
        return new EPHttpCallback<JSONObject>() {

            @Override
            public void onComplete(EPResult<JSONObject> result) {
                // Returns before reading the result, so a null callback also leaves the order
                // unmodified.
                if (callback == null) return;

                int code = result.getCode();
                String message = result.getMessage();

                // Success writes the server's order id, base price and order type into the same
                // order that createOrder built.
                if (result.isSuccess()) {
                    JSONObject data = result.getData();
                    order.setOrderId(data.optString("orderId"));
                    order.setBaseAmount(data.optString("baseAmount"));
                    order.setBaseCurrency(data.optString("baseCurrency"));
                    order.setOrderType(data.optInt("orderType"));

                    EPOrder orderExt = null;
                    // A ticket in the response wraps the order in an EPOrderExt that carries it,
                    // and that wrapper is passed on instead of the plain order.
                    if (data.has("ticket")) {
                        orderExt = new EPOrderExt(order);
                        ((EPOrderExt) orderExt).setTicket(data.optString("ticket"));
                    }
                    callback.onComplete(new EPResult<>(code, message, orderExt == null ? order : orderExt));
                } else if (code == 12011) { // 支付限制
                    // Code 12011 data holds stage and type, read with EPJson.optInt into an
                    // EPLimit, so the result data is an EPOrder, an EPOrderExt or an EPLimit
                    // depending on the code.
                    EPLimit limit = parsePayLimit(result.getData());
                    callback.onComplete(new EPResult<Object>(code, message, limit));
                } else {
                    callback.onComplete(new EPResult<Object>(code, message));
                }
            }

            @Override
            public boolean isParseData(int code) {
                // True for code 0 and 12011, the two codes whose branches above read
                // result.getData().
                return code == 0 || code == 12011;
            }
        };
    }

    private EPLimit parsePayLimit(JSONObject data) {
        return new EPLimit(EPJson.optInt(data, "stage"), EPJson.optInt(data, "type"));
    }

    /**
     * 客户端上报订单完成
     *
     * @param order
     * @param callback
     * @return
     */
    Callback handleVerifyCallback(final EPOrder order, final EPCallback<EPOrder> callback) {
        return new EPHttpCallback<JSONObject>() {

            @Override
            public void onComplete(EPResult<JSONObject> result) {
                // Success overwrites the order's product, user, player and server fields with the
                // server's values before the callback sees it.
                if (result.isSuccess()) {
                    JSONObject data = result.getData();
                    order.setOrderType(data.optInt("orderType"));
                    order.setProductId(data.optString("productId"));
                    // productType 0 maps to inapp and any other number to subs; a missing key also
                    // reads as 0, so it maps to inapp.
                    order.setProductType(data.optInt("productType") == 0 ? "inapp" : "subs");
                    order.setBaseAmount(data.optString("baseAmount"));
                    order.setBaseCurrency(data.optString("baseCurrency"));
                    order.setUserId(data.optString("userId"));
                    order.setPlayerId(data.optString("playerId"));
                    order.setServerId(data.optString("serverId"));

                    // The order is updated even when callback is null; only the notification is
                    // skipped.
                    if (callback != null) callback.onComplete(
                            new EPResult<>(result.getCode(), result.getMessage(), order));
                } else {
                    if (callback != null) callback.onComplete(
                            new EPResult<EPOrder>(result.getCode(), result.getMessage()));
                }
            }
        };
    }

    /**
     * 福利(消耗性商品)核销完成
     *
     * @param order
     * @param callback
     * @return
     */
    Callback handleConsumeWelfareCallback(final EPOrder order, final EPCallback<EPOrder> callback) {
        return new EPHttpCallback<JSONObject>() {

            @Override
            public void onComplete(EPResult<JSONObject> result) {
                // This handler changes no state, so a null callback leaves nothing to do.
                if (callback == null) return;

                if (result.isSuccess()) {
                    // Hands back the same order object, unchanged, as the result data.
                    callback.onComplete(new EPResult<>(result.getCode(), result.getMessage(), order));
                } else {
                    callback.onComplete(new EPResult<EPOrder>(result.getCode(), result.getMessage()));
                }
            }
        };
    }

}
