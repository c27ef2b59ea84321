/*
 * Turns a list of menu type codes into popup entries for a user's avatar. It checks friendship
 * state and the abstract isNotSingleChat, which subclasses supply.
 */
package com.minetix.platform.chat.ui.base

import android.app.Application
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.sdk.ui.model.AvatarPopupBean

abstract class BaseChatAvatarViewModel (application: Application) :
    BaseChatViewModel(application) {


    /**
     * 根据传入的图标菜单类型数组构造菜单选项数组
     *
     * @param userId：数组信息的用户id
     * @param menuTypes: 菜单类型数组
     * @return List<AvatarPopupBean>
     */
    public fun getAvatarClickMenus(userId: String,menuTypes:List<Int>):List<AvatarPopupBean>{
        // Entries follow the order of menuTypes. Duplicates give duplicate entries, unknown codes
        // are dropped, and an empty input gives an empty list. For example, [2, 4, 5] for a
        // non-friend, with friend support on, no pending request and isNotSingleChat true, yields
        // entries of type 2 and 4, and 5 is skipped.
        var popupList = ArrayList<AvatarPopupBean>()

        for (menuType in menuTypes) {
            if(menuType == 1) {
                val bean = AvatarPopupBean()
                bean.name = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_79")
                bean.type = menuType
                popupList.add(bean)
            } else if (menuType == 2) {
                // 单聊
                if(isNotSingleChat(userId)) {
                    val bean = AvatarPopupBean()
                    bean.name = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_80")
                    bean.type = menuType
                    popupList.add(bean)
                }
            } else if (menuType == 4) {
                    // 加好友：已发送过申请时置灰
                    if(supportFriend() && !FoundationSDKManager.isFriend(userId)){
                        val isSendAddFriend = FoundationSDKManager.getFriendSdkInterface()?.isSendAddFriend(userId)
                        // Only a definite false from isSendAddFriend gives the normal entry. True,
                        // or null when no friend interface exists, falls to the gray entry with a
                        // different label.
                        if (isSendAddFriend?.not() ?: false) {
                            val bean = AvatarPopupBean()
                            bean.name = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_82")
                            bean.type = menuType
                            popupList.add(bean)
                        } else {
                            val bean = AvatarPopupBean()
                            bean.name = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_85")
                            bean.type = menuType
                            bean.isTurnGray=true
                            popupList.add(bean)
                        }
                    }
            }else if(menuType==5){
                // 删除好友
                if(supportFriend() && FoundationSDKManager.isFriend(userId)){
                    val bean = AvatarPopupBean()
                    bean.name = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_83")
                    bean.type = menuType
                    bean.isRed=true
                    popupList.add(bean)
                }
            }
        }

        return popupList;
    }
            /**
             * Subclasses decide whether the single chat entry is offered for this user.
             */
            abstract public fun isNotSingleChat(userId: String?):Boolean
}
