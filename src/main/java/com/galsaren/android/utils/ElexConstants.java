/*
 * Holds shared string constants for event tracking: event names, the field keys attached to each
 * event, and keys for encrypted payloads. It also has a helper that flags immediate actions, and
 * an enum that maps wire type strings to data kinds. The enum builds a reverse map in its static
 * block, so get can turn a type name back into its constant.
 */
package com.galsaren.android.utils;

import java.util.HashMap;
import java.util.Map;

public class ElexConstants {
    /**
     * Uses a 24-hour clock with three-digit milliseconds, in the pattern-letter syntax shared by
     * SimpleDateFormat and DateTimeFormatter.
     */
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String APP_START_EVENT_NAME = "AppStart";
    public static final String APP_END_EVENT_NAME = "AppEnd";
    public static final String APP_CRASH_EVENT_NAME = "AppCrash";
    public static final String APP_INSTALL_EVENT_NAME = "AppInstall";
    public static final String APP_VIEW_EVENT_NAME = "AppView";
    public static final String APP_CLICK_EVENT_NAME = "AppClick";
    public static final String APP_HTTP_EXCEPTION = "AppHttpException";
    public static final String BI_POST_MONITOR = "BIPostMonitor";
    public static final String ACTION_LAUNCH = "Launch";


    /**
     * The constant name and the key string differ here, so search by the string value when tracing
     * payload fields.
     */
    public static final String KEY_TEMPID = "_sessionId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_INSTALL_TIME = "_installTime";
    public static final String KEY_FIRST_LAUNCH = "_firstLaunch";
    public static final String KEY_RESUME_FROM_BACKGROUND = "_startFromBackground";
    public static final String KEY_SERVER_ID = "_serverId";
    public static final String KEY_SDK_DEVICE_ID = "_sdkDeviceId";
    public static final String KEY_BUNDLE_ID = "_packageName";
    public static final String KEY_APP_VERSION = "_appVersion";
    public static final String KEY_LIB = "_sdkVersionName";
    public static final String KEY_LIB_VERSION = "_sdkVersion";
    public static final String KEY_EVENT_NAME = "event";
    public static final String KEY_EVENT_ID = "eventId";
    public static final String KEY_PROPERTIES = "params";
    public static final String KEY_ACTION_TIME = "_eventTime";
    public static final String KEY_OS = "_platform";
    public static final String KEY_OS_VERSION = "_osVersion";
    public static final String KEY_OSTYPE = "_platformType";
    public static final String KEY_MANUFACTURER = "_brand";
    public static final String KEY_DEVICE_MODEL = "_model";
    public static final String KEY_NETWORK_TYPE = "_netWorkStatus";
    public static final String KEY_CRASH_REASON = "_appCrashedReason";
    public static final String KEY_INDEX = "_sequenceId";
    public static final String KEY_DEVICE_ID = "_deviceId";
    public static final String KEY_GAME_GPS_ADID = "_gAdId";
    public static final String KEY_ANDROID_ID = "_androidId";
    public static final String KEY_MAC = "_macAddress";
    public static final String KEY_DISTINCT_ID = "distinctId";
    public static final String KEY_FIRST_CHECK_ID = "firstCheckId";
    public static final String KEY_APX_STARTTIME = "_sdkStartTime";
    public static final String KEY_ZONE_OFFSET = "_zoneOffset";

    public static final String KEY_WIDTH = "_width";
    public static final String KEY_HEIGHT = "_height";
    public static final String KEY_FACEBOOK_ID = "_facebookId";
    public static final String KEY_ELEX_ID = "_elexId";
    public static final String KEY_ACCOUNT_ID = "uid";
    public static final String KEY_SIMULATOR = "_isSimulator";
    public static final String KEY_DURATION = "_duration";
    public static final String KEY_TEST = "_isTest";
    public static final String KEY_FIREBASE_ID = "_firebaseId";
    public static final String KEY_GPS_ADID = "_googleAdId";
    public static final String KEY_DEVICE_TYPE = "_deviceType";
    public static final String KEY_ADJUST_ID = "_adjustId";
    public static final String KEY_APPSFLYER_ID = "_appsflyerId";
    public static final String Key_AVAIL_MEMORY = "_availMemory";
    public static final  String KEY_RAM = "_ram";
    public static final String KEY_DISK = "_disk";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_LANGUAGE = "_language";

    public static final String KEY_FPS = "_fps";

    public static final String KEY_PERSONAL = "personal";
    public static final String KEY_GENERAL = "general";
    public static final String DATA_ID = "uuid";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String ENCRYPTED_KEY = "encryptedKey";
    public static final String ENCRYPTED_KEY_VERSION = "keyVersion";


    /**
     * Matches only the exact, case-sensitive "Launch", so "launch" returns false. Calling equals
     * on the constant makes a null action return false instead of throwing.
     */
    public static boolean isImmediateAction(String action){
        if(ACTION_LAUNCH.equals(action)){
            return true;
        }

        return false;
    }

    /**
     * Each kind carries the exact lowercase wire string it is stored and looked up by.
     * USER_SET_ONCE keeps the mixed-case "user_setOnce", so callers must match that spelling
     * exactly.
     */
    public enum DataType {
        TRACK("track"),
        USER_ADD("user_add"),
        USER_SET("user_set"),
        USER_SET_ONCE("user_setOnce"),
        USER_UNSET("user_unset"),
        USER_APPEND("user_append"),
        USER_DEL("user_del");

        private final String type;
        /**
         * Enum constructors cannot touch this static map, so the static block below fills it after
         * all constants exist. Static initializers run in textual order, which means this
         * declaration must stay above that block.
         */
        private static final Map<String, DataType> lookup = new HashMap<>();

        DataType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * True only for TRACK; every user_* kind returns false.
         */
        public boolean isTrack() {
            return this == TRACK;
        }

        /**
         * Resolves by wire string, not by constant name: get("user_add") returns USER_ADD, but
         * get("USER_ADD") returns null. Unknown names and null also return null, so callers must
         * check the result.
         */
        public static DataType get(String typeName) {
            return lookup.get(typeName);
        }

        static {
            // All seven wire strings are distinct, so no put overwrites an earlier entry.
            for (DataType type : DataType.values()) {
                lookup.put(type.getType(), type);
            }
        }
    }
}
