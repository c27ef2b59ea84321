package com.minetix.platform.chat.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id plus the tag on its inflated root view to the binding class for that layout.
 * Each layout id maps to one or two binding classes: one for the default layout folder and, for
 * some layouts, a separate Land class for the layout-land variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Turns a layout id and its tag into the matching generated binding; ids outside this range give null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so an id outside 101 to 150 skips every case and reaches the
    // null return. An id inside the range never returns null: it either builds a binding or
    // throws.
    switch(internalId) {
      // Every case follows the same rule. The id picks the layout, and the root view's tag picks
      // the variant. The tag must match exactly one of the strings listed for that id.
      case 101: {
        // equals is called on the literal, so a null tag gives false here instead of a
        // NullPointerException. It then falls through to the throw below.
        if ("layout/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingImpl(component, view);
        }
        // The layout-land tag gets its own Land binding class. A landscape inflation is not served
        // by the default class, and the default class is not reused for it.
        if ("layout-land/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingLandImpl(component, view);
        }
        // Reaching here means the id matched but the tag matched neither variant, including a null
        // tag. The message ends with the received tag, which prints as "null" in that case.
        throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member_title is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/zm_chat_item_special_contacts_0".equals(tag)) {
          return new ZmChatItemSpecialContactsBindingImpl(component, view);
        }
        // Only the default-folder tag is accepted for this id, despite "land" in the layout name.
        // A root tagged with a layout-land path for it would throw.
        if ("layout-land/zm_chat_item_special_contacts_0".equals(tag)) {
          return new ZmChatItemSpecialContactsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_special_contacts is invalid. Received: " + tag);
      }
      case 103: {
        // This is a single-variant layout. Any layout-land tag for it is rejected rather than
        // mapped to the default binding.
        if ("layout/zm_chat_land_chat_title_bar_0".equals(tag)) {
          return new ZmChatLandChatTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_chat_title_bar is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentGroupChatListBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentGroupChatListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_group_chat_list is invalid. Received: " + tag);
      }
      case 105: {
        // The order of the two checks does not matter. The tags are distinct exact strings, so at
        // most one can match. Some cases test layout-land first and others test it second with the
        // same result.
        if ("layout-land/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSingleChatListBindingLandImpl(component, view);
        }
        // This is the default-folder variant of the same layout. It is checked after the land tag
        // here, but it would be chosen identically in either order.
        if ("layout/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSingleChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_single_chat_list is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSpecialChatListBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatLandFragmentSpecialChatListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_fragment_special_chat_list is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout-land/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
          return new ZmChatLandItemChatMainTabBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
          return new ZmChatLandItemChatMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_land_item_chat_main_tab is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout-land/zm_chat_layout_avatar_with_name_0".equals(tag)) {
          return new ZmChatLayoutAvatarWithNameBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_layout_avatar_with_name_0".equals(tag)) {
          return new ZmChatLayoutAvatarWithNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_avatar_with_name is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/zm_chat_layout_channel_name_title_0".equals(tag)) {
          return new ZmChatLayoutChannelNameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_channel_name_title is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/zm_chat_layout_chat_list_content_0".equals(tag)) {
          return new ZmChatLayoutChatListContentBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_layout_chat_list_content_0".equals(tag)) {
          return new ZmChatLayoutChatListContentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_layout_chat_list_content is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/zm_chat_menu_popup_0".equals(tag)) {
          return new ZmChatMenuPopupBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_menu_popup_0".equals(tag)) {
          return new ZmChatMenuPopupBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_menu_popup is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/zm_chat_name_layout_destroy_0".equals(tag)) {
          return new ZmChatNameLayoutDestroyBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_destroy_0".equals(tag)) {
          return new ZmChatNameLayoutDestroyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_destroy is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/zm_chat_name_layout_from_0".equals(tag)) {
          return new ZmChatNameLayoutFromBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_from_0".equals(tag)) {
          return new ZmChatNameLayoutFromBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_from is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/zm_chat_name_layout_to_0".equals(tag)) {
          return new ZmChatNameLayoutToBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_name_layout_to_0".equals(tag)) {
          return new ZmChatNameLayoutToBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_name_layout_to is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/zm_chat_ordered_song_options_0".equals(tag)) {
          return new ZmChatOrderedSongOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_ordered_song_options is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/zm_chat_pop_chat_reply_content_0".equals(tag)) {
          return new ZmChatPopChatReplyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_pop_chat_reply_content is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/zm_chat_red_envelope_record_item_0".equals(tag)) {
          return new ZmChatRedEnvelopeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_red_envelope_record_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/zm_chat_room_item_msg_audio_0".equals(tag)) {
          return new ZmChatRoomItemMsgAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_audio is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/zm_chat_room_item_msg_hint_0".equals(tag)) {
          return new ZmChatRoomItemMsgHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_hint is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/zm_chat_room_item_msg_list_0".equals(tag)) {
          return new ZmChatRoomItemMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_item_msg_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/zm_chat_room_view_message_list_0".equals(tag)) {
          return new ZmChatRoomViewMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_room_view_message_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/zm_chat_view_chat_input_0".equals(tag)) {
          return new ZmChatViewChatInputBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_chat_input_0".equals(tag)) {
          return new ZmChatViewChatInputBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_chat_input is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout-land/zm_chat_view_chat_input_no_0".equals(tag)) {
          return new ZmChatViewChatInputNoBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_chat_input_no_0".equals(tag)) {
          return new ZmChatViewChatInputNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_chat_input_no is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/zm_chat_view_message_destroy_0".equals(tag)) {
          return new ZmChatViewMessageDestroyBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_destroy_0".equals(tag)) {
          return new ZmChatViewMessageDestroyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_destroy is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout-land/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_from is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout-land/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageEditSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_to is invalid. Received: " + tag);
      }
      case 127: {
        // The from and to forms of this card are separate layouts with separate ids, 127 and 128.
        // Each accepts only its own tag, so swapping ids between them would throw on every
        // inflation.
        if ("layout/zm_chat_view_message_flame_gather_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameGatherSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_gather_system_card_from is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/zm_chat_view_message_flame_gather_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameGatherSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_gather_system_card_to is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout-land/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_from is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout-land/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageFlameSystemCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_to is invalid. Received: " + tag);
      }
      // This single-variant case differs from the rest in how the binding is built, not in how the
      // tag is checked.
      case 131: {
        if ("layout/zm_chat_view_message_flame_treasure_system_card_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one root is therefore wrapped in a one-element array. Passing the bare view would not
          // match that constructor.
          return new ZmChatViewMessageFlameTreasureSystemCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_treasure_system_card is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/zm_chat_view_message_gift_card_from_0".equals(tag)) {
          return new ZmChatViewMessageGiftCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_gift_card_from is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/zm_chat_view_message_gift_card_to_0".equals(tag)) {
          return new ZmChatViewMessageGiftCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_gift_card_to is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/zm_chat_view_message_golden_egg_card_0".equals(tag)) {
          return new ZmChatViewMessageGoldenEggCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_golden_egg_card is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/zm_chat_view_message_help_put_out_fire_card_from_0".equals(tag)) {
          return new ZmChatViewMessageHelpPutOutFireCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_help_put_out_fire_card_from is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/zm_chat_view_message_help_put_out_fire_card_to_0".equals(tag)) {
          return new ZmChatViewMessageHelpPutOutFireCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_help_put_out_fire_card_to is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/zm_chat_view_message_milestone_system_card_0".equals(tag)) {
          // A single-variant card: only the default-folder tag is accepted.
          return new ZmChatViewMessageMilestoneSystemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_milestone_system_card is invalid. Received: " + tag);
      }
      case 138: {
        // The land check comes first here. As with the other two-variant cases, the outcome is the
        // same either way because the tags cannot both match.
        if ("layout-land/zm_chat_view_message_pic_from_0".equals(tag)) {
          return new ZmChatViewMessagePicFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_pic_from_0".equals(tag)) {
          return new ZmChatViewMessagePicFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_pic_from is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout-land/zm_chat_view_message_pic_to_0".equals(tag)) {
          return new ZmChatViewMessagePicToBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_pic_to_0".equals(tag)) {
          return new ZmChatViewMessagePicToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_pic_to is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/zm_chat_view_message_props_system_card_0".equals(tag)) {
          return new ZmChatViewMessagePropsSystemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_props_system_card is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/zm_chat_view_message_red_packet_card_0".equals(tag)) {
          return new ZmChatViewMessageRedPacketCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_red_packet_card is invalid. Received: " + tag);
      }
      case 142: {
        // The reply layout has both variants. A view inflated from the layout-land folder gets the
        // Land binding, and any other tag text throws below.
        if ("layout-land/zm_chat_view_message_reply_0".equals(tag)) {
          return new ZmChatViewMessageReplyBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_reply_0".equals(tag)) {
          return new ZmChatViewMessageReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/zm_chat_view_message_reply_emoji_0".equals(tag)) {
          return new ZmChatViewMessageReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply_emoji is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/zm_chat_view_message_reply_emoji_inner_0".equals(tag)) {
          return new ZmChatViewMessageReplyEmojiInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_reply_emoji_inner is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/zm_chat_view_message_send_to_status_0".equals(tag)) {
          return new ZmChatViewMessageSendToStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_send_to_status is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/zm_chat_view_message_send_translate_0".equals(tag)) {
          return new ZmChatViewMessageSendTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_send_translate is invalid. Received: " + tag);
      }
      case 147: {
        // The from and to system cards each have both variants. Each id checks only its own pair
        // of tags, so a tag from the other card's layout is rejected.
        if ("layout/zm_chat_view_message_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardFromBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_system_card_from_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardFromBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_from is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/zm_chat_view_message_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardToBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_message_system_card_to_0".equals(tag)) {
          return new ZmChatViewMessageSystemCardToBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_to is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout-land/zm_chat_view_message_text_from_0".equals(tag)) {
          return new ZmChatViewMessageTextFromBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_message_text_from_0".equals(tag)) {
          return new ZmChatViewMessageTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_message_text_from is invalid. Received: " + tag);
      }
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
    // Null here means the id is not handled by this lookup. That is distinct from a known id with
    // a bad tag, which throws above instead.
    return null;
  }

}
