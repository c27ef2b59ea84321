/*
 * Turns account, payment and channel callbacks from the SDK into analytics records, each callback
 * building a key-value map of its arguments and handing it to EPEvent.traceEvent, or passing data
 * straight to an Analyze helper. The only shared state is payId: paymentStart generates it, and
 * most later payment callbacks copy it into their maps so that one purchase flow's events can be
 * grouped. It stays the same until the next paymentStart replaces it, so events from overlapping
 * flows would carry whichever id was generated last. Before any paymentStart it is null, and
 * events built before then record a null payId.
 */
package com.dalrolio.sdk.assistant;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.account.IAccountMonitor;
import com.dalrolio.sdk.channel.IChannelMonitor;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPUtils;

import java.util.HashMap;
import java.util.Map;

public final class PlatformMonitor implements IAccountMonitor,IPayMonitor,IChannelMonitor {

    /**
     * Correlation id for the current payment flow, written only by paymentStart and read by most
     * payment callbacks and by fillOrderData.
     */
    private String payId;

    @Override
    public void startLogin(Activity activity, int loginType, String autoOperation, String loginId) {
        Map<String,Object> map=new HashMap<>();
        map.put("loginId",loginId);
        map.put("operate",autoOperation);
        map.put("loginType",loginType);
        EPEvent.traceEvent("ep_account_login_start",map);
    }

    /**
     * A result code of 0 is taken as success. Only then is the logged-in user passed to
     * Analyze.traceLogin, and that happens before the finish event is recorded. epResult must not
     * be null, since its code is read unguarded.
     */
    @Override
    public void loginFinish(Activity activity, int loginType, String autoOperation, String loginId, EPResult<EPUser> epResult) {
        if(epResult.getCode()==0){
            Analyze.traceLogin(activity,epResult.getData());
        }
        Map<String,Object> map=new HashMap<>();
        map.put("loginId",loginId);
        map.put("loginType",loginType);
        map.put("operate",autoOperation);
        map.put("code",epResult.getCode());
        map.put("message",epResult.getMessage());
        // The user id is added whenever data is present, even when the code is not 0.
        if(epResult.getData()!=null){
            map.put("userId",epResult.getData().getUserId());
        }
        EPEvent.traceEvent("ep_account_login_finish",map);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either id is left out of the map unless it
     * has text. For example, loginId "" and operateId "op1" give a map with operateId, operate and
     * socialType but no loginId key.
     */
    @Override
    public void socialAuthStart(String autoOperation, int socialType, String loginId, String operateId) {
        Map<String,Object> map=new HashMap<>();
        if(!TextUtils.isEmpty(loginId))
        {
            map.put("loginId",loginId);
        }
        if(!TextUtils.isEmpty(operateId))
        {
            map.put("operateId",operateId);
        }
        map.put("operate",autoOperation);
        map.put("socialType",socialType);
        EPEvent.traceEvent("ep_account_social_auth_start",map);
    }

    @Override
    public void socialAuthFinish(String autoOperation, int socialType, String loginId, String operateId, EPResult<SocialUser> epResult) {
        Map<String,Object> map=new HashMap<>();
        if(!TextUtils.isEmpty(loginId))
        {
            map.put("loginId",loginId);
        }
        if(!TextUtils.isEmpty(operateId))
        {
            map.put("operateId",operateId);
        }
        map.put("operate",autoOperation);
        map.put("socialType",socialType);
        map.put("code",epResult.getCode());
        map.put("message",epResult.getMessage());
        // The social user is stored as its toJson form rather than as the object itself.
        if(epResult.getData()!=null){
            map.put("socialUser",epResult.getData().toJson());
        }
        EPEvent.traceEvent("ep_account_social_auth_finish",map);
    }

    /**
     * Logout produces no traceEvent record, only the Analyze call.
     */
    @Override
    public void logoutSuccess(Activity activity) {
        Analyze.traceLogout(activity);
    }

    @Override
    public void startOperate(String operate, String operateId) {
        Map<String,Object> map=new HashMap<>();
        map.put("operateId",operateId);
        map.put("operate",operate);
        EPEvent.traceEvent("ep_account_operate_start",map);
    }

    @Override
    public void operateFinish(String operate, int bindType, String operateId, EPResult<EPUser> result) {
        Map<String,Object> map=new HashMap<>();
        map.put("operateId",operateId);
        map.put("operate",operate);
        map.put("code",result.getCode());
        map.put("message",result.getMessage());
        map.put("bindType",bindType);
        if(result.getData()!=null){
            map.put("userId",result.getData().getUserId());
        }
        EPEvent.traceEvent("ep_account_operate_finish",map);
    }

    /**
     * The given operateId is recorded under the userId key, and recoverFinish and startRecover
     * follow the same pattern.
     */
    @Override
    public void startDelete(String operateId) {
        Map<String,Object> map=new HashMap<>();
        map.put("userId",operateId);
        EPEvent.traceEvent("ep_account_delete_start",map);
    }

    @Override
    public void deleteFinish(EPResult<EPUser> result) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",result.getCode());
        map.put("message",result.getMessage());
        if(result.getData()!=null){
            map.put("userId",result.getData().getUserId());
        }
        EPEvent.traceEvent("ep_account_delete_finish",map);
    }

    @Override
    public void startRecover(String operateId) {
        Map<String,Object> map=new HashMap<>();
        map.put("userId",operateId);
        EPEvent.traceEvent("ep_account_recover_start",map);
    }

    @Override
    public void recoverFinish(EPResult<EPUser> result) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",result.getCode());
        map.put("message",result.getMessage());
        if(result.getData()!=null){
            map.put("userId",result.getData().getUserId());
        }
        EPEvent.traceEvent("ep_account_recover_finish",map);
    }

    @Override
    public void initStoreFailed(int code, String message) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",code);
        map.put("message",message);
        EPEvent.traceEvent("ep_pay_init_store_failed",map);
    }

    /**
     * Player entry and profile updates are forwarded unchanged to Analyze, with no event map
     * built.
     */
    @Override
    public void enterGame(EPPlayer player) {
        Analyze.traceEnterGame(player);
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Analyze.updatePlayerInfo(player);
    }

    @Override
    public void getProductDetailsFinish(int code, String message) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",code);
        map.put("message",message);
        EPEvent.traceEvent("ep_pay_get_product_details_finish",map);
    }

    /**
     * Each call starts a new flow by replacing payId, so it has to run before the other payment
     * callbacks if their events are to carry this flow's id. epPayParams must be non-null. A
     * missing user or player is recorded as an empty string rather than left out, so the map
     * always has all four keys.
     */
    @Override
    public void paymentStart(EPUser epUser, EPPlayer epPlayer, EPPayParams epPayParams) {
        payId= EPUtils.generateUniqueId();
        Map<String,Object> map=new ArrayMap<>();
        map.put("payId",payId);
        map.put("userId",epUser==null?"":epUser.getUserId());
        map.put("playerId",epPlayer!=null?epPlayer.getPlayerId():"");
        map.put("productId",epPayParams.getProductId());
        Analyze.tracePaymentStart(map);
    }

    /**
     * A repaired order is counted as a purchase only when code is 0, and no traceEvent record is
     * made in any case.
     */
    @Override
    public void repairedFinish(int code,String message,EPOrder order) {
        if(code==0){
            Analyze.tracePurchased(order);
        }
    }

    /**
     * The order fields are added whenever an order is present, whatever the code.
     */
    @Override
    public void paymentFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("code",code);
        map.put("message",message);
        if(order!=null){
            map.put("productId",order.getProductId());
            map.put("userId",order.getUserId());
        }
        // On success, Analyze.tracePurchased is called even when order is null, while the sandbox
        // and orderType keys are added only when an order exists. Both keys take their value from
        // getOrderType.
        if(code==0){
            if(order!=null){
                map.put("sandbox",order.getOrderType());
                map.put("orderType",order.getOrderType());
            }
            Analyze.tracePurchased(order);
        }
        EPEvent.traceEvent("ep_pay_finish",map);
    }

    /**
     * These two query events carry no order or user data, only payId and the product id they are
     * given.
     */
    @Override
    public void queryProductStart(String productId) {
        Map<String,Object> map=new ArrayMap<>();
        map.put("payId",payId);
        map.put("productId",productId);
        EPEvent.traceEvent("ep_pay_query_product_start",map);
    }

    @Override
    public void queryProductFinish(int code, String message, String productId) {
        Map<String,Object> map=new ArrayMap<>();
        map.put("payId",payId);
        map.put("productId",productId);
        map.put("code",code);
        map.put("message",message);
        EPEvent.traceEvent("ep_pay_query_product_finish",map);
    }

    @Override
    public void createOrderStart(String userId, String playerId, String productId, String payload) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("userId",userId);
        map.put("playerId",playerId);
        map.put("productId",productId);
        map.put("payload",payload);
        EPEvent.traceEvent("ep_pay_create_order_start",map);
    }

    /**
     * A null order leaves just payId, code and message in the map, because fillOrderData is
     * skipped. fillOrderData would also put payId again, with the same value.
     */
    @Override
    public void createOrderFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("code",code);
        map.put("message",message);
        if(order!=null){
            fillOrderData(map,order);
        }
        EPEvent.traceEvent("ep_pay_create_order_finish",map);
    }

    /**
     * No null check is made here, because fillOrderData itself handles a null order by writing
     * only payId.
     */
    @Override
    public void insertLocalDbFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",code);
        map.put("message",message);
        fillOrderData(map,order);
        EPEvent.traceEvent("ep_pay_insert_db_finish",map);
    }

    @Override
    public void purchaseStart(EPOrder order) {
        HashMap<String,Object> map=new HashMap<>();
        fillOrderData(map,order);
        EPEvent.traceEvent("ep_pay_purchase_start",map);
    }

    @Override
    public void purchaseFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",code);
        map.put("message",message);
        fillOrderData(map,order);
        EPEvent.traceEvent("ep_pay_purchase_finish",map);
    }

    /**
     * Only the number of updated rows is recorded, with no order details.
     */
    @Override
    public void updateLocalDbFinish(int count) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("count",count);
        EPEvent.traceEvent("ep_pay_update_db_finish",map);
    }

    /**
     * order must be non-null. getTransactionId is called before fillOrderData, whose null check
     * comes too late to guard it.
     */
    @Override
    public void verifyReceiptStart(EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("transactionId",order.getTransactionId());
        fillOrderData(map,order);
        EPEvent.traceEvent("ep_pay_verify_receipt_start",map);
    }

    /**
     * As in verifyReceiptStart, order is read directly and must be non-null. The sandbox and
     * orderType keys are added only for code 0.
     */
    @Override
    public void verifyReceiptFinish(int code,String message,EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("code",code);
        map.put("message",message);
        map.put("transactionId",order.getTransactionId());
        fillOrderData(map,order);
        if(code==0){
            map.put("sandbox",order.getOrderType());
            map.put("orderType",order.getOrderType());
        }
        EPEvent.traceEvent("ep_pay_verify_receipt_finish",map);
    }

    @Override
    public void consumePurchaseFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("code",code);
        map.put("message",message);
        // A null order records both transactionId and purchaseToken as empty strings, so the map
        // always has the same five keys.
        map.put("transactionId",order==null?"":order.getTransactionId());
        map.put("purchaseToken",order!=null?order.getPurchaseToken():"");
        EPEvent.traceEvent("ep_pay_consume_finish",map);
    }

    @Override
    public void acknowledgePurchaseFinish(int code, String message, EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("code",code);
        map.put("message",message);
        map.put("transactionId",order==null?"":order.getTransactionId());
        map.put("purchaseToken",order!=null?order.getPurchaseToken():"");
        EPEvent.traceEvent("ep_pay_acknowledge_finish",map);
    }

    /**
     * The fields are written inline rather than through fillOrderData, because transactionId is
     * also needed here.
     */
    @Override
    public void repairOrderRequest(EPOrder order) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        if(order!=null){
            map.put("userId",order.getUserId());
            map.put("playerId",order.getPlayerId());
            map.put("productId",order.getProductId());
            map.put("payload",order.getPayload());
            map.put("orderId",order.getOrderId());
            map.put("transactionId",order.getTransactionId());
        }
        EPEvent.traceEvent("ep_pay_repair_order_request",map);
    }

    /**
     * The user and player are read from EPUserManager at the moment of the call, not from the
     * order flow. If nobody is logged in, or there is no player, those keys are left out.
     */
    @Override
    public void queryPurchasesStart(String productType) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("productType",productType);
        if(EPUserManager.getUser()!=null){
            map.put("userId",EPUserManager.getUser().getUserId());
        }
        if(EPUserManager.getPlayer()!=null){
            map.put("playerId",EPUserManager.getPlayer().getPlayerId());
        }
        EPEvent.traceEvent("ep_pay_query_purchases_start",map);
    }

    /**
     * Each EPUserManager getter is called twice, once for the null check and once for the read. If
     * the current user changes in between, the two calls can disagree.
     */
    @Override
    public void queryPurchasesFinish(int code, String message, String productType,int count) {
        Map<String,Object> map=new HashMap<>();
        map.put("payId",payId);
        map.put("code",code);
        map.put("message",message);
        map.put("productType",productType);
        map.put("count",count);
        if(EPUserManager.getUser()!=null){
            map.put("userId",EPUserManager.getUser().getUserId());
        }
        if(EPUserManager.getPlayer()!=null){
            map.put("playerId",EPUserManager.getPlayer().getPlayerId());
        }
        EPEvent.traceEvent("ep_pay_query_purchases_finish",map);
    }

    /**
     * Writes payId and, when epOrder is non-null, five order fields into the caller's map. Keys
     * already present are overwritten, so any value a caller put earlier under the same key is
     * replaced. When epOrder is null, only payId is written.
     */
    private void fillOrderData(Map<String,Object> map, EPOrder epOrder){
        map.put("payId",payId);
        if(epOrder!=null){
            map.put("userId",epOrder.getUserId());
            map.put("playerId",epOrder.getPlayerId());
            map.put("productId",epOrder.getProductId());
            map.put("payload",epOrder.getPayload());
            map.put("orderId",epOrder.getOrderId());
        }
    }
}
