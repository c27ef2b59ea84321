package com.minetix.platform.foudation.sdk.community.rxbus.event

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

// 在需要更新帖子的位置发送这个 Event
data class CommunityPostUpdateEvent(var type: Int, var postBean: CommunityPostBean?)
