/*
 * Drives a paged list of community posts. It seeds the list from a service cache, fetches pages by
 * last post id and writes full reloads back to that cache. Local change events (votes, edits,
 * removals, urgency, translations, comment counts) run on a background task. Each one rebuilds the
 * list from liveDataCache with altered entries from copyModel and republishes it through postList.
 * The postList override sets the urgent icon flag on whichever post is first. init must run before
 * the first fetch, because getObservable and the cache calls read communityId and communityType.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap

import androidx.databinding.ObservableBoolean

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.model.CommunityPostListBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.foudation.sdk.community.model.CommunityBean
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

import io.reactivex.rxjava3.core.Observable

class CommunityListFragmentViewModel(application: Application) : PageListViewModel<CommunityPostListBean, CommunityPostBean>(application) {
    var communityBean: CommunityBean? = null
    /**
     * Read once at construction, so later account changes do not update it.
     */
    var userId: String? = AccountHelper.getInstance().userId
    var communityId: String = ""
    /**
     * Stays -1 until init sets a real type.
     */
    var communityType: Int = -1
    var canSendPost: ObservableBoolean = ObservableBoolean(false)
    var canSendVote: ObservableBoolean = ObservableBoolean(false)
    val backButton: ObservableBoolean = ObservableBoolean(false)


    init {
        // A positive numeric postListPageSize config overrides the page size, and zero or negative
        // becomes 10. A missing or non-numeric value keeps the inherited limit.
        val value = CommunityConfigManager.getConfigValue("postListPageSize")
        if (value != null && value is Number) {
            limit = value.toInt()
            if (limit <= 0) {
                limit = 10
            }
        }
        backButton.set(GameContext.backButtonLeftBottom())
    }

    /**
     * Shows cached posts at once when any exist and posts a load status. It then always calls
     * refresh so the network result follows.
     */
    fun init(communityId: String, communityType: Int) {
        this.communityId = communityId
        this.communityType = communityType
        val posts = CommunityServiceManager.getInstance().communityService.getCachePostList(this.communityType)
        if (posts != null && posts.isNotEmpty()) {
            postList(posts)
            loadDateStatusLiveData.postValue(PageDateLoadStatus(0, true, false))
        }
        refresh()
    }

    /**
     * Switches only the community id and reloads. communityType is unchanged, so the cache key and
     * post type filter keep the old type.
     */
    fun change(communityId: String) {
        this.communityId = communityId
        refresh()
    }

    /**
     * Besides the base handling, this posts scroll direction 1 when a list that was not empty
     * before has reached its first item.
     */
    override fun handleScrollInChildThread(isEmptyBefore: Boolean?, isReachFirst: Boolean?) {
        super.handleScrollInChildThread(isEmptyBefore, isReachFirst)
        if (isEmptyBefore == false && isReachFirst == true) {
            scrollDirectionLiveData.postValue(1)
        }
    }

    override fun handleDataListInChildThread(result: List<CommunityPostBean>?, deleteCache: Boolean) {
        super.handleDataListInChildThread(result, deleteCache)
        // Only results published with deleteCache true are written to the service cache for this
        // community type; other results are not saved.
        if (deleteCache) {
            result?.let {
                CommunityServiceManager.getInstance().communityService.refreshPostListBean(communityType, result)
            }
        }
    }

    /**
     * Builds the page request. Paging starts after lastId and is filtered by community id, type
     * and the post types for that type. It is signed with a time and signature made fresh from the
     * app secret.
     */
    override fun getObservable(lastId: String, params: ArrayMap<String, Any>): Observable<BaseResponse<CommunityPostListBean>> {
        params.put("startPostId", lastId)
        params.put("communityId", communityId)
        params.put("communityType", communityType)
        params.put("postType", CommunityUtils.getPostTypeList(communityType))
        val signInfo: SignInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        return RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java).getPostList(signInfo.time, signInfo.sign, params)
    }

    override fun getLastId(item: CommunityPostBean?): String {
        // A null item falls back to the inherited refreshId.
        return item?.postId ?: refreshId
    }

    override fun getNewList(data: CommunityPostListBean): MutableList<CommunityPostBean>? {
        // Each post runs setCardOrExtStrInfo before the list reaches the base class, and a null
        // list returns null.
        data?.list?.let {
            for (item in it) {
                item.setCardOrExtStrInfo()
            }
        }
        return data?.list
    }

    /**
     * Applies one change to a post on a background task. type selects the change: 0 upvote, 1
     * oppose, 2 update or insert, 3 removal, 4 counters. The list is republished only when
     * something changed. For example, a type-0 event whose upvoteStatus equals the cached one
     * posts nothing.
     */
    fun handleCommunityPost(changedBean: CommunityPostBean?, type: Int, fragmentHidden: Boolean? = false) {
        changedBean?.let {
            ExecutorFactory.execLocalTask {
                // The loop below builds a new list, so this cached list is only read, never
                // edited.
                val cachePosts = liveDataCache
                val newPosts = mutableListOf<CommunityPostBean>()
                var handled = false
                var deleted = false
                // An empty or missing list can only gain a post. Every other change is dropped
                // because there is nothing to match.
                if (cachePosts.isNullOrEmpty()) {
                    // type 2 with status other than 2 adds the post to an empty list
                    if (type == 2 && changedBean.status != 2) {
                        newPosts.add(changedBean.copyModel())
                        postList(newPosts)
                        loadDateStatusLiveData.postValue(PageDateLoadStatus(0, true, false))
                        // The single inserted post is treated as the whole list, so further paging
                        // is turned off.
                        hasMoreLiveData.postValue(false)
                    }
                    return@execLocalTask
                }
                for (post in cachePosts) {
                    // continue skips the copy-through at the end of the loop, so a matched post
                    // enters newPosts only through a branch that adds it. A type-0 or type-1 event
                    // with an unchanged status adds nothing and leaves handled false, so nothing
                    // is republished.
                    if (TextUtils.equals(changedBean.postId, post.postId)) {
                        when (type) {
                            // upvote changed
                            0 -> {
                                if (changedBean.upvoteStatus != post.upvoteStatus) {
                                    val newBean = post.copyModel()
                                    newBean.upvoteStatus = changedBean.upvoteStatus
                                    newBean.upvoteCount = changedBean.upvoteCount
                                    newPosts.add(newBean)
                                    handled = true
                                }
                            }
                            // oppose changed
                            1 -> {
                                if (changedBean.opposeStatus != post.opposeStatus) {
                                    val newBean = post.copyModel()
                                    newBean.opposeStatus = changedBean.opposeStatus
                                    newBean.opposeCount = changedBean.opposeCount
                                    newPosts.add(newBean)
                                    handled = true
                                }
                            }
                            // post updated, status 2 removes it
                            2 -> {
                                if (changedBean.status != 2) {
                                    val newBean = changedBean.copyModel()
                                    // The new entry starts from the incoming bean and then takes
                                    // other values from the cached post through copyOtherValue.
                                    newBean.copyOtherValue(post)
                                    newPosts.add(newBean)
                                } else {
                                    deleted = true
                                }
                                handled = true
                            }
                            // post removed
                            3 -> {
                                handled = true
                                deleted = true
                            }
                            // counters updated
                            4 -> {
                                // All five statuses and counts are copied without checking, even
                                // when they are unchanged.
                                val newBean = post.copyModel()
                                newBean.opposeStatus = changedBean.opposeStatus
                                newBean.opposeCount = changedBean.opposeCount
                                newBean.upvoteStatus = changedBean.upvoteStatus
                                newBean.upvoteCount = changedBean.upvoteCount
                                newBean.commentCount = changedBean.commentCount
                                newPosts.add(newBean)
                                handled = true
                            }
                        }
                        continue
                    }
                    newPosts.add(post)
                }
                // A type-2 post that was not found, and whose status is not 2, is inserted at the
                // top. For example, list [A, B] with an update for C at status 1 gives [C, A, B].
                val isNew = type == 2 && !handled && changedBean.status != 2
                if (isNew) {
                    val newBean = changedBean.copyModel()
                    newBean.canShowUrgentIcon = true
                    if (newPosts.isNotEmpty()) {
                        val firstPost = newPosts[0]
                        // The former first post is replaced by a copy with the urgent icon flag
                        // cleared, so the flag stays on the new top post only.
                        if (firstPost.canShowUrgentIcon == true) {
                            val cp = firstPost.copyModel()
                            cp.canShowUrgentIcon = false
                            newPosts.removeAt(0)
                            newPosts.add(0, cp)
                        }
                    }
                    newPosts.add(0, newBean)
                }
                if (isNew || handled) {
                    // deleted is passed through as deleteCache. In the postList override it
                    // decides whether the top post is swapped for a copy or flagged in place.
                    postList(newPosts, deleted)
                    // Removing the last post leaves an empty list, so a reload is requested. A new
                    // top post instead sends the same scroll signal as reaching the first item.
                    if (newPosts.isEmpty()) {
                        refresh()
                    } else if (isNew) {
                        handleScrollInChildThread(false, true)
                    }
                    // The removal toast appears only for type-2 removals, and only while the
                    // fragment is not hidden and the chat frame layout is visible. Type 3 never
                    // shows it.
                    if (type == 2 && deleted && fragmentHidden == false && SdkFragmentManager.isChatFrameLayoutVisible) {
                        showDeleteToast(changedBean.lastOperator)
                    }
                }
            }
        }

    }

    /**
     * Does nothing when the operator id, the contact, its display name or the localized text is
     * missing.
     */
    private fun showDeleteToast(lastOperator: String?) {
        lastOperator?.let {
            var userInfo: UserInfo? = CommonServiceManager.getInstance().contactService.getContactById(it)
            userInfo?.let {
                val userName = userInfo.showName
                userName?.let {
                    val content = CommunityLanguageManager.getLangKey("zmxt_community_21", it)
                    content?.let {
                        ToastUtil.showToastCenter(it, true)
                    }
                }
            }
        }
    }

    /**
     * Sets canShowUrgentIcon true on the first post before the base class publishes. With
     * deleteCache true, the first entry is swapped for a flagged copy; otherwise that object is
     * flagged in place. Only an explicit false is changed, and a null flag is left as it is.
     */
    override fun postList(result: List<CommunityPostBean>?, deleteCache: Boolean?) {
        result as MutableList<CommunityPostBean>?
        result?.let {
            if (result.isNotEmpty()) {
                val newPost = result[0]
                if (newPost.canShowUrgentIcon == false) {
                    if (deleteCache == true) {
                        val copyModel = newPost.copyModel()
                        copyModel.canShowUrgentIcon = true
                        result.removeAt(0)
                        result.add(0, copyModel)
                    } else {
                        newPost.canShowUrgentIcon = true
                    }
                }
            }
        }
        super.postList(result, deleteCache)
    }

    /**
     * Sets urgentStatus on each post whose postId matches the event, and republishes only if at
     * least one matched.
     */
    fun urgentCommunity(event: CommunityUrgentEvent) {
        ExecutorFactory.execLocalTask {
            val cachePosts = liveDataCache
            cachePosts?.let {
                val newPost = mutableListOf<CommunityPostBean>()
                var isUpdate = false
                for (item in cachePosts) {
                    if (TextUtils.equals(event.postId, item.postId)) {
                        isUpdate = true
                        val copyModel = item.copyModel()
                        copyModel.urgentStatus = event.status
                        newPost.add(copyModel)
                    } else {
                        newPost.add(item)
                    }
                }
                if (isUpdate) {
                    postList(newPost)
                }
            }
        }
    }

    /**
     * Applies translation results to matching posts. A null or empty input returns before any
     * background work starts.
     */
    fun refreshCommunityTranslate(updateList: List<CommunityTranslateResultBean>?) {
        if (updateList.isNullOrEmpty()) {
            return
        }
        ExecutorFactory.execLocalTask {
            val cachePosts = liveDataCache
            cachePosts?.let {
                val newPost = mutableListOf<CommunityPostBean>()
                // waitingList holds results not yet applied, so each result is used on at most one
                // post and later posts scan fewer entries.
                val waitingList = mutableListOf<CommunityTranslateResultBean>()
                waitingList.addAll(updateList!!)
                var isUpdate = false

                for (item in cachePosts) {
                    var handle = false
                    val iterator = waitingList.iterator()
                    while (iterator.hasNext()) {
                        val result = iterator.next()
                        if (TextUtils.equals(item.postId, result.id)) {
                            val copyModel = item.copyModel()
                            // A result whose setTranslate returns false stays in waitingList and
                            // the search goes on. If no result applies, the original post is kept.
                            if (copyModel.setTranslate(
                                    result.source,
                                    result.targetLanguage,
                                    result.text
                                )
                            ) {
                                newPost.add(copyModel)
                                iterator.remove()
                                isUpdate = true
                                handle = true
                                break
                            }
                        }
                    }
                    if (!handle) {
                        newPost.add(item)
                    }
                }
                if (isUpdate) {
                    postList(newPost)
                }

            }
        }
    }

    /**
     * Replaces commentCount on each post with the given id, and does not republish when the id is
     * absent.
     */
    fun refreshPostCommentCount(postId: String, commentCount: Int) {
        ExecutorFactory.execLocalTask {
            val cachePosts = liveDataCache
            cachePosts?.let {
                val newPost = mutableListOf<CommunityPostBean>()
                var isUpdate = false
                for (item in cachePosts) {
                    if (TextUtils.equals(postId, item.postId)) {
                        isUpdate = true
                        val copyModel = item.copyModel()
                        copyModel.commentCount = commentCount
                        newPost.add(copyModel)
                    } else {
                        newPost.add(item)
                    }
                }
                if (isUpdate) {
                    postList(newPost)
                }
            }
        }
    }
}
