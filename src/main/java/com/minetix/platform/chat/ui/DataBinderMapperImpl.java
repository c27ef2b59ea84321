package com.minetix.platform.chat.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps chat layout resource ids to internal binding layout ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 167 matches the 167 entries put below, so the array is filled without growing. Adding
   * a layout still works, because SparseIntArray grows past its initial capacity, but the capacity
   * should be raised with the count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // Numbering starts at 1, not 0, so every listed layout maps to a nonzero value. That keeps a
    // real entry distinct from the 0 that get returns for an unknown layout.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg_receive, 50);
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
        // The unsuffixed zm_chat_item_message_rally_system_card sorts before its _from and _to
        // variants, so it takes 77 and they take 78 and 79. The same rule puts
        // zm_chat_item_message_none (68) ahead of _none_other and _none_self.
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
        // zm_chat_item_ names end at 102. The zm_chat_land_ and zm_chat_layout_ entries follow
        // because "land" and "layout" sort after "item", not because of any grouping by screen.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member, 100);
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
        // The zm_chat_view_message_ card layouts reuse the names of the zm_chat_item_message_
        // layouts but are separate resources with separate numbers. For example,
        // zm_chat_item_message_edit_system_card_from is 53 and
        // zm_chat_view_message_edit_system_card_from is 125, so the two ranges are not
        // interchangeable.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_special_top, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error, 155);
        // zm_room_ layouts share this table and the single number sequence with the chat layouts.
        // Every zm_room_ name sorts after every zm_chat_ name, which is why they close the range
        // at 156 to 167.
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
        // This is the last entry, and its value equals the initial capacity of 167. A layout added
        // after it would take 168, and the capacity should change to match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_seat_option_dialog, 167);
  }
}
