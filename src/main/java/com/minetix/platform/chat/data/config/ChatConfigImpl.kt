/*
 * Turns raw chat configuration values from ChatConfigManager.getConfigValue into typed settings
 * (counts, levels, flags, id lists, beans) with a fixed default whenever the value is missing or
 * has the wrong type. Per-channel settings are found either by appending the channel type to a
 * base key or by looking up the channel's string form inside a map, often falling back to a
 * "default" entry. Most getters memoize their result, defaults included, in the
 * ChatConfigImplWrapper singleton, so configuration changes only show up after reset() replaces
 * that singleton. A few getters, such as the game-share limits, special channel order, sub tabs,
 * report reasons and red envelope settings, re-read the config on every call.
 */
package com.minetix.platform.chat.data.config

import com.minetix.platform.base.ext.toInt
import com.minetix.platform.base.ext.toList
import com.minetix.platform.base.ext.toMap
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsStyleBean
import com.minetix.platform.foudation.utils.CommonDataUtils

object ChatConfigImpl {
    private const val TAG = "ChatConfigImpl"
    private const val key_report = "report"
    /**
     * getMessageSummaryType returns 0, the content type, when messageSummary has no entry for a
     * message type.
     */
    const val MESSAGE_SUMMARY_TYPE_CONTENT = 0
    const val MESSAGE_SUMMARY_TYPE_TITLE = 1
    const val KEYRightTopNewMessageTipShowText = "rightTopNewMessageTipShowText"
    const val KEYSessionListPlayerInfoShowStyle = "sessionListPlayerInfoShowStyle"
    const val KEYContactListPlayerInfoShowStyle = "contactListPlayerInfoShowStyle"
    const val KEYContactListShowPlayerInfoKey = "contactListShowPlayerInfoKey"
    const val KEYSessionListShowPlayerInfoKey = "sessionListShowPlayerInfoKey"
    const val KEYServerNews = "serverNews"

    const val KEY_NOTIFY_CHAT_VIEW_STATUS = "notifyChatViewStatus"  //改变聊天详情页面的显示状态。

    const val KEYClickCardKeepChatViewShow = "clickCardKeepChatViewShow"  //点击卡片不隐藏聊天详情页面。
    const val KEYHideSingleSubTab = "hideSingleSubTab"  //单个tab不显示。
    const val KEYChannellNameMoveDown = "channellNameMoveDown"  //频道名称下移
    const val KEYDisableShareShowMembers = "disableShareShowMembers"  //禁用分享订阅选择人的列表中显示联盟成员
    private const val autoAtReplyMessageSender =
        "autoAtReplyMessageSender"  //点击回复按钮时输入框自动插入被回复消息的发送者的名称
    private const val audioRoomBgImages = "audioRoomBgImages"  //公屏顶部背景图
    private const val KEYCanAtAll = "canAtAll"  //有无@所有人权限？1：有，0：没有
    private const val ChatLimitCityLevel = "chatLimitByCityLevel"  //是否限制主城等级发言
    private const val showRedEnvelopeListIcon = "showRedEnvelopeListIcon"  //是否展示红包列表按钮
    private const val KEYRedEnvelopeLifeEndTime = "redEnvelopeLifeEndTime"  //红包生命消失时长
    private const val KEYRedEnvelopeLifeEndContent = "redEnvelopeLifeEndContent"  //红包过期时公屏对应的本地文案


    /**
     * Discards the whole cache singleton; the next getter call builds a fresh wrapper and
     * re-parses the config.
     */
    fun reset() {
        ChatConfigImplWrapper.reset()
    }

    private const val SendMessageEnable = "sendMessageEnable"//发消息默认开关

    //发信开关
    fun sendMessageEnable(): Boolean {
        // Passes true as the fallback argument to SwitchManager; nothing is cached here.
        return SwitchManager.isEnable(SendMessageEnable, true)
    }

    private const val ChannelMessageShowTypes = "channelMessageShowTypes"
    /**
     * The config key is the base key with the channel type appended, e.g. channel 3 reads
     * "channelMessageShowTypes3".
     */
    fun getChannelMessageShowTypes(channelType: Int): List<Int> {
        var showTypes = ChatConfigImplWrapper.getInstance().channelMessageShowTypesMap.get(channelType)
        if (showTypes == null) {
            val key = ChannelMessageShowTypes + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null) {
                try {
                    // The cast is unchecked: a non-list config or a non-number element throws
                    // ClassCastException, which is caught and logged, and the default is used
                    // instead.
                    showTypes = (config as List<Number>).map { it.toInt() }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChannelMessageShowTypes error:")
                }
            }

            if (showTypes == null) {
                // A missing or unreadable config becomes [1], and that default is cached like a
                // real value, so it is not retried until reset().
                showTypes = mutableListOf(1)
            }
            ChatConfigImplWrapper.getInstance().channelMessageShowTypesMap.put(channelType, showTypes)
        }
        return showTypes
    }

    private const val ChatLimitCharacterCount = "chatLimitCharacterCount"
    fun getChatLimitCharacterCount(channelType: Int): Int {
        var limitCount = ChatConfigImplWrapper.getInstance().chatLimitCharacterCountMap.get(channelType)
        if (limitCount == null) {
            // For example, channel 2 reads "chatLimitCharacterCount2"; any non-number value is
            // ignored in favor of the default.
            val key = ChatLimitCharacterCount + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null && config is Number) {
                try {
                    limitCount = config.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }

            if (limitCount == null) {
                // The default of 200 is cached per channel, so later calls skip the config lookup.
                limitCount = 200
            }
            ChatConfigImplWrapper.getInstance().chatLimitCharacterCountMap.put(channelType, limitCount)
        }
        return limitCount
    }

    private const val ChatLimitLordLevel = "chatLimitLordLevel"
    /**
     * Same append-key pattern as the character limit, with a default of 0 when the value is
     * missing or not a number.
     */
    fun getChatLimitLordLevel(channelType: Int): Int {
        var limitLevel = ChatConfigImplWrapper.getInstance().chatLimitLordLevelMap.get(channelType)
        if (limitLevel == null) {
            val key = ChatLimitLordLevel + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null && config is Number) {
                try {
                    limitLevel = config.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }

            if (limitLevel == null) {
                limitLevel = 0
            }
            ChatConfigImplWrapper.getInstance().chatLimitLordLevelMap.put(channelType, limitLevel)
        }
        return limitLevel
    }

    /**
     * The key string is used exactly as written here, so the config must use the same spelling.
     */
    private const val ChatLimitFrequency = "chatLimitFrequncy"
    /**
     * Defaults to 0 and is cached per channel, so the first result sticks until reset().
     */
    fun getChatLimitFrequency(channelType: Int): Int {
        var limitCount = ChatConfigImplWrapper.getInstance().chatLimitFrequencyMap.get(channelType)
        if (limitCount == null) {
            val key = ChatLimitFrequency + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null && config is Number) {
                try {
                    limitCount = config.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }

            if (limitCount == null) {
                limitCount = 0
            }
            ChatConfigImplWrapper.getInstance().chatLimitFrequencyMap.put(channelType, limitCount)
        }
        return limitCount
    }


    private const val ChatShowAllianceShortName = "showAllianceShortName"
    /**
     * The cache stores the raw integer and only 1 counts as shown, so 2 or any other number yields
     * false.
     */
    fun showAllianceShortName(channelType: Int): Boolean {
        var show = ChatConfigImplWrapper.getInstance().chatShowAllianceNameMap.get(channelType)
        if (show == null) {
            val key = ChatShowAllianceShortName + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null && config is Number) {
                try {
                    show = config.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "showAllianceShortName error:")
                }
            }

            if (show == null) {
                show = 0
            }
            ChatConfigImplWrapper.getInstance().chatShowAllianceNameMap.put(channelType, show)
        }

        return show == 1
    }

    private const val ChatDestroyedMessageContent = "destroyedPlayerMessageDialogId"
    /**
     * The config holds a language key, not display text; it is translated through
     * ChatLanguageManager on each call. The result is empty when the value is missing or not a
     * string.
     */
    fun getChatDestroyedMessageContent(): String {
        val config = ChatConfigManager.getConfigValue(ChatDestroyedMessageContent)
        if (config != null && config is String) {
            val localContent: String =
                ChatLanguageManager.getInstance().getLangKey(config)
            return localContent
        }
        return ""
    }

    private const val gameShareMessageInputMaxCount = "gameShareMessageInputMaxCount"
    /**
     * Not cached; returns 100 when the value is missing or not a number, and a fractional number
     * is truncated by toInt.
     */
    fun getGameShareMessageInputMaxCount(): Int {
        var config = ChatConfigManager.getConfigValue(gameShareMessageInputMaxCount)
        if (config != null && config is Number) {
            try {
                return config.toInt()
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
            }
        }
        return 100
    }

    private const val gameShareMessageInputMaxRow = "gameShareMessageInputMaxRow"
    /**
     * Not cached; defaults to 2 rows under the same rules as the count getter above.
     */
    fun getGameShareMessageInputMaxRow(): Int {
        var config = ChatConfigManager.getConfigValue(gameShareMessageInputMaxRow)
        if (config != null && config is Number) {
            try {
                return config.toInt()
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
            }
        }
        return 2
    }

    private const val hlSpecialChannelShowOrder = "hlSpecialChannelShowOrder"
    /**
     * Only an ArrayList passes the check, so a config parsed into another List type falls back to
     * the default order.
     */
    fun getSpecialChannelShowOrder(): Array<Int> {
        try {
            var config = ChatConfigManager.getConfigValue(hlSpecialChannelShowOrder)
            if (config != null && config is ArrayList<*> && config.isNotEmpty()) {
                return config.map {
                    if (it is Number) {
                        it.toInt()
                    } else {
                        // A non-numeric entry keeps its position but becomes 1000; e.g. config
                        // [2000, "x"] yields [2000, 1000].
                        1000
                    }
                }.toTypedArray()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getSpecialChannelShowOrder error:")
        }
        // Used when the config is missing, empty or not an ArrayList.
        return arrayOf(1000, 2000)
    }

    private const val KEYGameHelpIcon = "gameHelpIcon"

    /**
     * Reads the gameHelpIcon map entry under the type's string form, e.g. type 1 looks up "1".
     */
    fun helpButtonConfigBean(type: Int): HelpButtonConfigBean {
        var bean = ChatConfigImplWrapper.getInstance().helpButtonConfigMap.get(type)
        if (bean == null) {
            var config = ChatConfigManager.getConfigValue(KEYGameHelpIcon)
            if (config != null && config is Map<*, *> && config.isNotEmpty()) {
                val value = config[type.toString()]
                if (value != null && value is Map<*, *> && value.isNotEmpty()) {
                    // Only a non-empty map entry is converted and cached; missing types are looked
                    // up again on every call.
                    bean = value.toHelpButtonConfigBean()
                    ChatConfigImplWrapper.getInstance().helpButtonConfigMap.put(type, bean)
                }
            }
        }

        // Same values as the extension's defaults, but this fallback bean is built fresh each time
        // and never cached.
        if (bean == null) {
            bean = HelpButtonConfigBean("", 36.0)
        }

        return bean
    }


    /**
     * Returns the configured list itself when it is a non-empty ArrayList; the element maps are
     * not checked by the unchecked cast, so a wrong element type surfaces only when the caller
     * reads it.
     */
    fun getSubTab(): ArrayList<Map<String, Any>> {
        try {
            var config = ChatConfigManager.getConfigValue("subTabV1")
            if (config != null && config is ArrayList<*> && config.isNotEmpty()) {
                return config as ArrayList<Map<String, Any>>
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getSubTab error:")
        }
        return ArrayList()
    }

    /**
     * Same shape and fallback as getSubTab, but reading the report key; an empty list is returned
     * when nothing usable is configured.
     */
    fun getReportReasonList(): ArrayList<Map<String, Any>> {
        try {
            var config = ChatConfigManager.getConfigValue(key_report)
            if (config != null && config is ArrayList<*> && config.isNotEmpty()) {
                return config as ArrayList<Map<String, Any>>
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getReportReasonList error:")
        }
        return ArrayList()
    }


    private const val KEYClickHeadPicMenuTypes = "clickHeadPicMenuTypes"
    /**
     * A null cached list means not loaded yet; once loaded, the list is never null again until
     * reset().
     */
    fun getClickAvatarMenuTypes(): List<Int>? {
        if (ChatConfigImplWrapper.getInstance().clickHeadPicMenuTypes == null) {
            // The empty list is stored before parsing, so a missing config still marks the lookup
            // as done and is cached as empty.
            ChatConfigImplWrapper.getInstance().clickHeadPicMenuTypes = mutableListOf()
            var config = ChatConfigManager.getConfigValue(KEYClickHeadPicMenuTypes)
            if (config != null && config is ArrayList<*> && config.isNotEmpty()) {
                config.forEach {
                    if (it is Number) {
                        // Non-number entries are skipped silently; numbers are truncated to Int.
                        ChatConfigImplWrapper.getInstance().clickHeadPicMenuTypes?.add(it.toInt())
                    }
                }
            }
        }
        return ChatConfigImplWrapper.getInstance().clickHeadPicMenuTypes
    }

    /**
     * 取配置中"1"对应的列表，逐项转为字符串
     */
    fun getShowSenderKeys(key: String): List<String> {
        // Not cached; a fresh list is built on each call.
        val mTypeList = ArrayList<String>()
        val config = ChatConfigManager.getConfigValue(key)
        if (config != null && config is Map<*, *> && config.isNotEmpty()) {
            val dataList: Any? = config["1"]
            if (dataList != null && dataList is ArrayList<*> && dataList.isNotEmpty()) {
                for (data in dataList) {
                    // Each element is converted with toString, so a null element becomes the text
                    // "null" and numbers become their string form.
                    mTypeList.add(data.toString())
                }
            }
        }
        return mTypeList
    }

    /**
     * Not cached; 0 is returned when the key is missing or not a number, and a fractional value is
     * truncated.
     */
    fun getMessageIntervalTime(): Long {
        var intervalTime: Long = 0
        var config = ChatConfigManager.getConfigValue("intervalForShowMessageTime")
        if (config != null && config is Number) {
            try {
                intervalTime = config.toLong()
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getMessageIntervalTime error:")
            }
        }
        return intervalTime
    }

    private const val messageSummary = "messageSummary"

    /**
     * 各个消息概要展示时，有些类型需要展示title有些类型只需要展示内容
     */
    fun getMessageSummaryType(type: Int): Int {
        // messageSummary is a map keyed by the message type as a string, and the cache uses that
        // same string key.
        val key = type.toString()
        var summaryType = ChatConfigImplWrapper.getInstance().messageSummaryTypes[key]
        if (summaryType == null) {
            val config = ChatConfigManager.getConfigValue(messageSummary)
            if (config != null && config is Map<*, *> && config.isNotEmpty()) {
                val value = config[key]
                if (value != null && value is Number) {
                    summaryType = value.toInt()
                    // Only found values are cached; a type with no entry falls back to 0 on every
                    // call without being stored.
                    ChatConfigImplWrapper.getInstance().messageSummaryTypes[key] = summaryType
                }
            }
        }

        if (summaryType == null) {
            summaryType = 0
        }
        return summaryType
    }

    private const val KEYEnableAt = "enableAt"
    /**
     * True if either mode is on, which makes it true exactly when the cached value is 1 or 2.
     */
    fun enableAt(channelType: Int): Boolean {
        return enableAtClick(channelType) || enableAtInput(channelType)
    }

    /**
     * Shares enableAtMap with enableAtClick, so whichever runs first fills the cache for both.
     * Only the value 1 enables input.
     */
    fun enableAtInput(channelType: Int): Boolean {
        var enable = ChatConfigImplWrapper.getInstance().enableAtMap[channelType]
        if (enable == null) {
            var config = ChatConfigManager.getConfigValue(KEYEnableAt)
            if (config != null && config is Map<*, *> && config.isNotEmpty()) {
                var value = config[channelType.toString()]
                if (value != null && value is Number) {
                    enable = value.toInt()
                }
            }
            if (enable == null) {
                enable = 0
            }
            ChatConfigImplWrapper.getInstance().enableAtMap[channelType] = enable
        }
        return enable == 1
    }

    fun enableAtClick(channelType: Int): Boolean {
        var enable = ChatConfigImplWrapper.getInstance().enableAtMap[channelType]
        if (enable == null) {
            var config = ChatConfigManager.getConfigValue(KEYEnableAt)
            if (config != null && config is Map<*, *> && config.isNotEmpty()) {
                var value = config[channelType.toString()]
                if (value != null && value is Number) {
                    enable = value.toInt()
                }
            }
            if (enable == null) {
                enable = 0
            }
            ChatConfigImplWrapper.getInstance().enableAtMap[channelType] = enable
        }
        // Click accepts 1 or 2; e.g. a channel configured with 2 allows click but not input, and 0
        // or a missing value disables both.
        return enable == 1 || enable == 2
    }

    fun canAtAll(channelType: Int): Boolean {
        var canAt = ChatConfigImplWrapper.getInstance().canAtAllMap[channelType]
        if (canAt == null) {
            // Uses the append-key form, e.g. channel 4 reads "canAtAll4"; only the number 1 grants
            // permission, and false is cached otherwise.
            val key = KEYCanAtAll + channelType
            var config = ChatConfigManager.getConfigValue(key)
            if (config != null && config is Number) {
                try {
                    canAt = config.toInt() == 1
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "canAtAll error:")
                }
            }

            if (canAt == null) {
                canAt = false
            }
            ChatConfigImplWrapper.getInstance().canAtAllMap.put(channelType, canAt)
        }
        return canAt
    }

    private const val KEYAtAllHeadIcon = "atAllHeadIcon"
    /**
     * Not cached; returns the configured string as is, or null when it is missing or not a string.
     */
    fun getAtAllHeadName(): String? {
        var name: String? = null
        var config = ChatConfigManager.getConfigValue(KEYAtAllHeadIcon)
        if (config != null && config is String) {
            name = config
        }
        return name
    }


    /**
     * Reads the channel's string key in a map; only 1 enables it, and false is cached for a
     * missing or non-number value.
     */
    fun enableAutoAtReplyMessageSender(channelType: Int): Boolean {
        var config = ChatConfigImplWrapper.getInstance().autoAtReplyMessageSenderMap[channelType]
        if (config == null) {
            val configData = ChatConfigManager.getConfigValue(autoAtReplyMessageSender)
            if (configData != null && configData is Map<*, *> && !configData.isEmpty()) {
                val configVal = configData[channelType.toString()]
                if (configVal != null && configVal is Number) {
                    config = configVal.toInt() == 1
                }
            }

            if (config == null) {
                config = false
            }
            ChatConfigImplWrapper.getInstance().autoAtReplyMessageSenderMap[channelType] = config
        }
        return config
    }

    private const val KEYInputboxNearbyShowMoreButton = "inputboxNearbyShowMoreButton"
    /**
     * The channel entry wins over "default"; when neither exists, or the map is empty, the result
     * is false.
     */
    fun enableChatShowAddMore(channelType: Int): Boolean {
        var enable = ChatConfigImplWrapper.getInstance().enableChatShowAddMoreMap[channelType]
        if (enable == null) {
            var config = ChatConfigManager.getConfigValue(KEYInputboxNearbyShowMoreButton)
            val map = config.toMap()
            var value: Int? = null
            if (!map.isNullOrEmpty()) {
                if (map.containsKey(channelType.toString())) {
                    //先查找频道特殊配置
                    value = map[channelType.toString()].toInt()
                } else if (map.containsKey("default")) {
                    //没有找到频道特殊配置的话则使用默认通用配置
                    value = map["default"].toInt()
                }

                if (value != null) {
                    enable = (value == 1)
                }
            }

            if (enable == null) {
                enable = false
            }

            // A channel enabled by config is still turned off unless getChatAddMoreActions has at
            // least one action for it.
            if (enable == true) {
                var actionList = getChatAddMoreActions(channelType)
                if (actionList.isNullOrEmpty()) {
                    enable = false
                }
            }
            ChatConfigImplWrapper.getInstance().enableChatShowAddMoreMap[channelType] = enable
        }
        return enable
    }

    private const val KEYSendMoreType = "sendMoreType"
    /**
     * Unlike the other map lookups, there is no "default" fallback, so a channel absent from
     * sendMoreType gets an empty list. For example, inputboxNearbyShowMoreButton {"default":1}
     * combined with no entry for the channel here means the more button stays hidden.
     */
    fun getChatAddMoreActions(channelType: Int): List<Int>? {
        var actions = ChatConfigImplWrapper.getInstance().chatAddMoreActionMap[channelType]
        if (actions == null) {
            actions = mutableListOf()
            val actionConfig = ChatConfigManager.getConfigValue(KEYSendMoreType)
            var actionConfigMap: Map<*, *>? = actionConfig.toMap()
            var alist: List<*>? = null
            if (actionConfigMap != null) {
                if (actionConfigMap.containsKey(channelType.toString())) {
                    //只查找频道特殊配置
                    alist = actionConfigMap[channelType.toString()].toList()
                }
            }

            if (alist != null && alist.isNotEmpty()) {
                alist.forEach {
                    if (it is Number) {
                        actions?.add(it.toInt())
                    }
                }
            }
            // The empty list is cached as well, so a missing channel is not re-read until reset().
            ChatConfigImplWrapper.getInstance().chatAddMoreActionMap[channelType] = actions
        }
        return actions
    }

    private const val cardMessageRightClickIconInfo = "cardMessageRightClickIconInfo"
    /**
     * Only string values under the game type's key are accepted.
     */
    fun getCardMessageRightClickIconResourceName(gameType: Int): String? {
        var value = ChatConfigImplWrapper.getInstance().cardMessageRightClickIconInfoMap[gameType]
        if (value == null) {
            val config = ChatConfigManager.getConfigValue(cardMessageRightClickIconInfo)
            if (config != null && config is Map<*, *> && config.isNotEmpty()) {
                var data = config[gameType.toString()]
                if (data != null && data is String) {
                    value = data.toString()
                }
            }
            // A miss is cached as an empty string so the config is not read again for that game
            // type.
            ChatConfigImplWrapper.getInstance().cardMessageRightClickIconInfoMap[gameType] = value ?: ""
        }
        // The empty-string marker is turned back into null, so callers see null both for a miss
        // and for an empty configured value.
        return value?.takeIf { it.isNotEmpty() }
    }

    /**
     * Reads the chatLimitByCityLevel map: the channel's own entry, otherwise "default", otherwise
     * 0. The result is cached per channel.
     */
    fun getChatLimitCityLevel(channelType: Int): Int {
        var cityLevel = ChatConfigImplWrapper.getInstance().chatLimitCityLevelMap.get(channelType)
        if (cityLevel == null) {
            var config = ChatConfigManager.getConfigValue(ChatLimitCityLevel)
            val map = config.toMap()
            var value: Int? = null;
            if (map != null) {
                if (map.containsKey(channelType.toString())) {
                    //先查找频道特殊配置
                    value = map[channelType.toString()].toInt()
                } else if (map.containsKey("default")) {
                    //没有找到频道特殊配置的话则使用默认通用配置
                    value = map["default"].toInt()
                }
            }

            if (value != null) {
                cityLevel = value.toInt()
            }
            if (cityLevel == null) {
                cityLevel = 0
            }
            ChatConfigImplWrapper.getInstance().chatLimitCityLevelMap.put(channelType, cityLevel)
        }
        return cityLevel
    }

    private const val KEYMessageMenuTypes = "messageMenuTypesV1"
    /**
     * Keyed by sdkType rather than channel; the type's own list wins over "default", and
     * non-number items are dropped.
     */
    fun getMessageMenuTypes(sdkType: Int): List<Int> {
        var menuTypes = ChatConfigImplWrapper.getInstance().messageMenuTypesMap[sdkType]
        if (menuTypes == null) {
            menuTypes = mutableListOf()
            val config = ChatConfigManager.getConfigValue(KEYMessageMenuTypes)
            val configMap = config.toMap()
            var dataList: List<*>? = null
            if (configMap != null) {
                if (configMap.containsKey(sdkType.toString())) {
                    dataList =
                        configMap[sdkType.toString()].toList()
                } else if (configMap.containsKey("default")) {
                    dataList = configMap["default"].toList()
                }
            }

            if (dataList != null && dataList.isNotEmpty()) {
                for (type in dataList) {
                    if (type is Number) {
                        menuTypes.add(type.toInt())
                    }
                }
            }
            // An empty list is cached when nothing is configured, so callers always receive a
            // non-null list.
            ChatConfigImplWrapper.getInstance().messageMenuTypesMap[sdkType] = menuTypes
        }
        return menuTypes
    }

    private const val KEYMessageReplyTypes = "messageReplyTypes"
    /**
     * Same lookup order and filtering as getMessageMenuTypes, but reading messageReplyTypes into
     * its own cache.
     */
    fun getMessageReplyTypes(sdkType: Int): List<Int> {
        var messageReplyTypes = ChatConfigImplWrapper.getInstance().messageReplyTypesMap[sdkType]
        if (messageReplyTypes == null) {
            messageReplyTypes = mutableListOf()
            val config = ChatConfigManager.getConfigValue(KEYMessageReplyTypes)
            val configMap = config.toMap()
            var dataList: List<*>? = null
            if (configMap != null) {
                if (configMap.containsKey(sdkType.toString())) {
                    dataList = configMap[sdkType.toString()].toList()
                } else if (configMap.containsKey("default")) {
                    dataList = configMap["default"].toList()
                }
            }

            if (!dataList.isNullOrEmpty()) {
                for (type in dataList) {
                    if (type is Number) {
                        messageReplyTypes.add(type.toInt())
                    }
                }
            }
            ChatConfigImplWrapper.getInstance().messageReplyTypesMap[sdkType] = messageReplyTypes
        }
        return messageReplyTypes
    }

    fun getChatPropIds(channelType: Int, actionType: Int): ArrayList<String>? {
        // Composite cache key, e.g. channel 3 with action 5 gives "3#5", so each pair is resolved
        // and cached separately.
        val key = "$channelType#$actionType"
        var chatPropIdsMap = ChatConfigImplWrapper.getInstance().chatPropIdsMap[key]
        if (chatPropIdsMap == null) {
            chatPropIdsMap = arrayListOf()
            val configData =
                ChatConfigManager.getConfigValue(KEYSendPropIds)
                    .toMap()
            var data: Map<*, *>? = null
            if (!configData.isNullOrEmpty()) {
                if (configData.containsKey(channelType.toString())) {
                    data = configData[channelType.toString()].toMap()
                } else if (configData.containsKey("default")) {
                    data = configData["default"].toMap()
                }
            }

            // Two-level lookup: first the channel map (or "default"), then the list under the
            // action type; only string items are kept.
            if (!data.isNullOrEmpty()) {
                val configDataById = data[actionType.toString()].toList()
                if (!configDataById.isNullOrEmpty()) {
                    configDataById.forEach {
                        if (it is String) {
                            chatPropIdsMap.add(it)
                        }
                    }
                }
            }

            ChatConfigImplWrapper.getInstance().chatPropIdsMap[key] = chatPropIdsMap
        }
        return chatPropIdsMap
    }


    /**
     * Declared after its use in getChatPropIds; this is legal because const values in an object
     * are resolved at compile time.
     */
    private const val KEYSendPropIds = "canSendPropIds"

    /**
     * Not cached; accepts any List, unlike the ArrayList-only getters, and stringifies each item.
     */
    fun getAudioRoomBgImages(): List<String> {
        var imagesList = ArrayList<String>()
        var config = ChatConfigManager.getConfigValue(audioRoomBgImages)
        if (config != null) {
            try {
                if (config is List<*>) {
                    config.forEach {
                        imagesList.add(it.toString())
                    }
                }
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getAudioRoomBgImages error:")
            }
        }

        return imagesList
    }

    /**
     * Not cached; only a number equal to 1 shows the icon, so a missing key hides it.
     */
    fun showRedEnvelopeListIcon(): Boolean {
        var config = ChatConfigManager.getConfigValue(showRedEnvelopeListIcon)
        return config is Number && config.toInt() == 1
    }

    fun getRedEnvelopeLifeEndTime(): Long {
        var config = ChatConfigManager.getConfigValue(KEYRedEnvelopeLifeEndTime)
        // The default product is computed in Int and fits (259,200,000), which is three days
        // counted in milliseconds, and is then returned as Long.
        return if (config is Number) {
            config.toLong()
        } else 3 * 24 * 3600 * 1000
    }

    /**
     * Not cached; returns null when the key is missing or not a string.
     */
    fun getRedEnvelopeLifeEndContent(): String? {
        var content: String? = null
        var config = ChatConfigManager.getConfigValue(KEYRedEnvelopeLifeEndContent)
        if (config is String) {
            content = config
        }
        return content
    }

    private const val channelShowHeadBoxDecorations = "channelShowHeadBoxDecorations"
    /**
     * On the first call the config is parsed for every channel at once, then each call is a lookup
     * by channel key.
     */
    fun channelShowHeadBoxDecorations(channelType: String): HeadBoxDecorationsShowBean? {
        try {
            // Style definitions are fetched on every call, but they are only used while building
            // the map the first time.
            val headBoxDecorationsStyleMap = ChatConfigManager.getHeadBoxDecorationsStyleMap()
            var headBoxDecorationsShowMap =
                ChatConfigImplWrapper.getInstance().channelShowHeadBoxDecorationsMap
            if (headBoxDecorationsShowMap == null) {
                // The empty map is cached before parsing, so an exception partway through leaves a
                // partial map that is never rebuilt until reset().
                headBoxDecorationsShowMap = HashMap()
                ChatConfigImplWrapper.getInstance().channelShowHeadBoxDecorationsMap =
                    headBoxDecorationsShowMap
                val config = ChatConfigManager.getConfigValue(channelShowHeadBoxDecorations)
                if (config is Map<*, *>) {
                    config.forEach {
                        val key = it.key.toString()
                        val value = it.value
                        if (value is Map<*, *>) {
                            //解析key对应的值
                            val bean = parseHeadBoxDecorationsShowBean(value, headBoxDecorationsStyleMap)
                            headBoxDecorationsShowMap[key] = bean
                        }
                    }
                }
            }
            // Returns null for a channel with no entry, for an entry whose value was not a map, or
            // when any exception was thrown.
            return headBoxDecorationsShowMap[channelType]
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * Each of the six icon positions follows the same rule: the config value must be the number 1
     * and a style for that position must exist; otherwise the bean keeps its default for that
     * field.
     */
    private fun parseHeadBoxDecorationsShowBean(
        value: Map<*, *>,
        headBoxDecorationsStyleMap: HashMap<String, HeadBoxDecorationsStyleBean>
    ): HeadBoxDecorationsShowBean {
        //值必须是数字，1代表显示，0代表不显示
        val bean = HeadBoxDecorationsShowBean()
        // Position keys come from CommonDataUtils and are used both to read this channel map and
        // to look up the shared style map.
        val leftTopNum = value[CommonDataUtils.leftTopIcon]
        if (leftTopNum != null && leftTopNum is Number) {
            if (leftTopNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.leftTopIcon]
                if (style != null) {
                    bean.leftTopIconStyle = style
                }
            }
        }

        val topCenterNum = value[CommonDataUtils.topCenterIcon]
        if (topCenterNum != null && topCenterNum is Number) {
            if (topCenterNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.topCenterIcon]
                if (style != null) {
                    bean.topCenterIconStyle = style
                }
            }
        }

        val rightTopNum = value[CommonDataUtils.rightTopIcon]
        if (rightTopNum != null && rightTopNum is Number) {
            if (rightTopNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.rightTopIcon]
                if (style != null) {
                    bean.rightTopIconStyle = style
                }
            }
        }

        val leftBottomNum = value[CommonDataUtils.leftBottomIcon]
        if (leftBottomNum != null && leftBottomNum is Number) {
            if (leftBottomNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.leftBottomIcon]
                if (style != null) {
                    bean.leftBottomIconStyle = style
                }
            }
        }

        val bottomCenterNum = value[CommonDataUtils.bottomCenterIcon]
        if (bottomCenterNum != null && bottomCenterNum is Number) {
            if (bottomCenterNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.bottomCenterIcon]
                if (style != null) {
                    bean.bottomCenterIconStyle = style
                }
            }
        }

        val rightBottomNum = value[CommonDataUtils.rightBottomIcon]
        if (rightBottomNum != null && rightBottomNum is Number) {
            if (rightBottomNum.toInt() == 1) {
                //显示
                val style = headBoxDecorationsStyleMap[CommonDataUtils.rightBottomIcon]
                if (style != null) {
                    bean.rightBottomIconStyle = style
                }
            }
        }

        return bean
    }

    private const val KEYMessageReplyIconShowInner = "messageReplyIconShowInner"

    /**
     * The sdkType entry wins over "default"; only 1 means the reply icon is shown inside.
     */
    fun replyIconShowInner(sdkType: Int): Boolean {
        var isShow = ChatConfigImplWrapper.getInstance().replyIconShowInnerMap[sdkType]
        if (isShow == null) {
            val config = ChatConfigManager.getConfigValue(KEYMessageReplyIconShowInner).toMap()
            if (config != null) {
                var value: Int? = null
                if (config.containsKey(sdkType.toString())) {
                    value = config[sdkType.toString()].toInt()
                } else if (config.containsKey("default")) {
                    value = config["default"].toInt()
                }

                if (value != null) {
                    //1代表显示，0代表不显示
                    isShow = value == 1
                }
            }
            // The cache stores isShow == true, so a missing or unparsable value is cached as false
            // and not re-read until reset().
            ChatConfigImplWrapper.getInstance().replyIconShowInnerMap[sdkType] = isShow == true
        }
        return isShow == true
    }
}


/**
 * Defaults match the fallback bean in helpButtonConfigBean.
 */
fun Map<*, *>.toHelpButtonConfigBean(
  defaultIcon: String = "",
  defaultSize: Double = 36.0,
): HelpButtonConfigBean {
  val iconName: String? = this["iconName"] as? String
  // The safe cast accepts only a Double; a size parsed as an integer, such as 40, falls back to
  // defaultSize.
  val size: Double? = this["size"] as? Double
  return HelpButtonConfigBean(
    iconImage = iconName ?: defaultIcon,
    size = size ?: defaultSize
  )
}
