/*
 * Extends an order with a ticket string and builds itself by copying every field of an existing
 * EPOrder. The copy reads through the getters, so null strings whose getters normalise them arrive
 * as "", and a blank product name arrives as "游戏货币". The receipt JSONObject is passed by
 * reference, so both orders share it. The ticket starts null. The inherited equals checks
 * getClass, so an EPOrderExt never equals a plain EPOrder, and it ignores the ticket.
 */
package com.dalrolio.sdk.payment;

public class EPOrderExt extends EPOrder {

    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public EPOrderExt(EPOrder order) {
        setPayChannel(order.getPayChannel());
        setProductId(order.getProductId());
        setProductType(order.getProductType());
        setProductName(order.getProductName());
        setOrderId(order.getOrderId());
        setPayload(order.getPayload());
        setUserId(order.getUserId());
        setPlayerId(order.getPlayerId());
        setServerId(order.getServerId());
        setBaseAmount(order.getBaseAmount());
        setBaseCurrency(order.getBaseCurrency());
        setAmount(order.getAmount());
        setCurrency(order.getCurrency());
        setTransactionId(order.getTransactionId());
        setPurchaseToken(order.getPurchaseToken());
        setReceipt(order.getReceipt());
        setQuantity(order.getQuantity());
        setOrderType(order.getOrderType());
        setChannel(order.getChannel());
        setPkgId(order.getPkgId());
        setNotifyUrl(order.getNotifyUrl());
        setGameId(order.getGameId());
    }
}
