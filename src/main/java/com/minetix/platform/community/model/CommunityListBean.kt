/*
 * Wraps a nullable, mutable list of community beans for one response.
 */
package com.minetix.platform.community.model

import com.minetix.platform.foudation.sdk.community.model.CommunityBean

class CommunityListBean {
    var list:MutableList<CommunityBean>? = null
}
