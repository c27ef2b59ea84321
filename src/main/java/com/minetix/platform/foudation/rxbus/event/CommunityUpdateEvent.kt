/*
 * Wraps one CommunityBean in a mutable property that receivers can read or replace.
 */
package com.minetix.platform.foudation.rxbus.event

import com.minetix.platform.foudation.sdk.community.model.CommunityBean

class CommunityUpdateEvent(
    bean: CommunityBean
){
    var bean: CommunityBean = bean
}
