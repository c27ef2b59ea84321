/*
 * Keeps a string map of prop counts, the unclaimed red-envelope count as LiveData, and a cache of
 * top dialogs per channel. onUpdate starts a RedEnvelopeSyncHandler on the sync event and posts
 * the count carried by the completion event. Top dialog entries are keyed by
 * ChannelConstants.getObserverKey, or by KEY_CHANNEL_TOP_INFO_PUBLIC when there is no channel id,
 * and each write or removal posts channelTopInfoTrigger so observers re-read the cache.
 */
package com.minetix.platform.chat.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.ChannelConstants
import com.minetix.platform.chat.data.model.ChannelTopInfoModel
import com.minetix.platform.chat.data.model.RedEnvelopeSyncModel
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.foudation.logic.repository.BaseRepository
import com.minetix.platform.foudation.utils.CoroutineHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class ChatCacheRepository : BaseRepository(listOf("chat_red_envelope_sync", "chat_red_envelope_sync_complete")) {
    private val TAG = "ChatCacheRepository"

    /**
     * Plain HashMap with no locking; values are the toString of what updatePropsCount received.
     */
    private val mPropsCountMap = HashMap<String, String>()

    /**
     * Returns true if any value differs as text. Keys absent from items are kept, and null items
     * returns false. Example: with map {a="1"} and items {a=1, b=2}, b="2" is stored and the
     * result is true, since 1.toString() equals "1".
     */
    fun updatePropsCount(items: Map<String, Any?>?): Boolean {
        var haveChange = false
        if (items != null) {
            for ((key, value) in items) {
                if (mPropsCountMap[key] != value.toString()) {
                    haveChange = true
                    mPropsCountMap[key] = value.toString()
                }
            }
        }
        return haveChange
    }

    fun getPropsCount(propsId: String): String? {
        return mPropsCountMap[propsId]
    }

    /**
     * postValue lets the completion event arrive off the main thread.
     */
    val unClaimRedEnvelopeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        try {
            if ("chat_red_envelope_sync" == event) {
                var queryLatestRed = false
                var refreshRecord = false
                val showRedEnvelopeListIcon: Boolean = ChatConfigImpl.showRedEnvelopeListIcon()
                if (obj is RedEnvelopeSyncModel) {
                    queryLatestRed = obj.queryLatestRed
                    refreshRecord = obj.refreshRecord
                }
                // If obj is not a RedEnvelopeSyncModel, both flags stay false, so a sync runs only
                // when the config shows the list icon.
                if (showRedEnvelopeListIcon || queryLatestRed) {
                    RedEnvelopeSyncHandler(queryLatestRed, refreshRecord).startUpdate()
                }
            } else if ("chat_red_envelope_sync_complete" == event && obj is Number) {
                unClaimRedEnvelopeLiveData.postValue(obj.toInt())
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onUpdate error: ")
        }
    }

    //频道和公共区域大弹窗相关 S
    private val channelTopInfoCache: MutableMap<String, ChannelTopInfoModel> = ConcurrentHashMap<String, ChannelTopInfoModel>()//key表示频道,频道为空则为公共区域
    private val _channelTopInfoTrigger = MutableLiveData<Unit>()// 添加一个触发器LiveData，空的Unit不会携带任何数据，只是用来触发通知
    val channelTopInfoTrigger: LiveData<Unit> = _channelTopInfoTrigger
    fun showTopDialog(paramJson: String) {
        // Parsing runs on an IO coroutine. A null parse result changes nothing, and a later dialog
        // for the same key replaces the earlier one.
        CoroutineScope(Dispatchers.IO + CoroutineHandler.errorHandler).launch {
            val model: ChannelTopInfoModel? = JSONHelper.fromJson(paramJson, ChannelTopInfoModel::class.java)
            if (model != null) {
                val key: String = if (model.channelId.isNullOrEmpty()) KEY_CHANNEL_TOP_INFO_PUBLIC
                else ChannelConstants.getObserverKey(model.channelId, model.channelType)
                channelTopInfoCache[key] = model
                _channelTopInfoTrigger.postValue(Unit)
            }
        }
    }

    /**
     * The trigger is posted even when nothing was removed. Unity gets code 1 only when needPost is
     * true and an entry existed.
     */
    fun closeTopDialog(channelId: String?, channelType: Int, needPost: Boolean = true) {
        val key: String = if (channelId.isNullOrEmpty()) KEY_CHANNEL_TOP_INFO_PUBLIC
        else ChannelConstants.getObserverKey(channelId, channelType)
        val channelTopInfoModel = channelTopInfoCache.remove(key)
        _channelTopInfoTrigger.postValue(Unit)
        // 这里就是unity接口单独通知
        if (needPost && channelTopInfoModel != null) UnityManager.getAPI()?.noticeTopDialog(channelTopInfoModel.mark, 1)
    }

    /**
     * Sends code 2 with the cached mark and leaves the entry in place.
     */
    fun topDialogButtonClick(channelId: String?, channelType: Int) {
        val key: String = if (channelId.isNullOrEmpty()) KEY_CHANNEL_TOP_INFO_PUBLIC
        else ChannelConstants.getObserverKey(channelId, channelType)
        val channelTopInfoModel = channelTopInfoCache[key]
        if (channelTopInfoModel != null) UnityManager.getAPI()?.noticeTopDialog(channelTopInfoModel.mark, 2)
    }

    /**
     * Always builds the observer key, even for an empty channel id, and falls back to the public
     * entry, so a channel's own dialog wins over the public one.
     */
    fun getChannelTopCachedInfo(channelId: String?, channelType: Int): ChannelTopInfoModel? {
        val key = ChannelConstants.getObserverKey(channelId, channelType)
        val channelTopInfoModel = channelTopInfoCache[key]
        return channelTopInfoModel ?: channelTopInfoCache[KEY_CHANNEL_TOP_INFO_PUBLIC]
    }
    //频道和公共区域大弹窗相关 E

    companion object {
        const val KEY_CHANNEL_TOP_INFO_PUBLIC = "public"
    }
}
