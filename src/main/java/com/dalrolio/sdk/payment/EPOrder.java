/*
 * Holds one in-app purchase order as it moves between the game, the payment server and a store
 * channel: the product, the game's order and role, the prices, and the store's transaction id,
 * token and receipt. It is a plain bean with getters and setters and no shared state. Most string
 * getters turn a null field into "", so callers can concatenate or send them without null checks.
 * Equality and hashing cover the same set of fields, which leaves out payChannel, baseAmount,
 * baseCurrency and orderType.
 */
package com.dalrolio.sdk.payment;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * @描述 内购订单信息
 */
public class EPOrder implements Serializable {
    /**
     * Fixed serial version, so instances serialized by earlier builds of this class can still be
     * read; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6750252394653817545L;
    // 支付渠道
    private int payChannel;

    // 游戏内商品id
    private String productId;
    // 商品类型
    private String productType;
    // 商品名
    private String productName;
    // 游戏订单号
    private String orderId;
    // 支付透传参数
    private String payload;
    // 用户通行证id
    private String userId;
    // 用户角色id
    private String playerId;
    // 当前游戏区服id
    private String serverId;
    // 支付基本金额
    private String baseAmount;
    // 支付基本货币类型
    private String baseCurrency;
    // 支付金额
    private String amount;
    // 支付货币类型
    private String currency;
    // 交易订单号
    private String transactionId;
    // 购买凭证
    private String purchaseToken;
    // 购买收据
    private JSONObject receipt;
    // 当前游戏购买商品的数量
    private int quantity;
    // 订单类型，2-福利订单
    private int orderType;
    // 游戏渠道
    private String channel;
    // 游戏版本类型
    private String pkgId;
    // 服务端回调通知地址
    private String notifyUrl;
    // 游戏id
    private String gameId;

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        // Both null and "" fall back to the fixed default name, so an order created without a
        // product name still shows "游戏货币" on a purchase screen.
        return TextUtils.isEmpty(productName) ? "游戏货币" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderId() {
        // Null is returned as "", but the field itself stays null, so equals and toString still
        // see null here.
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlayerId() {
        return playerId == null ? "" : playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getServerId() {
        return serverId == null ? "" : serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getBaseAmount() {
        // Unlike most string getters, this one and getBaseCurrency, getPurchaseToken and
        // getReceipt return the raw field, which may be null.
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public JSONObject getReceipt() {
        return receipt;
    }

    public void setReceipt(JSONObject receipt) {
        this.receipt = receipt;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPkgId() {
        return pkgId == null ? "" : pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getNotifyUrl() {
        return notifyUrl == null ? "" : notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getGameId() {
        return gameId == null ? "" : gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EPOrder order = (EPOrder) o;

        // Compares the raw fields rather than the getters, so an order with a null orderId does
        // not equal one with orderId "". payChannel, baseAmount, baseCurrency and orderType are
        // not compared, so two orders that differ only in orderType (for example 0 against 2) are
        // equal.
        return equals(amount, order.amount)
                && equals(productId, order.productId)
                && equals(productType, order.productType)
                && equals(productName, order.productName)
                && equals(orderId, order.orderId)
                && equals(payload, order.payload)
                && equals(userId, order.userId)
                && equals(playerId, order.playerId)
                && equals(serverId, order.serverId)
                && equals(currency, order.currency)
                && equals(transactionId, order.transactionId)
                && equals(purchaseToken, order.purchaseToken)
                && equals(receipt, order.receipt)
                && quantity == order.getQuantity()
                && equals(channel, order.channel)
                && equals(pkgId, order.pkgId)
                && equals(notifyUrl, order.notifyUrl)
                && equals(gameId, order.gameId);
    }

    /**
     * A null-safe equality helper. Two nulls match, and a null never matches a non-null. It takes
     * two arguments, so it overloads Object.equals rather than overriding it.
     */
    private boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal orders always hash alike;
        // quantity is autoboxed to Integer. A field added to equals must also be added here.
        return Arrays.hashCode(new Object[]{productId, productType, productName, orderId, payload, userId, playerId, serverId, amount, currency, transactionId, purchaseToken, receipt, quantity, channel, pkgId, notifyUrl, gameId});
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null values show as "null" rather than the "" or default name
        // the getters return.
        return "EPOrder{" +
                "payChannel=" + payChannel +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", productName='" + productName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payload='" + payload + '\'' +
                ", userId='" + userId + '\'' +
                ", playerId='" + playerId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", baseAmount='" + baseAmount + '\'' +
                ", baseCurrency='" + baseCurrency + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", receipt=" + receipt +
                ", quantity=" + quantity +
                ", orderType=" + orderType +
                ", channel='" + channel + '\'' +
                ", pkgId='" + pkgId + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
