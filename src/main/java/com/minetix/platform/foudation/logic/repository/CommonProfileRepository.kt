/*
 * Keeps profile state for the UI: per-event response status beans and whether the current user
 * leads their alliance. It listens for the event-list and alliance sync events, turning each
 * event-list map into updated CommonEventStatusBean objects and each alliance bean into the leader
 * flag. Building it starts both sync handlers. Translation calls are passed straight to a
 * TranslateHandler, which destroy also shuts down.
 */
package com.minetix.platform.foudation.logic.repository

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.minetix.platform.foudation.logic.model.CommonAllianceBean
import com.minetix.platform.foudation.logic.model.CommonEventBean
import com.minetix.platform.foudation.logic.model.CommonEventStatusBean
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.translate.TranslateHandler
import com.minetix.platform.foudation.translate.TranslateInterface
import com.minetix.platform.foudation.translate.callback.TranslateCallback
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback
import com.minetix.platform.foudation.utils.CommonGameEventUtils

/**
 * These event names are the ones onUpdate reacts to; they must match the strings the sync handlers
 * publish.
 */
class CommonProfileRepository : BaseRepository(
    listOf(
        "event_common_event_list_sync",
        "event_common_alliance_sync"
    )
) {
    private var commonAlliance: CommonAllianceBean? = null
    private val commonEventStatusMap = HashMap<String, CommonEventStatusBean>()

    private val selfIsAllianceLeader = ObservableBoolean(false)
    val allianceLeader: ObservableBoolean get() = selfIsAllianceLeader

    private val mTranslateHandler = TranslateHandler()
    private val commonEventListSyncHandler = CommonEventListSyncHandler()

    init {
        // Not kept in a field; its constructor starts the only alliance fetch made here, and after
        // that the leader flag changes through updateCommonAllianceInfo and
        // updateSelfAllianceLeader.
        CommonAllianceSyncHandler()
    }

    fun autoTranslate(type: String, messages: List<TranslateInterface>?) {
        mTranslateHandler.autoTranslate(type, messages)
    }

    fun translate(type: String, msg: TranslateInterface) {
        mTranslateHandler.translate(type, msg)
    }

    /**
     * 翻译接口，用于直接调用翻译
     * @param targetLanguage 目标语言
     */
    fun translate(
        targetLanguage: String?, fromModule: String?,
        texts: List<String>? = null, callback: TranslateSimpleCallback?
    ) {
        mTranslateHandler.translate(targetLanguage, fromModule, texts, callback)
    }

    fun addTranslateCallback(type: String?, callback: TranslateCallback?) {
        // Stores into the handler's callbacks keyed by type, so a later call with the same type
        // replaces the earlier callback.
        mTranslateHandler.callbacks[type] = callback
    }

    /**
     * Creates an empty bean on first request so the UI can bind before the event list arrives;
     * setCommonEventStatus later fills that same instance.
     */
    fun getCommonEventStatus(event: String): CommonEventStatusBean {
        var status = commonEventStatusMap[event]
        if (status == null) {
            status = CommonEventStatusBean()
            commonEventStatusMap[event] = status
        }
        return status!!
    }

    private fun setCommonEventStatus(eventBean: CommonEventBean) {
        // This key must be built the same way as the string callers pass to getCommonEventStatus,
        // or updates land in a bean nobody observes; a null gameEventType becomes -1.
        val event = CommonGameEventUtils.getGameEventString(eventBean.gameEventType ?: -1, eventBean.gameEventId)

        var status = commonEventStatusMap[event]
        if (status == null) {
            status = CommonEventStatusBean()
            commonEventStatusMap[event!!] = status
        }

        status.setResponseStatus(eventBean)
    }

    private fun setAllianceLeader() {
        var isAllianceLeader = false
        if (commonAlliance != null) {
            val currentUser = CommonServiceManager.getInstance().getContactService().currentUser
            // True only when the cached alliance has the current user's allianceId and its
            // leaderUid is that user's id; with no alliance cached the flag is cleared.
            isAllianceLeader = TextUtils.equals(commonAlliance?.allianceId, currentUser?.allianceId)
                    && TextUtils.equals(commonAlliance?.leaderUid, currentUser?.userId)
        }

        allianceLeader.set(isAllianceLeader)
    }

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        if (event == "event_common_event_list_sync") {
            // Values that are not CommonEventBean are skipped, and events missing from a new map
            // keep their last status because the map is never cleared.
            if (obj is HashMap<*, *>) {
                obj.forEach {
                    if (it.value is CommonEventBean) {
                        setCommonEventStatus(it.value as CommonEventBean)
                    }
                }
            }
        } else if (event == "event_common_alliance_sync") {
            if (obj is CommonAllianceBean) {
                commonAlliance = obj
                setAllianceLeader()
            }
        }
    }

    override fun destroy() {
        super.destroy()
        mTranslateHandler.destroy()
    }

    fun updateGameEvent() {
        commonEventListSyncHandler.startUpdate()
    }

    fun updateCommonAllianceInfo(commonAlliance: CommonAllianceBean) {
        this.commonAlliance = commonAlliance
        setAllianceLeader()
    }

    fun updateSelfAllianceLeader() {
        setAllianceLeader()
    }
}
