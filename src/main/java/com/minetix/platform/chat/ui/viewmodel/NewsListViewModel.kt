/*
 * Holds one channel type's news list and its special channel. initNewsListData loads both, and
 * later changes replace single items by newsId through updateNewsBeanInChildThread, which
 * thumbUpNews also uses once its request is handled. channelType is set by initNewsListData and
 * reused when thumbUpNews stores the changed item, so initialization must come first.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.chat.data.api.ChatApi
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.ui.base.BaseChatAvatarViewModel
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

class NewsListViewModel(application: Application) : BaseChatAvatarViewModel(application) {
    var channelType = 0
    val newsListLiveData = MutableLiveData<List<NewsBean>>()
    val specialChannelLiveData = MutableLiveData<ChannelInfoWrapper>()

    fun initNewsListData(channelType: Int) {
        this.channelType = channelType
        // Posts a new list rather than the service's own collection.
        val copyList: MutableList<NewsBean> = mutableListOf()
        ChatServiceManager.getInstance().channelInfoService.getNewsInfos(channelType).forEach {
            copyList.add(it)
        }
        newsListLiveData.postValue(copyList)
        // The special channel lookup runs on a background executor and is posted separately from
        // the list.
        ExecutorFactory.execLocalTask {
            specialChannelLiveData.postValue(ChatServiceManager.getInstance().channelInfoService.getSpecialChannelInfo(channelType))
        }
    }

    fun updateNewsBean(newsBean: NewsBean) {
        ExecutorFactory.execLocalTask {
            updateNewsBeanInChildThread(newsBean)
        }
    }

    @WorkerThread
    fun updateNewsBeanInChildThread(newsBean: NewsBean) {
        // value holds only posts already delivered to the main thread, so this returns early if
        // the first list has not arrived yet.
        val oldList = newsListLiveData.value
        if (oldList.isNullOrEmpty()) {
            return
        }
        var hasUpdate = false
        val newList: MutableList<NewsBean> = mutableListOf()
        oldList.forEach {
            if (TextUtils.equals(it.newsId, newsBean.newsId)) {
                hasUpdate = true
                newList.add(newsBean)
            } else {
                newList.add(it)
            }
        }
        // Posts only when some item's newsId matched; an unknown newsId leaves the list untouched.
        if (hasUpdate) {
            newsListLiveData.postValue(newList)
        }
    }

    fun thumbUpNews(newsBean: NewsBean) {
        // SignInfo supplies the time and sign passed alongside the body.
        val signInfo = SignInfo(ChatConfigManager.APP_HTTP_SECRET)
        val body = ArrayMap<String, Any?>().apply {
            put("newsId", newsBean.newsId)
            put("channelType", newsBean.channelType)
            put("channelId", newsBean.channelId)
        }
        HttpExecutor.execute(
                RetrofitManager.getInstance().createChatApi(ChatApi::class.java)
                        .thumbUpNews(signInfo.time, signInfo.sign, body),
                object : BaseRequestCallback<Any?>(true) {
                    override fun onSuccess(data: Any?) {
                    }

                    override fun dealFail(reason: ErrorReason?) {
                    }

                    // Applies the upvote to the result of copyModel, so a count of 7 becomes 8. It
                    // then replaces that item in the list and stores it under this view model's
                    // channelType rather than the bean's.
                    override fun handleInChildThread(data: Any?) {
                        super.handleInChildThread(data)
                        val temp = newsBean.copyModel()
                        temp.upvoteCount += 1
                        updateNewsBeanInChildThread(temp)
                        ChatServiceManager.getInstance().channelInfoService.updateNewsInfos(channelType, temp)
                    }
                })
    }

    /**
     * Returns true for every user id.
     */
    override fun isNotSingleChat(userId: String?): Boolean {
        return true
    }
}
