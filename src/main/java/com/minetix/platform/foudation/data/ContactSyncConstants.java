/*
 * Holds four fixed string keys naming contact sync, its status-sync completion, a sync post and
 * user status sync.
 */
package com.minetix.platform.foudation.data;

public class ContactSyncConstants {
    public static final String EVENT_CONTACT_SYNC = "contact_sync";
    public static final String POST_SYNC_CONTACT = "post_sync_contact";
    public static final String EVENT_CONTACT_STATUS_SYNC_COMPLETE = "contact_status_sync_complete";
    public static final String EVENT_USER_STATUS_SYNC = "user_status_sync";
}
