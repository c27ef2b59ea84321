/*
 * Provides a stand-alone implementation of the combined account and payment monitor in which every
 * callback ignores its arguments. All callbacks except queryPurchasesStart write only their own
 * method name to the error log under the tag "DefaultChannelMonitor". No state is kept and no call
 * depends on another, so the callbacks may arrive in any order or be repeated. None of the
 * arguments is dereferenced, so null users, orders or results are accepted. Because nothing is
 * forwarded or stored, using this class leaves login, deletion, recovery, store and purchase flows
 * without any reporting beyond those log lines.
 */
package com.dalrolio.sdk.channel;

import android.app.Activity;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.Logger;

public class DefaultChannelMonitor implements IChannelMonitor {

    private static final String TAG = "DefaultChannelMonitor";

    /**
     * The login pair, startLogin and loginFinish, receives type, user id and email. Here they only
     * log, so the EPResult passed to loginFinish is never inspected.
     */
    @Override
    public void startLogin(Activity context, int loginType, String userId, final String email) {
        Logger.e(TAG, "startLogin");
    }

    @Override
    public void loginFinish(Activity context, int loginType, String userId, final String email, final EPResult<EPUser> result) {
        Logger.e(TAG, "loginFinish");
    }

    @Override
    public void operateFinish(String link, int operateType, String userId, EPResult<EPUser> result) {
        Logger.e(TAG, "operateFinish");
    }

    @Override
    public void logoutSuccess(Activity activity) {
        Logger.e(TAG, "logoutSuccess");
    }

    /**
     * Deletion and recovery callbacks log their names only; the user id and result are dropped.
     */
    @Override
    public void startDelete(String userId) {
        Logger.e(TAG, "startDelete");
    }

    @Override
    public void deleteFinish(EPResult<EPUser> result) {
        Logger.e(TAG, "deleteFinish");
    }

    @Override
    public void startRecover(String userId) {
        Logger.e(TAG, "startRecover");
    }

    @Override
    public void recoverFinish(EPResult<EPUser> result) {
        Logger.e(TAG, "recoverFinish");
    }

    /**
     * Store setup and product-detail failures report a code and message, and both are dropped
     * here.
     */
    @Override
    public void initStoreFailed(int code, String msg) {
        Logger.e(TAG, "initStoreFailed");
    }

    @Override
    public void getProductDetailsFinish(int code, String msg) {
        Logger.e(TAG, "getProductDetailsFinish");
    }

    /**
     * The payment callbacks from paymentStart through queryPurchasesFinish only log their names.
     * Codes, messages, orders and counts are all dropped.
     */
    @Override
    public void paymentStart(EPUser user, EPPlayer player, EPPayParams param) {
        Logger.e(TAG, "paymentStart");
    }

    @Override
    public void paymentFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "paymentFinish");
    }

    @Override
    public void repairedFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "repairedFinish");
    }

    @Override
    public void queryProductStart(String priceLevel) {
        Logger.e(TAG, "queryProductStart");
    }

    @Override
    public void startOperate(String link, String userId) {
        Logger.e(TAG, "startOperate");
    }

    @Override
    public void queryProductFinish(int code, String msg, String channel) {
        Logger.e(TAG, "queryProductFinish");
    }

    /**
     * The social auth pair ignores tokens, links and errors; only the method name reaches the log.
     */
    @Override
    public void socialAuthStart(String event, int socialType, String openId, String accessToken) {
        Logger.e(TAG, "socialAuthStart");
    }

    @Override
    public void socialAuthFinish(String event, int socialType, String link, String error, EPResult<SocialUser> result) {
        Logger.e(TAG, "socialAuthFinish");
    }

    @Override
    public void createOrderStart(String event, String channel, String transactionId, String payload) {
        Logger.e(TAG, "createOrderStart");
    }

    @Override
    public void createOrderFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "createOrderFinish");
    }

    @Override
    public void insertLocalDbFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "insertLocalDbFinish");
    }

    @Override
    public void purchaseStart(EPOrder order) {
        Logger.e(TAG, "purchaseStart");
    }

    @Override
    public void purchaseFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "purchaseFinish");
    }

    @Override
    public void updateLocalDbFinish(int code) {
        Logger.e(TAG, "updateLocalDbFinish");
    }

    @Override
    public void verifyReceiptStart(EPOrder order) {
        Logger.e(TAG, "verifyReceiptStart");
    }

    @Override
    public void verifyReceiptFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "verifyReceiptFinish");
    }

    @Override
    public void consumePurchaseFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "consumePurchaseFinish");
    }

    @Override
    public void acknowledgePurchaseFinish(int code, String msg, EPOrder order) {
        Logger.e(TAG, "acknowledgePurchaseFinish");
    }

    @Override
    public void repairOrderRequest(EPOrder order) {
        Logger.e(TAG, "repairOrderRequest");
    }

    @Override
    public void queryPurchasesFinish(int code, String msg, String channel, int count) {
        Logger.e(TAG, "queryPurchasesFinish");
    }

    /**
     * Player entry and updates log their names and ignore the EPPlayer.
     */
    @Override
    public void enterGame(EPPlayer player) {
        Logger.e(TAG, "enterGame");
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Logger.e(TAG, "updatePlayerInfo");
    }

    /**
     * The only callback that does nothing at all, not even logging.
     */
    @Override
    public void queryPurchasesStart(String channel) {
    }
}
