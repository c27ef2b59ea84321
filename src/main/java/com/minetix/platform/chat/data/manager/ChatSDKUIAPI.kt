package com.minetix.platform.chat.data.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.chat.data.model.ChatRightBottomFloatButtonBean
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.room.data.model.RoomInfoBean

interface ChatSDKUIAPI {

    /**
     * SDK动态化资源初始化
     */
    fun dynamicUIInit()

    fun updateLanguage(currentLanguage: String)

    fun clearImageCache()


    /**
     * 查看从指定消息处查看聊天
     */
    fun locateMessage(
        activity: FragmentActivity,
        chatData: String
    )

    /**
     * 显示或隐藏chat页面
     * @param miniMode        0 - 隐藏  一般的点击正常展示功能  1 - 显示
     */
    fun showOrHideChatView(miniMode: Int)

    /**
     * 打开或统一聊天页面
     * @param activity
     * @param jsonConfig    包含配置信息 {tab:聊天tab：1联盟、2私聊、3小队、4国家、5部落、6-全部}
     */
    fun openChatView(activity: FragmentActivity, jsonConfig: String)

    fun closeChatView()

    /**
     * 分享消息到指定频道
     * @param isSupportMultiple 是否支持选择多个，如果为true，支持选择多个转发   false-单选
     * @param isBackGame        是否回跳到游戏  GameOverviewWebActivity
     * @param fromPage          从哪个内页进入
     */
    fun shareMessage(
        activity: FragmentActivity,
        paramBean: ChatSendMessageParamBean,
        isSupportMultiple: Boolean = false,
        isBackGame: Boolean = true,
        fromPage: Int?,
    )



    /**
     * 选择频道
     * @param gameActivity
     * @param channelTypesList    需要显示的频道 默认显示所有频道
     * @param filterType        过滤类型   0-只显示频道列表和群组列表  1-只显示频道列表  2-只显示群组列表
     * @param isSupportMultiple 是否支持选择多个，如果为true，支持选择多个转发   false-单选
     * @param isBackGame        是否回跳到游戏  GameOverviewWebActivity
     */
    fun selectChannel(
        gameActivity: FragmentActivity,
        channelTypesList: ArrayList<Int>,
        filterType: Int,
        mark: String,
        isSupportMultiple: Boolean = false,
        isBackGame: Boolean = true,
    )

    /**
     * 显示跑马灯
     * @param jsonData 携带数据
     */
    fun showMarqueeView(gameActivity: FragmentActivity, jsonData: MarqueeMessage?)



    /**
     * 隐藏跑马灯
     */
    fun hideMarqueeView(gameActivity: FragmentActivity)

    fun createSingleChatListFragment(channelId: String): Fragment

    fun isChatViewOpened(gameActivity: FragmentActivity): Boolean

    fun closeFloat()

    /**
     * 开启浮窗
     */
    fun openFloat(activity: FragmentActivity,roomInfoBean : RoomInfoBean)

    fun showToast(activity: FragmentActivity, msg:String)

    fun showRightBottomFloatButton(bean: ChatRightBottomFloatButtonBean)

    fun openVoteDetailView(activity: FragmentActivity, communityId:String, communityType:Int, subId:String, voteId:Int)
}
