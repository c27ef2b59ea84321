/*
 * Reports which optional SDK modules are bundled into the app and what version each declares, by
 * reflecting on the generated BuildConfig class in each module's package. The per-module getters
 * read VERSION_CODE through getVersionCode, which falls back to -1. The mail module is not probed
 * this way; it records a version that the caller passes in. getModules combines class-presence
 * checks with the mail flag, so the mail entry appears only after getMailSDKInfo has received a
 * positive version.
 */
package com.minetix.platform.base.helper

import com.minetix.platform.base.bean.SDKInfo
import com.minetix.platform.base.log.BLog

/**
 * 收集sdk 模块之间的一些信息
 */
object SDKInfoHelper {
    private val TAG = "SDKInfoHelper"

    const val NET_SDK_MODULE_NAME = "net"
    const val MAIL_SDK_MODULE_NAME = "mail"
    const val CHAT_SDK_MODULE_NAME = "chat"
    const val COMMON_DATA_SDK_MODULE_NAME = "commondata"
    const val COMMUNITY_SDK_MODULE_NAME = "community"
    const val PICTURE_UPLOAD_SDK_MODULE_NAME = "pictureupload"
    const val FRIEND_SDK_MODULE_NAME = "friend"

    /**
     * These package prefixes are where BuildConfig is looked up, so each must match the package of
     * that module's generated BuildConfig or the module reads as absent and its version as -1.
     */
    private const val NET_MODULE_PACKAGE_NAME = "com.minetix.platform.http"
    const val CHAT_MODULE_PACKAGE_NAME = "com.minetix.platform.chat.ui"
    private const val COMMUNITY_MODULE_PACKAGE_NAME = "com.minetix.platform.community"
    private const val PICTURE_UPLOAD_MODULE_PACKAGE_NAME = "com.minetix.platform.picture"
    private const val COMMON_DATA_MODULE_PACKAGE_NAME = "com.minetix.platform.foudation"
    private const val FRIEND_MODULE_PACKAGE_NAME = "com.minetix.platform.friend.data"

    /**
     * Stays 0 until getMailSDKInfo receives a positive version, and later calls with null or
     * non-positive values keep the last stored version.
     */
    var mailSDKVersion: Long = 0
        private set

    /**
     * 是否集成邮件的sdk
     */
    private var hasMailSDK = false

    fun getPictureUploadSDKInfo(): SDKInfo {
        val versionCode = getVersionCode(PICTURE_UPLOAD_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getPictureUploadSDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    fun getNetSDKInfo(): SDKInfo {
        val versionCode = getVersionCode(NET_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getNetSDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    fun getCommonDataSDKInfo(): SDKInfo {
        val versionCode = getVersionCode(COMMON_DATA_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getCommonDataSDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    fun getCommunitySDKInfo(): SDKInfo {
        val versionCode = getVersionCode(COMMUNITY_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getCommunitySDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    fun getChatSDKInfo(): SDKInfo {
        val versionCode = getVersionCode(CHAT_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getChatSDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    fun getFriendSDKInfo(): SDKInfo {
        val versionCode = getVersionCode(FRIEND_MODULE_PACKAGE_NAME)
        BLog.i(TAG, "getFriendSDKInfo versionCode:$versionCode")
        return SDKInfo(versionCode)
    }

    /**
     * mail sdk 的版本信息通过参数传入
     * @param versionCode
     */
    fun getMailSDKInfo(versionCode: Long?): SDKInfo {
        BLog.i(TAG, "getMailSDKInfo versionCode:$versionCode")
        val build = SDKInfo()
        try {
            // Null, 0 and negative versions leave mailSDKVersion and hasMailSDK unchanged and
            // return an SDKInfo built with its defaults. Once a positive value is seen, hasMailSDK
            // stays true for as long as this object lives.
            if (versionCode != null && versionCode > 0) {
                this.mailSDKVersion = versionCode
                build.unityVersion = this.mailSDKVersion
                hasMailSDK = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return build
    }

    /**
     * net and commondata are always listed without a presence check, the optional modules follow
     * in a fixed order, and mail comes last; e.g. if only the chat BuildConfig loads and
     * getMailSDKInfo(3) was called earlier, the result is [net, commondata, chat, mail].
     */
    fun getModules(): List<String> {
        val modules = ArrayList<String>()
        modules.add(NET_SDK_MODULE_NAME)
        modules.add(COMMON_DATA_SDK_MODULE_NAME)
        if (hasModules(CHAT_MODULE_PACKAGE_NAME)) {
            modules.add(CHAT_SDK_MODULE_NAME)
        }
        if (hasModules(COMMUNITY_MODULE_PACKAGE_NAME)) {
            modules.add(COMMUNITY_SDK_MODULE_NAME)
        }
        if (hasModules(PICTURE_UPLOAD_MODULE_PACKAGE_NAME)) {
            modules.add(PICTURE_UPLOAD_SDK_MODULE_NAME)
        }
        if (hasModules(FRIEND_MODULE_PACKAGE_NAME)) {
            modules.add(FRIEND_SDK_MODULE_NAME)
        }
        if (hasMailSDK) {
            modules.add(MAIL_SDK_MODULE_NAME)
        }
        return modules
    }

    /**
     * A module counts as present when its BuildConfig class can be loaded; a failed load is logged
     * and turned into false.
     */
    private fun hasModules(packageName: String): Boolean {
        return try {
            Class.forName("$packageName.BuildConfig")
            true
        } catch (e: Exception) {
            BLog.i(TAG, "sdk=$packageName 不存在")
            false
        }

    }

    fun getVersionCode(packageName: String): Long {
        try {
            val field = getBuildConfigValue(packageName, "VERSION_CODE")
            // Only a boxed Long counts as a version; a missing class or field (null from
            // getBuildConfigValue) or a value of another type, such as Int, gives -1.
            return if (field is Long) {
                field
            } else -1
        } catch (e: Exception) {
            BLog.i(TAG, "$packageName getVersionCode error:$e")
            return -1
        }

    }

    /**
     * VERSION_CODE is read as a public static field, hence the null receiver in field.get; any
     * lookup failure is logged and reported as null.
     */
    private fun getBuildConfigValue(packageName: String, fieldName: String): Any? {
        try {
            val clazz = Class.forName("$packageName.BuildConfig")
            val field = clazz.getField(fieldName)
            return field.get(null)
        } catch (e: Exception) {
            BLog.i(TAG, "Please check $packageName BuildConfig  has no field = $fieldName")
            return null
        }

    }
}
