package com.minetix.platform.chat.data.repository

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.ChannelInfoSyncResponse
import com.minetix.platform.chat.data.constants.ChatSpConstants
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.facade.ChannelConstants
import com.minetix.platform.chat.data.facade.ChatSyncDispatchConstants
import com.minetix.platform.chat.data.facade.CommandConstants
import com.minetix.platform.chat.data.facade.MessageCallback
import com.minetix.platform.chat.data.model.BaseChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel
import com.minetix.platform.chat.data.model.ChannelUnreadModel
import com.minetix.platform.chat.data.model.Draft
import com.minetix.platform.chat.data.model.GameChannelInfo
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.GameChatMessage
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo
import io.reactivex.rxjava3.schedulers.Schedulers
import com.minetix.platform.foudation.facade.MessageParser
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.repository.BaseRepository
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The channel list (table_channel). A row is created or updated with the last message of each
 * message sent or shown, unread counts grow with messages from others that arrive online and are
 * reset by read marks; server commands update, delete or add channels. A connect triggers the
 * newest-message sync (ChannelInfoSyncHandler). A row is read and written back under the dao's
 * lock, as the sync handler does, so no change lands in between.
 */
class ChannelInfoRepository : BaseRepository(listOf(ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_SYNC, ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_MEMBER_SYNC)),
    MessageCallback, MessageParser.ChatCommandCallback {

    private val dao: ChannelInfoDao = ChatServiceManager.getInstance().chatDatabaseService.channelInfoDao
    private val lastSendTime = ConcurrentHashMap<String, Long>()
    private val onlyShowFriendLiveData = MutableLiveData(false)
    private val unreadCountLiveData = MutableLiveData(0)
    /** Each channel's newest message in the last newest-message sync, whose unreadCount already holds it. */
    private val syncedMsgIds = ConcurrentHashMap<String, Long>()

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        if (event == ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_SYNC) object : ChannelInfoSyncHandler() {
            // Noted before the sync writes its counts: a message it holds and that is pushed as well counts once.
            override fun handleInChildThread(data: ChannelInfoSyncResponse?) {
                data?.newestMsgs?.forEach { m -> m.selfLastMessage?.let { syncedMsgIds[ChannelConstants.getObserverKey(m.channelId, m.channelType)] = it.msgId } }
                super.handleInChildThread(data)
            }
        }.startUpdate()
        if (event == ChatSyncDispatchConstants.EVENT_CHANNEL_INFO_MEMBER_SYNC) (obj as? List<*>)?.filterIsInstance<BaseChannelInfo>()?.forEach(::syncMembers)
    }

    /** Pulls a channel's members (members_get): they become contacts and the channel's member list. */
    private fun syncMembers(channel: BaseChannelInfo) {
        val sign = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>().apply {
            put("channelType", channel.channelType)
            put("channelId", channel.channelId)
        }
        RetrofitManager.getInstance().createChatApi(ChatApi::class.java).getMembers(sign.time, sign.sign, params)
            .subscribeOn(Schedulers.io()).subscribe({ response ->
                val users = response.data?.takeIf { response.isSuccess } ?: return@subscribe
                CommonServiceManager.getInstance().contactService.insertContacts(users.associateBy { it.userId })
                synchronized(dao) {
                    dao.getChannelInfo(channel.channelId, channel.channelType)?.let { it.members = users.map { u -> u.userId }; dao.insert(it) }
                }
                ChatSpConstants.setPullAllMemberInfo(channel.channelType, channel.channelId)
            }, { BLog.printErrStackTrace(TAG, it, "syncMembers error: ") })
    }

    // ---------------- messages ----------------

    private fun updateLastMessage(message: ChatMessage, countUnread: Boolean): ChannelInfo = synchronized(dao) {
        val channelId = message.channelId ?: ""
        val info = dao.getChannelInfo(channelId, message.channelType) ?: ChannelInfo().apply {
            this.channelId = channelId
            channelType = message.channelType
        }
        val time = if (message.serverTime > 0) message.serverTime else message.localSendTime
        if (time >= info.lastTime || info.lastMsgId == message.msgId) {
            info.lastMsgId = message.msgId
            info.lastContent = message.summary
            info.lastSeq = message.seqId
            info.lastTime = time
            info.lastMsgStatus = message.status
            info.lastMsgBadged = message.badged
            info.lastMsgSenderUserId = message.senderUserId
        }
        info.modifyTime = System.currentTimeMillis()
        if (countUnread && !MessageUtils.isAuthor(message.senderUserId) && message.msgId > info.lastReadMsgId &&
            message.msgId > (syncedMsgIds[ChannelConstants.getObserverKey(channelId, message.channelType)] ?: 0L)) {
            info.unreadCount = info.unreadCount + 1
            if (message.atMe > 0) info.addAtMeMsgId(message.msgId)
        }
        dao.insert(info)
        return info
    }

    override fun onSendStart(message: ChatMessage) {
        updateLastMessage(message, false)
    }

    override fun onSendSuccess(message: ChatMessage) {
        updateLastMessage(message, false)
    }

    override fun onSendFailure(message: ChatMessage) {
        updateLastMessage(message, false)
    }

    override fun onReceiveMessage(message: ChatMessage, isOnline: Boolean) {
        updateLastMessage(message, isOnline)
        if (isOnline && !MessageUtils.isAuthor(message.senderUserId)) {
            UnityManager.getAPI()?.notifyNewMessage(JSONHelper.toJson(GameChatMessage().apply { copyMessage(message) }))
        }
    }

    override fun onSendRead(channelId: String, channelType: Int, msgId: Long) {
        dao.resetUnread(channelId, channelType, msgId)
    }

    // ---------------- commands ----------------

    override fun onCommand(commandInfo: ZMCommandInfo) {
        val param = commandInfo.param
        try {
            when (commandInfo.type) {
                CommandConstants.TYPE_DELETE_CHANNEL -> JSONHelper.fromJson(param, ChannelInfo::class.java)?.let {
                    dao.getChannelInfo(it.channelId, it.channelType)?.let { info -> deleteConversation(info) }
                }
                CommandConstants.TYPE_NEWS_TICKER -> UnityManager.getAPI()?.notifyNewsTicker(param)
                // The common module's channel list has the same code as a user update: an array is a channel list.
                CommandConstants.TYPE_USER_INFO_UPDATE -> if (JsonParser.parseString(param).isJsonArray) {
                    JsonParser.parseString(param).asJsonArray.forEach { updateChannel(JSONHelper.fromJson(it, ChannelInfo::class.java)) }
                } else {
                    JSONHelper.fromJson(param, UserInfo::class.java)?.let { updateSingleChannelInfo(mapOf(it.userId to it)) }
                }
                CommandConstants.TYPE_CHANNEL_INFO_UPDATE -> updateChannel(JSONHelper.fromJson(param, ChannelInfo::class.java))
                CommandConstants.TYPE_CHANNEL_NEWS -> JSONHelper.fromJson(param, NewsBean::class.java)?.let {
                    SyncDispatch.getInstance().setEvent(ChatSyncDispatchConstants.EVENT_CHANNEL_NEWS_UPDATE, it)
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onCommand error: ")
        }
    }

    /** Takes the server's description of a channel; what the client keeps (last message, unread, draft) stays. */
    private fun updateChannel(update: ChannelInfo?): Unit = synchronized(dao) {
        update ?: return
        val info = dao.getChannelInfo(update.channelId, update.channelType) ?: ChannelInfo().apply {
            channelId = update.channelId
            channelType = update.channelType
        }
        info.name = update.name
        info.nameType = update.nameType
        info.shortName = update.shortName
        info.headPicUrl = update.headPicUrl
        info.selectHeadPicUrl = update.selectHeadPicUrl
        info.creator = update.creator
        info.managers = update.managers
        info.members = update.members
        info.status = update.status
        info.extra = update.extra
        info.lastUpdateTime = update.lastUpdateTime
        dao.insert(info)
    }

    override fun logout() {
        AccountHelper.getInstance().logout()
    }

    // ---------------- queries ----------------

    fun getChannelInfo(channelId: String, channelType: Int): ChannelInfo? = dao.getChannelInfo(channelId, channelType)

    fun getChannelPreviousSyncTime(channelId: String, channelType: Int): Long = dao.getChannelPreviousSyncTime(channelId, channelType)

    fun putSyncTime(channelId: String, channelType: Int, time: Long) =
        dao.updateChannelPreviousSyncTime(channelId, channelType, time, dao.getChatSyncSeq(channelId, channelType))

    fun getChannelInfoLiveData(channelId: String, channelType: Int): LiveData<ChannelInfo> = dao.getChannelInfoLiveData(channelId, channelType)

    fun getSpecialChannelInfoWrapperLiveData(channelType: Int): LiveData<ChannelInfoWrapper> = dao.getSpecialChannelInfoWrapperLiveData(channelType)

    fun getSpecialChannelInfoList(): LiveData<List<ChannelInfoWrapper>> = dao.getSpecialChannelInfoList()

    fun getSpecialChannelInfo(channelType: Int): ChannelInfoWrapper? = dao.getSpecialChannelInfo(channelType)

    fun getSpecialChannelInfoListForContact(): List<ChannelInfo> = dao.getSpecialChannelInfoListForContact()

    fun getChannelInfoListForContact(channelType: Int): List<ChannelInfo> = dao.getChannelInfoListForContact(channelType)

    fun getSpecialChannelInfoListInChannelType(channelTypes: List<Int>): List<ChannelInfo> = dao.getSpecialChannelInfoListInChannelType(channelTypes)

    fun getSpecialChannelInfoListNotInChannelType(channelTypes: List<Int>): List<ChannelInfo> = dao.getSpecialChannelInfoListNotInChannelType(channelTypes)

    fun searchChannelInfoForContact(word: String?): List<ChannelInfo> = dao.searchChannelInfoForContact(word)

    fun getUnReadCountForChannel(): LiveData<List<ChannelUnreadModel>> = dao.getUnReadCountForChannel()

    fun getVisibleConversationsForUnTop(): LiveData<List<ChannelInfo>> = dao.getVisibleConversationsForUnTop()

    fun getVisibleConversationsForTop(): LiveData<List<ChannelInfo>> = dao.getVisibleConversationsForTop()

    fun getChannelInfoForLand(): LiveData<List<ChannelInfoWrapper>> = dao.getChannelInfoForLand()

    fun getUnReadCountForChannelType(): LiveData<List<ChannelUnreadGroupModel>> = dao.getUnReadCountForChannelType()

    /**
     * filterType 1 keeps only the given channel types, 2 leaves them out, anything else takes every
     * channel; newest first. A count of 0 or less means no limit.
     */
    fun queryLastestChannel(channelTypes: List<Int>, filterType: Int, count: Int): List<GameChannelInfo> {
        val limit = if (count > 0) count else -1
        return when (filterType) {
            1 -> dao.queryLastestChannelForLimitChannelType(channelTypes, limit)
            2 -> dao.queryLastestChannelForSkipChannelType(channelTypes, limit)
            else -> dao.queryLastestChannel(limit)
        }
    }

    // ---------------- changes from the UI ----------------

    fun saveDraft(channelId: String, channelType: Int, draft: String?) {
        val json = if (draft.isNullOrEmpty()) null else JSONHelper.toJson(Draft(draft))
        dao.updateDraft(channelId, channelType, json, System.currentTimeMillis())
    }

    /** Hides the conversation from the lists (they show channels with activity) and clears its unread marks. */
    fun deleteConversation(channelInfo: ChannelInfo): Unit = synchronized(dao) {
        val info = dao.getChannelInfo(channelInfo.channelId, channelInfo.channelType) ?: return
        info.modifyTime = 0
        info.unreadCount = 0
        dao.insert(info)
    }

    /** Private channels (type 1, id = the other user) take name and avatar from the updated contacts. */
    fun updateSingleChannelInfo(accounts: Map<String, UserInfo>?) {
        accounts?.forEach { (userId, user) ->
            if (dao.getChannelInfo(userId, 1) != null) dao.updateChannelInfo(userId, 1, user.userName ?: "", user.headPicUrl ?: "")
        }
    }

    /** Publishes the total unread count and tells the game the count of each channel type. */
    fun resetUnReadCountForChannelType(models: List<ChannelUnreadGroupModel>?) {
        val list = models ?: emptyList()
        val total = list.sumOf { it.realCount }
        unreadCountLiveData.postValue(total)
        val channels = list.map { mapOf("channelType" to it.type, "unreadCount" to it.realCount) }
        UnityManager.getAPI()?.notifyUnreadCount(JSONHelper.toJson(mapOf("totalCount" to total, "channelArray" to channels)))
    }

    fun getLastSendTime(channelId: String, channelType: Int): Long = lastSendTime[ChannelConstants.getObserverKey(channelId, channelType)] ?: 0L

    fun saveLastSendTime(channelId: String, channelType: Int, time: Long) {
        lastSendTime[ChannelConstants.getObserverKey(channelId, channelType)] = time
    }

    fun getOnlyShowFriendLiveData(): MutableLiveData<Boolean> = onlyShowFriendLiveData

    fun setOnlyShowFriend(checked: Boolean) = onlyShowFriendLiveData.postValue(checked)

    fun getUnreadCountLiveData(): MutableLiveData<Int> = unreadCountLiveData

    companion object {
        private const val TAG = "ChannelInfoRepository"
    }
}
