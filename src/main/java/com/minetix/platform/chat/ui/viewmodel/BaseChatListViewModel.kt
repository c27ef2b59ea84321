/*
 * Holds the state of one chat list and reaches the message and channel services through
 * ChatServiceManager. A caller sets mChannelId and mChannelType and then calls init. init
 * registers the message stream and resets paging, then on an IO coroutine reads the channel info
 * to post the @-me records, the oldest unread record and the record to locate. Paging, read marks
 * and drafts return early while mChannelId is null. The emoji-reply, golden-egg and egg-count
 * requests run as flows on UI coroutines, with collectors and error handlers that take this model
 * back. Report and thumb-up requests go through HttpExecutor with callbacks. Each of these
 * requests is signed with a SignInfo built from the app HTTP secret.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.api.model.GiftReceiveModel
import com.minetix.platform.chat.data.api.model.ReportParams
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.ZMMessage
import com.minetix.platform.chat.data.facade.ZMMessageLiveData
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.lauguage.LanguageKey
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChatRightBottomFloatButtonBean
import com.minetix.platform.chat.data.model.LocalNewMessageSection
import com.minetix.platform.chat.data.model.ReplyBean
import com.minetix.platform.chat.data.model.UnreadMessageBean
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard
import com.minetix.platform.chat.data.model.message.MessageRecord
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatAvatarViewModel
import com.minetix.platform.chat.ui.manager.ChatSDKUIManager
import com.minetix.platform.chat.ui.model.ChatMoreActionBean
import com.minetix.platform.chat.ui.model.GoldenEggGetBean
import com.minetix.platform.chat.ui.model.ImageViewerBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean
import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * State and actions of one chat list (private, group or special channel): paging of the local
 * messages, read marks, unread/@ springboards, draft, reply target, float button and the gift,
 * golden-egg, report and emoji-reply requests.
 */
open class BaseChatListViewModel(application: Application) : BaseChatAvatarViewModel(application) {

    var mChannelId: String? = null
    var mChannelType: Int = 0
    val channelId: String? get() = mChannelId
    val channelType: Int get() = mChannelType
    /**
     * Only values above 0 make init look up a record for locateMessageLiveData.
     */
    var locateMsgId = 0L

    var mZmMessageLiveData: ZMMessageLiveData? = null
    /**
     * Before init this returns a new MutableLiveData on each read. That LiveData never emits, so
     * an observer attached then misses the registered stream.
     */
    val messageLiveData: LiveData<ZMMessage> get() = mZmMessageLiveData ?: MutableLiveData()
    var mHasMoreMessage = true
    var mHasLasted = false
    var mAutoScrollBottom = true
    var mLastMid = 0L
    /**
     * Starts at -1, so the first updateRead after init sends a read mark even while mLastMid is
     * still 0.
     */
    private var mReadMid = -1L

    var replyBean: ReplyBean? = null
    var newMessageSection = LocalNewMessageSection("", 0)
    val newMessageCount = ObservableInt(0)
    /**
     * -1 is the state before any springboard status has been set.
     */
    val bottomSpringboardStatus = ObservableInt(-1)
    private val canShowEmptyBottomSpringboard = ObservableBoolean(false)
    private val haveUnreadUpAtMessage = ObservableBoolean(false)
    private val haveOldestUnreadUpMessage = ObservableBoolean(false)
    var lastUnreadCount = 0
    var atMeShowContent: String = ""

    private val mUnreadAtMessage = MutableLiveData<List<UnreadMessageBean>>()
    val unreadAtMessage: LiveData<List<UnreadMessageBean>> get() = mUnreadAtMessage
    val oldestUnreadUpMessageLiveData = MutableLiveData<UnreadMessageBean?>()
    val locateMessageLiveData = MutableLiveData<MessageRecord?>()

    val mFloatButtonStatus = ObservableInt(-1)
    val mFloatButtonType = ObservableInt(-1)
    var mFloatButtonClickParam: String? = null
    val chatRightBottomFloatButtonBeanLiveData = MediatorLiveData<ChatRightBottomFloatButtonBean?>()
    private var helpButtonObserved = false

    val imagePreviewLiveData = MutableLiveData<ImageViewerBean?>()
    val getGoldenEggLiveData = MutableLiveData<GoldenEggGetBean?>()
    val eggCountLiveData = MutableLiveData<Int>()
    var eggCount = 0

    /**
     * Holds one flag per message id, so rebinding the same rally card reuses its flag instead of
     * making a new one.
     */
    private val rallyOverTime = HashMap<Long, ObservableBoolean>()
    /**
     * Built on the first getChannelInfo call and cached for every later call.
     */
    private var channelInfoLiveData: MediatorLiveData<ChannelInfo?>? = null

    private val messageService get() = ChatServiceManager.getInstance().messageService
    private val channelService get() = ChatServiceManager.getInstance().channelInfoService

    fun getCanShowEmptyBottomSpringboard(): ObservableBoolean = canShowEmptyBottomSpringboard
    fun setCanShowEmptyBottomSpringboard(show: Boolean) = canShowEmptyBottomSpringboard.set(show)
    fun getHaveUnreadUpAtMessage(): ObservableBoolean = haveUnreadUpAtMessage
    fun setHaveUnreadUpAtMessage(have: Boolean) = haveUnreadUpAtMessage.set(have)
    fun getHaveOldestUnreadUpMessage(): ObservableBoolean = haveOldestUnreadUpMessage
    fun setHaveOldestUnreadUpMessage(have: Boolean) = haveOldestUnreadUpMessage.set(have)
    fun setUnreadAtMessage(list: List<UnreadMessageBean>) {
        mUnreadAtMessage.value = list
    }

    /** Binds this model to mChannelId: message stream, unread state and the message to locate. */
    open fun init() {
        val id = mChannelId ?: return
        val type = mChannelType
        // Each init registers a new stream and resets the paging and read-mark state for the
        // current channel.
        mZmMessageLiveData = messageService.register(id, type)
        mLastMid = 0L
        mReadMid = -1L
        mHasMoreMessage = true
        launchIO {
            // If the channel info is missing, nothing is posted and lastUnreadCount keeps its old
            // value.
            val info = channelService.getChannelInfo(id, type) ?: return@launchIO
            lastUnreadCount = info.unreadCount
            atMeShowContent = info.getAtMeShowContent()
            val atIds = info.atMeMsgIds
            if (!atIds.isNullOrEmpty()) {
                // A null query result is posted as an empty list, so observers always get a list.
                mUnreadAtMessage.postValue(messageService.queryChatRecordIds(atIds) ?: emptyList())
            }
            if (info.unreadCount > 0) {
                oldestUnreadUpMessageLiveData.postValue(
                    messageService.queryChatRecordById(id, type, info.lastReadMsgId, AccountHelper.getInstance().userId)
                )
            }
            if (locateMsgId > 0) {
                locateMessageLiveData.postValue(messageService.queryMessageRecord(locateMsgId))
            }
        }
    }

    /** Loads the local page, then syncs the channel's history from the server. */
    fun requestHistoryMessages() {
        val id = mChannelId ?: return
        val type = mChannelType
        launchIO {
            // With null for the direction this loads the first local page. Its result is ignored,
            // so mHasMoreMessage stays as it is. The server sync then starts from the channel's
            // previous sync time.
            messageService.getChannelMessages(id, type, null)
            requestHistoryForTime(id, type, channelService.getChannelPreviousSyncTime(id, type), 1)
        }
    }

    /** true loads the older page, false the newer one. */
    fun requestMessages(earlier: Boolean) {
        val id = mChannelId ?: return
        val type = mChannelType
        // The service result is written from the IO coroutine, and it decides whether more pages
        // can be asked for.
        launchIO { mHasMoreMessage = messageService.getChannelMessages(id, type, earlier) }
    }

    /** Sends a read mark once per newest message seen. */
    fun updateRead() {
        val id = mChannelId ?: return
        // With mLastMid 50 and mReadMid 50 nothing is sent. Once a new message sets mLastMid to
        // 51, one read mark goes out and mReadMid becomes 51.
        if (mLastMid == mReadMid) return
        mReadMid = mLastMid
        val type = mChannelType
        launchIO { messageService.sendRead(id, type) }
    }

    fun clearLocalNewMessageSection() {
        messageService.clearLocalNewMessageSection(mChannelId, mChannelType)
        // A null channel id gives a section with an empty id.
        newMessageSection = LocalNewMessageSection(mChannelId ?: "", mChannelType)
        newMessageCount.set(0)
    }

    fun removeUnreadMessage() {
        oldestUnreadUpMessageLiveData.value = null
    }

    /** Channel info of the list; special channels come from their wrapper. */
    fun getChannelInfo(channelId: String?, channelType: Int): LiveData<ChannelInfo?> {
        // The first call's arguments win. Later calls return the same LiveData whatever channel
        // they name.
        channelInfoLiveData?.let { return it }
        val result = MediatorLiveData<ChannelInfo?>()
        if (channelService.isSpecialChannel(channelType)) {
            result.addSource(channelService.getSpecialChannelInfoWrapperLiveData(channelType)) {
                // A wrapper with an empty channel id counts as no channel, so null is passed on.
                val info: ChannelInfo? = it?.takeIf { w -> w.channelId.isNotEmpty() }
                onChannelInfoUpdate(info)
                result.value = info
            }
        } else {
            result.addSource(channelService.getChannelInfoLiveData(channelId ?: "", channelType)) {
                onChannelInfoUpdate(it)
                result.value = it
            }
        }
        channelInfoLiveData = result
        return result
    }

    open fun onChannelInfoUpdate(channelInfo: ChannelInfo?) {}

    /** The avatar menu offers "go to chat" unless this list already is the private chat with that user. */
    override fun isNotSingleChat(userId: String?): Boolean = !(mChannelType == 1 && mChannelId == userId)

    /** Contacts changed: shows the channel again so names are re-read. */
    fun needUpdateChannelInfo() {
        // Setting the same value again on the main thread makes the observers run once more.
        channelInfoLiveData?.let { it.value = it.value }
    }

    fun initHelpButtonLiveData() {
        // MediatorLiveData throws if the same source is added twice with a different observer, so
        // the source is added only once.
        if (helpButtonObserved) return
        helpButtonObserved = true
        chatRightBottomFloatButtonBeanLiveData.addSource(ChatSDKUIManager.helpButtonLiveData) {
            chatRightBottomFloatButtonBeanLiveData.value = it
        }
    }

    fun applyDraft(editText: EditText) {
        val id = mChannelId ?: return
        launchIO {
            val draft = channelService.getChannelInfo(id, mChannelType)?.getDraftContent()
            // This code runs on an IO coroutine, so the text is set through post on the view's
            // thread. The cursor then goes to the end of the draft.
            if (!draft.isNullOrEmpty()) editText.post {
                editText.setText(draft)
                editText.setSelection(editText.text.length)
            }
        }
    }

    fun saveDraft(content: String) {
        val id = mChannelId ?: return
        launchIO { channelService.saveDraft(id, mChannelType, content) }
    }

    fun getReplyShowContent(chatMessage: ChatMessage): String =
        "${chatMessage.showName}: ${chatMessage.summary ?: ""}"

    fun channelShowHeadBoxDecorations(): HeadBoxDecorationsShowBean? =
        ChatConfigImpl.channelShowHeadBoxDecorations(mChannelType.toString())

    fun getRallyOverTimeObservableBoolean(item: MessageForRallySystemCard): ObservableBoolean =
        rallyOverTime.getOrPut(item.msgId) { ObservableBoolean(item.hasOverTimeOrCompleted()) }

    fun refreshRallyOverTimeObservableBoolean(item: MessageForRallySystemCard) {
        getRallyOverTimeObservableBoolean(item).set(item.hasOverTimeOrCompleted())
    }

    /** Actions of the "+" panel, in the channel's configured order. */
    fun getPanelMoreActions(): List<ChatMoreActionBean> {
        val lang = ChatLanguageManager.getInstance()
        // A null config gives an empty panel. Unknown action types are dropped, and the configured
        // order is kept. The golden-egg entry carries eggCount as it was when this was called.
        return ChatConfigImpl.getChatAddMoreActions(mChannelType).orEmpty().mapNotNull {
            when (it) {
                ChatMoreActionBean.TYPE_CAMERA -> ChatMoreActionBean(it, lang.getLangKey(LanguageKey.TAKE_PHOTO), R.drawable.ui_hv_chat_icon_camera)
                ChatMoreActionBean.TYPE_PHOTO_ALBUM -> ChatMoreActionBean(it, lang.getLangKey(LanguageKey.ALBUM), R.drawable.ui_hv_chat_icon_photo)
                ChatMoreActionBean.TYPE_GIFT -> ChatMoreActionBean(it, lang.getLangKey(LanguageKey.KEY_CHAT_GIFT), R.drawable.ui_hv_chat_icon_gift)
                ChatMoreActionBean.TYPE_GOLDEN_EGG -> ChatMoreActionBean(it, lang.getLangKey(LanguageKey.KEY_CHAT_GOLDEN_EGG), R.drawable.ui_hv_chat_icon_egg, eggCount)
                else -> null
            }
        }
    }

    fun getPreviewImages(messageForPic: MessageForPic, view: View?) {
        imagePreviewLiveData.value = PreviewImageData(this, messageForPic, view).compute()
    }

    /** All pictures of the page, opened at the tapped one. */
    fun filterPreviewImages(messages: List<ChatMessage>?, messageForPic: MessageForPic, view: View?): ImageViewerBean {
        val bean = ImageViewerBean()
        bean.view = view
        messages.orEmpty().filterIsInstance<MessageForPic>().forEach {
            // The position is taken before the add, so it is the index among the pictures only.
            // For pictures A, B and C with B tapped, the position is 1.
            if (it.msgId == messageForPic.msgId) bean.position = bean.thumbImageUrls.size
            bean.thumbImageUrls.add(it.thumbnailUrl.orEmpty())
            bean.originImageUrls.add(it.originalUrl.orEmpty())
        }
        // If the page holds no pictures, the tapped one is shown alone.
        if (bean.thumbImageUrls.isEmpty()) {
            bean.thumbImageUrls.add(messageForPic.thumbnailUrl.orEmpty())
            bean.originImageUrls.add(messageForPic.originalUrl.orEmpty())
        }
        return bean
    }

    fun replyEmoji(message: ChatMessage, type: Int) {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["msgId"] = message.msgId
        params["type"] = type
        params["channelId"] = message.channelId
        params["channelType"] = message.channelType
        launchUI {
            // The second catch only sees what the first catch handler itself throws.
            flow<NetworkResult<JsonObject>> { ReplyEmojiFlow(signInfo, params)(this) }
                .retryWithPolicy(null)
                .catch { handleReplyEmojiError(it) }
                .catch { ReplyEmojiErrorHandler(this@BaseChatListViewModel)(this, it) }
                .collect(ReplyEmojiCollector)
        }
    }

    fun reportMessage(chatMessage: ChatMessage, reportTypes: List<Int>, content: String?) {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ReportParams(
            chatMessage.senderUserId, chatMessage.msgId, chatMessage.channelId,
            chatMessage.channelType, reportTypes, content
        )
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(ChatApi::class.java).report(signInfo.time, signInfo.sign, params),
            ReportMessageCallback()
        )
    }

    fun thumbUpSystemCard(message: MessageForBaseSystemCard) {
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val body = ArrayMap<String, Any?>()
        body["msgId"] = message.msgId
        // The members set holds only the current user's id.
        body["members"] = hashSetOf(AccountHelper.getInstance().userId)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createChatApi(ChatApi::class.java).msgEventSync(signInfo.time, signInfo.sign, body),
            ThumbUpSystemCardCallback()
        )
    }

    fun sendGift(propId: String?, propType: Int?, count: Int, input: String?) {
        launchUI { SendGiftTask(propId, propType, count, input, this@BaseChatListViewModel).run() }
    }

    /** Claims a golden egg; the result opens the claim dialog through getGoldenEggLiveData. */
    fun getGoldenEgg(giftInfo: SystemCardGiftInfo?, userId: String?, title: String, msgId: Long) {
        // Without gift info no request is made.
        giftInfo ?: return
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["propId"] = giftInfo.propId
        params["propType"] = giftInfo.propType
        params["instanceId"] = giftInfo.instanceId
        params["msgId"] = msgId
        params["channelId"] = mChannelId
        params["channelType"] = mChannelType
        launchUI {
            flow<NetworkResult<GiftReceiveModel>> { GiftReceiveFlow(signInfo, params)(this) }
                .catch { GoldenEggErrorHandler(this@BaseChatListViewModel)(this, it) }
                .collect(GoldenEggCollector(this@BaseChatListViewModel, giftInfo, userId.orEmpty(), title, msgId))
        }
    }

    /** Sums the balances of the channel's golden-egg props into eggCountLiveData. */
    fun requestEggCount() {
        val propIds = ChatConfigImpl.getChatPropIds(mChannelType, 1)
        // If the channel has no golden-egg props configured, no request is made and
        // eggCountLiveData keeps its last value.
        if (propIds.isNullOrEmpty()) return
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val params = ArrayMap<String, Any?>()
        params["propIdList"] = propIds
        launchUI {
            // As in replyEmoji, the second catch only logs what the first catch handler throws.
            flow { emitEggCounts(signInfo, params) }
                .retryWithPolicy(null)
                .catch { handleEggCountError(it) }
                .catch { logEggCountError(it) }
                .collect(EggCountCollector(this@BaseChatListViewModel))
        }
    }
}
