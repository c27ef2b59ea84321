/*
 * Wraps a nullable, mutable list of post beans for one response.
 */
package com.minetix.platform.community.model

import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

class CommunityPostListBean {
    var list:MutableList<CommunityPostBean>? = null

}
