/*
 * Declares the community backend's HTTP endpoints for Retrofit: post list and detail, comments,
 * votes, upvote and oppose, urgent marking and limits, info updates and deletion. Every method is
 * a POST with the same shape: a timestamp and a sign sent as the "t" and "s" query parameters,
 * plus a free-form map serialized as the request body. Each call returns an RxJava Observable of
 * BaseResponse. List, detail and limit calls carry a typed bean, and action calls carry Any.
 * Nothing here computes the timestamp or sign, so callers must supply both with every request.
 */
package com.minetix.platform.community.api

import android.util.ArrayMap

import com.minetix.platform.community.model.CommunityCommentListBean
import com.minetix.platform.community.model.CommunityListBean
import com.minetix.platform.community.model.CommunityPostLimitBean
import com.minetix.platform.community.model.CommunityPostListBean
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.http.response.BaseResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityApi {

    /** 文章信息更新 */
    @POST("/v2/community/post/info_update")
    fun postInfoUpdate(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /** 对文章采取不支持 */
    @POST("/v2/community/post/oppose")
    fun postOppose(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /** 对文章采取支持 */
    @POST("/v2/community/post/upvote")
    fun postUpvote(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 社区
     */
    @POST("/v2/community/list")
    fun communityList(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<CommunityListBean>>

    /**
     * 将文章设为紧急
     */
    @POST("/v2/community/post/urgent")
    fun postUrgent(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 文章的删除
     */
    @POST("/v2/community/post/delete")
    fun postDelete(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * Fetches a page of posts. Unlike the action endpoints, its payload is parsed into
     * CommunityPostListBean rather than left as Any.
     */
    @POST("/v2/community/post/list")
    fun getPostList(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<CommunityPostListBean>>

    /**
     * 投票信息更新
     */
    @POST("/v2/community/vote/info_update")
    fun voteInfoUpdate(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /** 评论信息更新 */
    @POST("/v2/community/comment/info_update")
    fun commentInfoUpdate(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /** 评论列表 */
    @POST("/v2/community/comment/list")
    fun getCommentList(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<CommunityCommentListBean>>

    /**
     * 获取紧急限制信息
     */
    @POST("/v2/community/post/urgent_limit")
    fun postUrgentLimit(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<CommunityPostLimitBean>>

    /** 文章详情 */
    @POST("/v2/community/post/detail")
    fun postDetail(
        @Query("t") timestamp: Long,
        @Query("s") sign: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<CommunityPostBean>>
}
