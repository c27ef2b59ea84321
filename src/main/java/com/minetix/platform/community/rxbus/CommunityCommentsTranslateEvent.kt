/*
 * Bundles a community type with a mutable list of translation results as one event.
 */
package com.minetix.platform.community.rxbus

import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean

class CommunityCommentsTranslateEvent(var communityType: Int, var comments: MutableList<CommunityTranslateResultBean>) {
}
