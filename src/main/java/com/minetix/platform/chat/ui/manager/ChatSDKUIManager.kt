/*
 * Implements ChatSDKUIAPI as a singleton that the game side calls to open, share into, locate in,
 * hide and close the chat UI. On first use it registers itself with ChatSDKUIContext and sets up
 * the Mojito image viewer. Most calls move onto the UI thread with
 * ChatExecutorFactory.runOnUiThread, check login where needed and then hand off to
 * ChatFragmentManager. Some calls also send a view-status code to Unity. The help button state is
 * shared through LiveData, and image cache clearing is driven by a version number taken from the
 * chat config.
 */
package com.minetix.platform.chat.ui.manager

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetix.mojito.Mojito
import com.minetix.mojito.loader.glide.GlideImageLoader
import com.minetix.mojito.sketch.SketchImageLoadFactory
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.data.dynamic.ChatDynamicUIManager
import com.minetix.platform.chat.data.manager.ChatSDKUIAPI
import com.minetix.platform.chat.data.manager.ChatSDKUIContext
import com.minetix.platform.chat.data.model.ChatRightBottomFloatButtonBean
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.ui.fragment.SingleChatListFragment
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.rxbus.event.CloseViewEvent
import com.minetix.platform.sdk.ui.imageloader.ImageCacheClearUtil
import org.json.JSONObject

object ChatSDKUIManager : ChatSDKUIAPI {

    private val TAG = "ChatSDKUIManager"

    /**
     * Only this object writes the bean, and observers read it through the read-only
     * helpButtonLiveData view; a null value is allowed by the type.
     */
    private val mutableHelpButtonLiveData: MutableLiveData<ChatRightBottomFloatButtonBean?> =
        MutableLiveData()
    val helpButtonLiveData: LiveData<ChatRightBottomFloatButtonBean?>
        get() = mutableHelpButtonLiveData

    /**
     * Runs once, on first access to the object, so any API call made through ChatSDKUIContext is
     * only possible after this object has been touched and has registered itself.
     */
    init {
        BLog.i(TAG, "ChatSDKUIManager init..........")
        ChatSDKUIContext.setChatUIAPIImpl(ChatSDKUIManager)
        Mojito.initialize(GlideImageLoader.with(Utils.getApp()), SketchImageLoadFactory())
    }

    /**
     * 打开IM-UI页面
     */
    override fun openChatView(gameActivity: FragmentActivity, paramJson: String) {
        // paramJson is a non-null String, so this only rejects the empty string; such calls return
        // without opening anything or notifying Unity.
        if (paramJson.isNullOrEmpty()) return
        try {
            val json = JSONObject(paramJson)
            // Missing keys fall back to channelType 0 and channelId ""; optString returns ""
            // rather than null, so channelId is never null on this path.
            val channelType = json.optInt("channelType", 0)
            val channelId: String? =
                json.optString("channelId", "")
            showChatActivity(gameActivity, channelType, channelId)
            // Status 1 is sent as soon as the open has been queued, before the UI-thread task runs
            // and whether or not the login check passes.
            UnityManager.getAPI()?.notifyChatViewStatus(1)
        } catch (t: Throwable) {
            BLog.printErrStackTrace(TAG, t, "openChatView error:")
        }
    }

    /**
     * Posts to the UI thread; the logged duration covers only the synchronous work of
     * showChatActivityInternal. msgId 0 is the default when no message is being located.
     */
    fun showChatActivity(
        gameActivity: FragmentActivity,
        channelType: Int,
        channelId: String?,
        msgId: Long? = 0L
    ) {
        BLog.d(TAG, "showChatActivity channelType: $channelType, channelId: $channelId")
        ChatExecutorFactory.runOnUiThread {
            val beforeTime = SystemClock.elapsedRealtime()
            showChatActivityInternal(gameActivity, channelType, channelId, msgId)
            val afterTime = SystemClock.elapsedRealtime()
            BLog.d(TAG, "showChatActivity duration: ${afterTime - beforeTime}")
        }
    }


    /**
     * Runs on the caller's thread; when the user is not logged in it only logs an error and opens
     * nothing.
     */
    fun showChatActivityInternal(
        gameActivity: FragmentActivity,
        channelType: Int,
        channelId: String?,
        msgId: Long? = 0L
    ) {
        if (AccountHelper.getInstance().isLogin) {
            ChatFragmentManager.addChatView(gameActivity, channelType, channelId, msgId)
        } else {
            BLog.e(TAG, "no login showChatActivityInternal open error..")
        }
    }

    private fun showMarqueeViewInternal(
        gameActivity: FragmentActivity,
        marqueeModel: MarqueeMessage
    ) {
        ChatFragmentManager.showMarqueeView(gameActivity, marqueeModel)
    }

    private fun hideMarqueeViewInternal(
        gameActivity: FragmentActivity,
    ) {
        ChatFragmentManager.hideMarqueeView(gameActivity)
    }

    override fun shareMessage(
        gameActivity: FragmentActivity,
        paramBean: ChatSendMessageParamBean,
        isSupportMultiple: Boolean,
        isBackGame: Boolean,
        fromPage: Int?
    ) {
        // The whole bean is logged through its toString, which is whatever
        // ChatSendMessageParamBean provides.
        BLog.d(
            TAG,
            "shareMessage paramBean: $paramBean,isSupportMultiple = $isSupportMultiple,isBackGame = $isBackGame"
        )
        ChatExecutorFactory.runOnUiThread {
            val beforeTime = SystemClock.elapsedRealtime()
            shareMessageInternal(gameActivity, paramBean, isSupportMultiple, isBackGame, fromPage)
            val afterTime = SystemClock.elapsedRealtime()
            BLog.d(TAG, "showChatActivity duration: ${afterTime - beforeTime}")
        }
    }

    override fun isChatViewOpened(gameActivity: FragmentActivity): Boolean {
        return ChatFragmentManager.isChatViewOpened(gameActivity)
    }

    /**
     * 打开聊天面板并发送分享消息
     *
     * @param gameActivity 当前Activity
     * @param paramBean    发送的消息bean
     */
    private fun shareMessageInternal(
        gameActivity: FragmentActivity,
        paramBean: ChatSendMessageParamBean,
        isSupportMultiple: Boolean,
        isBackGame: Boolean,
        fromPage: Int?
    ) {
        // Unlike showChatActivityInternal, a logged-out call is dropped without a log line.
        if (AccountHelper.getInstance().isLogin) {
            ChatFragmentManager.addShareToChatView(
                gameActivity,
                paramBean,
                isSupportMultiple,
                isBackGame,
                fromPage,
            )
        }
    }

    /**
     * 关闭IM-UI页面
     */
    override fun closeChatView() {
        // Both steps run in one UI-thread task, so CloseViewEvent subscribers receive the event
        // only after closeChatView has returned.
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.closeChatView()
            RxBus.getInstance().post(CloseViewEvent())
        }
    }

    override fun showToast(gameActivity: FragmentActivity, message: String) {
        // Empty messages are rejected before any task is scheduled.
        if (message.isNullOrEmpty()) return
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.showToast(gameActivity, message)
        }
    }

    override fun showOrHideChatView(showOrHide: Int) {
        ChatExecutorFactory.runOnUiThread {
            // 1 shows the chat frame and reports status 5; 2 hides it and reports status 4. Any
            // other value does nothing and reports nothing.
            when (showOrHide) {
                1 -> {
                    SdkFragmentManager.hideChatFrameLayout(false)
                    UnityManager.getAPI()?.notifyChatViewStatus(5)
                }
                2 -> {
                    SdkFragmentManager.hideChatFrameLayout(true)
                    UnityManager.getAPI()?.notifyChatViewStatus(4)
                }
            }
        }
    }

    /**
     * Runs on the caller's thread and reads the UI config at call time.
     */
    override fun dynamicUIInit() {
        ChatDynamicUIManager.init(
            Utils.getApp(),
            ChatConfigManager.getUIConfig()
        )
    }

    override fun updateLanguage(language: String) {
        ChatDynamicUIManager.updateLanguage(language)
    }

    override fun createSingleChatListFragment(userId: String): Fragment {
        // Passes the fixed first argument 1 together with the given userId.
        return SingleChatListFragment.newInstance(
            1,
            userId
        )
    }

    override fun selectChannel(
        gameActivity: FragmentActivity,
        channelTypesList: java.util.ArrayList<Int>,
        filterType: Int,
        mark: String,
        isSupportMultiple: Boolean,
        isBackGame: Boolean
    ) {
        ChatExecutorFactory.runOnUiThread {
            // Login is checked when the UI task runs, not when the caller asks.
            if (AccountHelper.getInstance().isLogin) {
                ChatFragmentManager.addSelectChannelToChatView(
                    gameActivity,
                    channelTypesList,
                    filterType,
                    mark,
                    isSupportMultiple,
                    isBackGame
                )
            }
        }
    }

    override fun openVoteDetailView(
        gameActivity: FragmentActivity,
        communityId: String,
        communityType: Int,
        postId: String,
        postType: Int
    ) {
        ChatExecutorFactory.runOnUiThread {
            if (AccountHelper.getInstance().isLogin) {
                ChatFragmentManager.openVoteDetailView(
                    gameActivity,
                    communityId,
                    communityType,
                    postId,
                    postType
                )
            }
        }
    }

    override fun showRightBottomFloatButton(chatRightBottomFloatButtonBean: ChatRightBottomFloatButtonBean) {
        // postValue may be called from any thread; the value reaches observers on the main thread,
        // and if several posts arrive before delivery, only the last one is dispatched.
        mutableHelpButtonLiveData.postValue(chatRightBottomFloatButtonBean)
    }

    override fun showMarqueeView(
        gameActivity: FragmentActivity,
        marqueeModel: MarqueeMessage?,
    ) {
        // A null marquee returns early, so no task is queued.
        marqueeModel ?: return
        ChatExecutorFactory.runOnUiThread {
            showMarqueeViewInternal(gameActivity, marqueeModel)
        }
    }

    override fun hideMarqueeView(gameActivity: FragmentActivity) {
        ChatExecutorFactory.runOnUiThread {
            hideMarqueeViewInternal(gameActivity)
        }
    }

    /**
     * No login check is made here, unlike the share, select and vote paths.
     */
    override fun openFloat(activity: FragmentActivity, roomInfoBean: RoomInfoBean) {
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.openFloat(activity, roomInfoBean)
        }
    }

    override fun closeFloat() {
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.closeFloat()
        }
    }

    override fun locateMessage(gameActivity: FragmentActivity, paramJson: String) {
        if (paramJson.isNullOrEmpty()) return
        try {
            // Parses the same keys as openChatView plus msgId. For example,
            // {"channelType":2,"channelId":"abc","msgId":15} calls showChatActivity(activity, 2,
            // "abc", 15). Unlike openChatView, it sends no Unity status.
            val json = JSONObject(paramJson)
            val channelType = json.optInt("channelType", 0)
            val channelId: String? =
                json.optString("channelId", "")
            // optLong never returns null, so a missing or non-numeric msgId becomes 0.
            val msgId: Long? =  json.optLong("msgId", 0L)
            showChatActivity(gameActivity, channelType, channelId, msgId)
        } catch (t: Throwable) {
            BLog.printErrStackTrace(TAG, t, "openChatView error:")
        }
    }


    override fun clearImageCache() {
        // The config value may be of any type, and only a Number goes on; for example, a Double
        // 3.0 becomes 3 through toLong.
        val version: Any? = ChatConfigManager.getConfigValue("deleteLocalCacheImageVersion")
        if (version is Number) {
          try{
              val versionLong = version.toLong()
              // Clears only when the config version is positive and greater than the one stored in
              // user preferences. For example, a config value of 5 with 3 stored clears with 5,
              // while 5 stored does nothing. This method never writes the stored value itself.
              if (versionLong > 0 && versionLong > SpManager.get().user()
                      .getLong("deleteLocalCacheImageVersion", 0)
              ) {
                  ImageCacheClearUtil.clearImageCache(versionLong)
              }
          } catch (e: Exception) {
              // Errors from preferences access or from clearing are logged and swallowed, so a
              // failed clear does not reach the caller.
              BLog.printErrStackTrace(TAG, e, "clearImageCache error:")
          }
        }
    }

}
