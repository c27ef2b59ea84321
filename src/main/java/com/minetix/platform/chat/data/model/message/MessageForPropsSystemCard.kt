/*
 * Props system card. After the base card parse it looks up the current counts for the gained and
 * lost prop ids and caches them in propsCountMap. The map's string form is stored in dynamicField,
 * and propsIds and getPropsCount read from the map.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.chat.data.service.ChatServiceManager

class MessageForPropsSystemCard : MessageForBaseSystemCard() {
    private val propsCountMap = HashMap<String, String>()

    init {
        showType = MessageConstants.MSG_PROPS_SYSTEM_CARD
        sdkType = MessageConstants.MSG_SDK_PROPS_SYSTEM_CARD
    }

    /**
     * 卡片解析时 将 道具包的信息先更新保存起来
     * 最新道具数量 保存在dynamicField
     */
    override fun createCardBody(sdkTypeParam: String?, parseAtMe: Boolean) {
        // Called first, since the steps below read cardInfo.
        super.createCardBody(sdkTypeParam, parseAtMe)
        // 获得卡片获得道具信息 更新道具 显示的道具数量
        cardInfo?.contentInfo?.propsInfo?.propsGetInfo?.also {
            // Counts are fetched only during parsing, so later changes show only after the card is
            // parsed again.
            it.propsId?.let { id ->
                propsCountMap[id] = ChatServiceManager.getInstance().profileService.getPropsCount(id)
            }
        }
        // 获得卡片丢失道具信息 更新道具 显示的道具数量
        cardInfo?.contentInfo?.propsInfo?.propsLoseInfo?.also {
            // If the gained and lost props share an id, a single map entry holds that count.
            it.propsId?.let { id ->
                propsCountMap[id] = ChatServiceManager.getInstance().profileService.getPropsCount(id)
            }
        }
        // Written even when the map is empty, which gives "{}". The map is never cleared, so
        // entries from an earlier parse remain.
        dynamicField = propsCountMap.toString()
    }

    /**
     * 返回卡片中所有的道具ids
     */
    val propsIds: List<String>
        get() {
            val propsIds: MutableList<String> = ArrayList()
            // Empty-string ids are skipped, and the order follows HashMap iteration rather than
            // card order.
            for ((key) in propsCountMap) {
                if (key.isNotEmpty()) {
                    propsIds.add(key)
                }
            }
            return propsIds
        }

    /**
     * 根据道具ID 获得当前道具数量展示
     */
    fun getPropsCount(propsId: String?): String {
        if (propsId == null) {
            return ""
        }
        // A null or unknown id gives an empty string, not "0".
        return propsCountMap[propsId] ?: ""
    }
}
