/*
 * Sends upvote, oppose and delete requests for a community post and passes the updated post to a
 * callback. Each method takes the result of copyModel, builds a body with communityId,
 * communityType and postId plus a time and sign, and runs the request through HttpExecutor. The
 * new state is set on that result only inside handleInChildThread, which then invokes the matching
 * callback method. A null bean sends nothing. onSuccess and dealFail are empty, so a failed
 * request changes nothing and produces no callback.
 */
package com.minetix.platform.community

import android.util.ArrayMap
import com.minetix.platform.community.api.CommunityApi
import com.minetix.platform.community.callback.CommunityOptionWrapperCallback
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo

/**
 * Nullable and exposed to Java as a plain field; when it is null, results are computed but not
 * delivered.
 */
class CommunityOptionWrapper constructor(@JvmField var callback: CommunityOptionWrapperCallback? = null) {

    /**
     * 贴文点赞
     */
    fun postUpvote(bean: CommunityPostBean?) {
        if (bean != null) {
            // Changes below are made on the object returned by copyModel, and that object is what
            // the callback receives.
            val entity = bean.copyModel()
            // A toggle: status 1 becomes 0, and any other value, such as 0, becomes 1.
            val newStatus = if (entity.upvoteStatus == 1) 0 else 1
            val body: MutableMap<String, Any?> = ArrayMap()
            body["communityId"] = entity.communityId
            body["communityType"] = entity.communityType
            body["postId"] = entity.postId
            body["status"] = newStatus
            // The time and sign from this SignInfo travel with the body; it is built fresh for
            // each request.
            val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
            val request = RetrofitManager.getInstance().createCommunityApi(
                CommunityApi::class.java
            )
                .postUpvote(signInfo.time, signInfo.sign, body)
            // onSuccess does nothing; the state update is done in handleInChildThread.
            HttpExecutor.execute(request, object : BaseRequestCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    // Counts follow the toggle. For example, a count of 5 becomes 6 when the new
                    // status is 1 and 4 when it is 0, while a count of 0 stays 0, so it never goes
                    // negative.
                    entity.upvoteStatus = newStatus
                    if (newStatus == 1) {
                        entity.upvoteCount = entity.upvoteCount + 1
                    } else {
                        if (entity.upvoteCount > 0) {
                            entity.upvoteCount = entity.upvoteCount - 1
                        }
                    }
                    callback?.handlePostUpvoteInChildThread(entity)
                }

                // A failure leaves the entity untouched and never reaches the callback.
                override fun dealFail(reason: ErrorReason) {
                }
            })

        }
    }

    /**
     * 贴文反对
     */
    fun postOppose(bean: CommunityPostBean?) {
        if (bean != null) {
            val entity = bean.copyModel()
            // Same toggle as the upvote, applied to opposeStatus.
            val newStatus = if (entity.opposeStatus == 1) 0 else 1
            val body: MutableMap<String, Any?> = ArrayMap()
            body["communityId"] = entity.communityId
            body["communityType"] = entity.communityType
            body["postId"] = entity.postId
            body["status"] = newStatus
            val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
            val request = RetrofitManager.getInstance().createCommunityApi(
                CommunityApi::class.java
            )
                .postOppose(signInfo.time, signInfo.sign, body)
            HttpExecutor.execute(request, object : BaseRequestCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    entity.opposeStatus = newStatus
                    if (newStatus == 1) {
                        // Same counting rule as upvoteCount: add one on 1, subtract one on 0 only
                        // while above zero.
                        entity.opposeCount = entity.opposeCount + 1
                    } else {
                        if (entity.opposeCount > 0) {
                            entity.opposeCount = entity.opposeCount - 1
                        }
                    }
                    callback?.handlePostOpposeInChildThread(entity)
                }

                override fun dealFail(reason: ErrorReason) {
                }
            })

        }
    }


    /**
     * 贴文删除
     */
    fun postDelete(postBean: CommunityPostBean?) {
        if (postBean != null) {
            // The body has no status field here; only the post's identifiers are sent.
            val entity = postBean.copyModel()
            val body: MutableMap<String, Any?> = ArrayMap()
            body["communityId"] = entity.communityId
            body["communityType"] = entity.communityType
            body["postId"] = entity.postId
            val signInfo = SignInfo(CommunityConfigManager.APP_HTTP_SECRET)
            val request = RetrofitManager.getInstance().createCommunityApi(
                CommunityApi::class.java
            )
                .postDelete(signInfo.time, signInfo.sign, body)
            HttpExecutor.execute(request, object : BaseRequestCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun handleInChildThread(data: Any?) {
                    super.handleInChildThread(data)
                    // A successful delete marks the entity with status 2 before it is handed to
                    // the callback.
                    entity.status = 2
                    callback?.handlePostDeleteInChildThread(entity)
                }

                // As in the other requests, failure produces no callback.
                override fun dealFail(reason: ErrorReason) {
                }
            })

        }
    }
}
