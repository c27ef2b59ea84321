/*
 * Turns SDK results for users, products, orders and friends, plus plain code/message pairs, into
 * JSON that is handed to the Unity side. The methods are stateless and independent of each other.
 * The methods that take a type int wrap their payload as {"type": ..., "result": {...}}, so one
 * receiver can tell related events apart. User, push-token, unread-count and message fields go
 * through EPJson.put. Products and friends use JSONObject.put inside a try block that logs
 * JSONException. Orders are serialised with Gson.
 */
package com.dalrolio.sdk.unity.base;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvertTools {

    /**
     * The "data" key is added only when the result carries a user, so a failed call yields just
     * code and message inside "result".
     */
    protected String formatUserInfoResult(int type, EPResult<EPUser> userResult) {
        JSONObject user = new JSONObject();
        EPJson.put(user, "code", userResult.getCode());
        EPJson.put(user, "message", userResult.getMessage());
        if (userResult.getData() != null) {
            EPJson.put(user, "data", userResult.getData().toJson());
        }

        JSONObject wrapper = new JSONObject();
        EPJson.put(wrapper, "type", type);
        EPJson.put(wrapper, "result", user);

        return wrapper.toString();
    }

    /**
     * Returns a JSONObject rather than text, so callers must call toString themselves. The
     * "products" key appears only for a non-null, non-empty list.
     */
    protected JSONObject formatProducts(EPResult<List<EPProduct>> productsResult) {
        JSONObject json = new JSONObject();
        try {
            if (productsResult.getData() != null && !productsResult.getData().isEmpty()) {
                JSONArray array = new JSONArray();

                List<EPProduct> products = productsResult.getData();
                for (EPProduct product : products) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("productId", product.getProductId());
                    jsonObject.put("productName", product.getProductName());
                    jsonObject.put("description", product.getDescription());
                    jsonObject.put("amount", product.getAmount());
                    jsonObject.put("currency", product.getCurrency());
                    jsonObject.put("formattedPrice", product.getFormattedPrice());

                    // "subs" maps to productType 2, and any other value, including null, maps to
                    // 0. Only subscriptions get billingPeriod, periodCount and the optional
                    // introductory block.
                    if ("subs".equals(product.getProductType())) {
                        jsonObject.put("productType", 2);

                        JSONObject billingPeriod = new JSONObject();
                        // Subscription products must carry a billing period, because it is read
                        // here without a null check. The introductory offer below, by contrast, is
                        // optional and is skipped when null.
                        billingPeriod.put("number", product.getBillingPeriod().getNumber());
                        billingPeriod.put("unit", product.getBillingPeriod().getUnit());
                        jsonObject.put("billingPeriod", billingPeriod);

                        jsonObject.put("periodCount", product.getPeriodCount());

                        if (product.getIntroductory() != null) {
                            JSONObject introductory = new JSONObject();
                            introductory.put("amount", product.getIntroductory().getAmount());
                            introductory.put("currency", product.getIntroductory().getCurrency());
                            introductory.put("formattedPrice", product.getIntroductory().getFormattedPrice());
                            introductory.put("periodCount", product.getIntroductory().getPeriodCount());

                            // The introductory offer repeats the outer product's layout, with its
                            // own amount, currency, formatted price, period count and billing
                            // period.
                            JSONObject introductoryBillingPeriod = new JSONObject();
                            introductoryBillingPeriod.put("number", product.getIntroductory().getBillingPeriod().getNumber());
                            introductoryBillingPeriod.put("unit", product.getIntroductory().getBillingPeriod().getUnit());
                            introductory.put("billingPeriod", introductoryBillingPeriod);

                            jsonObject.put("introductory", introductory);
                        }

                    } else {
                        jsonObject.put("productType", 0);
                    }
                    array.put(jsonObject);
                }
                json.put("products", array);
            }
            // Code and message are written after the array, so they are present even when the list
            // is null or empty.
            json.put("code", productsResult.getCode());
            json.put("message", productsResult.getMessage());
        } catch (JSONException e) {
            // On a JSONException the object is still returned, holding only the fields added
            // before the failure.
            Logger.e("", e);
        }
        return json;
    }

    /**
     * Uses Gson instead of org.json, so the whole order is serialised from its fields by
     * GsonHelper's Gson instance. A null order becomes a JSON null tree under "order".
     */
    protected String formatOrder(int type, EPResult<EPOrder> orderResult) {
        final JsonObject result = new JsonObject();
        result.addProperty("code", orderResult.getCode());
        result.addProperty("message", orderResult.getMessage());
        result.add("order", GsonHelper.gson().toJsonTree(orderResult.getData()));

        final JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", type);
        wrapper.add("result", result);

        return GsonHelper.gson().toJson(wrapper);
    }

    /**
     * Each friend serialises itself through toJson. As in formatProducts, "friends" is omitted for
     * a null or empty list, while code and message are always set.
     */
    protected JSONObject formatFriends(EPResult<List<EPFriend>> friendsResult) {
        JSONObject json = new JSONObject();
        try {
            if (friendsResult.getData() != null && !friendsResult.getData().isEmpty()) {
                JSONArray array = new JSONArray();

                List<EPFriend> friends = friendsResult.getData();
                for (EPFriend friend : friends) {
                    array.put(friend.toJson());
                }
                json.put("friends", array);
            }
            json.put("code", friendsResult.getCode());
            json.put("message", friendsResult.getMessage());
        } catch (JSONException e) {
            Logger.e("", e);
        }
        return json;
    }

    protected String formatPushToken(int platform, String pushToken) {
        JSONObject result = new JSONObject();
        EPJson.put(result, "platform", platform);
        EPJson.put(result, "pushToken", pushToken);
        return result.toString();
    }

    protected String formatUnreadMessage(int serviceChannel, int msgCount) {
        JSONObject result = new JSONObject();
        EPJson.put(result, "serviceChannel", serviceChannel);
        EPJson.put(result, "msgCount", msgCount);
        return result.toString();
    }

    /**
     * Shared envelope for events that report only a status, such as init, exit, web view, share,
     * safe verify and redeem code in UnityMessage.
     */
    protected String formatMessage(int code, String message) {
        JSONObject result = new JSONObject();
        EPJson.put(result, "code", code);
        EPJson.put(result, "message", message);
        return result.toString();
    }
}
