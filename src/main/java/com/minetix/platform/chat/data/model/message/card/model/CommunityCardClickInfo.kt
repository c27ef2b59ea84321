package com.minetix.platform.chat.data.model.message.card.model

/** Click parameter of a community post card. */
class CommunityCardClickInfo {
    var communityId: String = ""
    var communityType: Int? = null
    var postId: String = ""
    var postType: Int? = null
}
