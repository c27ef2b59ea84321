/*
 * Shared string constants for the notification code: a default channel description, names for a
 * custom layout, background, icon and icon colour, and the class name of the activity to launch.
 * It also holds the keys for message data (id, revoke id, avatar URL, body, image URL, title) and
 * the names used for an entry, an id map and a preferences store.
 */
package com.dalrolio.sdk.notification;

public class NotificationConstants {
    public static final String CHANNEL_DESCRIPTION_DEFAULT = "Elex Game Notifications";
    public static final String CUSTOM_NOTIFICATION_LAYOUT = "ep_notification_layout";
    public static final String CUSTOM_NOTIFICATION_BG = "ep_notification_bg";
    public static final String FCM_ICON_DEFAULT = "ep_fcm_icon";
    public static final String FCM_ICON_COLOR_DEFAULT = "ep_fcm_icon_color";
    /**
     * The activity is named by a fully qualified string rather than a class reference, so this
     * class needs no compile-time dependency on it.
     */
    public static final String LAUNCH_ACTIVITY_CLASS = "com.dalrolio.sdk.unity.EPUnityPlayerActivity";
    public static final String KEY_NOTIFICATION_DATA = "ep_notification_data";
    public static final String KEY_NOTIFICATION_MESSAGE_ID = "ep_message_id";
    public static final String KEY_NOTIFICATION_REVOKE_MESSAGE_ID = "ep_revoke_message_id";
    public static final String KEY_NOTIFICATION_AVATAR_URL = "ep_avatar_url";
    public static final String KEY_NOTIFICATION_BODY = "ep_body";
    public static final String KEY_NOTIFICATION_IMAGE_URL = "ep_image_url";
    public static final String KEY_NOTIFICATION_TITLE = "ep_title";
    public static final String NOTIFICATION_ENTRY = "entry";
    public static final String EP_NOTIFICATION_ID_MAP = "id_map";
    public static final String EP_NOTIFICATION_PREFS = "com.dalrolio.notification";
}
