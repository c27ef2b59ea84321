/*
 * Payment monitor whose methods each log one info line naming the call and drop every argument,
 * including codes, messages, players and orders. EPGooglePlayHelper.init puts one in place when it
 * is given a null monitor, so the helper can report each step of a purchase without checking for
 * null. The calls come in start and finish pairs that follow a purchase from store setup through
 * order creation, local storage, the purchase itself, receipt checking, and later queries and
 * repairs.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

public class DefaultPayMonitor implements IPayMonitor {

    /**
     * EPGooglePlayHelper passes 52000 here, along with the billing code and message, when billing
     * setup does not return code 0.
     */
    @Override
    public void initStoreFailed(int code, String message) {
        Logger.i("Call initStoreFailed method of DefaultPayMonitor.");
    }

    @Override
    public void getProductDetailsFinish(int code, String data) {
        // The helper calls this after each product lookup: with 0 on success, with 52000 when the
        // billing client is not ready, or with the lookup's own code.
        Logger.i("Call getProductDetailsFinish method of DefaultPayMonitor.");
    }

    @Override
    public void enterGame(EPPlayer player) {
        Logger.i("Call enterGame method of DefaultPayMonitor.");
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Logger.i("Call updatePlayerInfo method of DefaultPayMonitor.");
    }

    @Override
    public void paymentStart(EPUser user, EPPlayer player, EPPayParams payParams) {
        Logger.i("Call paymentStart method of DefaultPayMonitor.");
    }

    /**
     * The helper passes 52000 when billing is not initialized and 52001 when no user or player is
     * present; in both cases the order holds only the user id and the product id.
     */
    @Override
    public void paymentFinish(int code, String data, EPOrder order) {
        Logger.i("Call paymentFinish method of DefaultPayMonitor.");

    }

    @Override
    public void repairedFinish(int code, String data, EPOrder order) {
        Logger.i("Call repairedFinish method of DefaultPayMonitor.");
    }

    @Override
    public void queryProductStart(String productId) {
        Logger.i("Call queryProductStart method of DefaultPayMonitor.");
    }

    @Override
    public void queryProductFinish(int code, String message, String data) {
        Logger.i("Call queryProductFinish method of DefaultPayMonitor.");
    }

    @Override
    public void createOrderStart(String accountId, String roleId, String productId, String paychannelType) {
        Logger.i("Call createOrderStart method of DefaultPayMonitor.");
    }

    /**
     * Receives the created order on success and null when order creation fails.
     */
    @Override
    public void createOrderFinish(int code, String data, EPOrder order) {
        Logger.i("Call createOrderFinish method of DefaultPayMonitor.");
    }

    @Override
    public void insertLocalDbFinish(int code, String data, EPOrder order) {
        // The helper passes 52005 when the local insert result is zero or negative, and 0 when the
        // insert succeeds and the purchase flow follows.
        Logger.i("Call insertLocalDbFinish method of DefaultPayMonitor.");
    }

    @Override
    public void purchaseStart(EPOrder order) {
        Logger.i("Call purchaseStart method of DefaultPayMonitor.");
    }

    @Override
    public void purchaseFinish(int code, String msg, EPOrder order) {
        Logger.i("Call purchaseFinish method of DefaultPayMonitor.");
    }

    @Override
    public void updateLocalDbFinish(int code) {
        Logger.i("Call updateLocalDbFinish method of DefaultPayMonitor.");
    }

    @Override
    public void verifyReceiptStart(EPOrder order) {
        Logger.i("Call verifyReceiptStart method of DefaultPayMonitor.");
    }

    @Override
    public void verifyReceiptFinish(int code, String msg, EPOrder order) {
        Logger.i("Call verifyReceiptFinish method of DefaultPayMonitor.");
    }

    @Override
    public void acknowledgePurchaseFinish(int code, String msg, EPOrder order) {
        Logger.i("Call acknowledgePurchaseFinish method of DefaultPayMonitor.");
    }

    @Override
    public void consumePurchaseFinish(int code, String msg, EPOrder order) {
        Logger.i("Call consumePurchaseFinish method of DefaultPayMonitor.");
    }

    @Override
    public void repairOrderRequest(EPOrder order) {
        Logger.i("Call repairOrderRequest method of DefaultPayMonitor.");
    }

    @Override
    public void queryPurchasesStart(String productType) {
        Logger.i("Call queryPurchasesStart method of DefaultPayMonitor.");
    }

    @Override
    public void queryPurchasesFinish(int code, String msg, String purchasesData, int purchasesListSize) {
        Logger.i("Call queryPurchasesFinish method of DefaultPayMonitor.");
    }
}
