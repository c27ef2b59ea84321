/*
 * Returns the binding object for this module's layouts from an R.layout id and an inflated root
 * view, and answers tag-to-layout and binding-id-to-name queries for the androidx DataBinderMapper
 * contract. getDataBinder turns the R.layout id into a dense id from 1 to 167 through
 * INTERNAL_LAYOUT_ID_LOOKUP and picks one of four internalGetViewDataBinding methods by blocks of
 * 50. That method compares the view's tag to choose the default or the layout-land binding class.
 * The three tables are filled once in static initializers and only read afterwards. Unknown
 * layouts give null or 0 rather than an error, and collectDependencies lists four further mappers.
 */
package com.minetix.platform.chat.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.databinding.ZmChatActionBarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatGiftBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatGiftSendBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogCommonShareBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogGoldenEggGetBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogGoldenEggReceiveListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogInputLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogOrderSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedEnvelopeRecordListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedPacketGetBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogRedPacketReceiveListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogSendImageBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareEditBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatEditCardTitleInfoLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainOtherSubBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainSubBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatSubTabItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatTabItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentConversationBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGoldenEggBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandChatMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandChatMainBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandSecondBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsTabItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSelectAtMemberBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSelectAtMemberBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSongOrderListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSongOrderedListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSpecialChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatGiftBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatMessageOptionReplyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatPanelMoreBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactRecentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactRecentBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemConversationBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemGoldenEggBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemGoldenEggReceiveBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMenuChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGvgSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiInnerBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTreasureRewardSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsOutbreakWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderedSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemRedPacketReceiveBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentGroupChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentGroupChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSingleChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSingleChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutAvatarWithNameBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutAvatarWithNameBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChannelNameTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatMenuPopupBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatMenuPopupBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatOrderedSongOptionsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatReplyContentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatRedEnvelopeRecordItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatRoomItemMsgAudioBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatRoomItemMsgHintBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatRoomItemMsgListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageRedPacketCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiInnerBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSpecialTopBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomBgItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogMemberListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakLoadingBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentChatBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentCreateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomListItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomMemberItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomRequestSpeakItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatOptionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static table that maps chat layout resource ids to internal binding layout ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the dense internal ids 1 to 167 used by the switch
   * statements. SparseIntArray.get returns 0 for a missing key, which is why numbering starts at 1
   * and why getDataBinder reads 0 as a layout this mapper does not handle. The capacity of 167
   * equals the 167 puts below, so the backing arrays do not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // Internal ids follow the layout names in sorted order, starting here at 1. Inserting a layout
    // shifts every later id, so this table, the case labels in the four internal methods and the
    // blocks of 50 chosen in getDataBinder must be renumbered together. If they drift apart, a
    // view would be checked against another layout's tags and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_back_bottom, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift_send, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_long_click, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_common_share, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_get, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_receive_list, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_input_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_order_song, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_envelope_record_list, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_get, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_receive_list, 16);
        // Id 17 is one of the layouts with both a layout/ and a layout-land/ tag. Both tags end at
        // the same internal id, because this table is keyed by the R.layout id and not by the
        // resource folder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_send_image, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share_edit, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_other_sub, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_sub, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_sub_tab_item, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_tab_item, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_chat_list, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list, 31);
        // zm_chat_fragment_land_chat_main gets id 32 like any other name. The word land inside a
        // layout name plays no part in this mapping; only the folder prefix of the tag, checked
        // later, chooses between binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_contacts, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_second, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_main, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_tab_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_select_at_member, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_order_list, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_ordered_list, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_special_chat_list, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_gift, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_message_option_reply, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_panel_more, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_conversation, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg, 49);
        // Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
        // integer division.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg_receive, 50);
        // Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_menu_chat_long_click, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_from, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_to, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_treasure_system_card, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_from, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_to, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gvg_system_card, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_to, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_to, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_from, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_to, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_from, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_to, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_reply_emoji, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_reply_emoji_inner, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_from, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_to, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_from, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_to, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_time, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_treasure_reward_system_card, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action_title, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_outbreak_war, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_title, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_order_song, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_ordered_song, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_red_packet_receive, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_report_reason, 99);
        // Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member, 100);
        // Id 101 gives (101 - 1) / 50 = 2 and is the first id handled by
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member_title, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_special_contacts, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_group_chat_list, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_single_chat_list, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_special_chat_list, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_avatar_with_name, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_channel_name_title, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_destroy, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_ordered_song_options, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_reply_content, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_red_envelope_record_item, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_audio, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_hint, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_list, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_view_message_list, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_from, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, 130);
        // Id 131 is the only layout that the View[] overload of getDataBinder also accepts, and
        // its single-view case wraps the view in an array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_treasure_system_card, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_to, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_milestone_system_card, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_props_system_card, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_red_packet_card, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji_inner, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_to, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from, 149);
        // Id 150 is the last id in internalGetViewDataBinding2: (150 - 1) / 50 = 149 / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, 150);
        // Id 151 gives (151 - 1) / 50 = 3 and opens the fourth and last block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_special_top, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_bg_item, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_member_list, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_list, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_loading, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_chat, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_create, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_list, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_list_item, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_member_item, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_request_speak_item, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_seat_item, 166);
        // Id 167 is the highest internal id. (167 - 1) / 50 = 3, so four internal methods cover
        // the whole range, and the last one holds only the 17 ids from 151 to 167.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_seat_option_dialog, 167);
  }

  /**
   * Handles the first block, internal ids 1 to 50, which getDataBinder picks when (id - 1) / 50 is
   * 0. Every case accepts only the exact tag strings listed for its layout and throws
   * IllegalArgumentException for any other tag. A view inflated from a different layout therefore
   * fails at once instead of receiving an unrelated binding. The component and view go unchanged
   * to the chosen binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id given to
    // getDataBinder, so these case labels stay 1 to 50 whatever numeric values the R.layout
    // constants have.
    switch(internalId) {
      // Two tags share id 1: the layout/ tag gives ZmChatActionBarBindingImpl and the layout-land/
      // tag gives ZmChatActionBarBindingLandImpl. equals needs the whole string to match, so the
      // order of the two checks does not change the result.
      case 1: {
        if ("layout/zm_chat_action_bar_0".equals(tag)) {
          return new ZmChatActionBarBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_action_bar_0".equals(tag)) {
          return new ZmChatActionBarBindingLandImpl(component, view);
        }
        // Reached only when the tag matched neither string. tag is non-null here because
        // getDataBinder throws on null before dispatching, so the message shows the actual string
        // that was received.
        throw new IllegalArgumentException("The tag for zm_chat_action_bar is invalid. Received: " + tag);
      }
      // Only a layout/ tag exists for id 2, so a view tagged
      // "layout-land/zm_chat_action_bar_main_0" would reach the throw below instead of getting a
      // binding.
      case 2: {
        if ("layout/zm_chat_action_bar_main_0".equals(tag)) {
          return new ZmChatActionBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_action_bar_main is invalid. Received: " + tag);
      }
      // Id 3 has a single tag. getDataBinder routes it here because (3 - 1) / 50 = 0.
      case 3: {
        if ("layout/zm_chat_avatar_layout_0".equals(tag)) {
          return new ZmChatAvatarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_avatar_layout is invalid. Received: " + tag);
      }
      // Single-tag case: "layout/zm_chat_back_bottom_0" is the only string that yields a binding
      // for id 4, and any other value throws.
      case 4: {
        if ("layout/zm_chat_back_bottom_0".equals(tag)) {
          return new ZmChatBackBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_back_bottom is invalid. Received: " + tag);
      }
      // Id 5 accepts only the layout/ tag, and the tag must match in full, including its trailing
      // _0 part.
      case 5: {
        if ("layout/zm_chat_conversation_sticky_header_0".equals(tag)) {
          return new ZmChatConversationStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_conversation_sticky_header is invalid. Received: " + tag);
      }
      // Id 6 has one tag. A tag from the neighbouring gift_send dialog does not match here,
      // because equals compares the whole string and not a prefix.
      case 6: {
        if ("layout/zm_chat_dialog_chat_gift_0".equals(tag)) {
          return new ZmChatDialogChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_gift is invalid. Received: " + tag);
      }
      // Id 7: the gift_send tag contains id 6's layout name as a prefix, but exact matching keeps
      // the two cases from overlapping.
      case 7: {
        if ("layout/zm_chat_dialog_chat_gift_send_0".equals(tag)) {
          return new ZmChatDialogChatGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_gift_send is invalid. Received: " + tag);
      }
      // Id 8 has only the layout/ variant and so only one possible binding class.
      case 8: {
        if ("layout/zm_chat_dialog_chat_long_click_0".equals(tag)) {
          return new ZmChatDialogChatLongClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_long_click is invalid. Received: " + tag);
      }
      // Id 9 has a single tag. A mismatch throws rather than returning null, so the caller gets an
      // error naming the layout instead of a missing binding.
      case 9: {
        if ("layout/zm_chat_dialog_common_share_0".equals(tag)) {
          return new ZmChatDialogCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_common_share is invalid. Received: " + tag);
      }
      // Id 10 accepts only the layout/ tag; (10 - 1) / 50 = 0 places it in this method.
      case 10: {
        if ("layout/zm_chat_dialog_golden_egg_get_0".equals(tag)) {
          return new ZmChatDialogGoldenEggGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_golden_egg_get is invalid. Received: " + tag);
      }
      // Id 11: the receive_list dialog has no layout-land tag, either here or among the
      // InnerLayoutIdLookup keys.
      case 11: {
        if ("layout/zm_chat_dialog_golden_egg_receive_list_0".equals(tag)) {
          return new ZmChatDialogGoldenEggReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_golden_egg_receive_list is invalid. Received: " + tag);
      }
      // Id 12 maps one tag to one binding class.
      case 12: {
        if ("layout/zm_chat_dialog_input_layout_0".equals(tag)) {
          return new ZmChatDialogInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_input_layout is invalid. Received: " + tag);
      }
      // Id 13 accepts the layout/ tag only. Internal id 13 is unrelated to the numeric value of
      // R.layout.zm_chat_dialog_order_song, which only serves as the lookup key.
      case 13: {
        if ("layout/zm_chat_dialog_order_song_0".equals(tag)) {
          return new ZmChatDialogOrderSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_order_song is invalid. Received: " + tag);
      }
      // Id 14 comes before id 15 because red_envelope sorts before red_packet ('e' precedes 'p').
      case 14: {
        if ("layout/zm_chat_dialog_red_envelope_record_list_0".equals(tag)) {
          return new ZmChatDialogRedEnvelopeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_envelope_record_list is invalid. Received: " + tag);
      }
      // Id 15 accepts a single tag. A layout-land tag for this dialog would throw, since no land
      // binding class is listed.
      case 15: {
        if ("layout/zm_chat_dialog_red_packet_get_0".equals(tag)) {
          return new ZmChatDialogRedPacketGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_packet_get is invalid. Received: " + tag);
      }
      // Id 16 has a single tag, the same shape as id 11 with a different binding class.
      case 16: {
        if ("layout/zm_chat_dialog_red_packet_receive_list_0".equals(tag)) {
          return new ZmChatDialogRedPacketReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_packet_receive_list is invalid. Received: " + tag);
      }
      // Id 17 has both variants. Worked path: a view tagged "layout-land/zm_chat_dialog_report_0"
      // for R.layout.zm_chat_dialog_report maps to 17, (17 - 1) / 50 = 0 picks this method, the
      // first check fails and the second returns ZmChatDialogReportBindingLandImpl.
      case 17: {
        if ("layout/zm_chat_dialog_report_0".equals(tag)) {
          return new ZmChatDialogReportBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_dialog_report_0".equals(tag)) {
          return new ZmChatDialogReportBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_report is invalid. Received: " + tag);
      }
      // Id 18 accepts the layout/ tag only.
      case 18: {
        if ("layout/zm_chat_dialog_send_image_0".equals(tag)) {
          return new ZmChatDialogSendImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_send_image is invalid. Received: " + tag);
      }
      // Id 19 follows id 18 because send_image sorts before share ('e' precedes 'h').
      case 19: {
        if ("layout/zm_chat_dialog_share_0".equals(tag)) {
          return new ZmChatDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_share is invalid. Received: " + tag);
      }
      // Id 20 has one tag; share_edit follows share because a name sorts after its own prefix.
      case 20: {
        if ("layout/zm_chat_dialog_share_edit_0".equals(tag)) {
          return new ZmChatDialogShareEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_share_edit is invalid. Received: " + tag);
      }
      // Id 21 has a single tag. It comes after every dialog layout because edit sorts after
      // dialog.
      case 21: {
        if ("layout/zm_chat_edit_card_title_info_layout_0".equals(tag)) {
          return new ZmChatEditCardTitleInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_edit_card_title_info_layout is invalid. Received: " + tag);
      }
      // Id 22 and the two sub layouts at 23 and 24 each have their own case and tag, so the
      // binding class is chosen by the full layout name carried in the tag.
      case 22: {
        if ("layout/zm_chat_fragment_chat_main_0".equals(tag)) {
          return new ZmChatFragmentChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main is invalid. Received: " + tag);
      }
      // Id 23 has a single tag; other_sub sorts before sub, hence 23 before 24.
      case 23: {
        if ("layout/zm_chat_fragment_chat_main_other_sub_0".equals(tag)) {
          return new ZmChatFragmentChatMainOtherSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main_other_sub is invalid. Received: " + tag);
      }
      // Id 24 has a single tag and returns ZmChatFragmentChatMainSubBindingImpl.
      case 24: {
        if ("layout/zm_chat_fragment_chat_main_sub_0".equals(tag)) {
          return new ZmChatFragmentChatMainSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main_sub is invalid. Received: " + tag);
      }
      // Id 25 accepts only layout/. sub_tab_item sorts before tab_item, which is why it precedes
      // id 26.
      case 25: {
        if ("layout/zm_chat_fragment_chat_sub_tab_item_0".equals(tag)) {
          return new ZmChatFragmentChatSubTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_sub_tab_item is invalid. Received: " + tag);
      }
      // Id 26 accepts only layout/; the sub tab item at 25 is a separate layout with its own
      // binding class.
      case 26: {
        if ("layout/zm_chat_fragment_chat_tab_item_0".equals(tag)) {
          return new ZmChatFragmentChatTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_tab_item is invalid. Received: " + tag);
      }
      // Id 27 tests the layout-land/ tag first and the layout/ tag second. With exact matching the
      // order has no effect, and each tag yields its own binding class.
      case 27: {
        if ("layout-land/zm_chat_fragment_contacts_0".equals(tag)) {
          return new ZmChatFragmentContactsBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_fragment_contacts_0".equals(tag)) {
          return new ZmChatFragmentContactsBindingImpl(component, view);
        }
        // Reached when the contacts fragment's tag is neither of its two strings, for example a
        // tag from another layout that was passed this layout id.
        throw new IllegalArgumentException("The tag for zm_chat_fragment_contacts is invalid. Received: " + tag);
      }
      // Id 28 has a single tag; conversation sorts after contacts because 'v' follows 't'.
      case 28: {
        if ("layout/zm_chat_fragment_conversation_0".equals(tag)) {
          return new ZmChatFragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_conversation is invalid. Received: " + tag);
      }
      // Id 29 has a single tag; (29 - 1) / 50 = 0 routes it here.
      case 29: {
        if ("layout/zm_chat_fragment_golden_egg_0".equals(tag)) {
          return new ZmChatFragmentGoldenEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_golden_egg is invalid. Received: " + tag);
      }
      // Id 30 accepts layout/ only, unlike the group list at 31, which also has a land variant.
      case 30: {
        if ("layout/zm_chat_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatFragmentGroupChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_group_chat_list is invalid. Received: " + tag);
      }
      // Id 31 has both variants; the layout/ tag selects ZmChatFragmentGroupListBindingImpl and
      // the layout-land/ tag the Land class.
      case 31: {
        if ("layout/zm_chat_fragment_group_list_0".equals(tag)) {
          return new ZmChatFragmentGroupListBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_fragment_group_list_0".equals(tag)) {
          return new ZmChatFragmentGroupListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_group_list is invalid. Received: " + tag);
      }
      // Id 32 has its own layout-land variant even though its name already contains land. The
      // binding is picked from the folder prefix of the tag alone.
      case 32: {
        if ("layout/zm_chat_fragment_land_chat_main_0".equals(tag)) {
          return new ZmChatFragmentLandChatMainBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_fragment_land_chat_main_0".equals(tag)) {
          return new ZmChatFragmentLandChatMainBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_chat_main is invalid. Received: " + tag);
      }
      // Id 33: despite land in its name, only the layout/ tag is accepted, so a layout-land tag
      // for this layout would throw.
      case 33: {
        if ("layout/zm_chat_fragment_land_contacts_0".equals(tag)) {
          return new ZmChatFragmentLandContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_contacts is invalid. Received: " + tag);
      }
      // Id 34 is the same as id 33: the word land in the name does not create a land binding, and
      // only layout/ matches.
      case 34: {
        if ("layout/zm_chat_fragment_land_second_0".equals(tag)) {
          return new ZmChatFragmentLandSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_second is invalid. Received: " + tag);
      }
      // Id 35 has a single tag. news comes before news_main at 36 and news_tab_item at 37 because
      // a prefix sorts first.
      case 35: {
        if ("layout/zm_chat_fragment_news_0".equals(tag)) {
          return new ZmChatFragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news is invalid. Received: " + tag);
      }
      // Id 36 has a single tag.
      case 36: {
        if ("layout/zm_chat_fragment_news_main_0".equals(tag)) {
          return new ZmChatFragmentNewsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news_main is invalid. Received: " + tag);
      }
      // Id 37 has a single tag and returns ZmChatFragmentNewsTabItemBindingImpl.
      case 37: {
        if ("layout/zm_chat_fragment_news_tab_item_0".equals(tag)) {
          return new ZmChatFragmentNewsTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news_tab_item is invalid. Received: " + tag);
      }
      // Id 38 checks layout-land/ first. Both tags resolve to internal id 38 through the same
      // R.layout key, and only the prefix decides which class is built.
      case 38: {
        if ("layout-land/zm_chat_fragment_select_at_member_0".equals(tag)) {
          return new ZmChatFragmentSelectAtMemberBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_fragment_select_at_member_0".equals(tag)) {
          return new ZmChatFragmentSelectAtMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_select_at_member is invalid. Received: " + tag);
      }
      // Id 39 has a single tag; single sorts after select, so it follows id 38.
      case 39: {
        if ("layout/zm_chat_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatFragmentSingleChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_single_chat_list is invalid. Received: " + tag);
      }
      // Id 40 comes before id 41 because order_ sorts before ordered ('_' precedes 'e').
      case 40: {
        if ("layout/zm_chat_fragment_song_order_list_0".equals(tag)) {
          return new ZmChatFragmentSongOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_song_order_list is invalid. Received: " + tag);
      }
      // Id 41 has a single tag.
      case 41: {
        if ("layout/zm_chat_fragment_song_ordered_list_0".equals(tag)) {
          return new ZmChatFragmentSongOrderedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_song_ordered_list is invalid. Received: " + tag);
      }
      // Id 42 has a single tag; special sorts after song, so it closes the fragment group.
      case 42: {
        if ("layout/zm_chat_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatFragmentSpecialChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_special_chat_list is invalid. Received: " + tag);
      }
      // Id 43 is the first item layout; item sorts after fragment.
      case 43: {
        if ("layout/zm_chat_item_chat_gift_0".equals(tag)) {
          return new ZmChatItemChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_gift is invalid. Received: " + tag);
      }
      // Id 44 has a single tag; (44 - 1) / 50 = 0 keeps it in this method.
      case 44: {
        if ("layout/zm_chat_item_chat_message_option_reply_0".equals(tag)) {
          return new ZmChatItemChatMessageOptionReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_message_option_reply is invalid. Received: " + tag);
      }
      // Id 45 accepts the layout/ tag only.
      case 45: {
        if ("layout/zm_chat_item_chat_panel_more_0".equals(tag)) {
          return new ZmChatItemChatPanelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_panel_more is invalid. Received: " + tag);
      }
      // Id 46 has both variants and checks layout/ first.
      case 46: {
        if ("layout/zm_chat_item_contact_recent_0".equals(tag)) {
          return new ZmChatItemContactRecentBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_contact_recent_0".equals(tag)) {
          return new ZmChatItemContactRecentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_contact_recent is invalid. Received: " + tag);
      }
      // Id 47 has both variants. contact_recent at 46 sorts before contacts because '_' precedes
      // 's'.
      case 47: {
        if ("layout/zm_chat_item_contacts_0".equals(tag)) {
          return new ZmChatItemContactsBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_contacts_0".equals(tag)) {
          return new ZmChatItemContactsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_contacts is invalid. Received: " + tag);
      }
      // Id 48 has a single tag.
      case 48: {
        if ("layout/zm_chat_item_conversation_0".equals(tag)) {
          return new ZmChatItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_conversation is invalid. Received: " + tag);
      }
      // Id 49 has a single tag; golden_egg sorts before golden_egg_receive at 50.
      case 49: {
        if ("layout/zm_chat_item_golden_egg_0".equals(tag)) {
          return new ZmChatItemGoldenEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_golden_egg is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Id 51 lives in internalGetViewDataBinding1 because
      // (51 - 1) / 50 = 1.
      case 50: {
        if ("layout/zm_chat_item_golden_egg_receive_0".equals(tag)) {
          return new ZmChatItemGoldenEggReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_golden_egg_receive is invalid. Received: " + tag);
      }
    }
    // Only ids without a case above reach this line. getDataBinder sends just 1 to 50 here and
    // each has a case, so null comes back only on a direct call with some other id.
    return null;
  }

    /**
     * Maps a layout id and its tag to the matching generated view binding,
     * for layout ids 51 through 100.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids arriving from getDataBinder are 51 to 100, routed by (id - 1) / 50 = 1. An id
        // outside that range matches no case and falls through to the null return.
        switch (internalId) {
            // Id 51 accepts only the layout/ tag of the long-click menu item.
            case 51: {
                if ("layout/zm_chat_item_menu_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemMenuChatLongClickBindingImpl(component, view);
                }
                // As in the other cases, the message names the expected layout and echoes the
                // received tag, so both show up in the error.
                throw new IllegalArgumentException("The tag for zm_chat_item_menu_chat_long_click is invalid. Received: " + tag);
            }
            // Id 52 checks layout-land/ before layout/; it is one of the layouts with two binding
            // classes.
            case 52: {
                if ("layout-land/zm_chat_item_message_destroy_0".equals(tag)) {
                    return new ZmChatItemMessageDestroyBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_destroy_0".equals(tag)) {
                    return new ZmChatItemMessageDestroyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_destroy is invalid. Received: " + tag);
            }
            // Id 53 has both variants, with layout/ checked first.
            case 53: {
                if ("layout/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_from is invalid. Received: " + tag);
            }
            // Id 54 has both variants with layout-land/ checked first; the exact string alone
            // decides the class.
            case 54: {
                if ("layout-land/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_to is invalid. Received: " + tag);
            }
            // Id 55 has a single tag. The flame_gather cards have no land binding here, unlike the
            // flame cards at 57 and 58.
            case 55: {
                if ("layout/zm_chat_item_message_flame_gather_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameGatherSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_from is invalid. Received: " + tag);
            }
            // Id 56 has a single tag; to sorts after from, hence 56 after 55.
            case 56: {
                if ("layout/zm_chat_item_message_flame_gather_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameGatherSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_to is invalid. Received: " + tag);
            }
            // Id 57 has both variants, layout/ first.
            case 57: {
                if ("layout/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_from is invalid. Received: " + tag);
            }
            // Id 58 has both variants, layout-land/ first.
            case 58: {
                if ("layout-land/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_to is invalid. Received: " + tag);
            }
            // Id 59 has a single tag; flame_treasure sorts after flame_system, so it follows 57
            // and 58.
            case 59: {
                if ("layout/zm_chat_item_message_flame_treasure_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageFlameTreasureSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_treasure_system_card is invalid. Received: " + tag);
            }
            // Id 60 has a single tag: "layout/zm_chat_item_message_gift_card_from_0".
            case 60: {
                if ("layout/zm_chat_item_message_gift_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageGiftCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_from is invalid. Received: " + tag);
            }
            // Id 61 has a single tag; (61 - 1) / 50 = 1 routes it here.
            case 61: {
                if ("layout/zm_chat_item_message_gift_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageGiftCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_to is invalid. Received: " + tag);
            }
            // Id 62 has a single tag.
            case 62: {
                if ("layout/zm_chat_item_message_golden_egg_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageGoldenEggCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_from is invalid. Received: " + tag);
            }
            // Id 63 has a single tag.
            case 63: {
                if ("layout/zm_chat_item_message_golden_egg_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageGoldenEggCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_to is invalid. Received: " + tag);
            }
            // Id 64 has a single tag; gvg sorts after golden because 'v' follows 'o'.
            case 64: {
                if ("layout/zm_chat_item_message_gvg_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageGvgSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gvg_system_card is invalid. Received: " + tag);
            }
            // Id 65 has both variants, layout/ first.
            case 65: {
                if ("layout/zm_chat_item_message_hint_0".equals(tag)) {
                    return new ZmChatItemMessageHintBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_hint_0".equals(tag)) {
                    return new ZmChatItemMessageHintBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_hint is invalid. Received: " + tag);
            }
            // Id 66 has a single tag.
            case 66: {
                if ("layout/zm_chat_item_message_milestone_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageMilestoneSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_from is invalid. Received: " + tag);
            }
            // Id 67 has a single tag.
            case 67: {
                if ("layout/zm_chat_item_message_milestone_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageMilestoneSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_to is invalid. Received: " + tag);
            }
            // Id 68 has only a layout/ tag, while none_other at 69 and none_self at 70 also have
            // land tags.
            case 68: {
                if ("layout/zm_chat_item_message_none_0".equals(tag)) {
                    return new ZmChatItemMessageNoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none is invalid. Received: " + tag);
            }
            // Id 69 has both variants; other sorts before self.
            case 69: {
                if ("layout/zm_chat_item_message_none_other_0".equals(tag)) {
                    return new ZmChatItemMessageNoneOtherBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_none_other_0".equals(tag)) {
                    return new ZmChatItemMessageNoneOtherBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none_other is invalid. Received: " + tag);
            }
            // Id 70 has both variants, layout/ first.
            case 70: {
                if ("layout/zm_chat_item_message_none_self_0".equals(tag)) {
                    return new ZmChatItemMessageNoneSelfBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_none_self_0".equals(tag)) {
                    return new ZmChatItemMessageNoneSelfBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none_self is invalid. Received: " + tag);
            }
            // Id 71 checks layout-land/ first; pic_from sorts after none_self because 'p' follows
            // 'n'.
            case 71: {
                if ("layout-land/zm_chat_item_message_pic_from_0".equals(tag)) {
                    return new ZmChatItemMessagePicFromBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_pic_from_0".equals(tag)) {
                    return new ZmChatItemMessagePicFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_from is invalid. Received: " + tag);
            }
            // Id 72 has both variants, layout/ first.
            case 72: {
                if ("layout/zm_chat_item_message_pic_to_0".equals(tag)) {
                    return new ZmChatItemMessagePicToBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_pic_to_0".equals(tag)) {
                    return new ZmChatItemMessagePicToBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_to is invalid. Received: " + tag);
            }
            // Id 73 has a single tag. props sorts after pic, so the props cards follow the pic
            // items.
            case 73: {
                if ("layout/zm_chat_item_message_props_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessagePropsSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_from is invalid. Received: " + tag);
            }
            // Id 74 has a single tag; (74 - 1) / 50 = 1.
            case 74: {
                if ("layout/zm_chat_item_message_props_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessagePropsSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_to is invalid. Received: " + tag);
            }
            // Id 75 has a single tag; put_out sorts after props because 'u' follows 'r'.
            case 75: {
                if ("layout/zm_chat_item_message_put_out_fire_card_from_0".equals(tag)) {
                    return new ZmChatItemMessagePutOutFireCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_from is invalid. Received: " + tag);
            }
            // Id 76 has a single tag.
            case 76: {
                if ("layout/zm_chat_item_message_put_out_fire_card_to_0".equals(tag)) {
                    return new ZmChatItemMessagePutOutFireCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_to is invalid. Received: " + tag);
            }
            // Id 77 sorts before 78 and 79 because its name is a prefix of theirs; each of the
            // three has its own tag and binding class.
            case 77: {
                if ("layout/zm_chat_item_message_rally_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card is invalid. Received: " + tag);
            }
            // Id 78 has a single tag.
            case 78: {
                if ("layout/zm_chat_item_message_rally_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_from is invalid. Received: " + tag);
            }
            // Id 79 has a single tag.
            case 79: {
                if ("layout/zm_chat_item_message_rally_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_to is invalid. Received: " + tag);
            }
            // Id 80 has a single tag.
            case 80: {
                if ("layout/zm_chat_item_message_red_packet_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageRedPacketCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_from is invalid. Received: " + tag);
            }
            // Id 81 has a single tag.
            case 81: {
                if ("layout/zm_chat_item_message_red_packet_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageRedPacketCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_to is invalid. Received: " + tag);
            }
            // Id 82 has a single tag; reply_emoji_inner at 83 is a separate layout even though its
            // name extends this one.
            case 82: {
                if ("layout/zm_chat_item_message_reply_emoji_0".equals(tag)) {
                    return new ZmChatItemMessageReplyEmojiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_reply_emoji is invalid. Received: " + tag);
            }
            // Id 83 has a single tag; exact matching keeps it from being confused with id 82.
            case 83: {
                if ("layout/zm_chat_item_message_reply_emoji_inner_0".equals(tag)) {
                    return new ZmChatItemMessageReplyEmojiInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_reply_emoji_inner is invalid. Received: " + tag);
            }
            // Id 84 has both variants, layout/ first.
            case 84: {
                if ("layout/zm_chat_item_message_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_from is invalid. Received: " + tag);
            }
            // Id 85 has both variants, layout-land/ first.
            case 85: {
                if ("layout-land/zm_chat_item_message_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_to is invalid. Received: " + tag);
            }
            // Id 86 checks layout-land/ first. A view tagged
            // "layout/zm_chat_item_message_text_from_0" fails that check and matches the second
            // one.
            case 86: {
                if ("layout-land/zm_chat_item_message_text_from_0".equals(tag)) {
                    return new ZmChatItemMessageTextFromBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_text_from_0".equals(tag)) {
                    return new ZmChatItemMessageTextFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_text_from is invalid. Received: " + tag);
            }
            // Id 87 has both variants, layout/ first.
            case 87: {
                if ("layout/zm_chat_item_message_text_to_0".equals(tag)) {
                    return new ZmChatItemMessageTextToBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_text_to_0".equals(tag)) {
                    return new ZmChatItemMessageTextToBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_text_to is invalid. Received: " + tag);
            }
            // Id 88 has both variants; time sorts after text because 'i' follows 'e'.
            case 88: {
                if ("layout/zm_chat_item_message_time_0".equals(tag)) {
                    return new ZmChatItemMessageTimeBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_time_0".equals(tag)) {
                    return new ZmChatItemMessageTimeBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_time is invalid. Received: " + tag);
            }
            // Id 89 has a single tag and is the last message item in name order.
            case 89: {
                if ("layout/zm_chat_item_message_treasure_reward_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageTreasureRewardSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_treasure_reward_system_card is invalid. Received: " + tag);
            }
            // Id 90 has a single tag; allied_war sorts before its longer relatives at 91 and 92.
            case 90: {
                if ("layout/zm_chat_item_news_allied_war_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war is invalid. Received: " + tag);
            }
            // Id 91 has a single tag.
            case 91: {
                if ("layout/zm_chat_item_news_allied_war_action_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action is invalid. Received: " + tag);
            }
            // Id 92 has a single tag.
            case 92: {
                if ("layout/zm_chat_item_news_allied_war_action_title_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarActionTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action_title is invalid. Received: " + tag);
            }
            // Id 93 has a single tag; outbreak sorts after allied.
            case 93: {
                if ("layout/zm_chat_item_news_outbreak_war_0".equals(tag)) {
                    return new ZmChatItemNewsOutbreakWarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_outbreak_war is invalid. Received: " + tag);
            }
            // Id 94 has a single tag.
            case 94: {
                if ("layout/zm_chat_item_news_title_0".equals(tag)) {
                    return new ZmChatItemNewsTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_title is invalid. Received: " + tag);
            }
            // Id 95 comes before id 96 because order_ sorts before ordered.
            case 95: {
                if ("layout/zm_chat_item_order_song_0".equals(tag)) {
                    return new ZmChatItemOrderSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_order_song is invalid. Received: " + tag);
            }
            // Id 96 has a single tag.
            case 96: {
                if ("layout/zm_chat_item_ordered_song_0".equals(tag)) {
                    return new ZmChatItemOrderedSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_ordered_song is invalid. Received: " + tag);
            }
            // Id 97 has both variants, layout/ first.
            case 97: {
                if ("layout/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemPopChatLongClickBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemPopChatLongClickBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_pop_chat_long_click is invalid. Received: " + tag);
            }
            // Id 98 has a single tag.
            case 98: {
                if ("layout/zm_chat_item_red_packet_receive_0".equals(tag)) {
                    return new ZmChatItemRedPacketReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_red_packet_receive is invalid. Received: " + tag);
            }
            // Id 99 has a single tag; report sorts after red.
            case 99: {
                if ("layout/zm_chat_item_report_reason_0".equals(tag)) {
                    return new ZmChatItemReportReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_report_reason is invalid. Received: " + tag);
            }
            // Id 100 has both variants and is the last case of this method; (100 - 1) / 50 = 1.
            case 100: {
                if ("layout/zm_chat_item_select_at_member_0".equals(tag)) {
                    return new ZmChatItemSelectAtMemberBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_select_at_member_0".equals(tag)) {
                    return new ZmChatItemSelectAtMemberBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member is invalid. Received: " + tag);
            }
        }
        // From getDataBinder only ids 51 to 100 arrive, each with a case above, so null here needs
        // a direct call with another id.
        return null;
    }

  // Turns a layout id and its tag into the matching generated binding; ids outside this range give null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives ids 101 to 150, routed by (id - 1) / 50 = 2, as the values from
    // INTERNAL_LAYOUT_ID_LOOKUP rather than R.layout ids.
    switch(internalId) {
      // Id 101 has both variants; select_at_member_title follows select_at_member because a name
      // sorts after its own prefix.
      case 101: {
        if ("layout/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member_title is invalid. Received: " + tag);
      }
      // Id 102 has both variants, layout/ first.
      case 102: {
        if ("layout/zm_chat_item_special_contacts_0".equals(tag)) {
          return new ZmChatItemSpecialContactsBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_special_contacts_0".equals(tag)) {
          return new ZmChatItemSpecialContactsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_special_contacts is invalid. Received: " + tag);
      }
      // Id 103 accepts only layout/ despite land in its name, so a layout-land tag for it throws.
      case 103: {
        if ("layout/zm_chat_land_chat_title_bar_0".equals(tag)) {
          return new ZmChatLandChatTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_chat_title_bar is invalid. Received: " + tag);
      }
      // Id 104 has both a layout/ and a layout-land/ tag; the folder prefix, not the land in the
      // name, picks the class.
      case 104: {
        if ("layout/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentGroupChatListBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentGroupChatListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_group_chat_list is invalid. Received: " + tag);
      }
      // Id 105 checks layout-land/ first; both tags map to the same R.layout id in
      // InnerLayoutIdLookup.
      case 105: {
        if ("layout-land/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSingleChatListBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSingleChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_single_chat_list is invalid. Received: " + tag);
      }
      // Id 106 has both variants, layout/ first.
      case 106: {
        if ("layout/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSpecialChatListBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSpecialChatListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_special_chat_list is invalid. Received: " + tag);
      }
      // Id 107 checks layout-land/ first.
      case 107: {
        if ("layout-land/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
          return new ZmChatLandItemChatMainTabBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
          return new ZmChatLandItemChatMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_item_chat_main_tab is invalid. Received: " + tag);
      }
      // Id 108 checks layout-land/ first; layout sorts after land because 'y' follows 'n'.
      case 108: {
        if ("layout-land/zm_chat_layout_avatar_with_name_0".equals(tag)) {
          return new ZmChatLayoutAvatarWithNameBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_layout_avatar_with_name_0".equals(tag)) {
          return new ZmChatLayoutAvatarWithNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_avatar_with_name is invalid. Received: " + tag);
      }
      // Id 109 has a single tag.
      case 109: {
        if ("layout/zm_chat_layout_channel_name_title_0".equals(tag)) {
          return new ZmChatLayoutChannelNameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_channel_name_title is invalid. Received: " + tag);
      }
      // Id 110 has both variants, layout/ first.
      case 110: {
        if ("layout/zm_chat_layout_chat_list_content_0".equals(tag)) {
          return new ZmChatLayoutChatListContentBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_layout_chat_list_content_0".equals(tag)) {
          return new ZmChatLayoutChatListContentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_chat_list_content is invalid. Received: " + tag);
      }
      // Id 111 has both variants; menu sorts after layout.
      case 111: {
        if ("layout/zm_chat_menu_popup_0".equals(tag)) {
          return new ZmChatMenuPopupBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_menu_popup_0".equals(tag)) {
          return new ZmChatMenuPopupBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_menu_popup is invalid. Received: " + tag);
      }
      // Id 112 has both variants. destroy, from and to at 112 to 114 each carry their own pair of
      // tags.
      case 112: {
        if ("layout/zm_chat_name_layout_destroy_0".equals(tag)) {
          return new ZmChatNameLayoutDestroyBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_destroy_0".equals(tag)) {
          return new ZmChatNameLayoutDestroyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_destroy is invalid. Received: " + tag);
      }
      // Id 113 has both variants, layout/ first.
      case 113: {
        if ("layout/zm_chat_name_layout_from_0".equals(tag)) {
          return new ZmChatNameLayoutFromBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_from_0".equals(tag)) {
          return new ZmChatNameLayoutFromBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_from is invalid. Received: " + tag);
      }
      // Id 114 has both variants, layout/ first.
      case 114: {
        if ("layout/zm_chat_name_layout_to_0".equals(tag)) {
          return new ZmChatNameLayoutToBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_to_0".equals(tag)) {
          return new ZmChatNameLayoutToBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_to is invalid. Received: " + tag);
      }
      // Id 115 has a single tag.
      case 115: {
        if ("layout/zm_chat_ordered_song_options_0".equals(tag)) {
          return new ZmChatOrderedSongOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_ordered_song_options is invalid. Received: " + tag);
      }
      // Id 116 has a single tag; pop sorts after ordered.
      case 116: {
        if ("layout/zm_chat_pop_chat_reply_content_0".equals(tag)) {
          return new ZmChatPopChatReplyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_pop_chat_reply_content is invalid. Received: " + tag);
      }
      // Id 117 has a single tag.
      case 117: {
        if ("layout/zm_chat_red_envelope_record_item_0".equals(tag)) {
          return new ZmChatRedEnvelopeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_red_envelope_record_item is invalid. Received: " + tag);
      }
      // Id 118 is the first room message layout; room sorts after red.
      case 118: {
        if ("layout/zm_chat_room_item_msg_audio_0".equals(tag)) {
          return new ZmChatRoomItemMsgAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_audio is invalid. Received: " + tag);
      }
      // Id 119 has a single tag.
      case 119: {
        if ("layout/zm_chat_room_item_msg_hint_0".equals(tag)) {
          return new ZmChatRoomItemMsgHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_hint is invalid. Received: " + tag);
      }
      // Id 120 has a single tag.
      case 120: {
        if ("layout/zm_chat_room_item_msg_list_0".equals(tag)) {
          return new ZmChatRoomItemMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_list is invalid. Received: " + tag);
      }
      // Id 121 has a single tag; room_view sorts after room_item.
      case 121: {
        if ("layout/zm_chat_room_view_message_list_0".equals(tag)) {
          return new ZmChatRoomViewMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_view_message_list is invalid. Received: " + tag);
      }
      // Id 122 has both variants; chat_input precedes chat_input_no at 123 as its prefix.
      case 122: {
        if ("layout/zm_chat_view_chat_input_0".equals(tag)) {
          return new ZmChatViewChatInputBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_chat_input_0".equals(tag)) {
          return new ZmChatViewChatInputBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_chat_input is invalid. Received: " + tag);
      }
      // Id 123 checks layout-land/ first.
      case 123: {
        if ("layout-land/zm_chat_view_chat_input_no_0".equals(tag)) {
          return new ZmChatViewChatInputNoBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_chat_input_no_0".equals(tag)) {
          return new ZmChatViewChatInputNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_chat_input_no is invalid. Received: " + tag);
      }
      // Id 124 has both variants, layout/ first.
      case 124: {
        if ("layout/zm_chat_view_message_destroy_0".equals(tag)) {
          return new ZmChatViewMessageDestroyBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_destroy_0".equals(tag)) {
          return new ZmChatViewMessageDestroyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_destroy is invalid. Received: " + tag);
      }
      // Id 125 checks layout-land/ first.
      case 125: {
        if ("layout-land/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_from is invalid. Received: " + tag);
      }
      // Id 126 checks layout-land/ first.
      case 126: {
        if ("layout-land/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_to is invalid. Received: " + tag);
      }
      // Id 127 has a single tag, like the item-level flame_gather card at 55.
      case 127: {
        if ("layout/zm_chat_view_message_flame_gather_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameGatherSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_gather_system_card_from is invalid. Received: " + tag);
      }
      // Id 128 has a single tag.
      case 128: {
        if ("layout/zm_chat_view_message_flame_gather_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameGatherSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_gather_system_card_to is invalid. Received: " + tag);
      }
      // Id 129 checks layout-land/ first.
      case 129: {
        if ("layout-land/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_from is invalid. Received: " + tag);
      }
      // Id 130 checks layout-land/ first.
      case 130: {
        if ("layout-land/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_to is invalid. Received: " + tag);
      }
      // Id 131 is reached here for a single root view; the View[] overload of getDataBinder
      // handles the same layout when several root views are given.
      case 131: {
        if ("layout/zm_chat_view_message_flame_treasure_system_card_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array.
          return new ZmChatViewMessageFlameTreasureSystemCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_treasure_system_card is invalid. Received: " + tag);
      }
      // Id 132 has a single tag.
      case 132: {
        if ("layout/zm_chat_view_message_gift_card_from_0".equals(tag)) {
          return new ZmChatViewMessageGiftCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_gift_card_from is invalid. Received: " + tag);
      }
      // Id 133 has a single tag.
      case 133: {
        if ("layout/zm_chat_view_message_gift_card_to_0".equals(tag)) {
          return new ZmChatViewMessageGiftCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_gift_card_to is invalid. Received: " + tag);
      }
      // Id 134 has a single tag and one binding class, unlike the item-level golden egg cards,
      // which have separate from and to layouts at 62 and 63.
      case 134: {
        if ("layout/zm_chat_view_message_golden_egg_card_0".equals(tag)) {
          return new ZmChatViewMessageGoldenEggCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_golden_egg_card is invalid. Received: " + tag);
      }
      // Id 135 has a single tag; help_put_out_fire sorts after golden_egg because 'h' follows 'g'.
      case 135: {
        if ("layout/zm_chat_view_message_help_put_out_fire_card_from_0".equals(tag)) {
          return new ZmChatViewMessageHelpPutOutFireCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_help_put_out_fire_card_from is invalid. Received: " + tag);
      }
      // Id 136 has a single tag.
      case 136: {
        if ("layout/zm_chat_view_message_help_put_out_fire_card_to_0".equals(tag)) {
          return new ZmChatViewMessageHelpPutOutFireCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_help_put_out_fire_card_to is invalid. Received: " + tag);
      }
      // Id 137 has a single tag.
      case 137: {
        if ("layout/zm_chat_view_message_milestone_system_card_0".equals(tag)) {
          return new ZmChatViewMessageMilestoneSystemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_milestone_system_card is invalid. Received: " + tag);
      }
      // Id 138 checks layout-land/ first.
      case 138: {
        if ("layout-land/zm_chat_view_message_pic_from_0".equals(tag)) {
          return new ZmChatViewMessagePicFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_pic_from_0".equals(tag)) {
          return new ZmChatViewMessagePicFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_pic_from is invalid. Received: " + tag);
      }
      // Id 139 checks layout-land/ first.
      case 139: {
        if ("layout-land/zm_chat_view_message_pic_to_0".equals(tag)) {
          return new ZmChatViewMessagePicToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_pic_to_0".equals(tag)) {
          return new ZmChatViewMessagePicToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_pic_to is invalid. Received: " + tag);
      }
      // Id 140 has a single tag.
      case 140: {
        if ("layout/zm_chat_view_message_props_system_card_0".equals(tag)) {
          return new ZmChatViewMessagePropsSystemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_props_system_card is invalid. Received: " + tag);
      }
      // Id 141 has a single tag.
      case 141: {
        if ("layout/zm_chat_view_message_red_packet_card_0".equals(tag)) {
          return new ZmChatViewMessageRedPacketCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_red_packet_card is invalid. Received: " + tag);
      }
      // Id 142 checks layout-land/ first; the reply_emoji layouts at 143 and 144 are separate
      // cases with no land variant.
      case 142: {
        if ("layout-land/zm_chat_view_message_reply_0".equals(tag)) {
          return new ZmChatViewMessageReplyBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_reply_0".equals(tag)) {
          return new ZmChatViewMessageReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply is invalid. Received: " + tag);
      }
      // Id 143 has a single tag.
      case 143: {
        if ("layout/zm_chat_view_message_reply_emoji_0".equals(tag)) {
          return new ZmChatViewMessageReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply_emoji is invalid. Received: " + tag);
      }
      // Id 144 has a single tag.
      case 144: {
        if ("layout/zm_chat_view_message_reply_emoji_inner_0".equals(tag)) {
          return new ZmChatViewMessageReplyEmojiInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply_emoji_inner is invalid. Received: " + tag);
      }
      // Id 145 comes before 146 because send_to sorts before send_translate ('o' precedes 'r').
      case 145: {
        if ("layout/zm_chat_view_message_send_to_status_0".equals(tag)) {
          return new ZmChatViewMessageSendToStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_send_to_status is invalid. Received: " + tag);
      }
      // Id 146 has a single tag.
      case 146: {
        if ("layout/zm_chat_view_message_send_translate_0".equals(tag)) {
          return new ZmChatViewMessageSendTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_send_translate is invalid. Received: " + tag);
      }
      // Id 147 has both variants, layout/ first.
      case 147: {
        if ("layout/zm_chat_view_message_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardFromBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardFromBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_from is invalid. Received: " + tag);
      }
      // Id 148 has both variants, layout/ first.
      case 148: {
        if ("layout/zm_chat_view_message_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardToBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardToBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_to is invalid. Received: " + tag);
      }
      // Id 149 checks layout-land/ first.
      case 149: {
        if ("layout-land/zm_chat_view_message_text_from_0".equals(tag)) {
          return new ZmChatViewMessageTextFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_text_from_0".equals(tag)) {
          return new ZmChatViewMessageTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_text_from is invalid. Received: " + tag);
      }
      // Id 150 has both variants and is the last case of this method.
      case 150: {
        if ("layout/zm_chat_view_message_text_to_0".equals(tag)) {
          return new ZmChatViewMessageTextToBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_text_to_0".equals(tag)) {
          return new ZmChatViewMessageTextToBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_text_to is invalid. Received: " + tag);
      }
    }
    // From getDataBinder only ids 101 to 150 arrive, and each has a case above.
    return null;
  }

  /**
   * Handles the last block, ids 151 to 167, for which (id - 1) / 50 = 3. It follows the same rule
   * as the other three methods: exact tag match or IllegalArgumentException, and null for an id
   * with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block holds only 17 cases because the numbering ends at 167.
    switch(internalId) {
      // Id 151 checks layout-land/ first; translate sorts after text.
      case  151: {
        if ("layout-land/zm_chat_view_message_translate_0".equals(tag)) {
          return new ZmChatViewMessageTranslateBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_translate_0".equals(tag)) {
          return new ZmChatViewMessageTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_translate is invalid. Received: " + tag);
      }
      // Id 152 has both variants, layout/ first.
      case  152: {
        if ("layout/zm_chat_view_reply_tips_0".equals(tag)) {
          return new ZmChatViewReplyTipsBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_reply_tips_0".equals(tag)) {
          return new ZmChatViewReplyTipsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_reply_tips is invalid. Received: " + tag);
      }
      // Id 153 has both variants, layout/ first.
      case  153: {
        if ("layout/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_search is invalid. Received: " + tag);
      }
      // Id 154 has a single tag.
      case  154: {
        if ("layout/zm_chat_view_special_top_0".equals(tag)) {
          return new ZmChatViewSpecialTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_special_top is invalid. Received: " + tag);
      }
      // Id 155 checks layout-land/ first and is the last chat layout; the room layouts follow
      // because room sorts after chat.
      case  155: {
        if ("layout-land/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_tab_content_error is invalid. Received: " + tag);
      }
      // Id 156 is the first room layout, and like every room layout it has only a layout/ tag.
      case  156: {
        if ("layout/zm_room_bg_item_0".equals(tag)) {
          return new ZmRoomBgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_bg_item is invalid. Received: " + tag);
      }
      // Id 157 has a single tag.
      case  157: {
        if ("layout/zm_room_dialog_member_list_0".equals(tag)) {
          return new ZmRoomDialogMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_member_list is invalid. Received: " + tag);
      }
      // Id 158 has a single tag; request_speak_list precedes request_speak_loading because 'i'
      // precedes 'o'.
      case  158: {
        if ("layout/zm_room_dialog_request_speak_list_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_list is invalid. Received: " + tag);
      }
      // Id 159 has a single tag.
      case  159: {
        if ("layout/zm_room_dialog_request_speak_loading_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_loading is invalid. Received: " + tag);
      }
      // Id 160 has a single tag.
      case  160: {
        if ("layout/zm_room_fragment_chat_0".equals(tag)) {
          return new ZmRoomFragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_chat is invalid. Received: " + tag);
      }
      // Id 161 has a single tag.
      case  161: {
        if ("layout/zm_room_fragment_create_0".equals(tag)) {
          return new ZmRoomFragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_create is invalid. Received: " + tag);
      }
      // Id 162 has a single tag; list comes before list_item at 163 as its prefix.
      case  162: {
        if ("layout/zm_room_fragment_list_0".equals(tag)) {
          return new ZmRoomFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_list is invalid. Received: " + tag);
      }
      // Id 163 has a single tag.
      case  163: {
        if ("layout/zm_room_list_item_0".equals(tag)) {
          return new ZmRoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_list_item is invalid. Received: " + tag);
      }
      // Id 164 has a single tag.
      case  164: {
        if ("layout/zm_room_member_item_0".equals(tag)) {
          return new ZmRoomMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_member_item is invalid. Received: " + tag);
      }
      // Id 165 has a single tag.
      case  165: {
        if ("layout/zm_room_request_speak_item_0".equals(tag)) {
          return new ZmRoomRequestSpeakItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_request_speak_item is invalid. Received: " + tag);
      }
      // Id 166 has a single tag.
      case  166: {
        if ("layout/zm_room_seat_item_0".equals(tag)) {
          return new ZmRoomSeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_item is invalid. Received: " + tag);
      }
      // Id 167 is the highest internal id and the last case in the whole mapper.
      case  167: {
        if ("layout/zm_room_seat_option_dialog_0".equals(tag)) {
          return new ZmRoomSeatOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_option_dialog is invalid. Received: " + tag);
      }
    }
    // From getDataBinder only 151 to 167 arrive here, all with cases, so null comes only from a
    // direct call with another id.
    return null;
  }

  /**
   * Translates layoutId, checks the tag, then dispatches by block. Example: an R.layout id that
   * maps to internal 123 gives (123 - 1) / 50 = 2, so internalGetViewDataBinding2 compares the
   * tag. The result is null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the
   * view has no tag or carries a tag that belongs to neither variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. 0 is never used as an internal id, so it
    // also means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag must be one of the strings compared in the internal methods, such as
      // "layout/zm_chat_action_bar_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing here gives a direct error rather than the per-layout IllegalArgumentException,
        // which would otherwise report "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For ids 1 to 167 methodIndex is 0 to 3: 1 gives 0, 50 gives 0, 51 gives 1, 150 gives 2 and
      // 167 gives 166 / 50 = 3. No index above 3 can occur with the current table.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP; view and component are
    // left untouched in that case.
    return null;
  }

  /**
   * Builds a binding from several root views. Only internal id 131 is supported: every other known
   * layout returns null here, and so does an unknown layoutId. The tag is read from views[0] only,
   * so the remaining views are never checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is used to validate the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws, even when the other views in the array carry tags.
        throw new RuntimeException("view must have a tag");
      }
      // There is no block split here because only one layout takes this path.
      switch(localizedLayoutId) {
        case 131: {
          if ("layout/zm_chat_view_message_flame_treasure_system_card_0".equals(tag)) {
            // The whole array goes to the constructor, while the single-view overload passes a
            // one-element array for the same layout.
            return new ZmChatViewMessageFlameTreasureSystemCardBindingImpl(component, views);
          }
          // A wrong tag on views[0] for layout 131 throws instead of returning null.
          throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_treasure_system_card is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layouts and known layouts other than 131.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. The layout/ and
   * layout-land/ tags of a layout return the same id. Returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag does not trigger loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the map is built
    // only when getLayoutId first receives a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id; 30 gives "msg" and 0 gives "_all". SparseArray.get
   * returns null for any id outside 0 to 54, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call, so callers may keep or change
   * the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper, listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next two adds name mappers in other packages by their fully qualified names,
    // since every one of them is called DataBinderMapperImpl.
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    result.add(new com.minetix.platform.chat.data.DataBinderMapperImpl());
    result.add(new com.minetix.platform.sdk.ui.DataBinderMapperImpl());
    return result;
  }


  // Maps generated layout tag keys to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * 222 keys for 167 layouts: each layout has a layout/ key, and the extra keys are layout-land/
     * tags that map to the same R.layout id as their default tag. As a nested class, it is
     * initialized only when getLayoutId first reads sKeys. R here is the same class as the fully
     * qualified R used in INTERNAL_LAYOUT_ID_LOOKUP, since both are named from this package.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // Keys are the same strings the internal methods compare, so getLayoutId(tag) followed by
      // getDataBinder with that id reaches the case that accepts this tag.
      sKeys.put("layout/zm_chat_action_bar_0", R.layout.zm_chat_action_bar);
      // A layout-land key maps to the same R.layout id as its layout/ key; the folder prefix only
      // matters later, inside the internal methods.
      sKeys.put("layout-land/zm_chat_action_bar_0", R.layout.zm_chat_action_bar);
      sKeys.put("layout/zm_chat_action_bar_main_0", R.layout.zm_chat_action_bar_main);
      sKeys.put("layout/zm_chat_avatar_layout_0", R.layout.zm_chat_avatar_layout);
      sKeys.put("layout/zm_chat_back_bottom_0", R.layout.zm_chat_back_bottom);
      sKeys.put("layout/zm_chat_conversation_sticky_header_0", R.layout.zm_chat_conversation_sticky_header);
      sKeys.put("layout/zm_chat_dialog_chat_gift_0", R.layout.zm_chat_dialog_chat_gift);
      sKeys.put("layout/zm_chat_dialog_chat_gift_send_0", R.layout.zm_chat_dialog_chat_gift_send);
      sKeys.put("layout/zm_chat_dialog_chat_long_click_0", R.layout.zm_chat_dialog_chat_long_click);
      sKeys.put("layout/zm_chat_dialog_common_share_0", R.layout.zm_chat_dialog_common_share);
      sKeys.put("layout/zm_chat_dialog_golden_egg_get_0", R.layout.zm_chat_dialog_golden_egg_get);
      sKeys.put("layout/zm_chat_dialog_golden_egg_receive_list_0", R.layout.zm_chat_dialog_golden_egg_receive_list);
      sKeys.put("layout/zm_chat_dialog_input_layout_0", R.layout.zm_chat_dialog_input_layout);
      sKeys.put("layout/zm_chat_dialog_order_song_0", R.layout.zm_chat_dialog_order_song);
      sKeys.put("layout/zm_chat_dialog_red_envelope_record_list_0", R.layout.zm_chat_dialog_red_envelope_record_list);
      sKeys.put("layout/zm_chat_dialog_red_packet_get_0", R.layout.zm_chat_dialog_red_packet_get);
      sKeys.put("layout/zm_chat_dialog_red_packet_receive_list_0", R.layout.zm_chat_dialog_red_packet_receive_list);
      sKeys.put("layout/zm_chat_dialog_report_0", R.layout.zm_chat_dialog_report);
      // The report dialog's second key leads to internal id 17 through INTERNAL_LAYOUT_ID_LOOKUP,
      // where the second tag check returns the Land binding.
      sKeys.put("layout-land/zm_chat_dialog_report_0", R.layout.zm_chat_dialog_report);
      sKeys.put("layout/zm_chat_dialog_send_image_0", R.layout.zm_chat_dialog_send_image);
      sKeys.put("layout/zm_chat_dialog_share_0", R.layout.zm_chat_dialog_share);
      sKeys.put("layout/zm_chat_dialog_share_edit_0", R.layout.zm_chat_dialog_share_edit);
      sKeys.put("layout/zm_chat_edit_card_title_info_layout_0", R.layout.zm_chat_edit_card_title_info_layout);
      sKeys.put("layout/zm_chat_fragment_chat_main_0", R.layout.zm_chat_fragment_chat_main);
      sKeys.put("layout/zm_chat_fragment_chat_main_other_sub_0", R.layout.zm_chat_fragment_chat_main_other_sub);
      sKeys.put("layout/zm_chat_fragment_chat_main_sub_0", R.layout.zm_chat_fragment_chat_main_sub);
      sKeys.put("layout/zm_chat_fragment_chat_sub_tab_item_0", R.layout.zm_chat_fragment_chat_sub_tab_item);
      sKeys.put("layout/zm_chat_fragment_chat_tab_item_0", R.layout.zm_chat_fragment_chat_tab_item);
      // The order of the land and default keys here makes no difference, since each key is a
      // distinct string in the map.
      sKeys.put("layout-land/zm_chat_fragment_contacts_0", R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_contacts_0", R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_conversation_0", R.layout.zm_chat_fragment_conversation);
      sKeys.put("layout/zm_chat_fragment_golden_egg_0", R.layout.zm_chat_fragment_golden_egg);
      sKeys.put("layout/zm_chat_fragment_group_chat_list_0", R.layout.zm_chat_fragment_group_chat_list);
      sKeys.put("layout/zm_chat_fragment_group_list_0", R.layout.zm_chat_fragment_group_list);
      sKeys.put("layout-land/zm_chat_fragment_group_list_0", R.layout.zm_chat_fragment_group_list);
      sKeys.put("layout/zm_chat_fragment_land_chat_main_0", R.layout.zm_chat_fragment_land_chat_main);
      sKeys.put("layout-land/zm_chat_fragment_land_chat_main_0", R.layout.zm_chat_fragment_land_chat_main);
      sKeys.put("layout/zm_chat_fragment_land_contacts_0", R.layout.zm_chat_fragment_land_contacts);
      sKeys.put("layout/zm_chat_fragment_land_second_0", R.layout.zm_chat_fragment_land_second);
      sKeys.put("layout/zm_chat_fragment_news_0", R.layout.zm_chat_fragment_news);
      sKeys.put("layout/zm_chat_fragment_news_main_0", R.layout.zm_chat_fragment_news_main);
      sKeys.put("layout/zm_chat_fragment_news_tab_item_0", R.layout.zm_chat_fragment_news_tab_item);
      sKeys.put("layout-land/zm_chat_fragment_select_at_member_0", R.layout.zm_chat_fragment_select_at_member);
      sKeys.put("layout/zm_chat_fragment_select_at_member_0", R.layout.zm_chat_fragment_select_at_member);
      sKeys.put("layout/zm_chat_fragment_single_chat_list_0", R.layout.zm_chat_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_fragment_song_order_list_0", R.layout.zm_chat_fragment_song_order_list);
      sKeys.put("layout/zm_chat_fragment_song_ordered_list_0", R.layout.zm_chat_fragment_song_ordered_list);
      sKeys.put("layout/zm_chat_fragment_special_chat_list_0", R.layout.zm_chat_fragment_special_chat_list);
      sKeys.put("layout/zm_chat_item_chat_gift_0", R.layout.zm_chat_item_chat_gift);
      sKeys.put("layout/zm_chat_item_chat_message_option_reply_0", R.layout.zm_chat_item_chat_message_option_reply);
      sKeys.put("layout/zm_chat_item_chat_panel_more_0", R.layout.zm_chat_item_chat_panel_more);
      sKeys.put("layout/zm_chat_item_contact_recent_0", R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout-land/zm_chat_item_contact_recent_0", R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout/zm_chat_item_contacts_0", R.layout.zm_chat_item_contacts);
      sKeys.put("layout-land/zm_chat_item_contacts_0", R.layout.zm_chat_item_contacts);
      sKeys.put("layout/zm_chat_item_conversation_0", R.layout.zm_chat_item_conversation);
      sKeys.put("layout/zm_chat_item_golden_egg_0", R.layout.zm_chat_item_golden_egg);
      sKeys.put("layout/zm_chat_item_golden_egg_receive_0", R.layout.zm_chat_item_golden_egg_receive);
      sKeys.put("layout/zm_chat_item_menu_chat_long_click_0", R.layout.zm_chat_item_menu_chat_long_click);
      sKeys.put("layout-land/zm_chat_item_message_destroy_0", R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_destroy_0", R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_from_0", R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_from_0", R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_to_0", R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_to_0", R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_gather_system_card_from_0", R.layout.zm_chat_item_message_flame_gather_system_card_from);
      sKeys.put("layout/zm_chat_item_message_flame_gather_system_card_to_0", R.layout.zm_chat_item_message_flame_gather_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_from_0", R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_from_0", R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_to_0", R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_to_0", R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_treasure_system_card_0", R.layout.zm_chat_item_message_flame_treasure_system_card);
      sKeys.put("layout/zm_chat_item_message_gift_card_from_0", R.layout.zm_chat_item_message_gift_card_from);
      sKeys.put("layout/zm_chat_item_message_gift_card_to_0", R.layout.zm_chat_item_message_gift_card_to);
      sKeys.put("layout/zm_chat_item_message_golden_egg_card_from_0", R.layout.zm_chat_item_message_golden_egg_card_from);
      sKeys.put("layout/zm_chat_item_message_golden_egg_card_to_0", R.layout.zm_chat_item_message_golden_egg_card_to);
      sKeys.put("layout/zm_chat_item_message_gvg_system_card_0", R.layout.zm_chat_item_message_gvg_system_card);
      sKeys.put("layout/zm_chat_item_message_hint_0", R.layout.zm_chat_item_message_hint);
      sKeys.put("layout-land/zm_chat_item_message_hint_0", R.layout.zm_chat_item_message_hint);
      sKeys.put("layout/zm_chat_item_message_milestone_system_card_from_0", R.layout.zm_chat_item_message_milestone_system_card_from);
      sKeys.put("layout/zm_chat_item_message_milestone_system_card_to_0", R.layout.zm_chat_item_message_milestone_system_card_to);
      sKeys.put("layout/zm_chat_item_message_none_0", R.layout.zm_chat_item_message_none);
      sKeys.put("layout/zm_chat_item_message_none_other_0", R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout-land/zm_chat_item_message_none_other_0", R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout/zm_chat_item_message_none_self_0", R.layout.zm_chat_item_message_none_self);
      sKeys.put("layout-land/zm_chat_item_message_none_self_0", R.layout.zm_chat_item_message_none_self);
      sKeys.put("layout-land/zm_chat_item_message_pic_from_0", R.layout.zm_chat_item_message_pic_from);
      sKeys.put("layout/zm_chat_item_message_pic_from_0", R.layout.zm_chat_item_message_pic_from);
      sKeys.put("layout/zm_chat_item_message_pic_to_0", R.layout.zm_chat_item_message_pic_to);
      sKeys.put("layout-land/zm_chat_item_message_pic_to_0", R.layout.zm_chat_item_message_pic_to);
      sKeys.put("layout/zm_chat_item_message_props_system_card_from_0", R.layout.zm_chat_item_message_props_system_card_from);
      sKeys.put("layout/zm_chat_item_message_props_system_card_to_0", R.layout.zm_chat_item_message_props_system_card_to);
      sKeys.put("layout/zm_chat_item_message_put_out_fire_card_from_0", R.layout.zm_chat_item_message_put_out_fire_card_from);
      sKeys.put("layout/zm_chat_item_message_put_out_fire_card_to_0", R.layout.zm_chat_item_message_put_out_fire_card_to);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_0", R.layout.zm_chat_item_message_rally_system_card);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_from_0", R.layout.zm_chat_item_message_rally_system_card_from);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_to_0", R.layout.zm_chat_item_message_rally_system_card_to);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_from_0", R.layout.zm_chat_item_message_red_packet_card_from);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_to_0", R.layout.zm_chat_item_message_red_packet_card_to);
      sKeys.put("layout/zm_chat_item_message_reply_emoji_0", R.layout.zm_chat_item_message_reply_emoji);
      sKeys.put("layout/zm_chat_item_message_reply_emoji_inner_0", R.layout.zm_chat_item_message_reply_emoji_inner);
      sKeys.put("layout/zm_chat_item_message_system_card_from_0", R.layout.zm_chat_item_message_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_system_card_from_0", R.layout.zm_chat_item_message_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_system_card_to_0", R.layout.zm_chat_item_message_system_card_to);
      sKeys.put("layout/zm_chat_item_message_system_card_to_0", R.layout.zm_chat_item_message_system_card_to);
      sKeys.put("layout-land/zm_chat_item_message_text_from_0", R.layout.zm_chat_item_message_text_from);
      sKeys.put("layout/zm_chat_item_message_text_from_0", R.layout.zm_chat_item_message_text_from);
      sKeys.put("layout/zm_chat_item_message_text_to_0", R.layout.zm_chat_item_message_text_to);
      sKeys.put("layout-land/zm_chat_item_message_text_to_0", R.layout.zm_chat_item_message_text_to);
      sKeys.put("layout/zm_chat_item_message_time_0", R.layout.zm_chat_item_message_time);
      sKeys.put("layout-land/zm_chat_item_message_time_0", R.layout.zm_chat_item_message_time);
      sKeys.put("layout/zm_chat_item_message_treasure_reward_system_card_0", R.layout.zm_chat_item_message_treasure_reward_system_card);
      sKeys.put("layout/zm_chat_item_news_allied_war_0", R.layout.zm_chat_item_news_allied_war);
      sKeys.put("layout/zm_chat_item_news_allied_war_action_0", R.layout.zm_chat_item_news_allied_war_action);
      sKeys.put("layout/zm_chat_item_news_allied_war_action_title_0", R.layout.zm_chat_item_news_allied_war_action_title);
      sKeys.put("layout/zm_chat_item_news_outbreak_war_0", R.layout.zm_chat_item_news_outbreak_war);
      sKeys.put("layout/zm_chat_item_news_title_0", R.layout.zm_chat_item_news_title);
      sKeys.put("layout/zm_chat_item_order_song_0", R.layout.zm_chat_item_order_song);
      sKeys.put("layout/zm_chat_item_ordered_song_0", R.layout.zm_chat_item_ordered_song);
      sKeys.put("layout/zm_chat_item_pop_chat_long_click_0", R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout-land/zm_chat_item_pop_chat_long_click_0", R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout/zm_chat_item_red_packet_receive_0", R.layout.zm_chat_item_red_packet_receive);
      sKeys.put("layout/zm_chat_item_report_reason_0", R.layout.zm_chat_item_report_reason);
      sKeys.put("layout/zm_chat_item_select_at_member_0", R.layout.zm_chat_item_select_at_member);
      sKeys.put("layout-land/zm_chat_item_select_at_member_0", R.layout.zm_chat_item_select_at_member);
      sKeys.put("layout/zm_chat_item_select_at_member_title_0", R.layout.zm_chat_item_select_at_member_title);
      sKeys.put("layout-land/zm_chat_item_select_at_member_title_0", R.layout.zm_chat_item_select_at_member_title);
      sKeys.put("layout/zm_chat_item_special_contacts_0", R.layout.zm_chat_item_special_contacts);
      sKeys.put("layout-land/zm_chat_item_special_contacts_0", R.layout.zm_chat_item_special_contacts);
      sKeys.put("layout/zm_chat_land_chat_title_bar_0", R.layout.zm_chat_land_chat_title_bar);
      sKeys.put("layout/zm_chat_land_fragment_group_chat_list_0", R.layout.zm_chat_land_fragment_group_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_group_chat_list_0", R.layout.zm_chat_land_fragment_group_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_single_chat_list_0", R.layout.zm_chat_land_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_land_fragment_single_chat_list_0", R.layout.zm_chat_land_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_land_fragment_special_chat_list_0", R.layout.zm_chat_land_fragment_special_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_special_chat_list_0", R.layout.zm_chat_land_fragment_special_chat_list);
      sKeys.put("layout-land/zm_chat_land_item_chat_main_tab_0", R.layout.zm_chat_land_item_chat_main_tab);
      sKeys.put("layout/zm_chat_land_item_chat_main_tab_0", R.layout.zm_chat_land_item_chat_main_tab);
      sKeys.put("layout-land/zm_chat_layout_avatar_with_name_0", R.layout.zm_chat_layout_avatar_with_name);
      sKeys.put("layout/zm_chat_layout_avatar_with_name_0", R.layout.zm_chat_layout_avatar_with_name);
      sKeys.put("layout/zm_chat_layout_channel_name_title_0", R.layout.zm_chat_layout_channel_name_title);
      sKeys.put("layout/zm_chat_layout_chat_list_content_0", R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout-land/zm_chat_layout_chat_list_content_0", R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout/zm_chat_menu_popup_0", R.layout.zm_chat_menu_popup);
      sKeys.put("layout-land/zm_chat_menu_popup_0", R.layout.zm_chat_menu_popup);
      sKeys.put("layout/zm_chat_name_layout_destroy_0", R.layout.zm_chat_name_layout_destroy);
      sKeys.put("layout-land/zm_chat_name_layout_destroy_0", R.layout.zm_chat_name_layout_destroy);
      sKeys.put("layout/zm_chat_name_layout_from_0", R.layout.zm_chat_name_layout_from);
      sKeys.put("layout-land/zm_chat_name_layout_from_0", R.layout.zm_chat_name_layout_from);
      sKeys.put("layout/zm_chat_name_layout_to_0", R.layout.zm_chat_name_layout_to);
      sKeys.put("layout-land/zm_chat_name_layout_to_0", R.layout.zm_chat_name_layout_to);
      sKeys.put("layout/zm_chat_ordered_song_options_0", R.layout.zm_chat_ordered_song_options);
      sKeys.put("layout/zm_chat_pop_chat_reply_content_0", R.layout.zm_chat_pop_chat_reply_content);
      sKeys.put("layout/zm_chat_red_envelope_record_item_0", R.layout.zm_chat_red_envelope_record_item);
      sKeys.put("layout/zm_chat_room_item_msg_audio_0", R.layout.zm_chat_room_item_msg_audio);
      sKeys.put("layout/zm_chat_room_item_msg_hint_0", R.layout.zm_chat_room_item_msg_hint);
      sKeys.put("layout/zm_chat_room_item_msg_list_0", R.layout.zm_chat_room_item_msg_list);
      sKeys.put("layout/zm_chat_room_view_message_list_0", R.layout.zm_chat_room_view_message_list);
      sKeys.put("layout/zm_chat_view_chat_input_0", R.layout.zm_chat_view_chat_input);
      sKeys.put("layout-land/zm_chat_view_chat_input_0", R.layout.zm_chat_view_chat_input);
      sKeys.put("layout-land/zm_chat_view_chat_input_no_0", R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_chat_input_no_0", R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_message_destroy_0", R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_destroy_0", R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_from_0", R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_from_0", R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_to_0", R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_to_0", R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_gather_system_card_from_0", R.layout.zm_chat_view_message_flame_gather_system_card_from);
      sKeys.put("layout/zm_chat_view_message_flame_gather_system_card_to_0", R.layout.zm_chat_view_message_flame_gather_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_from_0", R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_from_0", R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_to_0", R.layout.zm_chat_view_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_to_0", R.layout.zm_chat_view_message_flame_system_card_to);
      // Only a layout/ key exists for the flame treasure card, matching the single tag accepted by
      // both getDataBinder overloads.
      sKeys.put("layout/zm_chat_view_message_flame_treasure_system_card_0", R.layout.zm_chat_view_message_flame_treasure_system_card);
      sKeys.put("layout/zm_chat_view_message_gift_card_from_0", R.layout.zm_chat_view_message_gift_card_from);
      sKeys.put("layout/zm_chat_view_message_gift_card_to_0", R.layout.zm_chat_view_message_gift_card_to);
      sKeys.put("layout/zm_chat_view_message_golden_egg_card_0", R.layout.zm_chat_view_message_golden_egg_card);
      sKeys.put("layout/zm_chat_view_message_help_put_out_fire_card_from_0", R.layout.zm_chat_view_message_help_put_out_fire_card_from);
      sKeys.put("layout/zm_chat_view_message_help_put_out_fire_card_to_0", R.layout.zm_chat_view_message_help_put_out_fire_card_to);
      sKeys.put("layout/zm_chat_view_message_milestone_system_card_0", R.layout.zm_chat_view_message_milestone_system_card);
      sKeys.put("layout-land/zm_chat_view_message_pic_from_0", R.layout.zm_chat_view_message_pic_from);
      sKeys.put("layout/zm_chat_view_message_pic_from_0", R.layout.zm_chat_view_message_pic_from);
      sKeys.put("layout-land/zm_chat_view_message_pic_to_0", R.layout.zm_chat_view_message_pic_to);
      sKeys.put("layout/zm_chat_view_message_pic_to_0", R.layout.zm_chat_view_message_pic_to);
      sKeys.put("layout/zm_chat_view_message_props_system_card_0", R.layout.zm_chat_view_message_props_system_card);
      sKeys.put("layout/zm_chat_view_message_red_packet_card_0", R.layout.zm_chat_view_message_red_packet_card);
      sKeys.put("layout-land/zm_chat_view_message_reply_0", R.layout.zm_chat_view_message_reply);
      sKeys.put("layout/zm_chat_view_message_reply_0", R.layout.zm_chat_view_message_reply);
      sKeys.put("layout/zm_chat_view_message_reply_emoji_0", R.layout.zm_chat_view_message_reply_emoji);
      sKeys.put("layout/zm_chat_view_message_reply_emoji_inner_0", R.layout.zm_chat_view_message_reply_emoji_inner);
      sKeys.put("layout/zm_chat_view_message_send_to_status_0", R.layout.zm_chat_view_message_send_to_status);
      sKeys.put("layout/zm_chat_view_message_send_translate_0", R.layout.zm_chat_view_message_send_translate);
      sKeys.put("layout/zm_chat_view_message_system_card_from_0", R.layout.zm_chat_view_message_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_system_card_from_0", R.layout.zm_chat_view_message_system_card_from);
      sKeys.put("layout/zm_chat_view_message_system_card_to_0", R.layout.zm_chat_view_message_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_system_card_to_0", R.layout.zm_chat_view_message_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_text_from_0", R.layout.zm_chat_view_message_text_from);
      sKeys.put("layout/zm_chat_view_message_text_from_0", R.layout.zm_chat_view_message_text_from);
      sKeys.put("layout/zm_chat_view_message_text_to_0", R.layout.zm_chat_view_message_text_to);
      sKeys.put("layout-land/zm_chat_view_message_text_to_0", R.layout.zm_chat_view_message_text_to);
      sKeys.put("layout-land/zm_chat_view_message_translate_0", R.layout.zm_chat_view_message_translate);
      sKeys.put("layout/zm_chat_view_message_translate_0", R.layout.zm_chat_view_message_translate);
      sKeys.put("layout/zm_chat_view_reply_tips_0", R.layout.zm_chat_view_reply_tips);
      sKeys.put("layout-land/zm_chat_view_reply_tips_0", R.layout.zm_chat_view_reply_tips);
      sKeys.put("layout/zm_chat_view_search_0", R.layout.zm_chat_view_search);
      sKeys.put("layout-land/zm_chat_view_search_0", R.layout.zm_chat_view_search);
      sKeys.put("layout/zm_chat_view_special_top_0", R.layout.zm_chat_view_special_top);
      sKeys.put("layout-land/zm_chat_view_tab_content_error_0", R.layout.zm_chat_view_tab_content_error);
      sKeys.put("layout/zm_chat_view_tab_content_error_0", R.layout.zm_chat_view_tab_content_error);
      sKeys.put("layout/zm_room_bg_item_0", R.layout.zm_room_bg_item);
      sKeys.put("layout/zm_room_dialog_member_list_0", R.layout.zm_room_dialog_member_list);
      sKeys.put("layout/zm_room_dialog_request_speak_list_0", R.layout.zm_room_dialog_request_speak_list);
      sKeys.put("layout/zm_room_dialog_request_speak_loading_0", R.layout.zm_room_dialog_request_speak_loading);
      sKeys.put("layout/zm_room_fragment_chat_0", R.layout.zm_room_fragment_chat);
      sKeys.put("layout/zm_room_fragment_create_0", R.layout.zm_room_fragment_create);
      sKeys.put("layout/zm_room_fragment_list_0", R.layout.zm_room_fragment_list);
      sKeys.put("layout/zm_room_list_item_0", R.layout.zm_room_list_item);
      sKeys.put("layout/zm_room_member_item_0", R.layout.zm_room_member_item);
      sKeys.put("layout/zm_room_request_speak_item_0", R.layout.zm_room_request_speak_item);
      sKeys.put("layout/zm_room_seat_item_0", R.layout.zm_room_seat_item);
      // The last key, for the room seat option dialog, whose internal id is 167.
      sKeys.put("layout/zm_room_seat_option_dialog_0", R.layout.zm_room_seat_option_dialog);
    }
  }

  /**
   * Lookup table that maps binding ids to their property key names.
   */
  private static class InnerBrLookup {
    /**
     * 55 entries with ids 0 to 54, names in sorted order; the capacity of 55 matches the puts, so
     * the array does not grow during setup. convertBrIdToString reads only this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 maps to "_all", which sorts first because '_' precedes every lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "btnBgType");
      sKeys.put(3, "btnContent");
      sKeys.put(4, "callback");
      sKeys.put(5, "canClick");
      sKeys.put(6, "canSendPost");
      sKeys.put(7, "canSendVote");
      sKeys.put(8, "channelTopInfoModel");
      sKeys.put(9, "colorInterface");
      sKeys.put(10, "defaultDrawableSrc");
      sKeys.put(11, "defaultSmallDrawableSrc");
      sKeys.put(12, "errCKey");
      sKeys.put(13, "errContent");
      sKeys.put(14, "errLKey");
      sKeys.put(15, "hasVote");
      sKeys.put(16, "headPicUrl");
      sKeys.put(17, "hideRight");
      sKeys.put(18, "isAnonymous");
      sKeys.put(19, "isLeader");
      sKeys.put(20, "isR4OrR5");
      sKeys.put(21, "isSeatMute");
      sKeys.put(22, "isSeatOpen");
      sKeys.put(23, "isSeatTaken");
      sKeys.put(24, "isSeatTakenByMe");
      sKeys.put(25, "isSelf");
      sKeys.put(26, "isStreamer");
      // Id 27, "item", is one of the plain names; names are stored exactly as written and returned
      // unchanged by convertBrIdToString.
      sKeys.put(27, "item");
      sKeys.put(28, "land");
      sKeys.put(29, "languageInterface");
      sKeys.put(30, "msg");
      sKeys.put(31, "nameKey");
      sKeys.put(32, "overTime");
      sKeys.put(33, "refreshCKey");
      sKeys.put(34, "refreshContent");
      sKeys.put(35, "refreshLKey");
      sKeys.put(36, "relocated");
      sKeys.put(37, "replyContent");
      sKeys.put(38, "responseCount");
      sKeys.put(39, "searchSizeKey");
      sKeys.put(40, "searchTextColorKey");
      sKeys.put(41, "searchTextHintColorKey");
      sKeys.put(42, "selectedDrawableSrc");
      sKeys.put(43, "selectedSmallDrawableSrc");
      sKeys.put(44, "time");
      sKeys.put(45, "tipsContent");
      sKeys.put(46, "title");
      sKeys.put(47, "titleColorKey");
      sKeys.put(48, "titleContent");
      sKeys.put(49, "titleFontSizeKey");
      sKeys.put(50, "titleTopMargin");
      sKeys.put(51, "totalMember");
      sKeys.put(52, "userId");
      sKeys.put(53, "viewModel");
      // Id 54 is the highest, so convertBrIdToString returns null from 55 upward and for negative
      // ids.
      sKeys.put(54, "votersCount");
    }
  }
}
