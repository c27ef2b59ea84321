/*
 * Holds one community's ids, type, status and a permission map keyed by the companion keys, and
 * answers whether posting or voting is allowed. Every check requires status 0, so a deleted or
 * null status denies all.
 */
package com.minetix.platform.foudation.sdk.community.model

import java.util.HashMap

class CommunityBean {
    companion object{
        const val PERMISSION_KEY_SEND_STATUS="sendPostStatus"
        const val PERMISSION_KEY_SEND_VOTE_STATUS="sendVoteStatus"
        const val COMMUNITY_STATUS_NORMAL=0
        const val COMMUNITY_STATUS_DELETE=1

        const val SEND_STATUS_UNABLE=0
        const val SEND_STATUS_ABLE=1
    }
    var communityId: String? =null
    var communityType:Int?=0
    var userId: String? =null
    var appId:String?=null
    var permissions: Map<String, Int>?=null
    //0 正常 1 删除
    var status:Int?=COMMUNITY_STATUS_NORMAL
    /**
     * Copies each field into a new instance and the permissions into a new HashMap, so the copy
     * never shares this map.
     */
    fun copyModel(): CommunityBean? {
        val result=CommunityBean()
        result.communityId=this.communityId
        result.communityType=this.communityType
        result.userId=this.userId
        result.appId=this.appId
        this.permissions?.let {
            val newMap=HashMap<String,Int>()
            newMap.putAll(it)
            result.permissions=newMap
        }
        result.status=this.status
        return result
    }

    /**
     * True only when the key maps to 1, and a null map or missing key gives false. For example,
     * status 0 with sendPostStatus 1 and no vote key makes hasSendPermission true.
     */
    fun hasSendPostPermission():Boolean{
        if (status==COMMUNITY_STATUS_NORMAL){
            return true==(permissions?.get(PERMISSION_KEY_SEND_STATUS)==1)
        }
        return false
    }
    fun hasSendVotePermission():Boolean{
        if (status==COMMUNITY_STATUS_NORMAL){
            return true==(permissions?.get(PERMISSION_KEY_SEND_VOTE_STATUS)==1)
        }
        return false
    }

    fun hasSendPermission():Boolean{
        return hasSendPostPermission()||hasSendVotePermission()
    }

}
