/*
 * Holds a room member's id, avatar and nickname, and for display prefers what the contact service
 * knows about that id over the stored values; copies are shallow clones.
 */
package com.minetix.platform.chat.room.data.model

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager

import java.io.Serializable

/**
 *
 * @property userId String? 对普通昵称和好友备注名称进行替换
 * @property userAvatar String? 头像地址
 * @property userName String? 昵称
 */
class RoomMemberBean : Serializable, Cloneable {

    var userId: String? = null
    var userAvatar: String? = null
    var userName: String? = null

    /**
     * A null or empty id gives "" even if userName is set; a known contact supplies its showName
     * (or "" if that is null), otherwise userName is used.
     */
    fun getDisplayNameS(): String {
        if (userId.isNullOrEmpty()) {
            return ""
        }
        val contact: UserInfo? = CommonServiceManager.getInstance().contactService.getContactById(userId)
        if (contact != null) {
            return contact.showName ?: ""
        }
        return userName ?: ""
    }

    /**
     * Unlike the name, an empty id still falls back to userAvatar.
     */
    fun getDisplayIconS(): String {
        if (userId.isNullOrEmpty()) {
            return userAvatar ?: ""
        }
        val contact: UserInfo? = CommonServiceManager.getInstance().contactService.getContactById(userId)
        if (contact != null) {
            return contact.getUserAvatarThumbnailUrl() ?: ""
        }
        return userAvatar ?: ""
    }

    fun copyModel(): RoomMemberBean {
        return clone()
    }

    /**
     * Copies fields through Object.clone; a failed cast or a logged CloneNotSupportedException
     * yields a new blank bean instead.
     */
    public override fun clone(): RoomMemberBean {
        try {
            var bean: RoomMemberBean? = super.clone() as? RoomMemberBean
            if (bean == null) {
                bean = RoomMemberBean()
            }
            return bean
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace(TAG, e, "clone error")
        }
        return RoomMemberBean()
    }

    companion object {
        private const val TAG = "RoomMemberBean"
        private const val serialVersionUID = 1L
    }
}
