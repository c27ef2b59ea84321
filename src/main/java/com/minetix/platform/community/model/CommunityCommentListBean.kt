/*
 * Wraps a nullable, mutable list of comment beans for one response.
 */
package com.minetix.platform.community.model

class CommunityCommentListBean {
    var list:MutableList<CommunityCommentBean>? = null
}
