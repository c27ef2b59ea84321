/*
 * Opens chat screens in an overlay on the host activity's window and keeps the shared views and
 * fragments in SdkFragmentManager. Each entry point records the orientation, gets or creates a
 * ChatFrameContainerLayout in the decor view, and puts a BaseChatFrameLayout inside it when
 * needed. It then pushes a fragment through switchFragment, which hands the work to
 * SdkFragmentManager; in landscape the Land variants are used, and contacts open as a dialog.
 * Closing pops fragment back-stack entries and then calls SdkFragmentManager.removeSdkView. The
 * init block subscribes to foreground events the first time the object is accessed.
 */
package com.minetix.platform.chat.ui.manager

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.data.widget.UILibUtils
import com.minetix.platform.chat.room.data.model.RoomInfoBean
import com.minetix.platform.chat.room.fragment.RoomChatFragment
import com.minetix.platform.chat.ui.fragment.BaseChatMainFragment
import com.minetix.platform.chat.ui.fragment.ChatMainFragment
import com.minetix.platform.chat.ui.fragment.ContactsFragment
import com.minetix.platform.chat.ui.fragment.GroupChatListFragment
import com.minetix.platform.chat.ui.fragment.LandChatMainFragment
import com.minetix.platform.chat.ui.fragment.LandContactsFragment
import com.minetix.platform.chat.ui.fragment.NewsListFragment
import com.minetix.platform.chat.ui.fragment.SingleChatListFragment
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.widget.BaseChatFrameLayout
import com.minetix.platform.chat.ui.widget.ChatFrameContainerLayout
import com.minetix.platform.foudation.R
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.http.model.ForegroundLifecycleEvent

object ChatFragmentManager {
    private const val TAG = "ChatFragmentManager"

    fun getChatFrameLayout(): FrameLayout? {
        return SdkFragmentManager.chatFrameLayout
    }

    fun getChatFrameContainerLayout(): FrameLayout? {
        return SdkFragmentManager.chatFrameContainerLayout
    }

    /**
     * True once a chat frame layout is stored; initChatContentView uses it to decide whether to
     * reuse that layout or build a new one.
     */
    private fun chatFrameLayoutInit(): Boolean {
        return getChatFrameLayout() != null
    }

    fun setChatFrameLayout(chatFrameLayout: BaseChatFrameLayout?) {
        SdkFragmentManager.chatFrameLayout = chatFrameLayout
    }

    fun getNowFragment(): Fragment? {
        return SdkFragmentManager.nowFragment
    }

    fun setNowFragment(nowFragment: Fragment?) {
        SdkFragmentManager.nowFragment = nowFragment
    }

    fun getChatMainFragment() = SdkFragmentManager.chatMainFragment
    fun setChatMainFragment(chatMainFragment: BaseChatMainFragment<*, *>?) {
        SdkFragmentManager.chatMainFragment = chatMainFragment
    }

    /**
     * Runs once, on first access to this object, and registers it as an RxBus subscriber; null
     * events are ignored and only the foreground flag is passed on.
     */
    init {
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<ForegroundLifecycleEvent?>() {
            override fun onEvent(foregroundLifecycleEvent: ForegroundLifecycleEvent?) {
                if (foregroundLifecycleEvent == null) {
                    return
                }
                SdkFragmentManager.foregroundChanged(foregroundLifecycleEvent.foreground)
            }
        })
    }

    /**
    * 获取父容器
    */
    private fun getChatContentView(activity: FragmentActivity): FrameLayout {
        // The cast assumes the decor view is a FrameLayout and throws ClassCastException
        // otherwise.
        val decorView = activity.window.decorView as FrameLayout
        // Looking the container up by id means repeated calls reuse it, so each decor view gets at
        // most one container.
        val chatFrameContainerLayout =
            decorView.findViewById<ChatFrameContainerLayout?>(R.id.zm_chat_frame_container_layout)
        if (chatFrameContainerLayout != null) return chatFrameContainerLayout
        // 容器
        val container = ChatFrameContainerLayout(activity)
        container.id = R.id.zm_chat_frame_container_layout
        // The container matches its parent, so it follows the decor view's size after layout
        // and on rotation.
        val containerLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.layoutParams = containerLayoutParams
        // The direction is forced to left-to-right whatever the device locale is.
        container.layoutDirection = ViewGroup.LAYOUT_DIRECTION_LTR
        // 设置容器布局
        decorView.addView(container, containerLayoutParams)
        // Stored in shared state so getChatFrameContainerLayout, openFloat and closeFloat can
        // reach this container.
        SdkFragmentManager.chatFrameContainerLayout = container
        return container
    }

    /**
     * channelId 为空的情况都是进入主列表
     */
    fun addChatView(activity: FragmentActivity, channelType: Int, channelId: String?, msgId: Long? = 0) {
        BLog.i(TAG,
            "addChatView chatFrameLayout：${getChatFrameLayout()}" + ", nowFragment：${getNowFragment()}, getBackStackEntryCount：${activity.supportFragmentManager.backStackEntryCount}"
        )
        SdkFragmentManager.mActivityIsLand = UILibUtils.isActivityLandscape(activity)
        val chatContentView = getChatContentView(activity)
        // An empty back stack means no chat fragment is showing, so the frame layout is built or
        // reshown before the first fragment is pushed.
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, chatContentView)
            //进入主列表，内容为空
            if (SdkFragmentManager.mActivityIsLand || (1 != channelType && 2 != channelType) || TextUtils.isEmpty(channelId)) {
                gotoMainChat(activity, channelType, channelId, msgId)
            } else {
                gotoChat(activity, channelType, channelId, msgId)
            }
        } else {
            // With fragments already stacked, the existing layout is shown again and
            // SdkFragmentManager.judgmentChatFrameLayout checks it against the current container.
            getChatFrameLayout()?.let { chatFrameLayout ->
                chatFrameLayout.visibility = View.VISIBLE
                SdkFragmentManager.judgmentChatFrameLayout(chatFrameLayout, chatContentView)
            }
            if (SdkFragmentManager.mActivityIsLand || (1 != channelType && 2 != channelType) || TextUtils.isEmpty(channelId)) {
                // Instead of pushing another main fragment, this posts a ContactEvent under the
                // "post_tag_go_main_ta_land" tag for its subscribers; a null channelId is sent as
                // an empty string.
                val event = ContactEvent(channelId?: "", channelType)
                RxBus.getInstance().post(event, "post_tag_go_main_ta_land")
            } else {
                gotoChat(activity, channelType, channelId, msgId)
            }
        }
    }

    /**
     * 最后弹出层是主列表，进入联系人页面
     * fromPage--从消息列表还是从发言进入的！
     */
    fun addShareToChatView(activity: FragmentActivity, paramBean: ChatSendMessageParamBean, isSupportMultiple: Boolean, isBackGame: Boolean, fromPage: Int?) {
        BLog.d(TAG,
            "addShareToChatView chatFrameLayout：${getChatFrameLayout()}" + ", \nnowFragment：${getNowFragment()}" + ", \ngetBackStackEntryCount：${activity.supportFragmentManager.backStackEntryCount}"
        )
        SdkFragmentManager.mActivityIsLand = UILibUtils.isActivityLandscape(activity)
        //支持划词翻译，不支持翻译，一直为关闭状态
        SpManager.putUserBoolean("auto_translate", false)
        val chatContentView = getChatContentView(activity)
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, chatContentView)
        } else if(getChatFrameLayout() != null) {
            getChatFrameLayout()?.visibility = View.VISIBLE
        }
        // A null fromPage is passed on as 1.
        gotoShareToChat(activity, paramBean, isSupportMultiple, isBackGame = isBackGame, fromPage = fromPage ?: 1)
    }

    /**
     * 滚动消息
     */
    fun showMarqueeView(activity: FragmentActivity, marqueeModel: MarqueeMessage) {
        BLog.d(TAG,
            "showMarqueeView chatFrameLayout：${getChatFrameLayout()}" + ", \n visibility：${isChatViewOpened(activity)}"
        )
        val chatContentView = getChatContentView(activity)
        // Unlike the other entry points, this checks only whether a frame layout exists, not the
        // back stack. A new layout is hidden at once, so the marquee can run without opening the
        // chat UI.
        if (chatFrameLayoutInit().not()) {
            initChatContentView(activity, chatContentView)
            SdkFragmentManager.hideChatFrameLayout(true)
        }
        getChatFrameLayout()?.run {
            // Only a BaseChatFrameLayout can show marquee messages; the type check skips any other
            // FrameLayout.
            if (this is BaseChatFrameLayout) {
                addMarqueeMessage(marqueeModel)
            }
        }
    }

    fun hideMarqueeView(activity: FragmentActivity) {
        BLog.d(TAG, "hideMarqueeView chatFrameLayout：${getChatFrameLayout()}")
        getChatFrameLayout()?.run {
            if (this is BaseChatFrameLayout) {
                hideMarquee()
            }
        }
    }

    fun openFloat(activity: FragmentActivity, roomInfoBean: RoomInfoBean) {
        BLog.d(TAG, "openFloat chatFrameLayout：${getChatFrameLayout()}")
        // Floats are handled by the outer container, not the chat frame layout, so nothing happens
        // until getChatContentView has created that container.
        getChatFrameContainerLayout()?.run {
            if (this is ChatFrameContainerLayout) {
                openFloat(roomInfoBean)
            }
        }
    }

    fun closeFloat() {
        BLog.d(TAG, "closeFloat chatFrameLayout：${getChatFrameLayout()}")
        getChatFrameContainerLayout()?.run {
            if (this is ChatFrameContainerLayout) {
                closeFloat()
            }
        }
    }

    //进入分享页面的跳转逻辑
    private fun gotoShareToChat(activity: FragmentActivity, chatSendMessageParamBean: ChatSendMessageParamBean, supportMultiple: Boolean, isBackGame: Boolean, fromPage: Int) {
        // In landscape the contacts screen is shown as a dialog and not pushed through
        // switchFragment. In portrait a ContactsFragment is pushed onto the back stack, with the
        // stored main fragment (possibly null) as the from-fragment.
        if (SdkFragmentManager.mActivityIsLand) {
            LandContactsFragment
                .newInstance(fromPage, chatSendMessageParamBean, supportMultiple, isBackGame)
                .showDialog(activity.supportFragmentManager)
        } else {
            val contactsFragment = ContactsFragment.newInstance(false, fromPage, chatSendMessageParamBean, supportMultiple, isBackGame)
            switchFragment(activity.supportFragmentManager, getChatMainFragment(), contactsFragment)
        }
    }

    /**
     * 多选团队
     */
    fun addSelectChannelToChatView(activity: FragmentActivity, channelTypesList: ArrayList<Int>, filterType: Int, mark: String, isSupportMultiple: Boolean, isBackGame: Boolean, fromPage: Int = 1) {
        SdkFragmentManager.mActivityIsLand = UILibUtils.isActivityLandscape(activity)
        //支持划词翻译，不支持翻译，一直为关闭状态
        SpManager.putUserBoolean("auto_translate", false)
        val chatContentView = getChatContentView(activity)
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, chatContentView)
        } else if(getChatFrameLayout() != null) {
            getChatFrameLayout()?.visibility = View.VISIBLE
        }

        // Uses the same landscape-dialog or portrait-push split as gotoShareToChat, with the
        // channel-type filter arguments added.
        if (SdkFragmentManager.mActivityIsLand) {
            LandContactsFragment
                .newInstance(
                    fromPage, 1, channelTypesList, filterType, mark, isSupportMultiple, isBackGame
                )
                .showDialog(activity.supportFragmentManager)
        } else {
            val contactsFragment = ContactsFragment.newInstance(
                false, fromPage, 1, channelTypesList, filterType, mark, isSupportMultiple, isBackGame
            )
            switchFragment(activity.supportFragmentManager, getChatMainFragment(), contactsFragment)
        }
    }

    /**
     * 打开投票详情
     */
    fun openVoteDetailView(activity: FragmentActivity, communityId: String, communityType: Int, postId: String, postType: Int) {
        SdkFragmentManager.mActivityIsLand = UILibUtils.isActivityLandscape(activity)
        //支持划词翻译，不支持翻译，一直为关闭状态
        SpManager.putUserBoolean("auto_translate", false)
        val chatContentView = getChatContentView(activity)
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, chatContentView)
        } else if(getChatFrameLayout() != null) {
            getChatFrameLayout()?.visibility = View.VISIBLE
        }
        // If the community SDK interface or the fragment it creates is null, nothing is pushed,
        // even though the chat layout may already have been made visible.
        FoundationSDKManager.getCommunitySdkInterface()?.let {
            val postDetailFragment = it.createDetailFragment(communityId, communityType, postId, postType, null)
            postDetailFragment?.let { fragment ->
                switchFragment(activity.supportFragmentManager, getChatMainFragment(), fragment)
            }
        }
    }

    /**
     * @param activity 当前的activity
     */
    private fun initChatContentView(activity: FragmentActivity, chatContentView: FrameLayout) {
        // Calling this more than once has the same effect: an existing layout is only made visible
        // again.
        if (chatFrameLayoutInit()) {
            getChatFrameLayout()?.visibility = View.VISIBLE
            return
        }
        // The new inflater is set from this activity before any chat views are created.
        SdkFragmentManager.setNewInflater(activity)
        if (getChatFrameLayout() != null) {
            closeChatView()
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val chatRoomFrameLayout = BaseChatFrameLayout(activity)
        chatRoomFrameLayout.layoutParams = params
        chatRoomFrameLayout.layoutDirection = ViewGroup.LAYOUT_DIRECTION_LTR
        // Inserted at index 0, so it sits below any children the container already holds.
        chatContentView.addView(chatRoomFrameLayout, 0, params)
        setChatFrameLayout(chatRoomFrameLayout)
        // Requests a layout pass so the newly added layout is measured against the container.
        chatRoomFrameLayout.requestLayout()
    }

    //进入会话页面的跳转逻辑
    private fun gotoChat(activity: FragmentActivity, channelType: Int, channelId: String?, msgId: Long?) {
        // Only types 1 and 2 push a fragment; any other type does nothing. The from-fragment is
        // null, so no existing fragment is passed to SdkFragmentManager.switchFragment.
        when (channelType) {
            1 -> {
                val singleChatListFragment = SingleChatListFragment.newInstance(channelType, channelId, msgId)
                switchFragment(activity.supportFragmentManager, null, singleChatListFragment)
            }
            2 -> {
                val groupChatListFragment = GroupChatListFragment.newInstance(channelType, channelId, msgId)
                switchFragment(activity.supportFragmentManager, null, groupChatListFragment)
            }
        }
    }

    //进入主列表页面的跳转逻辑
    private fun gotoMainChat(activity: FragmentActivity, channelType: Int, channelId: String?, msgId: Long?) {
        val chatMainFragment: BaseChatMainFragment<*, *> = if (SdkFragmentManager.mActivityIsLand) {
            LandChatMainFragment.newInstance(channelType, channelId, msgId)
        } else {
            ChatMainFragment.newInstance(channelType, channelId, msgId)
        }
        // Stored so later share, contacts, vote and room screens use this main fragment as their
        // from-fragment.
        setChatMainFragment(chatMainFragment)
        switchFragment(activity.supportFragmentManager, null, chatMainFragment)
    }

    fun switchFragment(fromFragment: Fragment?, toFragment: Fragment?) {
        // Uses the stored game activity's fragment manager; returns without doing anything if no
        // activity is stored.
        val mGameActivity = SdkFragmentManager.mGameActivity ?: return
        switchFragment(mGameActivity.supportFragmentManager, fromFragment, toFragment, true)
    }

    /**
     * Adds the transaction to the back stack by default.
     */
    fun switchFragment(fm: FragmentManager, fromFragment: Fragment?, toFragment: Fragment?) {
        switchFragment(fm, fromFragment, toFragment, isAddToBackStack = true)
    }

    fun switchFragment(fm: FragmentManager, fromFragment: Fragment?, toFragment: Fragment?, isAddToBackStack: Boolean) {
        SdkFragmentManager.switchFragment(fm, fromFragment, toFragment, isAddToBackStack)
    }

    fun onBackStack(fragment: Fragment) {
        val backStack = SdkFragmentManager.onBackStack(fragment)
        // Removes the whole overlay when the fragment being handled is a main fragment or
        // SdkFragmentManager.onBackStack returns 1.
        if (fragment is BaseChatMainFragment<*, *> || backStack == 1) {
            SdkFragmentManager.removeSdkView()
        }
    }

    fun onClosed(fragment: Fragment) {
        try {
            val manager = getActivityFragmentManager() ?: return
            BLog.d(
                TAG,
                "onBackStack fragment: $fragment" + ", getBackStackEntryCount: ${manager.backStackEntryCount}" + ", parent:${fragment.parentFragment}"
            )
            // Pops entries from the top one at a time. When an entry's name equals the fragment's
            // class name, i is set to 0, so that entry is the last one popped. For example, with
            // stack [Main, Contacts, Single], closing Contacts pops Single, then Contacts, and
            // Main remains. If no name matches, every entry is popped. The match only works if
            // entries were named with the fragment class name.
            var i = manager.backStackEntryCount
            //弹出fragment
            while (--i >= 0) {
                val backStackEntry = manager.getBackStackEntryAt(i)
                //若找到需要退出的fragment，为了防止连带一个栈内的fragment都弹出去
                if (TextUtils.equals(backStackEntry.name, fragment.javaClass.name)) {
                    i = 0
                }
                if (!manager.popBackStackImmediate()) {
                    BLog.e(TAG, "onBackStack popBackStackImmediate failed! ")
                }
            }
            // Called after the loop in every case, even when entries below the closed fragment
            // remain.
            SdkFragmentManager.removeSdkView()
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onBackStack err: ")
        }
    }

    fun closeChatView() {
        try {
            val fm = getActivityFragmentManager() ?: return
            val stackCount = fm.backStackEntryCount
            BLog.d(TAG, "onCloseStack getBackStackEntryCount: $stackCount")
            // Pops once for each entry counted up front; a failed pop is logged and the loop goes
            // on to the next one.
            for (i in 0 until stackCount) {
                if (!fm.popBackStackImmediate()) {
                    BLog.e(TAG, "closeChatView popBackStackImmediate $i failed! ")
                }
            }
            SdkFragmentManager.removeSdkView()
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "closeChatView error : ")
        }
    }

    fun getActivityFragmentManager(): FragmentManager? {
        return SdkFragmentManager.mGameActivity?.supportFragmentManager
    }

    fun isChatViewOpened(gameActivity: Activity): Boolean {
        // Open means a chat frame layout is stored and currently VISIBLE; a layout hidden by
        // showMarqueeView counts as closed.
        return (getChatFrameLayout() != null && getChatFrameLayout()?.visibility == View.VISIBLE)
    }

    fun showToast(gameActivity: Activity, message: String) {
        try {
            // Any exception from the toast call is caught and logged, so callers never see it.
            ToastUtil.showToastCenter(message, true)
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "showToast error : ")
        }
    }

    fun gotoNews(activity: FragmentActivity) {
        // Builds or reshows the layout whatever the back stack holds, then pushes the news list
        // with no from-fragment.
        initChatContentView(activity, getChatContentView(activity))
        val newsListFragment = NewsListFragment()
        switchFragment(activity.supportFragmentManager, null, newsListFragment)
    }

	/**
     * 是否锁屏
     */
    fun isScreenLocked():Boolean {
        val keyguardManager = Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE)
        // Returns false when the system service is not a KeyguardManager.
        if (keyguardManager is KeyguardManager) {
            val isLocked = keyguardManager.isKeyguardLocked
            BLog.i(TAG, "keyguardLocked = $isLocked")
            return isLocked
        }
        return false
    }

    fun openRoomChat(roomInfoBean: RoomInfoBean) {
        // Needs a stored game activity; without one the room chat is not opened.
        val mGameActivity = SdkFragmentManager.mGameActivity ?: return
        getChatContentView(mGameActivity).apply {
            // The frame layout is set up only when the back stack is empty; otherwise the existing
            // layout is reused as it is.
            if (mGameActivity.supportFragmentManager.backStackEntryCount == 0) {
                initChatContentView(mGameActivity, this)
            }
        }
        val roomChatFragment = RoomChatFragment.newInstance(
            roomInfoBean.channelType,
            roomInfoBean.channelId,
            false
        )
        // The two-argument switchFragment goes through the stored activity's fragment manager and
        // adds the transaction to the back stack; the main fragment may be null here.
        switchFragment(getChatMainFragment(), roomChatFragment)
    }
}
