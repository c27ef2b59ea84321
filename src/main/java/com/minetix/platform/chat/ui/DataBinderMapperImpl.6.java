package com.minetix.platform.chat.ui;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module. The code here supplies only the table from a layout tag
 * string to its layout resource id. Every value in it is an R.layout constant from this package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps generated layout tag keys to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * 222 is the number of puts below, but HashMap takes it as a capacity, not an entry count. It
     * rounds up to a 256-slot table whose resize threshold is 0.75 * 256 = 192, so the 193rd put
     * grows the table once to 512. Being a nested static holder, this map is built on first use of
     * InnerLayoutIdLookup, not when the outer class loads. The JVM runs the static block once
     * under class-initialization locking, so first use from several threads still sees one fully
     * filled map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // Keys have the form "<resource folder>/<layout name>_0" and match a tag only character for
      // character. HashMap.get returns null for any tag not listed here, including one whose
      // folder prefix or suffix differs. A repeated key would silently replace the earlier value;
      // every key in this block is distinct.
      sKeys.put("layout/zm_chat_action_bar_0", R.layout.zm_chat_action_bar);
      // A layout that also has a landscape file gets a second key with the "layout-land" prefix.
      // It maps to the same id, because both files share one resource id and only the folder part
      // of the tag tells them apart. A landscape file added for any other layout needs its own
      // "layout-land" key here, or its tag finds no id.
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
      // Here the "layout-land" key comes before the "layout" one. Put order has no effect on the
      // finished map, so pairs may appear in either order.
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
      // The none, none_other and none_self layouts are three separate resources with three
      // distinct ids. A tag for one never resolves to another.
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
      // This rally card without a from or to suffix is a layout of its own with its own id. It is
      // not a fallback for the from and to variants that follow, since lookup only matches whole
      // keys.
      sKeys.put("layout/zm_chat_item_message_rally_system_card_0", R.layout.zm_chat_item_message_rally_system_card);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_from_0", R.layout.zm_chat_item_message_rally_system_card_from);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_to_0", R.layout.zm_chat_item_message_rally_system_card_to);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_from_0", R.layout.zm_chat_item_message_red_packet_card_from);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_to_0", R.layout.zm_chat_item_message_red_packet_card_to);
      // The item and view reply-emoji layouts and their inner variants are four separate keys.
      // Renaming any of these layout files changes both its tag string and its R.layout constant,
      // so the key must change with it.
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
      sKeys.put("layout/zm_chat_view_message_flame_treasure_system_card_0", R.layout.zm_chat_view_message_flame_treasure_system_card);
      sKeys.put("layout/zm_chat_view_message_gift_card_from_0", R.layout.zm_chat_view_message_gift_card_from);
      sKeys.put("layout/zm_chat_view_message_gift_card_to_0", R.layout.zm_chat_view_message_gift_card_to);
      // Unlike the item-level golden egg, gift and red packet cards, some view-level cards exist
      // as a single layout with no from or to pair. Only the names listed here resolve, so a from
      // or to variant added later needs its own key.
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
      // Both keys for the tab error layout resolve to one id. Removing only one of them leaves the
      // other folder's tag unresolved, while the id itself stays valid.
      sKeys.put("layout-land/zm_chat_view_tab_content_error_0", R.layout.zm_chat_view_tab_content_error);
      sKeys.put("layout/zm_chat_view_tab_content_error_0", R.layout.zm_chat_view_tab_content_error);
      // From here the layout names start with zm_room_ instead of zm_chat_. They share the same
      // map and lookup rules, and none of these has a landscape key, so a landscape file for any
      // of them would need a new "layout-land" entry.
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
      // This is the 222nd put, matching the capacity argument above. Adding entries past this
      // point works, and the map simply grows as it would for any HashMap.
      sKeys.put("layout/zm_room_seat_option_dialog_0", R.layout.zm_room_seat_option_dialog);
    }
  }
}
