/*
 * Keeps, for each community type, the current community, a cache of its first posts, and LiveData
 * for the suspension post and for community changes, and it announces changes over RxBus. Data
 * comes in through onUpdate, which receives the events that the two sync handlers dispatch. The
 * list event registers communities and can start a top-five fetch, and the top-five event then
 * refills the post cache. Upvote, oppose and delete go to CommunityOptionWrapper, which holds this
 * repository as its callback, and the InChildThread overrides patch the cache and the suspension
 * value before posting an event. LiveData is created only for types found in the subTabV1 config.
 */
package com.minetix.platform.community.data.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.LList
import com.minetix.platform.community.CommunityOptionWrapper
import com.minetix.platform.community.callback.CommunityOptionWrapperCallback
import com.minetix.platform.community.model.CommunityListBean
import com.minetix.platform.community.model.CommunityPostListBean
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.logic.repository.BaseRepository
import com.minetix.platform.foudation.rxbus.event.CommunityUpdateEvent
import com.minetix.platform.foudation.sdk.community.model.CommunityBean
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostUpdateEvent

/**
 * The two event names given to the base constructor are the same ones onUpdate switches on and the
 * ones CommunitySyncHandler and CommunityUrgentSyncHandler dispatch.
 */
class CommunityRepository : BaseRepository(
    listOf(
        "event_community_top_five_sync",
        "event_community_list_sync"
    )
), CommunityOptionWrapperCallback {

    /**
     * Maps a community type to its cached posts, at most five when filled by refreshPostListBean.
     * The cached beans are edited in place by the upvote, oppose and delete handlers.
     */
    private val postListMap = HashMap<Int, MutableList<CommunityPostBean>>()

    /**
     * Has a key only for the types registered by initLiveDataMap, so getSuspensionLiveData returns
     * null for every other type.
     */
    private val suspensionLiveDataMap = HashMap<Int, MutableLiveData<CommunityPostBean>>()

    /**
     * Has the same keys as suspensionLiveDataMap. updateCommunity ignores any community whose type
     * has no entry here.
     */
    private val communityTypeCommunityLiveDataMap = HashMap<Int, MutableLiveData<CommunityBean>>()

    /**
     * Holds the current community for each type. It is the lookup that every post action uses as a
     * guard.
     */
    private val communityTypeCommunity = HashMap<Int, CommunityBean>()

    private val option: CommunityOptionWrapper

    init {
        try {
            // Config shape read here: a list of maps. Each map whose numeric tabType is not 1 has
            // its includeSubTabs list scanned for a community type.
            val subTabV1Config = ChatConfigManager.getConfigValue("subTabV1")
            if (subTabV1Config is ArrayList<*>) {
                for (item in subTabV1Config) {
                    if (item is Map<*, *>) {
                        val tabType = item["tabType"]
                        if (tabType is Number && tabType.toInt() != 1) {
                            val includeSubTabs = item["includeSubTabs"]
                            if (includeSubTabs is ArrayList<*>) {
                                initLiveDataMap(includeSubTabs)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A bad config is only logged, so construction continues with no LiveData. The sync
            // below still starts.
            BLog.printErrStackTrace(TAG, e, "getSubTab error:")
        }
        // The instance is not kept. Its own init starts the community list request during this
        // constructor.
        CommunitySyncHandler()
        option = CommunityOptionWrapper(this)
    }

    private fun initLiveDataMap(includeChannelsMap: ArrayList<*>) {
        // If several entries in one subtab list have relativeModuleType 2, only the last
        // communityType wins. A list with no match creates nothing.
        var tempType: Int? = null
        for (item in includeChannelsMap) {
            if (item is Map<*, *>) {
                val relativeModuleType = item["relativeModuleType"]
                if (relativeModuleType is Number && relativeModuleType.toInt() == 2) {
                    val communityType = item["communityType"]
                    if (communityType is Number) {
                        tempType = communityType.toInt()
                    }
                }
            }
        }
        tempType?.let {
            suspensionLiveDataMap[it] = MutableLiveData()
            communityTypeCommunityLiveDataMap[it] = MutableLiveData()
        }
    }

    override fun destroy() {
        super.destroy()
    }

    override fun onUpdate(event: String, obj: Any?) {
        super.onUpdate(event, obj)
        when (event) {
            "event_community_list_sync" -> {
                // Each community is registered with requestCache true, so a full list sync
                // refetches the top posts of every active community.
                if (obj is CommunityListBean) {
                    obj.list?.forEach {
                        initCommunity(it, true)
                    }
                }
            }
            "event_community_top_five_sync" -> {
                if (obj is CommunityPostListBean) {
                    // Copying the list keeps the cache separate from the dispatched bean's list.
                    // An empty or null list leaves the existing cache unchanged.
                    val copyList = obj.list?.toMutableList()
                    if (!copyList.isNullOrEmpty()) {
                        val firstBean = copyList[0]
                        // The cache key comes from the first post's communityType. For example, a
                        // five-post list whose first post has type 3 replaces the cache entry for
                        // 3.
                        postListMap[firstBean.communityType] = copyList
                        if (firstBean.suspensionStatus == 1) {
                            // A fresh copy goes to LiveData, so observers do not share the object
                            // held in postListMap.
                            postSuspension(firstBean.copyModel())
                        }
                    }
                }
            }
        }
    }

    fun getCommunityIdByType(communityType: Int): String? {
        return communityTypeCommunity[communityType]?.communityId
    }

    /**
     * A post whose type has no registered LiveData is silently dropped.
     */
    private fun postSuspension(postBean: CommunityPostBean?) {
        postBean ?: return
        val liveData = suspensionLiveDataMap[postBean.communityType]
        liveData?.postValue(postBean)
    }

    /**
     * 广播帖子的更新
     */
    fun updateCommunityPost(type: Int, communityPostBean: CommunityPostBean) {
        // The community lookup uses the post's type, and a post for an unregistered community is
        // dropped before any event is sent.
        val community = communityTypeCommunity[communityPostBean.communityType] ?: return
        //悬浮帖更新
        val suspensionLiveData = suspensionLiveDataMap[community.communityType]
        if (suspensionLiveData != null) {
            // The copy is posted as the suspension value whether or not its id matches the current
            // one. Matching ids only add the merge step.
            val tempBean = communityPostBean.copyModel()
            val lastData = suspensionLiveData.value
            if (lastData != null && TextUtils.equals(tempBean.postId, lastData.postId)) {
                //悬浮帖id相同则把悬浮帖内部数据合并
                tempBean.copyOtherValue(lastData)
            }
            postSuspension(tempBean)
        }
        // The caller's bean is broadcast, not the merged copy.
        RxBus.getInstance().post(CommunityPostUpdateEvent(type, communityPostBean))
    }

    /**
     * 广播社区的更新
     * 更新社区缓存并广播
     */
    fun updateCommunity(communityBean: CommunityBean) {
        // The status check below decides between registering and deleting, but both paths require
        // LiveData for the type.
        val liveData = communityTypeCommunityLiveDataMap[communityBean.communityType] ?: return
        if (communityBean.status == 0) {
            initCommunity(communityBean, false)
        } else { //删除社区
            // A deletion is applied only when the cached community has the same id. A stale delete
            // for a replaced community is still broadcast but changes no state.
            communityBean.communityType?.let {
                val oldCommunity = communityTypeCommunity[it]
                if (oldCommunity != null && TextUtils.equals(oldCommunity.communityId, communityBean.communityId)) {
                    deleteCommunity(it)
                }
            }
        }
        RxBus.getInstance().post(CommunityUpdateEvent(communityBean))
    }

    /**
     * Only status 0 is handled. Beans with any other status, or with a null communityType, are
     * ignored.
     */
    private fun initCommunity(communityBean: CommunityBean?, requestCache: Boolean) {
        communityBean ?: return
        if (communityBean.status == 0) {
            val type = communityBean.communityType ?: return
            val oldCommunity = communityTypeCommunity[type]
            // For example, if type 3 caches a community with id "a" and a bean with id "b"
            // arrives, the old suspension and cached posts for 3 are dropped before "b" is stored.
            val isChangeCommunity = oldCommunity != null && !TextUtils.equals(oldCommunity.communityId, communityBean.communityId)
            if (isChangeCommunity) {
                deleteSuspension(type)
                postListMap.remove(type)
            }
            communityTypeCommunity[type] = communityBean

            //广播社区
            val communityLiveData = communityTypeCommunityLiveDataMap[type]
            communityLiveData?.postValue(communityBean)

            // A status 0 update for an unchanged, already known community skips the refetch when
            // it comes from updateCommunity, because requestCache is false there.
            if (requestCache || isChangeCommunity || oldCommunity == null) { //同步社区列表/社区变更/首次初始化时拉取帖子
                CommunityUrgentSyncHandler(communityBean.communityId ?: "", type).startUpdate()
            }
        }
    }

    //删除/变动社区
    private fun deleteCommunity(communityType: Int) {
        communityTypeCommunity.remove(communityType)
        postListMap.remove(communityType)
        //悬浮帖删除
        deleteSuspension(communityType)
        //社区定位列表删除
        val deleteBean = (communityTypeCommunityLiveDataMap[communityType]?.value?.copyModel() ?: CommunityBean()).apply {
            this.communityType = communityType
            this.status = 1
        }
        communityTypeCommunityLiveDataMap[communityType]?.postValue(deleteBean)
    }

    private fun deleteSuspension(communityType: Int) {
        // Status 2 is the same marker handleDeletePost posts for a removed suspension post.
        val deleteBean = (suspensionLiveDataMap[communityType]?.value?.copyModel() ?: CommunityPostBean()).apply {
            this.communityType = communityType
            this.status = 2
        }
        postSuspension(deleteBean)
    }

    private fun refreshCachePostList(key: Int, list: MutableList<CommunityPostBean>) {
        postListMap[key] = list
    }

    fun getSuspensionLiveData(communityType: Int): MutableLiveData<CommunityPostBean>? {
        return suspensionLiveDataMap[communityType]
    }

    fun getCommunityLiveData(communityType: Int): MutableLiveData<CommunityBean>? {
        return communityTypeCommunityLiveDataMap[communityType]
    }

    /**
     * 刷新缓存，缓存前5条
     */
    fun refreshPostListBean(key: Int, postListBean: List<CommunityPostBean>) {
        val tempList = ArrayList<CommunityPostBean>()
        // An empty or null input still replaces the cache with an empty list, unlike the top-five
        // event in onUpdate.
        if (!LList.isEmpty(postListBean)) {
            for (i in postListBean.indices) {
                // For example, with 8 posts, indices 0 to 4 are copied and the rest are dropped.
                if (i >= 5) {
                    break
                }
                val bean = postListBean[i]
                val tempBean = bean.copyModel()
                tempList.add(tempBean)
                // Only the first post can become the suspension post. It is posted as a second
                // copy so the cached bean and the LiveData value stay separate objects.
                if (i == 0 && tempBean.suspensionStatus == 1) {
                    postSuspension(tempBean.copyModel())
                }
            }
        }
        refreshCachePostList(key, tempList)
    }

    fun copyCachePostList(communityType: Int): List<CommunityPostBean> {
        // Each element goes through copyModel into a new list, so edits to the result do not
        // change postListMap's list.
        val result = ArrayList<CommunityPostBean>()
        postListMap[communityType]?.forEach {
            result.add(it.copyModel())
        }
        return result
    }

    private fun getCachePostList(communityType: Int): MutableList<CommunityPostBean>? {
        return postListMap[communityType]
    }

    /**
     * Post actions require a cached community with a non-empty id. Otherwise nothing is sent and
     * no callback or event follows.
     */
    fun postUpvote(communityPostBean: CommunityPostBean?) {
        communityPostBean ?: return
        val community = communityTypeCommunity[communityPostBean.communityType] ?: return
        if (TextUtils.isEmpty(community.communityId)) return
        option.postUpvote(communityPostBean)
    }

    fun postOppose(communityPostBean: CommunityPostBean?) {
        communityPostBean ?: return
        val community = communityTypeCommunity[communityPostBean.communityType] ?: return
        if (TextUtils.isEmpty(community.communityId)) return
        option.postOppose(communityPostBean)
    }

    fun postDelete(postBean: CommunityPostBean?) {
        postBean ?: return
        val community = communityTypeCommunity[postBean.communityType] ?: return
        if (TextUtils.isEmpty(community.communityId)) return
        option.postDelete(postBean)
    }

    /**
     * Runs after the option call: it updates the cached bean, then the suspension value, then
     * broadcasts with type 0. Oppose uses 1 and delete uses 3.
     */
    override fun handlePostUpvoteInChildThread(postBean: CommunityPostBean) {
        if (postBean != null) {
            updateCachePostItemUpvote(postBean)
            handleSuspensionPostUpvote(postBean.communityType, postBean.postId, postBean.upvoteStatus)
        }
        RxBus.getInstance().post(CommunityPostUpdateEvent(0, postBean))
    }

    override fun handlePostOpposeInChildThread(postBean: CommunityPostBean) {
        if (postBean != null) {
            updateCachePostItemOppose(postBean)
            handleSuspensionPostOppose(postBean.communityType, postBean.postId, postBean.opposeStatus)
        }
        RxBus.getInstance().post(CommunityPostUpdateEvent(1, postBean))
    }

    override fun handlePostDeleteInChildThread(postBean: CommunityPostBean) {
        handleDeletePost(postBean)
        RxBus.getInstance().post(CommunityPostUpdateEvent(3, postBean))
    }

    private fun updateCachePostItemUpvote(postBean: CommunityPostBean?) {
        postBean ?: return
        val cacheList = getCachePostList(postBean.communityType)
        if (!LList.isEmpty(cacheList)) {
            val iterator = cacheList!!.iterator()
            while (iterator.hasNext()) {
                val cacheBean = iterator.next()
                if (TextUtils.equals(postBean.postId, cacheBean.postId)) {
                    // Status and count are copied only when the status differs. This also makes a
                    // repeated callback for the same status a no-op.
                    if (postBean.upvoteStatus != cacheBean.upvoteStatus) {
                        cacheBean.upvoteStatus = postBean.upvoteStatus
                        cacheBean.upvoteCount = postBean.upvoteCount
                    }
                    break
                }
            }
        }
    }

    private fun updateCachePostItemOppose(postBean: CommunityPostBean?) {
        postBean ?: return
        val cacheList = getCachePostList(postBean.communityType)
        if (!LList.isEmpty(cacheList)) {
            val iterator = cacheList!!.iterator()
            while (iterator.hasNext()) {
                val cacheBean = iterator.next()
                if (TextUtils.equals(postBean.postId, cacheBean.postId)) {
                    if (postBean.opposeStatus != cacheBean.opposeStatus) {
                        cacheBean.opposeStatus = postBean.opposeStatus
                        cacheBean.opposeCount = postBean.opposeCount
                    }
                    break
                }
            }
        }
    }

    /**
     * The count is adjusted locally rather than copied. For example, a status change from 0 to 1
     * with count 10 gives 11, and a change back to 0 gives 10.
     */
    private fun handleSuspensionPostUpvote(communityType: Int, postId: String?, postUpvoteStatus: Int) {
        val suspensionLiveData = getSuspensionLiveData(communityType) ?: return
        val suspensionItem = suspensionLiveData.value ?: return
        if (TextUtils.equals(postId, suspensionItem.postId) && suspensionItem.upvoteStatus != postUpvoteStatus) {
            suspensionItem.upvoteStatus = postUpvoteStatus
            suspensionItem.upvoteCount += if (postUpvoteStatus == 0) -1 else 1
            suspensionLiveData.postValue(suspensionItem)
        }
    }

    private fun handleSuspensionPostOppose(communityType: Int, postId: String?, postOpposeStatus: Int) {
        val suspensionLiveData = getSuspensionLiveData(communityType) ?: return
        val suspensionItem = suspensionLiveData.value ?: return
        if (TextUtils.equals(postId, suspensionItem.postId) && suspensionItem.opposeStatus != postOpposeStatus) {
            suspensionItem.opposeStatus = postOpposeStatus
            suspensionItem.opposeCount += if (postOpposeStatus == 0) -1 else 1
            suspensionLiveData.postValue(suspensionItem)
        }
    }

    /**
     * The posted deletion marker is a copy of the incoming bean, not of the current suspension
     * value. It is posted only when the ids match.
     */
    private fun handleDeletePost(postBean: CommunityPostBean?) {
        postBean ?: return
        val suspensionLiveData = getSuspensionLiveData(postBean.communityType)
        if (suspensionLiveData != null) {
            val suspensionItem = suspensionLiveData.value
            if (suspensionItem != null && TextUtils.equals(postBean.postId, suspensionItem.postId)) {
                val copyBean = postBean.copyModel()
                copyBean.status = 2
                suspensionLiveData.postValue(copyBean)
            }
        }
        // Only the first cached post with a matching id is removed, and the method returns at
        // once.
        getCachePostList(postBean.communityType)?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val cacheBean = iterator.next()
                if (TextUtils.equals(postBean.postId, cacheBean.postId)) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    /**
     * 处理悬浮帖翻译
     */
    fun handleSuspensionTranslate(communityType: Int, updateList: ArrayList<CommunityTranslateResultBean>?) {
        val suspensionLiveData = getSuspensionLiveData(communityType)
        if (suspensionLiveData != null) {
            val suspensionItem = suspensionLiveData.value
            if (suspensionItem != null && updateList != null) {
                for (translate in updateList) {
                    // Only the first translation entry whose id matches is applied. Later entries
                    // are skipped by the break.
                    if (!TextUtils.equals(suspensionItem.postId, translate.id)) { //id不一致则不相应
                        continue
                    }
                    // A repost happens only when setTranslate reports a change.
                    if (suspensionItem.setTranslate(translate.source, translate.targetLanguage, translate.text)) {
                        getSuspensionLiveData(communityType)?.postValue(suspensionItem)
                    }
                    break
                }
            }
        }
    }

    /**
     * 处理悬浮帖评论数量
     */
    fun handleSuspensionCommentCount(communityType: Int, postId: String, count: Int) {
        val suspensionLiveData = getSuspensionLiveData(communityType) ?: return
        val suspensionItem = suspensionLiveData.value ?: return
        if (TextUtils.equals(suspensionItem.postId, postId)) {
            suspensionItem.commentCount = count
            getSuspensionLiveData(communityType)?.postValue(suspensionItem)
        }
    }

    /**
     * 重新拉取社区的前五条帖子
     */
    fun refreshTopFiveCommunityPost(communityType: Int) {
        // The fetch runs only for an active community (status 0) that has a non-empty id. Unknown
        // types do nothing.
        val community = communityTypeCommunity[communityType] ?: return
        if (community.status == 0) {
            if (!TextUtils.isEmpty(community.communityId)) {
                CommunityUrgentSyncHandler(community.communityId ?: "", communityType).startUpdate()
            }
        }
    }

    companion object {
        private const val TAG = "CommunityRepository"
    }
}
