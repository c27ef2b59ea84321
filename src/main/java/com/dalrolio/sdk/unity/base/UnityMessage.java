/*
 * Bridges SDK callbacks to Unity. Each listener or callback field turns its event into a string,
 * mostly through the JSON formatters inherited from ConvertTools, and delivers it through
 * UnityPlayer.UnitySendMessage to a method on the game object named by gameObjectName. Several
 * events share one Unity method, and account and payment events are told apart by a type code
 * inside the payload. Boolean events arrive as "1" or "0". Notification, deep-link and
 * screen-state strings are passed through unchanged.
 */
package com.dalrolio.sdk.unity.base;

import android.util.Log;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSDKListener;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.service.UnreadMessageListener;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UnityMessage extends ConvertTools {

    /**
     * Every message targets this game object. The field is non-final and is read at each send, so
     * changing it redirects all later callbacks.
     */
    protected static String gameObjectName = "EPSDKCallback";

    private final static String TAG = "UnityMessage";
    /**
     * Each constant is the exact name of a method on the receiving game object, and Unity looks it
     * up by this string. Renaming one on either side silently stops delivery of that event.
     */
    private static final String INIT_CALLBACK = "InitCallback";
    private static final String PUSH_TOKEN_CALLBACK = "PushTokenCallback";
    private static final String NOTIFICATION_CALLBACK = "ReceiveNotificationCallback";
    private static final String DEEP_LINK_CALLBACK = "DeepLinkCallback";
    private static final String ACCOUNT_CALLBACK = "AccountCallback";
    private static final String EXIT_CALLBACK = "ExitCallback";
    private static final String PRODUCTS_CALLBACK = "ProductsCallback";
    private static final String PAYMENT_CALLBACK = "PaymentCallback";
    private static final String WEB_VIEW_CALLBACK = "WebViewCallback";
    private static final String SHARE_CALLBACK = "ShareCallback";
    private static final String FRIENDS_CALLBACK = "FriendsCallback";
    private static final String UNREAD_MESSAGE_CALLBACK = "UnreadMessageCallback";
    private static final String HEADSET_CALLBACK = "HeadsetCallback";
    private static final String SCREEN_CHANGED_CALLBACK = "ScreenChangedCallback";
    private static final String REQUEST_PERMISSION_CALLBACK = "RequestAuthorizationCallback";
    private static final String GRANTED_PERMISSION_CALLBACK = "AuthorizedCallback";
    private static final String SAFE_VERIFY_CALLBACK = "SafeVerifyCallback";
	private static final String OPEN_LAUNCHER_PRIVACY_CALLBACK = "OpenLauncherPrivacyCallback";
    private static final String REDEEM_CODE_CALLBACK = "RedeemCodeCallback";
    private static final String ATTRIBUTES_CALLBACK = "AttributesCallback";


    /**
     * Values of "type" in AccountCallback payloads, letting one Unity handler distinguish login,
     * reset, switch, bind, logout, unbind, delete and recover results.
     */
    private static final int TYPE_LOGIN = 0;
    private static final int TYPE_RESET = 1;
    private static final int TYPE_SWITCH_ACCOUNT = 2;
    private static final int TYPE_BIND = 3;
    private static final int TYPE_LOGOUT = 4;
    private static final int TYPE_UNBIND = 5;
    private static final int TYPE_DELETE_ACCOUNT = 6;
    private static final int TYPE_RECOVER_ACCOUNT = 7;

    /**
     * Values of "type" in PaymentCallback payloads. They reuse the numbers 0 to 2 from the account
     * codes, but they go to a different Unity method, so the two sets never meet.
     */
    private static final int TYPE_PURCHASED = 0;
    private static final int TYPE_REPAIRED = 1;
    private static final int TYPE_PAYMENT = 2;
	

	/**
	 * Main SDK listener. Each override formats its argument and forwards it immediately, and
	 * nothing is kept between calls.
	 */
	protected EPSDKListener mSDKListener = new EPSDKListener() {

        @Override
		public void onSDKInitFinish(int code, String message) {
			sendMessageToUnity(INIT_CALLBACK, formatMessage(code, message));
		}

        @Override
        public void onPushToken(int platform,String pushToken) {
            sendMessageToUnity(PUSH_TOKEN_CALLBACK, formatPushToken(platform, pushToken));
        }

        @Override
        public void onReceivedNotification(String notificationJsonStr) {
            // Notification and deep-link data are forwarded as received, without the code/message
            // envelope used for the other events.
            sendMessageToUnity(NOTIFICATION_CALLBACK, notificationJsonStr);
        }

        @Override
        public void onDeepLinkData(String data){
            sendMessageToUnity(DEEP_LINK_CALLBACK, data);
        }

        @Override
        public void onLoginFinish(EPResult<EPUser> result) {
            // All eight account events go to the same Unity method and differ only in the TYPE_
            // constant passed to formatUserInfoResult.
            sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_LOGIN, result));
        }

        @Override
        public void onResetFinish(EPResult<EPUser> result) {
            sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_RESET, result));
        }

        @Override
        public void onSwitchAccountFinish(EPResult<EPUser> result) {
            sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_SWITCH_ACCOUNT, result));
        }

		@Override
		public void onBindFinish(EPResult<EPUser> result) {
			sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_BIND, result));
		}

		@Override
		public void onUnbindFinish(EPResult<EPUser> epResult) {
			sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_UNBIND, epResult));
		}

		@Override
		public void onDeleteAccount(EPResult<EPUser> result) {
			sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_DELETE_ACCOUNT, result));
		}

		@Override
		public void onRecoverAccount(EPResult<EPUser> result) {
			sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_RECOVER_ACCOUNT, result));
		}

		@Override
        public void onLogoutFinish(EPResult<EPUser> result) {
            sendMessageToUnity(ACCOUNT_CALLBACK, formatUserInfoResult(TYPE_LOGOUT, result));
        }

		@Override
		public void onExitFinish(EPResult<Object> result) {
			// Any data carried by the exit result is dropped; only code and message reach Unity.
			sendMessageToUnity(EXIT_CALLBACK, formatMessage(result.getCode(), result.getMessage()));
		}

        @Override
        public void onLocalizedProducts(EPResult<List<EPProduct>> productsResult) {
            // formatProducts returns a JSONObject, so it is converted to text here.
            sendMessageToUnity(PRODUCTS_CALLBACK, formatProducts(productsResult).toString());
        }

        @Override
        public void onPurchasedFinish(EPOrder order) {
            // This event supplies only an order, so a result with code 0 and a fixed message is
            // built around it. That lets it reuse formatOrder and give Unity the same shape as the
            // pay and repair events.
            EPResult<EPOrder> orderResult = new EPResult<>(0, "Purchase complete.", order);
            sendMessageToUnity(PAYMENT_CALLBACK, formatOrder(TYPE_PURCHASED, orderResult));
        }

        @Override
        public void onPayFinish(EPResult<EPOrder> orderResult) {
            sendMessageToUnity(PAYMENT_CALLBACK, formatOrder(TYPE_PAYMENT, orderResult));
        }

        @Override
        public void onRepairedFinish(EPResult<EPOrder> orderResult) {
            sendMessageToUnity(PAYMENT_CALLBACK, formatOrder(TYPE_REPAIRED, orderResult));
        }
    };

    /**
     * Sends the new count for one service channel; for example, channel 1 with 3 unread becomes
     * {"serviceChannel":1,"msgCount":3}.
     */
    protected UnreadMessageListener mUnreadMessageCountListener = (serviceChannel, newCount) -> {
        // listen unread message count change
        sendMessageToUnity(UNREAD_MESSAGE_CALLBACK, formatUnreadMessage(serviceChannel, newCount));
    };

    protected OnWebViewCloseListener mWebViewListener = (code, message) ->
            sendMessageToUnity(WEB_VIEW_CALLBACK, formatMessage(code, message));

    protected EPCallback<Object> mShareCallback = result ->
            sendMessageToUnity(SHARE_CALLBACK, formatMessage(result.getCode(), result.getMessage()));

    protected OnGetFriendListener mFriendListener = result ->
            sendMessageToUnity(FRIENDS_CALLBACK, formatFriends(result).toString());

    /**
     * Headset state is sent as "1" when connected and "0" otherwise.
     */
    protected HeadsetWrapper.OnHeadsetConnectStateListener mHeadsetConnectListener = isConnected ->
            sendMessageToUnity(HEADSET_CALLBACK, isConnected ? "1" : "0");

    /**
     * The screen state string is passed through exactly as the wrapper reports it.
     */
    protected ScreenChangeWrapper.OnScreenChangeListener mScreenChangeListener = screenState ->
            sendMessageToUnity(SCREEN_CHANGED_CALLBACK, screenState);

    /**
     * Both permission listeners share one type and encode granted as "1" or "0". This one reports
     * to RequestAuthorizationCallback and the next to AuthorizedCallback, so the two must not be
     * swapped when registering.
     */
    protected PermissionWrapper.PermissionResultListener mPermissionResultListener = granted ->
            sendMessageToUnity(REQUEST_PERMISSION_CALLBACK, granted ? "1" : "0");

    protected PermissionWrapper.PermissionResultListener mPermissionGrantedListener = granted ->
            sendMessageToUnity(GRANTED_PERMISSION_CALLBACK, granted ? "1" : "0");

    protected EPCallback<Object> mSafeVerifyCallback = result ->
            sendMessageToUnity(SAFE_VERIFY_CALLBACK, formatMessage(result.getCode(), result.getMessage()));

	/**
	 * Only isSuccess is reported, as "1" or "0"; the Boolean data and the message are dropped.
	 */
	protected EPCallback<Boolean> mOpenLauncherPrivacyCallback = result ->
			sendMessageToUnity(OPEN_LAUNCHER_PRIVACY_CALLBACK, result.isSuccess() ? "1" : "0");

    protected EPCallback<Object> mRedeemCodeCallback = result ->
            sendMessageToUnity(REDEEM_CODE_CALLBACK, formatMessage(result.getCode(), result.getMessage()));

    /**
     * The attribute map is converted through JSONObject's map constructor, so its keys become
     * top-level fields of the sent object.
     */
    protected EPSimpleCallback<Map<String, Object>> mAttributesCallback = map ->
            sendMessageToUnity(ATTRIBUTES_CALLBACK, new JSONObject(map).toString());


	/**
	 * Static and shared by every field above. Each message is logged at debug level before it is
	 * handed to Unity.
	 */
	private static void sendMessageToUnity(String method, String message) {
        Log.d(TAG, method + ": " + message);
		UnityPlayer.UnitySendMessage(gameObjectName, method, message);
	}
	
}
