/*
 * Drives a community post detail screen: it keeps the post in LiveData and pages that post's
 * comments through PageListViewModel. init must run first, since it stores the ids that every
 * request reads. It then shows a copy of any passed-in post at once, fetches the server's post
 * detail and refreshes the comment list. Each comment page is enriched on a worker thread: quoted
 * reply text is filled in from the same page, and users missing from the contact cache are
 * requested. Outside events (votes, deletion, urgent status, translations) update the post or
 * comment list, and every change is published with postValue.
 */
package com.minetix.platform.community.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.community.model.CommunityCommentListBean
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityCommentChangedEvent
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * Each CommunityCommentListBean response is paged into a list of CommunityCommentBean items, and
 * getNewList supplies that list.
 */
open class CommunityDetailFragmentBaseViewModel(application: Application) : PageListViewModel<CommunityCommentListBean, CommunityCommentBean>(application) {

    /**
     * These stay empty or -1 until init sets them, and every request built below sends all three.
     */
    var communityId = ""
    var communityType = -1
    var postId = ""

    /**
     * Data-binding flags that start false.
     */
    var canSendPost = ObservableBoolean(false)
    var canSendVote = ObservableBoolean(false)

    //当前推圈帖子详情
    var communityLiveData = MutableLiveData<CommunityPostBean>()

    //社区删除
    var communityDeleteLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false and becomes true when handleCommunityPost reports deletion (type 3, or type 2
     * with status 2), while communityDeleteLiveData reflects status == 2 from the server detail.
     */
    var communityPostDeleteLiveData = MutableLiveData<Boolean>(false)

    /**
     * Page size comes from the "commentListPageSize" config and is used only if it is a Number.
     * toInt truncates, so 2.7 gives 2, and 0 or a negative value falls back to 10. A missing or
     * non-number value leaves the base class default.
     */
    init {
        val limit = CommunityConfigManager.getConfigValue("commentListPageSize")
        if (limit != null && limit is Number) {
            this.limit = limit.toInt()
            if (this.limit <= 0) {
                this.limit = 10
            }
        }
    }

    /**
     * The copied post is shown at once and is also handed to loadCommunityPostInfo as the baseline
     * for spotting changes in the server result.
     */
    fun init(communityId: String, communityType: Int, postId: String, postBean: CommunityPostBean?) {
        this.communityId = communityId
        this.communityType = communityType
        this.postId = postId

        val postAfterCopy = postBean?.copyModel()
        if (postAfterCopy != null) {
            postCommunityDetailLiveData(postAfterCopy)
        }
        loadCommunityPostInfo(postAfterCopy)

        // The first comment page is loaded only after the ids are set, because getObservable reads
        // them.
        refresh()
    }

    private fun loadCommunityPostInfo(sharePost: CommunityPostBean?) {
        val requestParams = ArrayMap<String, Any?>()
        requestParams["postId"] = postId
        requestParams["communityId"] = communityId
        requestParams["communityType"] = communityType
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .postDetail(signInfo.time, signInfo.sign, requestParams),
            object :
                BaseRequestCallback<CommunityPostBean?>() {

                // All work happens in handleInChildThread, and onSuccess and dealFail are empty. A
                // failed or null response therefore leaves the shown post unchanged.
                override fun handleInChildThread(postData: CommunityPostBean?) {
                    super.handleInChildThread(postData)
                    if (postData != null) {
                        //对比变化通知全局
                        if (sharePost != null && (sharePost.opposeStatus != postData.opposeStatus
                                    || sharePost.upvoteStatus != postData.upvoteStatus
                                    || sharePost.opposeCount != postData.opposeCount || sharePost.upvoteCount != postData.upvoteCount
                                    || sharePost.commentCount != postData.commentCount)
                        ) {
                            // A difference in vote status, oppose status, either count or comment
                            // count is broadcast with change type 4. handleCommunityPost returns
                            // early for type 4.
                            CommunityServiceManager.getInstance().communityService.updateCommunityPost(
                                4,
                                postData.copyModel()
                            )
                        }
                        //当前类的LiveData的一些字段保留
                        communityLiveData.value?.let {
                            // Fields missing from the detail response are copied from the post
                            // currently held. LiveData.value reads the last applied value, so an
                            // update still pending from postValue is not seen here.
                            postData.copyOtherValue(it)
                            postData.canShowUrgentIcon = it.canShowUrgentIcon
                        }
                        postData.setCardOrExtStrInfo()
                        postCommunityDetailLiveData(postData)
                        // Status 2 is treated as deleted.
                        communityDeleteLiveData.postValue(postData.status == 2)

                    }
                }

                override fun onSuccess(data: CommunityPostBean?) {
                }

                override fun dealFail(errorReason: ErrorReason?) {
                }
            })
    }

    override fun handleScrollInChildThread(isDataNull: Boolean?, isAtTop: Boolean?) {
        super.handleScrollInChildThread(isDataNull, isAtTop)
        // Posts 2 only when data is present and the list is at the top. Null flags count as
        // neither.
        if (isDataNull == false && isAtTop == true) {
            scrollDirectionLiveData.postValue(2)
        }
    }

    override fun handleDataListInChildThread(newData: List<CommunityCommentBean>?, isLoadMore: Boolean) {
        super.handleDataListInChildThread(newData, isLoadMore)

        // Keyed by commentId, with null ids stored under "". Several null-id comments overwrite
        // each other, and the last one wins.
        var map: MutableMap<String?, CommunityCommentBean?> = HashMap()
        var processReplyList: MutableList<CommunityCommentBean> = ArrayList()

        var unReadyUserSet: MutableSet<String> = HashSet()
        val list = newData as MutableList<CommunityCommentBean>?
        if (list?.isNotEmpty() == true) {
            list.forEach { item ->
                map[item.commentId ?: ""] = item
                // Replies that quote another comment but carry no quoted text are collected to be
                // filled in below.
                if (!TextUtils.isEmpty(item.replyId) && TextUtils.isEmpty(item.replyContent)) {
                    processReplyList.add(item)
                }
                item.userId?.let { userId ->
                    if (userId.isNotEmpty()) {
                        // A user counts as ready only when the contact cache holds a UserInfo with
                        // a non-empty userName.
                        val userExist = (CommonServiceManager.getInstance().contactService.contactCache.get(userId) as? UserInfo)?.userName?.isNotEmpty() ?: false
                        if (!userExist) {
                            unReadyUserSet.add(userId)
                        }
                    }
                }
            }
        }
        if (unReadyUserSet.isNotEmpty()) {
            // Only ids the contact service still reports as missing are requested, and nothing is
            // requested if that list is empty.
            CommonServiceManager.getInstance().contactService.getNonExistingUserIds(unReadyUserSet.toList())?.let { idList ->
                if (idList.isNotEmpty()) {
                    loadUsers(idList)
                }
            }
        }
        // Quoted text is filled in only from comments on this same page, and the items are changed
        // in place. For example, if B has replyId "A" and A is in the page, B takes A's content
        // and userId. If A is on another page, B stays as it was.
        if (processReplyList.isNotEmpty() && map.isNotEmpty()) {
            processReplyList.forEach { item ->
                map[item.replyId]?.let {
                    item.replyContent = it.content
                    item.quoteReplyUserId = it.userId
                }
            }
        }
    }

    /**
     * Change types are handled as follows: 0 is upvote, 1 is oppose, 2 is a full post update, 3 is
     * deletion, and type 4 is ignored. For 0 and 1 the held post is edited in place and re-posted,
     * but only when the status differs; a count change alone is ignored.
     */
    fun handleCommunityPost(postBean: CommunityPostBean?, changeType: Int) {
        if (changeType == 4) {
            return
        }
        if (postBean != null) {
            ExecutorFactory.execLocalTask {
                when (changeType) {
                    0 -> {
                        val oldPost = communityLiveData.value
                        if (oldPost != null && postBean.upvoteStatus != oldPost.upvoteStatus) {
                            oldPost.upvoteStatus = postBean.upvoteStatus
                            oldPost.upvoteCount = postBean.upvoteCount
                            postCommunityDetailLiveData(oldPost)
                        }
                    }
                    1 -> {
                        val oldPost = communityLiveData.value
                        if (oldPost != null && postBean.opposeStatus != oldPost.opposeStatus) {
                            oldPost.opposeStatus = postBean.opposeStatus
                            oldPost.opposeCount = postBean.opposeCount
                            postCommunityDetailLiveData(oldPost)
                        }
                    }
                    2 -> {
                        if (postBean.status != 2) {
                            // A full update keeps the extra fields of the held post through
                            // copyOtherValue before replacing it.
                            val tempPost = postBean.copyModel()
                            communityLiveData.value?.let { tempPost.copyOtherValue(it) }
                            postCommunityDetailLiveData(tempPost)
                        } else {
                            communityPostDeleteLiveData.postValue(true)
                        }
                    }
                    3 -> {
                        communityPostDeleteLiveData.postValue(true)
                    }
                }
            }
        }
    }

    override fun getObservable(lastKey: String, params: ArrayMap<String, Any>): Observable<BaseResponse<CommunityCommentListBean>> {
        params["postId"] = postId
        // lastKey comes from getLastId and sets where the next page starts. A new SignInfo is made
        // for each request, supplying its time and sign.
        params["startCommentId"] = lastKey
        params["communityId"] = communityId
        params["communityType"] = communityType
        var signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        return RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
            .getCommentList(signInfo.time, signInfo.sign, params)
    }

    override fun getLastId(item: CommunityCommentBean?): String {
        // A null item or null commentId falls back to refreshId.
        return if (item?.commentId == null) {
            refreshId
        } else item.commentId.toString()
    }

    override fun getNewList(newData: CommunityCommentListBean): MutableList<CommunityCommentBean>? {
        return newData?.list
    }

    /**
     * The held post is edited in place. If no post is held yet, null is posted.
     */
    fun urgentCommunity(event: CommunityUrgentEvent?) {
        if (event != null) {
            val oldPost = communityLiveData.value
            oldPost?.urgentStatus = event.status
            postCommunityDetailLiveData(oldPost)
        }

    }

    /**
     * Null topCommentId or replyCommentId values are put into the request map as null.
     */
    fun comment(content: String?, topCommentId: String?, replyCommentId: String?) {
        val requestParams = ArrayMap<String, Any?>()
        requestParams["communityId"] = communityId
        requestParams["communityType"] = communityType
        requestParams["postId"] = postId
        requestParams["topId"] = topCommentId
        requestParams["replyId"] = replyCommentId
        requestParams["content"] = content
        val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createCommunityApi(CommunityApi::class.java)
                .commentInfoUpdate(signInfo.time, signInfo.sign, requestParams),
            object :
                BaseRequestCallback<Any?>() {

                override fun onSuccess(data: Any?) {
                    communityLiveData.value?.let {
                        // The new count is the held commentCount plus one, so 5 becomes 6. It goes
                        // to the community service and RxBus but is not written back to
                        // communityLiveData, and it is skipped when no post is held.
                        val newCommentCount = it.commentCount + 1
                        CommunityServiceManager.getInstance().communityService.handleSuspensionCommentCount(communityType, postId, newCommentCount)
                        RxBus.getInstance().post(CommunityCommentChangedEvent(communityType, postId, newCommentCount))
                    }
                    // loadMore(true) is called after every successful comment, even when no post
                    // is held.
                    loadMore(true)
                }

                override fun dealFail(errorReason: ErrorReason?) {
                }
            })
    }

    /**
     * Builds a new list in which matched comments are replaced by translated copies. Each applied
     * result is removed from the caller's updateList, so it is used at most once. If setTranslate
     * returns false, the search goes on through later results. The list is posted only if
     * something changed.
     */
    fun refreshCommunityCommentsTranslate(updateList: MutableList<CommunityTranslateResultBean>?) {
        if (updateList.isNullOrEmpty()) {
            return
        }
        ExecutorFactory.execLocalTask {
            var oldList = liveDataCache
            if (oldList == null) {
                return@execLocalTask
            }
            var hasModifyData = false
            val dataList: MutableList<CommunityCommentBean> = ArrayList()
            for (item in oldList) {
                var hasModifyPart = false
                var needRemoveIt: MutableIterator<CommunityTranslateResultBean> = updateList.iterator()
                while (needRemoveIt.hasNext()) {
                    val next = needRemoveIt.next()
                    if (TextUtils.equals(item.commentId, next.id)) {
                        val tempModel = item.copyModel()
                        if (tempModel.setTranslate(next.source, next.targetLanguage, next.text)) {
                            hasModifyPart = true
                            hasModifyData = true
                            dataList.add(tempModel)
                            needRemoveIt.remove()
                            break
                        }
                    }
                }
                if (!hasModifyPart) {
                    dataList.add(item)
                }

            }
            if (hasModifyData) {
                postList(dataList)
            }
        }
    }

    /**
     * Only the first entry whose id equals postId is applied, to the held post in place. A copy of
     * tranList is iterated.
     */
    fun refreshCommunityTranslate(tranList: List<CommunityTranslateResultBean>?) {
        if (tranList.isNullOrEmpty()) {
            return
        }
        ExecutorFactory.execLocalTask {
            val modifyTranList: MutableList<CommunityTranslateResultBean> = ArrayList()
            modifyTranList.addAll(tranList)
            for (item in modifyTranList) {
                if (TextUtils.equals(this.postId, item.id)) {
                    val communityBean = communityLiveData.value
                    if (communityBean != null) {
                        if (communityBean.setTranslate(item.source, item.targetLanguage, item.text)) {
                            postCommunityDetailLiveData(communityBean)
                        }
                    }
                    break
                }
            }


        }
    }

    /**
     * Every post update goes through postValue, so it can be called from worker threads. Several
     * quick calls may be merged, so observers may see only the last value.
     */
    fun postCommunityDetailLiveData(communityBean: CommunityPostBean?) {
        communityLiveData.postValue(communityBean)
    }

    fun loadUsers(idList: List<String>) {
        // The trailing callback passes the whole idList to refreshCommentListData, and the other
        // callback does nothing.
        launchIO {
            requestUserInfos(idList, {}) {
                refreshCommentListData(idList)
            }
        }
    }

    /**
     * Comments whose userId is in the list are replaced by copies with hasLoadUnExistUser set. The
     * list is posted only if at least one comment matched, and nothing happens when no list is
     * cached.
     */
    fun refreshCommentListData(failedUsers :List<String>) {
        val dataList: MutableList<CommunityCommentBean> = ArrayList()
        var oldList = liveDataCache
        if (oldList == null) {
            return
        }
        var hasModifyData = false
        oldList.forEach { item ->
            if (failedUsers.contains(item.userId)) {
                val tempModel = item.copyModel()
                tempModel.hasLoadUnExistUser = true
                dataList.add(tempModel)
                hasModifyData = true
            } else {
                dataList.add(item)
            }
        }
        if (hasModifyData) postList(dataList)
    }

}
