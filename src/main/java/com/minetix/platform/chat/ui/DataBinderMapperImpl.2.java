package com.minetix.platform.chat.ui;

import android.view.View;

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

/**
 * Binder mapper that resolves a layout id to the matching generated binding
 * class, checking the view's tag to choose between the portrait and landscape
 * variants where both exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Chooses the binding class for one layout from its numeric id and the tag on the root view. The
   * tag is taken as Object and compared with String.equals on a literal, so a null tag or a
   * non-String tag never matches and ends in the exception for that id. Ids 1 to 50 are the only
   * ones handled; every other id returns null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number is paired with exactly one layout name, and the numbers run in alphabetical
    // order of those names, from zm_chat_action_bar at 1 to zm_chat_item_golden_egg_receive at 50.
    // A case number and its layout name must stay paired, or a view gets a binding class for a
    // different layout.
    switch(internalId) {
      case 1: {
        // This layout has both a "layout/" and a "layout-land/" variant, each with its own binding
        // class. The two tags are exact and distinct, so checking portrait first or landscape
        // first gives the same result.
        if ("layout/zm_chat_action_bar_0".equals(tag)) {
          return new ZmChatActionBarBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_action_bar_0".equals(tag)) {
          return new ZmChatActionBarBindingLandImpl(component, view);
        }
        // The id is known but the tag matches neither variant, for example a null tag or a tag
        // naming another layout. This throws rather than returning null, because null is kept for
        // ids this method does not handle.
        throw new IllegalArgumentException("The tag for zm_chat_action_bar is invalid. Received: " + tag);
      }
      // Only the "layout/" tag is accepted here. A "layout-land/" tag for this layout has no
      // binding class and throws below.
      case 2: {
        if ("layout/zm_chat_action_bar_main_0".equals(tag)) {
          return new ZmChatActionBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_action_bar_main is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/zm_chat_avatar_layout_0".equals(tag)) {
          return new ZmChatAvatarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_avatar_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/zm_chat_back_bottom_0".equals(tag)) {
          return new ZmChatBackBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_back_bottom is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/zm_chat_conversation_sticky_header_0".equals(tag)) {
          return new ZmChatConversationStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_conversation_sticky_header is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/zm_chat_dialog_chat_gift_0".equals(tag)) {
          return new ZmChatDialogChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_gift is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/zm_chat_dialog_chat_gift_send_0".equals(tag)) {
          return new ZmChatDialogChatGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_gift_send is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/zm_chat_dialog_chat_long_click_0".equals(tag)) {
          return new ZmChatDialogChatLongClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_chat_long_click is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/zm_chat_dialog_common_share_0".equals(tag)) {
          return new ZmChatDialogCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_common_share is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/zm_chat_dialog_golden_egg_get_0".equals(tag)) {
          return new ZmChatDialogGoldenEggGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_golden_egg_get is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/zm_chat_dialog_golden_egg_receive_list_0".equals(tag)) {
          return new ZmChatDialogGoldenEggReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_golden_egg_receive_list is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/zm_chat_dialog_input_layout_0".equals(tag)) {
          return new ZmChatDialogInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_input_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/zm_chat_dialog_order_song_0".equals(tag)) {
          return new ZmChatDialogOrderSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_order_song is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/zm_chat_dialog_red_envelope_record_list_0".equals(tag)) {
          return new ZmChatDialogRedEnvelopeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_envelope_record_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/zm_chat_dialog_red_packet_get_0".equals(tag)) {
          return new ZmChatDialogRedPacketGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_packet_get is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/zm_chat_dialog_red_packet_receive_list_0".equals(tag)) {
          return new ZmChatDialogRedPacketReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_red_packet_receive_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/zm_chat_dialog_report_0".equals(tag)) {
          return new ZmChatDialogReportBindingImpl(component, view);
        }
        // The report dialog is one of seven layouts with a landscape binding. The others are at
        // ids 1, 27, 31, 32, 46 and 47.
        if ("layout-land/zm_chat_dialog_report_0".equals(tag)) {
          return new ZmChatDialogReportBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_report is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/zm_chat_dialog_send_image_0".equals(tag)) {
          return new ZmChatDialogSendImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_send_image is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/zm_chat_dialog_share_0".equals(tag)) {
          return new ZmChatDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_share is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/zm_chat_dialog_share_edit_0".equals(tag)) {
          return new ZmChatDialogShareEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_share_edit is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/zm_chat_edit_card_title_info_layout_0".equals(tag)) {
          return new ZmChatEditCardTitleInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_edit_card_title_info_layout is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/zm_chat_fragment_chat_main_0".equals(tag)) {
          return new ZmChatFragmentChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/zm_chat_fragment_chat_main_other_sub_0".equals(tag)) {
          return new ZmChatFragmentChatMainOtherSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main_other_sub is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/zm_chat_fragment_chat_main_sub_0".equals(tag)) {
          return new ZmChatFragmentChatMainSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main_sub is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/zm_chat_fragment_chat_sub_tab_item_0".equals(tag)) {
          return new ZmChatFragmentChatSubTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_sub_tab_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/zm_chat_fragment_chat_tab_item_0".equals(tag)) {
          return new ZmChatFragmentChatTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_tab_item is invalid. Received: " + tag);
      }
      case 27: {
        // The landscape tag is checked before the portrait tag here, the reverse of case 1. The
        // outcome is the same, since at most one literal can equal the tag.
        if ("layout-land/zm_chat_fragment_contacts_0".equals(tag)) {
          return new ZmChatFragmentContactsBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_fragment_contacts_0".equals(tag)) {
          return new ZmChatFragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_contacts is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/zm_chat_fragment_conversation_0".equals(tag)) {
          return new ZmChatFragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_conversation is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/zm_chat_fragment_golden_egg_0".equals(tag)) {
          return new ZmChatFragmentGoldenEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_golden_egg is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/zm_chat_fragment_group_chat_list_0".equals(tag)) {
          return new ZmChatFragmentGroupChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_group_chat_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/zm_chat_fragment_group_list_0".equals(tag)) {
          return new ZmChatFragmentGroupListBindingImpl(component, view);
        }
        // A landscape tag for this layout builds ZmChatFragmentGroupListBindingLandImpl. The
        // portrait tag builds ZmChatFragmentGroupListBindingImpl, so the two are never
        // interchangeable.
        if ("layout-land/zm_chat_fragment_group_list_0".equals(tag)) {
          return new ZmChatFragmentGroupListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_group_list is invalid. Received: " + tag);
      }
      case 32: {
        // Although this layout's name contains "land", it still has separate "layout/" and
        // "layout-land/" tags, and each builds its own class.
        if ("layout/zm_chat_fragment_land_chat_main_0".equals(tag)) {
          return new ZmChatFragmentLandChatMainBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_fragment_land_chat_main_0".equals(tag)) {
          return new ZmChatFragmentLandChatMainBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_chat_main is invalid. Received: " + tag);
      }
      case 33: {
        // Unlike case 32, this layout's name contains "land" but only the "layout/" tag is
        // accepted. A "layout-land/" tag throws.
        if ("layout/zm_chat_fragment_land_contacts_0".equals(tag)) {
          return new ZmChatFragmentLandContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_contacts is invalid. Received: " + tag);
      }
      case 34: {
        // Only the "layout/" tag is accepted here, as in case 33.
        if ("layout/zm_chat_fragment_land_second_0".equals(tag)) {
          return new ZmChatFragmentLandSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_land_second is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/zm_chat_fragment_news_0".equals(tag)) {
          return new ZmChatFragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/zm_chat_fragment_news_main_0".equals(tag)) {
          return new ZmChatFragmentNewsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news_main is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/zm_chat_fragment_news_tab_item_0".equals(tag)) {
          return new ZmChatFragmentNewsTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_news_tab_item is invalid. Received: " + tag);
      }
      case 38: {
        // The landscape tag is checked first, as in case 27. Either order selects the same class
        // for a given tag.
        if ("layout-land/zm_chat_fragment_select_at_member_0".equals(tag)) {
          return new ZmChatFragmentSelectAtMemberBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_fragment_select_at_member_0".equals(tag)) {
          return new ZmChatFragmentSelectAtMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_select_at_member is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/zm_chat_fragment_single_chat_list_0".equals(tag)) {
          return new ZmChatFragmentSingleChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_single_chat_list is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/zm_chat_fragment_song_order_list_0".equals(tag)) {
          return new ZmChatFragmentSongOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_song_order_list is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/zm_chat_fragment_song_ordered_list_0".equals(tag)) {
          return new ZmChatFragmentSongOrderedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_song_ordered_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/zm_chat_fragment_special_chat_list_0".equals(tag)) {
          return new ZmChatFragmentSpecialChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_fragment_special_chat_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/zm_chat_item_chat_gift_0".equals(tag)) {
          return new ZmChatItemChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_gift is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/zm_chat_item_chat_message_option_reply_0".equals(tag)) {
          return new ZmChatItemChatMessageOptionReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_message_option_reply is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/zm_chat_item_chat_panel_more_0".equals(tag)) {
          return new ZmChatItemChatPanelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_panel_more is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/zm_chat_item_contact_recent_0".equals(tag)) {
          // Item layouts with two variants follow the same rule: the tag decides which class is
          // built, and anything else throws.
          return new ZmChatItemContactRecentBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_contact_recent_0".equals(tag)) {
          return new ZmChatItemContactRecentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_contact_recent is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/zm_chat_item_contacts_0".equals(tag)) {
          return new ZmChatItemContactsBindingImpl(component, view);
        }
        // The "layout-land/" tag is the only way to get ZmChatItemContactsBindingLandImpl from
        // this method.
        if ("layout-land/zm_chat_item_contacts_0".equals(tag)) {
          return new ZmChatItemContactsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_contacts is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/zm_chat_item_conversation_0".equals(tag)) {
          return new ZmChatItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_conversation is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/zm_chat_item_golden_egg_0".equals(tag)) {
          return new ZmChatItemGoldenEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_golden_egg is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/zm_chat_item_golden_egg_receive_0".equals(tag)) {
          return new ZmChatItemGoldenEggReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_golden_egg_receive is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId is outside 1 to 50. Every handled case either returns a binding
    // or throws, so none falls through to here.
    return null;
  }

}
