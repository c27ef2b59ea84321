/*
 * Turns each ChatMessage into a RecyclerView view type and each view type into an item layout. It
 * also fills a data-binding row with the message, view model and listener, and routes taps and
 * long presses to a ChatItemTypeClick. getViewType and getItemLayoutResId work as a pair: the
 * first picks an ITEM_ constant from the message's showType and whether the current user sent it,
 * and the second maps that constant to a layout. A message from a contact whose record reports
 * userDestroyed gets the destroyed layout, and its taps and long presses are dropped. The object
 * keeps no state between calls beyond its constants.
 */
package com.minetix.platform.chat.ui.factory

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.model.message.MessageForBaseSystemCard
import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard
import com.minetix.platform.chat.data.util.MessageUtils
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatItemListener
import com.minetix.platform.chat.ui.callback.ChatItemTypeClick
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel
import com.minetix.platform.foudation.logic.service.CommonServiceManager

object ChatItemFactory {

    //=============================== ITEM TYPE ============================
    const val ITEM_UPDATE = -1
    /**
     * Each _TO constant is for a message sent by the current user and each _FROM for one from
     * someone else. The flame treasure, treasure reward and GVG cards have a single type for both
     * directions.
     */
    const val ITEM_TEXT_NONE_SELF = 0 // 未知类型：自己的消息
    const val ITEM_TEXT_NONE_OTHER = 1 // 未知类型：其他人的消息
    const val ITEM_USER_DESTROY = 2 // 对方注销了
    const val ITEM_WITHDRAW = 3 // 撤回消息
    const val ITEM_TEXT_TO = 4 // 普通文本：发送消息
    const val ITEM_TEXT_FROM = 5 // 普通文本：接收消息
    const val ITEM_HINT = 6 // 提示消息
    const val ITEM_SYSTEM_CARD_TO = 7 // 系统卡片：发送消息
    const val ITEM_SYSTEM_CARD_FROM = 8 // 系统卡片：接收消息
    const val ITEM_TIME = 9 // 时间
    const val ITEM_EDIT_SYSTEM_CARD_TO = 10 // 编辑卡片：发送消息
    const val ITEM_EDIT_SYSTEM_CARD_FROM = 11 // 编辑卡片：接收消息
    const val ITEM_FLAME_SYSTEM_CARD_TO = 12 // 火焰卡片：发送消息
    const val ITEM_FLAME_SYSTEM_CARD_FROM = 13 // 火焰卡片：接收消息
    const val ITEM_FLAME_GATHER_SYSTEM_CARD_TO = 14 // 火焰聚集卡片：发送消息
    const val ITEM_FLAME_GATHER_SYSTEM_CARD_FROM = 15 // 火焰聚集卡片：接收消息
    const val ITEM_FLAME_TREASURE_SYSTEM_CARD = 16 // 火焰宝箱卡片
    const val ITEM_FLAME_TREASURE_REWARD_SYSTEM_CARD = 17 // 宝箱奖励卡片
    const val ITEM_GVG_SYSTEM_CARD = 18 // GVG卡片
    const val ITEM_PIC_TO = 19 // 图片：发送消息
    const val ITEM_PIC_FROM = 20 // 图片：接收消息
    const val ITEM_PUT_OUT_FIRE_FROM = 21 // 灭火卡片：接收消息
    const val ITEM_PUT_OUT_FIRE_TO = 22 // 灭火卡片：发送消息
    const val ITEM_RALLY_SYSTEM_CARD_FROM = 23 // 集结卡片：接收消息
    const val ITEM_RALLY_SYSTEM_CARD_TO = 24 // 集结卡片：发送消息
    const val ITEM_MILESTONE_SYSTEM_CARD_FROM = 25 // 里程碑卡片：接收消息
    const val ITEM_MILESTONE_SYSTEM_CARD_TO = 26 // 里程碑卡片：发送消息
    const val ITEM_PROPS_SYSTEM_CARD_FROM = 27 // 道具卡片：接收消息
    const val ITEM_PROPS_SYSTEM_CARD_TO = 28 // 道具卡片：发送消息
    const val ITEM_GIFT_SYSTEM_CARD_FROM = 29 // 礼物卡片：接收消息
    const val ITEM_GIFT_SYSTEM_CARD_TO = 30 // 礼物卡片：发送消息
    const val ITEM_GOLDEN_EGG_SYSTEM_CARD_FROM = 31 // 金蛋卡片：接收消息
    const val ITEM_GOLDEN_EGG_SYSTEM_CARD_TO = 32 // 金蛋卡片：发送消息
    const val ITEM_RED_PACKET_SYSTEM_CARD_FROM = 33 // 红包卡片：接收消息
    const val ITEM_RED_PACKET_SYSTEM_CARD_TO = 34 // 红包卡片：发送消息

    /**
     * Checks the sender before the message type. A message from another user whose contact reports
     * userDestroyed yields ITEM_USER_DESTROY whatever its showType, so a time or hint message
     * carrying such a senderUserId also takes the destroyed layout. When getContactById returns
     * null, the safe call makes the check false and the normal mapping applies. Example: a MSG_PIC
     * from another user gives ITEM_PIC_FROM (20), while the same message sent by the current user
     * gives ITEM_PIC_TO (19).
     */
    fun getViewType(messageRecord: ChatMessage): Int {
        val fromOther = !MessageUtils.isAuthor(messageRecord.senderUserId)
        if (fromOther) {
            // The contact is looked up again on every call, so the result follows the contact's
            // current destroyed flag rather than one fixed when the message arrived.
            val userInfo = CommonServiceManager.getInstance().contactService.getContactById(messageRecord.senderUserId)
            if (userInfo?.userDestroyed() == true) {
                return ITEM_USER_DESTROY
            }
        }
        // Time and hint rows ignore direction, so both senders map to the same type.
        return when (messageRecord.showType) {
            MessageConstants.MSG_TIME -> ITEM_TIME
            MessageConstants.MSG_HINT -> ITEM_HINT
            MessageConstants.MSG_TEXT -> {
                if (fromOther) ITEM_TEXT_FROM else ITEM_TEXT_TO
            }
            MessageConstants.MSG_SYSTEM_CARD -> {
                if (fromOther) ITEM_SYSTEM_CARD_FROM else ITEM_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_EDIT_SYSTEM_CARD -> {
                if (fromOther) ITEM_EDIT_SYSTEM_CARD_FROM else ITEM_EDIT_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_FLAME_SYSTEM_CARD -> {
                if (fromOther) ITEM_FLAME_SYSTEM_CARD_FROM else ITEM_FLAME_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_FLAME_GATHER_SYSTEM_CARD -> {
                if (fromOther) ITEM_FLAME_GATHER_SYSTEM_CARD_FROM else ITEM_FLAME_GATHER_SYSTEM_CARD_TO
            }
            // These three card types return one value whichever side sent them, matching the
            // single layout each has in getItemLayoutResId.
            MessageConstants.MSG_FLAME_TREASURE_SYSTEM_CARD -> {
                 ITEM_FLAME_TREASURE_SYSTEM_CARD
            }
            MessageConstants.MSG_FLAME_TREASURE_REWARD_SYSTEM_CARD -> {
                ITEM_FLAME_TREASURE_REWARD_SYSTEM_CARD
            }

            MessageConstants.MSG_GVG_SYSTEM_CARD -> {
                ITEM_GVG_SYSTEM_CARD
            }
            MessageConstants.MSG_PIC -> {
                if (fromOther) ITEM_PIC_FROM else ITEM_PIC_TO
            }
            MessageConstants.MSG_HELP_PUT_OUT_FIRE_CARD -> {
                if (fromOther) ITEM_PUT_OUT_FIRE_FROM else ITEM_PUT_OUT_FIRE_TO
            }
            MessageConstants.MSG_RALLY_SYSTEM_CARD -> {
                if (fromOther) ITEM_RALLY_SYSTEM_CARD_FROM else ITEM_RALLY_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_MILESTONE_SYSTEM_CARD -> {
                if (fromOther) ITEM_MILESTONE_SYSTEM_CARD_FROM else ITEM_MILESTONE_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_PROPS_SYSTEM_CARD -> {
                if (fromOther) ITEM_PROPS_SYSTEM_CARD_FROM else ITEM_PROPS_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_GIFT_SYSTEM_CARD -> {
                if (fromOther) ITEM_GIFT_SYSTEM_CARD_FROM else ITEM_GIFT_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_GOLDEN_EGG_SYSTEM_CARD -> {
                if (fromOther) ITEM_GOLDEN_EGG_SYSTEM_CARD_FROM else ITEM_GOLDEN_EGG_SYSTEM_CARD_TO
            }
            MessageConstants.MSG_RED_PACKET_SYSTEM_CARD -> {
                if (fromOther) ITEM_RED_PACKET_SYSTEM_CARD_FROM else ITEM_RED_PACKET_SYSTEM_CARD_TO
            }

            else -> {
                // Any showType without a branch above lands here as a placeholder row. Adding a
                // message type therefore needs a branch here, a layout case in getItemLayoutResId
                // and, if it should react to taps, a case in dispatchClick.
                if (fromOther) ITEM_TEXT_NONE_OTHER else ITEM_TEXT_NONE_SELF
            }
        }
    }

    /**
     * 根据ViewType返回
     * @param viewType ChatItemFactory.ITEM_TEXT...:类型
     * @return item布局id
     */
    fun getItemLayoutResId(viewType: Int): Int {
        // ITEM_UPDATE, ITEM_WITHDRAW and any value not listed all share zm_chat_item_message_none,
        // so an unexpected view type still inflates a layout instead of failing.
        when (viewType) {
            ITEM_UPDATE -> return R.layout.zm_chat_item_message_none
            ITEM_TEXT_NONE_SELF -> return R.layout.zm_chat_item_message_none_self
            ITEM_TEXT_NONE_OTHER -> return R.layout.zm_chat_item_message_none_other
            ITEM_TIME -> return R.layout.zm_chat_item_message_time
            ITEM_WITHDRAW -> return R.layout.zm_chat_item_message_none
            ITEM_USER_DESTROY -> return R.layout.zm_chat_item_message_destroy
            ITEM_HINT -> return R.layout.zm_chat_item_message_hint
            ITEM_TEXT_TO -> return R.layout.zm_chat_item_message_text_to
            ITEM_TEXT_FROM -> return R.layout.zm_chat_item_message_text_from
            ITEM_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_system_card_to
            ITEM_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_system_card_from
            ITEM_EDIT_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_edit_system_card_to
            ITEM_EDIT_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_edit_system_card_from
            ITEM_FLAME_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_flame_system_card_from
            ITEM_FLAME_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_flame_system_card_to
            ITEM_FLAME_GATHER_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_flame_gather_system_card_from
            ITEM_FLAME_GATHER_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_flame_gather_system_card_to
            ITEM_FLAME_TREASURE_SYSTEM_CARD -> return R.layout.zm_chat_item_message_flame_treasure_system_card
            ITEM_FLAME_TREASURE_REWARD_SYSTEM_CARD -> return R.layout.zm_chat_item_message_treasure_reward_system_card
            ITEM_GVG_SYSTEM_CARD -> return  R.layout.zm_chat_item_message_gvg_system_card
            ITEM_PIC_TO -> return R.layout.zm_chat_item_message_pic_to
            ITEM_PIC_FROM -> return R.layout.zm_chat_item_message_pic_from
            ITEM_PUT_OUT_FIRE_FROM -> return R.layout.zm_chat_item_message_put_out_fire_card_from
            ITEM_PUT_OUT_FIRE_TO -> return R.layout.zm_chat_item_message_put_out_fire_card_to
            ITEM_RALLY_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_rally_system_card_from
            ITEM_RALLY_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_rally_system_card_to
            ITEM_MILESTONE_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_milestone_system_card_from
            ITEM_MILESTONE_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_milestone_system_card_to
            ITEM_PROPS_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_props_system_card_from
            ITEM_PROPS_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_props_system_card_to
            ITEM_GIFT_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_gift_card_from
            ITEM_GIFT_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_gift_card_to
            ITEM_GOLDEN_EGG_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_golden_egg_card_from
            ITEM_GOLDEN_EGG_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_golden_egg_card_to
            ITEM_RED_PACKET_SYSTEM_CARD_FROM -> return R.layout.zm_chat_item_message_red_packet_card_from
            ITEM_RED_PACKET_SYSTEM_CARD_TO -> return R.layout.zm_chat_item_message_red_packet_card_to
            else -> return R.layout.zm_chat_item_message_none
        }
    }

    /**
     * 根据消息记录绑定item
     * @param vdb itemBinding
     * @param item 消息实体
     */
    fun bind(vdb: ViewDataBinding, item: ChatMessage?, viewModel: BaseChatListViewModel?, callback: ChatItemListener?, position: Int) {
        // Each variable is set only when its argument is non-null, so a null argument leaves the
        // binding holding whatever was set in an earlier bind of the same row. setVariable returns
        // false and sets nothing when the layout declares no such variable, so a layout must
        // declare msg, viewModel and callback for them to arrive.
        if (item != null) vdb.setVariable(BR.msg, item)
        if (viewModel != null) vdb.setVariable(BR.viewModel, viewModel)
        if (callback != null) vdb.setVariable(BR.callback, callback)
    }

    /***
     * 根据viewItem 派发相应的点击事件
     * @param itemTypeClick 点击事件回调
     * @param view itemView
     * @param chatMessage 聊天记录实体
     */
    fun dispatchClick(itemTypeClick: ChatItemTypeClick, view: View, chatMessage: ChatMessage?) {
        // The repeated-click check runs first, so a tap that MultiClickUtil flags is dropped
        // before the message is even looked at.
        if (MultiClickUtil.isMultiClick()){
            return
        }
        if (chatMessage == null) return
        // This is the same destroyed-contact test as getViewType, so taps on rows drawn with the
        // destroyed layout do nothing.
        val fromOther = !MessageUtils.isAuthor(chatMessage.senderUserId)
        if (fromOther) {
            val userInfo = CommonServiceManager.getInstance().contactService.getContactById(chatMessage.senderUserId)
            if (userInfo?.userDestroyed() == true) {
                return
            }
        }
        try {
            // A plain text tap is sent to onLongClick, so tapping and long pressing a text message
            // reach the same callback. Time, hint and any showType not listed match no branch and
            // do nothing.
            when (chatMessage.showType) {
                MessageConstants.MSG_TEXT -> {
                    itemTypeClick.onLongClick(view, chatMessage)
                }
                MessageConstants.MSG_SYSTEM_CARD,
                MessageConstants.MSG_EDIT_SYSTEM_CARD,
                MessageConstants.MSG_FLAME_SYSTEM_CARD,
                MessageConstants.MSG_FLAME_TREASURE_SYSTEM_CARD,
                MessageConstants.MSG_FLAME_TREASURE_REWARD_SYSTEM_CARD,
                MessageConstants.MSG_GVG_SYSTEM_CARD,
                MessageConstants.MSG_HELP_PUT_OUT_FIRE_CARD,
                MessageConstants.MSG_RALLY_SYSTEM_CARD,
                MessageConstants.MSG_MILESTONE_SYSTEM_CARD,
                MessageConstants.MSG_PROPS_SYSTEM_CARD,
                MessageConstants.MSG_GIFT_SYSTEM_CARD,
                    -> {
                    // These casts expect each listed showType to be carried by the matching
                    // message subclass. A mismatch throws ClassCastException, which the catch
                    // below logs, and the tap is ignored rather than crashing the list.
                    itemTypeClick.onSystemCardClick(view, chatMessage as MessageForBaseSystemCard)
                }
                MessageConstants.MSG_GOLDEN_EGG_SYSTEM_CARD -> {
                    itemTypeClick.onGoldenEggClick(view, chatMessage as MessageForGoldenEggSystemCard)
                }
                MessageConstants.MSG_RED_PACKET_SYSTEM_CARD -> {
                    itemTypeClick.onRedPacketClick(view, chatMessage as MessageForRedPacketSystemCard)
                }
                MessageConstants.MSG_PIC -> {
                    itemTypeClick.onPicClick(view, (chatMessage as MessageForPic))
                }
            }
        } catch (e: Exception) {
            // Exceptions from a cast or from the listener itself are logged under the
            // ChatItemFactory tag and not rethrown.
            BLog.printErrStackTrace("ChatItemFactory", e, "dispatchClick error:")
        }
    }

    /**
     * Unlike dispatchClick, there is no repeated-click guard here and no showType filter. Every
     * message, time and hint rows included, goes to onLongClick unless it is null or comes from a
     * destroyed contact.
     */
    fun dispatchLongClick(itemClick: ChatItemTypeClick, view: View, chatMessage: ChatMessage?) {
        if (chatMessage == null) return
        val fromOther = !MessageUtils.isAuthor(chatMessage.senderUserId)
        if (fromOther) {
            val userInfo = CommonServiceManager.getInstance().contactService.getContactById(chatMessage.senderUserId)
            if (userInfo?.userDestroyed() == true) {
                return
            }
        }
        try {
            // An exception thrown by the listener is caught and logged, so a failing long-press
            // handler cannot crash the list.
            itemClick.onLongClick(view, chatMessage)
        } catch (e: Exception) {
            BLog.printErrStackTrace("ChatItemFactory", e, "dispatchClick error:")
        }
    }
}
