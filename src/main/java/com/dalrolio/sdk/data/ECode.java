/*
 * Defines the integer result codes the SDK reports and maps some of them to English descriptions.
 * SUCCESS sits alone at 0, and every other code falls in the 10000 to 14999 or 50000 to 52999
 * ranges, while the fields are listed alphabetically rather than by value. The static block fills
 * a SparseArray once when the class loads, and getDesc only reads it afterwards, so a code has
 * text only if it was put there.
 */
package com.dalrolio.sdk.data;

import android.util.SparseArray;

/**
 * Every field is a static final int with a literal value, so it is a compile-time constant that
 * callers copy into their own compiled code. Renumbering one here does not change code already
 * built against it.
 */
public final class ECode {
    public static final int ACCOUNT_DELETE_LIMIT = 11013;
    public static final int ACCOUNT_DELETING = 11011;
    public static final int ACCOUNT_ONLY_ONE_SOCIAL = 11012;
    public static final int ACCOUNT_SIMULATOR_NOT_CREATE_ACCOUNT = 11015;
    public static final int AUTHENTICATE_FAILED = 13002;
    public static final int AUTHENTICATING = 13001;
    public static final int AUTHENTICATION_REPEAT = 13101;
    public static final int BILLING_UNAVAILABLE = 52016;
    public static final int BIND_OTHER_SOCIAL = 11006;
    public static final int CHANNEL_CONFIG_ERROR = 12005;
    public static final int CHANNEL_EXIT = 50002;
    public static final int CHANNEL_LOGOUT = 50003;
    public static final int CHANNEL_NOT_SUPPORT = 10011;
    public static final int CREATE_ORDER_FAILED = 52013;
    public static final int CREATE_UUID_ORDER_FAILED = 52014;
    public static final int DATABASE_ERROR = 10007;
    public static final int DEVICE_ID_NOT_MATCH = 13006;
    public static final int DEVICE_NOT_SUPPORT = 52010;
    public static final int EDITOR_NOT_SUPPORT = 50001;
    public static final int GAME_LIMIT_ORDER = 12012;
    public static final int GAME_NOT_EXIST = 10009;
    public static final int GPS_VERSION_LOWER = 50010;
    public static final int INSERT_ORDER_FAILED = 52005;
    public static final int ITEM_ALREADY_OWNED = 52006;
    public static final int LOCALIZED_PRODUCTS_FAILED = 52003;
    public static final int NETWORK_REQUEST_ERROR = 10000;
    public static final int NOTIFY_GAME_FAILED = 12007;
    public static final int NOTIFY_URL_NOT_FIND = 12006;
    public static final int NOT_ENTER_GAME = 52001;
    public static final int NOT_FIND_ON_STORE = 52004;
    public static final int NOT_INSTALL_PLUGIN = 50011;
    public static final int NOT_LOGIN = 50004;
    public static final int NO_DEVICE_ID = 11001;
    public static final int ORDER_NOT_EXIST = 12003;
    public static final int ORDER_STATUS_ERROR = 12001;
    public static final int PARAMETER_ERROR = 10002;
    public static final int PASSPORT_EXIST = 13007;
    public static final int PASSPORT_FREEZE = 13008;
    public static final int PASSPORT_HAS_SENSITIVE_WORD = 13009;
    public static final int PASSPORT_UNAUTHENTICATED = 12010;
    public static final int PASSWORD_ALREADY_SET = 13005;
    public static final int PASSWORD_ERROR = 13004;
    public static final int PAYMENT_INIT_FAILED = 52000;
    public static final int PAY_BALANCE_NOT_ENOUGH = 14104;
    public static final int PAY_LIMIT = 12011;
    public static final int PRODUCT_LIST_EMPTY = 52002;
    public static final int PRODUCT_NOT_EXIST = 12008;
    public static final int PRODUCT_UNAVAILABLE = 52011;
    public static final int PURCHASE_CANCELED = 52007;
    public static final int PURCHASE_FAILED = 52008;
    public static final int PURCHASE_PENDING = 52009;
    public static final int RECEIPT_VERIFY_FAILED = 12004;
    public static final int REDEEM_SERVER_Channel_NOT_MATCH = 14205;
    public static final int REDEEM_SERVER_GET_PLAYER_INFO_FAIL = 14208;
    public static final int REDEEM_SERVER_LEVEL_NOT_MATCH = 14207;
    public static final int REDEEM_SERVER_NOT_MATCH = 14206;
    public static final int REDEEM_SERVER_PLAYER_REDEEM_LIMIT = 14204;
    public static final int REDEEM_SERVER_REDEEM_CODE_INVALID = 14202;
    public static final int REDEEM_SERVER_REDEEM_CODE_LIMIT = 14203;
    public static final int REDEEM_SERVER_REDEEM_CODE_NOT_EXIST = 14201;
    public static final int REPAIR_PROCESSING = 52012;
    public static final int REPEAT_BIND_SAME_SOCIAL = 11004;
    public static final int REPEAT_REPORT_ORDER = 12002;
    public static final int SDK_NOT_INITIALIZE = 50000;
    public static final int SERVICE_UNAVAILABLE = 52015;
    public static final int SIGNATURE_ERROR = 10006;
    public static final int SOCIAL_APP_NOT_INSTALL = 51009;
    public static final int SOCIAL_AUTH_CANCEL = 51002;
    public static final int SOCIAL_AUTH_FAILED = 51001;
    public static final int SOCIAL_BIND_OTHER = 11007;
    public static final int SOCIAL_CONFIG_ERROR = 11008;
    public static final int SOCIAL_GET_FRIENDS_FAILED = 51007;
    public static final int SOCIAL_NOT_AUTH = 51003;
    public static final int SOCIAL_NOT_BIND_USER = 11003;
    public static final int SOCIAL_NOT_INITIALIZE = 51000;
    public static final int SOCIAL_NOT_MATCH = 11010;
    public static final int SOCIAL_NOT_PERMISSION = 51008;
    public static final int SOCIAL_OPERATE_CANCEL = 51006;
    public static final int SOCIAL_OPERATE_FAILED = 51005;
    public static final int SOCIAL_TOKEN_INVALID = 51004;
    public static final int SOCIAL_TYPE_NOT_SUPPORT = 11002;
    public static final int STORE_RECEIPT_INVALID = 52019;
    public static final int STORE_SERVICE_CONNECTING = 52018;
    public static final int STORE_SERVICE_ERROR = 52017;
    /**
     * SUCCESS is the only code equal to zero and every other code is 10000 or above, so comparing
     * a result with 0 separates success from any listed error.
     */
    public static final int SUCCESS = 0;
    public static final int SYSTEM_ERROR = 10001;
    public static final int TOKEN_EXPIRED = 10008;
    public static final int UNKNOWN_ERROR = 10005;
    public static final int USER_NOT_BOUND = 11005;
    public static final int USER_NOT_EXIST = 10010;
    public static final int USER_NOT_ON_WHITE_LIST = 12009;
    public static final int VERIFICATION_CODE_ERROR = 13003;
    public static final int VERIFICATION_CODE_SEND_FREQUENT = 13010;
    public static final int VERIFICATION_CODE_SEND_LIMIT = 13011;
    public static final int VERIFY_SOCIAL_FAILED = 11009;
    public static final int WELFARE_INSUFFICIENT_BALANCE = 12016;
    /**
     * SparseArray takes primitive int keys, so lookups avoid boxing. It holds fifteen entries
     * after class loading, far fewer than the constants above.
     */
    private static final SparseArray<String> desc = new SparseArray<>();

    static {
        // Keys are literal numbers rather than the constants, so each must be kept equal to its
        // constant by hand; 10000 here matches NETWORK_REQUEST_ERROR and 52006 matches
        // ITEM_ALREADY_OWNED. Putting the same key twice keeps only the later text.
        desc.put(0, "Success.");
        desc.put(10000, "Network request exception !");
        desc.put(10001, "System error.");
        desc.put(10002, "Parameter error.");
        // SparseArray keeps its keys sorted and finds them by binary search, so the order of these
        // puts has no effect on lookups.
        desc.put(50000, "SDK initialize isn't complete !");
        desc.put(10006, "Signature error.");
        desc.put(10010, "User id doesn't exist.");
        desc.put(10008, "Token expired.");
        desc.put(11009, "Verification social token failed !");
        desc.put(11005, "Current User not bound this social type !");
        desc.put(11007, "Social account already bind another user.");
        desc.put(11006, "Current user already bind another social account of same type.");
        desc.put(11010, "Social account not match.");
        desc.put(52004, "Not find product from Google Play Console !");
        desc.put(52006, "Product already owned, not repeat purchase.");
    }

    /**
     * Returns the stored text for code, or the empty string when none was put. getDesc(0) gives
     * "Success.", while getDesc(52016), BILLING_UNAVAILABLE, has no entry and gives "". Unknown
     * and negative codes take the same path and never throw.
     */
    public static String getDesc(int code) {
        return desc.get(code, "");
    }
}
