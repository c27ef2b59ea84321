/*
 * String keys and key prefixes for shared preferences. Values that end in an underscore are
 * prefixes for keys built at run time.
 */
package com.minetix.platform.foudation.facade

object SpConstants {
    const val CONTACT_STATUS_SYNC_TIME = "contact_status_sync_time"
    // sp 空间名
    const val COMMON_SPACE_NAME = "common"

    //后台聊天db版本号衔接
    const val UPLOAD_DB_VERSION_PRE = "common_upload_db_version_"

    //后台删除本地数据库
    const val DELETE_DB_VERSION_PRE = "deleteLocalDBVersion_"

    //    前缀检查结果
    const val COMMON_ALLIANCE_RESPONSE: String = "CommonAllianceResponse"
    /**
     * Key for a stored config init response.
     */
    const val CONFIG_INIT_RESPONSE: String = "ConfigInitResponse"

    // 频道列表
    const val COMMON_EVENT_LIST_RESPONSE: String = "CommonEventListResponse"

}
