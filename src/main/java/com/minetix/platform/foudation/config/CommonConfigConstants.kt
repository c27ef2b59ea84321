/*
 * Shared config key names for the head icon scale and the local database versions.
 */
package com.minetix.platform.foudation.config

object CommonConfigConstants {

    const val KEYHeadIconScale = "headIconScale"
    //数据库的版本 key
    const val KEY_DELETE_DB_VERSION = "deleteLocalDBVersion"
    const val KEY_UPLOAD_DB_VERSION = "dbUploadVersion"
}
