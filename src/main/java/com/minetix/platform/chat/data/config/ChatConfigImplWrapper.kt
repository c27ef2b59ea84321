/*
 * Lazily created singleton that holds every memoized chat config result read by ChatConfigImpl.
 * Most caches are maps keyed by channel type, sdk type, game type or a composite string key. Two
 * fields use null to mean not loaded yet. ChatConfigImpl.reset() drops the instance, so the next
 * getInstance() starts with empty caches and forces the config to be re-parsed.
 */
package com.minetix.platform.chat.data.config

import com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean

internal class ChatConfigImplWrapper private constructor() {

  companion object {
    /**
     * Volatile so the unsynchronized first check sees an instance published inside the
     * synchronized block.
     */
    @Volatile
    private var instance: ChatConfigImplWrapper? = null

    fun getInstance(): ChatConfigImplWrapper {
      return instance ?: synchronized(this) {
        instance ?: ChatConfigImplWrapper().also { instance = it }
      }
    }

    /**
     * Clears only the reference; a caller still holding the old instance keeps reading its old
     * caches.
     */
    fun reset() {
      instance = null
    }
  }

  val channelMessageShowTypesMap = HashMap<Int, List<Int>>()
  val chatLimitCharacterCountMap = HashMap<Int, Int>()
  val chatLimitLordLevelMap = HashMap<Int, Int>()
  val chatLimitCityLevelMap = HashMap<Int, Int>()
  val chatLimitFrequencyMap = HashMap<Int, Int>()
  val chatShowAllianceNameMap = HashMap<Int, Int>()
  var messageMenuTypesMap = HashMap<Int, List<Int>>()
  var messageReplyTypesMap = HashMap<Int, List<Int>>()
  var replyIconShowInnerMap = HashMap<Int, Boolean>()

  val messageSummaryTypes = HashMap<String, Int>()

  val enableAtMap = HashMap<Int, Int>()

  val helpButtonConfigMap = HashMap<Int, HelpButtonConfigBean>()
  val canAtAllMap = HashMap<Int, Boolean>()
  val autoAtReplyMessageSenderMap = HashMap<Int, Boolean>()
  val cardMessageRightClickIconInfoMap = HashMap<Int, String>()

  val enableChatShowAddMoreMap = HashMap<Int, Boolean>()
  var chatAddMoreActionMap = HashMap<Int, List<Int>>()
  var chatPropIdsMap = HashMap<String, ArrayList<String>>()
  /**
   * Null until channelShowHeadBoxDecorations builds the map for all channels on its first call.
   */
  var channelShowHeadBoxDecorationsMap: HashMap<String, HeadBoxDecorationsShowBean>? = null
  /**
   * Null until the first getClickAvatarMenuTypes call, then a list that may be empty.
   */
  var clickHeadPicMenuTypes: MutableList<Int>? = null
}
