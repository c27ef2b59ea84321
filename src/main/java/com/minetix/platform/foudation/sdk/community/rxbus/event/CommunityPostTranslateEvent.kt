package com.minetix.platform.foudation.sdk.community.rxbus.event

import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean

/**
 * 通知去更新翻译后的结果
 */
class CommunityPostTranslateEvent(var communityType: Int, var posts: List<CommunityTranslateResultBean>)
