/*
 * Fetches the remote SDK configuration for one account and applies it once. A single shared
 * instance is built for an account and fills the app id into the chat and community URLs.
 * startUpdate starts the base update only on its first call, and syncData sends a signed request
 * through HttpExecutor. A good response is cached per user in global preferences, and on error the
 * cached copy is used instead. login applies whichever result comes first: it sets the module
 * disable flags, hands sections to their config managers, notifies Unity, starts MMS and logs the
 * account in.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.Account
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.log.TLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.EncryptHelper
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.api.base.URLConfig
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.mms.MMSStartup
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.foudation.unity.UnityManager
import com.minetix.platform.foudation.utils.PointUtils
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.error.ErrorReason

/**
 * The constructor is private, so instances come only from getInstance, and the account stays fixed
 * until resetDataInit drops the instance.
 */
internal class ConfigInitHandler private constructor(private var mTempAccount: Account) :
    BaseHandler<ConfigInitResponse>() {
    private val TAG = "ConfigInitHandler"
    /**
     * This is set by startUpdate and read by the companion's dataInit checks; only resetDataInit
     * clears it.
     */
    private var dataInit = false
    private var mStartTime: Long = 0L
    private var mTempCurrentUser: UserInfo? = null
    /**
     * This guards login so that only the first result, fresh or cached, is applied, and any later
     * result is ignored.
     */
    private var resultUse = false

    /**
     * This fills the app id and server type into the chat and community URL templates once per
     * instance.
     */
    init {
        ChatConstUrl.replaceAppId(mTempAccount.appId, URLConfig.SERVER_TYPE)
        CommunityConstUrl.replaceAppId(mTempAccount.appId, URLConfig.SERVER_TYPE)
    }

    override fun startUpdate() {
        // Only the first call loads the version map and starts the base update; later calls do
        // nothing until resetDataInit.
        if (!dataInit) {
            OtherKeyValueConfig.initMap("ECKMailSDK/ECKMailSdkVersion/MailSDK_version.txt")
            super.startUpdate()
        }
        dataInit = true
    }

    override fun syncData() {
        //当前时间戳
        mStartTime = System.currentTimeMillis()
        //加密
        val md5 = EncryptHelper.stringMD5(
            EncryptHelper.stringMD5(mTempAccount.appId + mTempAccount.userId) + mStartTime
        )
        // The sign is md5(md5(appId + userId) + mStartTime) and is sent with that same timestamp;
        // mStartTime is also the base for costtime in both points.
        val wrap =
            CommonConfigParam.wrap(Utils.getApp(), 1, mTempAccount)

        val api = RetrofitManager.getInstance().createApi(FoundationApi::class.java)
        val data = api.queryConfig(
            mStartTime,
            md5,
            mTempAccount.appId,
            mTempAccount.userId,
            mTempAccount.serverId,
            wrap
        )
        // HttpExecutor runs the call with this handler as the receiver of the result.
        HttpExecutor.execute(data, this)
    }

    override fun handleInChildThread(data: ConfigInitResponse?) {
        super.handleInChildThread(data)
        // mRunning comes from BaseHandler; when it is false, the response is dropped without
        // caching or login.
        if (!mRunning) {
            TLog.info(TAG, "handleInChildThread,running is false")
            return
        }
        val toJson = JSONHelper.toJson(data)
        TLog.info(TAG, "toJson:$toJson")
        // Only non-empty JSON is cached, under ConfigInitResponse + userId, so the error path can
        // replay this user's last good config.
        if (!toJson.isNullOrEmpty()) {
            SpManager.putGlobalString("ConfigInitResponse" + mTempAccount.userId, toJson)
        }
        // login still runs when data is null; then all four flags end as false and no config
        // manager is updated.
        login(data, true)
    }

    override fun handleErrorInChildThread(error: ErrorReason?) {
        super.handleErrorInChildThread(error)
        if (!mRunning) {
            TLog.info(TAG, "handleErrorInChildThread,running is false")
            return
        }
        val key = "ConfigInitResponse" + mTempAccount.userId
        val string = SpManager.get().global().getString(key, "")
        // The failure point is sent only when mResendCount is zero or less.
        if (mResendCount <= 0) {
            val now = System.currentTimeMillis()
            val pointMap = HashMap<String, Any>()
            pointMap["costtime"] = now - mStartTime
            pointMap["error"] = error.toString()
            PointUtils.point("ep_social_request_config_fail", pointMap)
        }

        // With a cached copy, login runs with isSuccess false, so the flags and configs come from
        // the cache but no success point is sent; without a cache, login is not called.
        if (!string.isNullOrEmpty()) {
            TLog.info(TAG, "handleErrorInChildThread,toJson = $string")
            val fromJson = JSONHelper.fromJson(string, ConfigInitResponse::class.java)
            if (fromJson != null) {
                login(fromJson, false)
            }
        }
    }

    @Synchronized
    private fun login(data: ConfigInitResponse?, isSuccess: Boolean) {
        if (resultUse) {
            TLog.info(TAG, "login resultUse....")
            return
        }
        resultUse = true
        if (isSuccess) {
            // The success point is sent only when trackRequestConfigSuccess is a Number whose
            // toInt() is 1. For example, 1 and 1.9 both give 1, while the string "1" is skipped.
            val any = data?.commondata?.get("trackRequestConfigSuccess")
            if (any is Number) {
                try {
                    if (any.toInt() == 1) {
                        val now = System.currentTimeMillis()
                        val pointMap = HashMap<String, Any>()
                        pointMap["costtime"] = now - mStartTime
                        PointUtils.point("ep_social_request_config_success", pointMap)
                    }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "canTraceNumber error:")
                }
            }
        }
        //common:
        SDKUseManager.commonUnUse = false
        // Each module flag is first reset to false and then set true only when its disableSDK is a
        // Number whose int value is 1. A missing section or a non-number value leaves the module
        // enabled.
        val commonDisable = data?.commondata?.get("disableSDK")
        if (commonDisable is Number) {
            try {
                val disable = commonDisable.toInt()
                SDKUseManager.commonUnUse = disable == 1
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "commonDisable error:")
            }
        }

        //chat:
        SDKUseManager.chatUnUse = false
        val chatDisable = data?.chat?.get("disableSDK")
        if (chatDisable is Number) {
            try {
                val disable = chatDisable.toInt()
                SDKUseManager.chatUnUse = disable == 1
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "chatDisable error:")
            }
        }

        //community:
        SDKUseManager.communityUnUse = false
        val communityDisable = data?.community?.get("disableSDK")
        if (communityDisable is Number) {
            try {
                val disable = communityDisable.toInt()
                SDKUseManager.communityUnUse = disable == 1
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "communityDisable error:")
            }
        }

        //pictureUploadDisable:
        SDKUseManager.pictureUploadUnUse = false
        val pictureUploadDisable = data?.pictureupload?.get("disableSDK")
        if (pictureUploadDisable is Number) {
            try {
                val disable = pictureUploadDisable.toInt()
                SDKUseManager.pictureUploadUnUse = disable == 1
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "pictureUploadDisable error:")
            }
        }

        //config
        if (!SDKUseManager.commonUnUse) {
            // commondata goes to CommonConfigManager only when common is not disabled, while mail
            // is passed on whenever it is present.
            data?.commondata?.let {
                CommonConfigManager.setConfigResult(it)
            }
        }
        data?.mail?.let {
            CommonConfigManager.setMailConfigResult(it)
        }
        val toJson = JSONHelper.toJson(data?.mail)
        // Unity is called whenever getAPI() is non-null, even when the response has no mail
        // section.
        UnityManager.getAPI()?.didRecieveConfigCallback(toJson)

        if (!SDKUseManager.chatUnUse) {
            data?.chat?.let {
                ChatConfigManager.setConfigResult(it)
            }
        }

        if (!SDKUseManager.communityUnUse) {
            data?.community?.let {
                CommunityConfigManager.setConfigResult(it)
            }
        }

        if (!SDKUseManager.pictureUploadUnUse) {
            data?.pictureupload?.let {
                PictureUploadConfigManager.setConfigResult(it)
            }
        }

        // friendUnUse is read here but, unlike the other four flags, is not set from the response.
        if (!SDKUseManager.friendUnUse) {
            data?.friend?.let {
                FriendConfigManager.setConfigResult(it)
            }
        }

        // MMS start and account login come last, after every enabled section has reached its
        // manager.
        MMSStartup.initialize()

        //登陆
        mTempCurrentUser = data?.userInfo
        // The user info is stored before AccountHelper login runs, so getTempCurrentUser already
        // returns it at that point.
        AccountHelper.getInstance().login(mTempAccount)
    }

    companion object {

        private var instance: ConfigInitHandler? = null
        /**
         * The account is used only when no instance exists; a call with a different account gets
         * the existing instance.
         */
        fun getInstance(tempAccount: Account): ConfigInitHandler =
            instance ?: synchronized(this) {
                instance ?: ConfigInitHandler(tempAccount).also { instance = it }
            }


        /**
         * This is true once an initialized instance exists for a user id different from the given
         * one.
         */
        fun dataInitOtherUser(userId: String?): Boolean {
            return instance != null && instance?.dataInit == true && userId != instance?.mTempAccount?.userId
        }

        fun dataInit(): Boolean {
            return instance != null && instance?.dataInit == true
        }

        fun getTempCurrentUser(): UserInfo? {
            return instance?.mTempCurrentUser
        }

        /**
         * This clears the state, destroys the handler and drops the singleton, so the next
         * getInstance builds a fresh instance and redoes the URL replacement.
         */
        fun resetDataInit() {
            instance?.dataInit = false
            instance?.resultUse = false
            instance?.mTempCurrentUser = null
            GameContext.notifyGame = false
            instance?.destroy()
            instance = null
        }
    }
}
