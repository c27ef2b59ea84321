package com.minetix.platform.foudation.sdk.community.rxbus.event

/**
 * 评论发送和删除之后，通知帖子列表更新评论数量
 */
class CommunityCommentChangedEvent(var communityType: Int, var postId: String, var count: Int)
