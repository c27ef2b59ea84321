/*
 * Holds a news list per channel type, filled by the news-update event in onUpdate and read or
 * patched by the screens. The map and the unseen counter change only under the map's lock, and the
 * counter reaches observers through a LiveData via postValue. Tab definitions are read fresh from
 * the chat config each time.
 */
package com.minetix.platform.chat.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.facade.ChatSyncDispatchConstants
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.chat.data.model.news.NewsTabBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.logic.repository.BaseRepository

/**
 * News of the news tabs (config "serverNews"), kept per channel type, newest first. News pushed by
 * the server (command 24) arrive as EVENT_CHANNEL_NEWS_UPDATE and raise the unseen count.
 */
class ChannelNewsRepository : BaseRepository(listOf(ChatSyncDispatchConstants.EVENT_CHANNEL_NEWS_UPDATE)) {
    private val newsMap = HashMap<Int, MutableList<NewsBean>>()
    private val newsCountLiveData = MutableLiveData(0)
    private var newsCount = 0

    override fun onUpdate(event: String?, obj: Any?) {
        super.onUpdate(event, obj)
        if (event == ChatSyncDispatchConstants.EVENT_CHANNEL_NEWS_UPDATE && obj is NewsBean) {
            synchronized(newsMap) {
                val list = newsMap.getOrPut(obj.channelType) { mutableListOf() }
                // Drops any stored copy with the same id first, so a re-pushed item moves to the
                // front instead of showing twice: [A, B] plus a new B gives [B, A].
                list.removeAll { it.newsId == obj.newsId }
                list.add(0, obj)
                newsCount += 1
                newsCountLiveData.postValue(newsCount)
            }
        }
    }

    /**
     * A copy taken under the lock, so callers can iterate it while pushes go on; an unknown
     * channel type gives an empty list.
     */
    fun getNewsInfos(channelType: Int): List<NewsBean> = synchronized(newsMap) { newsMap[channelType]?.toList() ?: emptyList() }

    /** Replaces the stored news with the same id (e.g. after an upvote). */
    fun updateNewsInfos(channelType: Int, news: NewsBean) {
        synchronized(newsMap) {
            val list = newsMap[channelType] ?: return
            val index = list.indexOfFirst { it.newsId == news.newsId }
            if (index >= 0) list[index] = news
        }
    }

    fun getNewsCountLiveData(): MutableLiveData<Int> = newsCountLiveData

    fun resetNewsCount(count: Int) = synchronized(newsMap) {
        newsCount = count
        newsCountLiveData.postValue(count)
    }

    fun getNewsTabBeans(): List<NewsTabBean> {
        val config = ChatConfigManager.getConfigValue(ChatConfigImpl.KEYServerNews) as? List<*> ?: return emptyList()
        // A missing or non-list config value gives an empty list; the JSON round trip turns the
        // untyped config entries into NewsTabBean objects.
        return JSONHelper.fromJson<List<NewsTabBean>>(JSONHelper.toJson(config), object : TypeToken<List<NewsTabBean>>() {}.type) ?: emptyList()
    }
}
