package com.minetix.platform.chat.data.model

import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager

open class ChannelInfo() {
    var channelType: Int = 1 //频道类型
    var channelId: String = ""  //频道id
    var minSeqId: Long = 0L //子频道存在缺口的最新Seq值(若私聊频道本字段为用户角色)
    var creator: String? = null //频道创建者户ID
    var name: String? = null //频道名称
    var nameType: Int = 0 //显示名称类型  1代表text 2代表语言包key
    var shortName: String? = null //频道简称
    var headPicUrl: String? = null //未选中时的频道头像
    var selectHeadPicUrl: String? = null//选中时的频道头像
    var managers: List<String>? = null //频道管理员列表-未用到
    var members: List<String>? = null //频道成员列表-未用到
    var status: Int = 0 //频道状态 0代表正常 1代表解散 2超过群上限（SDK专用，表示有服务器达到群上限）
    var lastUpdateTime: Long = 0L //该频道最新更新时间
    var extra: String? = null //频道其他信息
    var previousSynSeqId:Long=0L// 频道同步消息的最新id
    var previousSyncTime:Long=0L// 频道上一次同步消息的时间

    //[start]用于保存最后一条消息信息字段
    var lastMsgId: Long = 0L//最新消息id
    var lastContent: String? = null //截取后的最新消息内容
    var lastSeq: Long = 0L //最新消息的seq
    var lastTime: Long = 0L //最新消息的发送时间
    var lastMsgStatus: Int = 0 //最新消息状态
    var lastMsgBadged: Boolean = false//最新消息是否未读
    var lastMsgSenderUserId: String? = null //最新消息发送者id

    //[end]用于保存最后一条消息信息字段
    var top: Boolean = false //频道是否置顶
    var draft: Draft? = null

    var modifyTime: Long = 0L //本地逻辑处理的时间

    var quitChannelDeleteDb: Int = 0

    var atMeType: Int = 0 // 是否有@消息 0无  1@me  2@all
    var lastReadMsgId: Long = 0 // 通知服务器同步清理未读信息需要使用 当前频道最后阅读的消息ID
    var atMeMsgIds: MutableList<Long>? = null
        set(value) {
            field = value
            atMeType = if (field.isNullOrEmpty()) 0 else 1
        }
        get

    var unreadCount: Int = 0  //未读数

        set(value) {
            field = value
            if (field <= 0) {
                atMeMsgIds = null
                atMeType = 0
            }
        }
        get

    fun addAtMeMsgId(msgId: Long) {
        if (this.atMeMsgIds == null) {
            this.atMeMsgIds = mutableListOf()
        }
        atMeMsgIds?.add(msgId)
    }


    //是否是特殊频道
    fun isSpecialChannel(): Boolean {
        return ChatServiceManager.getInstance().channelInfoService.isSpecialChannel(channelType)
    }

    fun getShowName(): String? {
        var channelName : String? = LanguageTextUtil.getContentByType(name,nameType)
        if(channelType == 1 && ChatConfigImpl.showAllianceShortName(channelType)){
            val info = CommonServiceManager.getInstance().contactService.getContactById(channelId)
            info?.apply {
                if(!allianceShortName.isNullOrEmpty()){
                    channelName = "[${allianceShortName}]${channelName}"
                }
            }
        }
        return channelName
    }

    fun getDraftContent(): String {
        return draft?.content ?: ""
    }

    fun getShowOrder(array: Array<Int>): Int {
        return array.indexOf(channelType).takeIf { it != -1 } ?: array.size
    }

    fun getUserId(): String? {
        return if (channelType == 1) {
            channelId
        } else {
            null
        }
    }

    //获取@我 显示的内容
    fun getAtMeShowContent(): String {
        return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_90")
    }


    companion object {
        const val CHAT_TAB_GROUP: Int = -2
        const val STATUS_CHANNEL_NORMAL: Int = 0
        const val STATUS_CHANNEL_DISSOLVE: Int = 1
        const val STATUS_CHANNEL_OTHER: Int = 2

    }
}
