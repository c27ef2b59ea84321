/*
 * Defines the chat module's color keys as string constants whose text equals the field name,
 * grouped by screen, with many keys in paired v_ and h_ forms or in normal and selected forms.
 * Four static helpers derive bubble-specific keys at run time: a positive bubble id is appended to
 * a base key, and zero or a negative id maps to a fixed Default key. The class extends
 * CommonColorKey, so the shared keys declared there can be reached through this class name as
 * well.
 */
package com.minetix.platform.chat.data.color;

import com.minetix.platform.foudation.dynamic.color.CommonColorKey;

/**
 * Every constant here is a static final String set from a literal, so Java copies its value into
 * each class that reads it at compile time; changing a value without rebuilding those classes
 * leaves them using the old text. The value, not the field name, is what callers pass along, so
 * editing a value still compiles but changes the key.
 */
public class ColorKey extends CommonColorKey {

    //<editor-fold desc="contacts页面">
    public static final String contacts_title_bar_title_color = "contacts_title_bar_title_color";
    // 搜索
    public static final String contacts_search_text_hint_color = "contacts_search_text_hint_color";
    /**
     * Pairs with the hint key above, one key for entered search text and one for the hint.
     */
    public static final String contacts_search_text_color = "contacts_search_text_color";
    // 标题
    public static final String contacts_recent_title_color = "contacts_recent_title_color";
    // 分割线
    public static final String contacts_divider_color = "contacts_divider_color";
    // 名字
    public static final String contacts_name_color = "contacts_name_color";
    //</editor-fold>


    //<editor-fold desc="聊天页面">

    public static final String v_chat_title_bar_title_color = "v_chat_title_bar_title_color";
    /**
     * h_ counterpart of the title bar key above; the two strings differ only in their first
     * letter.
     */
    public static final String h_chat_title_bar_title_color = "h_chat_title_bar_title_color";
    // 回复消息内容
    public static final String v_chat_reply_tips_content_color = "v_chat_reply_tips_content_color";
    /**
     * h_ counterpart of the reply tips key above.
     */
    public static final String h_chat_reply_tips_content_color = "h_chat_reply_tips_content_color";
    // 回复消息弹窗
    public static final String chat_reply_pop_content_color = "chat_reply_pop_content_color";
    //不可发言时的提示
    public static final String can_not_send_message_tip_content_color = "can_not_send_message_tip_content_color";
    /**
     * Second key for the same cannot-send tip, for its divider rather than its text.
     */
    public static final String can_not_send_message_tip_divider_color = "can_not_send_message_tip_divider_color";
    //有新消息时的提示
    public static final String chat_has_new_message_text_color = "chat_has_new_message_text_color";
    //默认输入框的底部朋友可见 占位颜色
    public static final String chat_conversation_bottom_show_friend_color = "chat_conversation_bottom_show_friend_color";
    //</editor-fold>


    //<editor-fold desc="聊天长按弹框">
    public static final String v_chat_long_click_item_name_color = "v_chat_long_click_item_name_color";
    /**
     * h_ form of the long-press item name key; no h_ form of the divider key below is declared in
     * this class.
     */
    public static final String h_chat_long_click_item_name_color = "h_chat_long_click_item_name_color";
    public static final String v_chat_long_click_item_divider_color = "v_chat_long_click_item_divider_color";

    //</editor-fold>

    //<editor-fold desc="发送消息弹框">
    // 标题
    public static final String share_dialog_title_color = "share_dialog_title_color";
    // 姓名
    public static final String share_dialog_name_color = "share_dialog_name_color";
    // 文本内容
    public static final String share_dialog_content_color = "share_dialog_content_color";
    // 取消
    public static final String share_dialog_left_button_content_color = "share_dialog_left_button_content_color";
    // 确定
    public static final String share_dialog_right_button_content_color = "share_dialog_right_button_content_color";
    // 编辑状态 标题
    public static final String share_dialog_edit_title_color = "share_dialog_edit_title_color";
    // 编辑状态 取消
    public static final String share_dialog_edit_left_button_content_color = "share_dialog_edit_left_button_content_color";
    // 编辑状态 发送
    public static final String share_dialog_edit_right_button_content_color = "share_dialog_edit_right_button_content_color";
    // 编辑状态 用户名称
    public static final String share_dialog_edit_name_color = "share_dialog_edit_name_color";
    //</editor-fold>

    //<editor-fold desc="输入框弹框">
    // 背景
    public static final String input_dialog_bg_color = "input_dialog_bg_color";
    // 输入框内容
    public static final String input_dialog_edit_text_color = "input_dialog_edit_text_color";
    // 输入框提示内容
    public static final String input_dialog_edit_text_hint_color = "input_dialog_edit_text_hint_color";
    // 确定按钮
    public static final String input_dialog_ok_button_color = "input_dialog_ok_button_color";
    //</editor-fold>

    //<editor-fold desc="底部tab">

    //会话列表
    public static final String v_main_title_bar_title_color = "v_main_title_bar_title_color";
    /**
     * Left list keys come in selected and normal pairs for name, content and time; each pair
     * differs only in its suffix.
     */
    public static final String h_main_left_name_color_selected = "h_main_left_name_color_selected";
    public static final String h_main_left_name_color_normal = "h_main_left_name_color_normal";
    public static final String h_main_left_content_color_normal = "h_main_left_content_color_normal";
    public static final String h_main_left_content_color_selected = "h_main_left_content_color_selected";
    public static final String h_main_left_time_color_normal = "h_main_left_time_color_normal";
    public static final String h_main_left_time_color_selected = "h_main_left_time_color_selected";
    /**
     * Unread count key in v_ form; the h_ form below also adds left to the name, so the two differ
     * by more than the prefix.
     */
    public static final String v_main_unread_count_color = "v_main_unread_count_color";
    public static final String h_main_left_unread_count_color = "h_main_left_unread_count_color";
    // 加载错误
    public static final String h_tab_content_error_btn_color = "h_tab_content_error_btn_color";
    /**
     * These four error keys cover every mix of the h_ and v_ prefix with btn and tip.
     */
    public static final String h_tab_content_error_tip_color = "h_tab_content_error_tip_color";
    public static final String v_tab_content_error_btn_color = "v_tab_content_error_btn_color";
    public static final String v_tab_content_error_tip_color = "v_tab_content_error_tip_color";


    /**
     * Conversation row keys in v_ form for name, content and time, with a divider key below.
     */
    public static final String v_main_conversation_name_color = "v_main_conversation_name_color";
    public static final String v_main_conversation_content_color = "v_main_conversation_content_color";
    public static final String v_main_conversation_time_color = "v_main_conversation_time_color";

    public static final String v_main_conversation_divider_color = "v_main_conversation_divider_color";

    //会话搜索
    public static final String v_conversation_search_text_hint_color = "v_conversation_search_text_hint_color";
    /**
     * Search text key, matched with the hint key above.
     */
    public static final String v_conversation_search_text_color = "v_conversation_search_text_color";

    //标题
    public static final String v_conversation_sticky_header_fold_top_text_color = "v_conversation_sticky_header_fold_top_text_color";

    //分割线
    public static final String v_conversation_sticky_header_divider_color = "v_conversation_sticky_header_divider_color";
    //分组标题
    public static final String v_conversation_sticky_header_bg_color = "v_conversation_sticky_header_bg_color";

    // 标题
    public static final String v_sub_tab_content_select_color = "v_sub_tab_content_select_color";

    /**
     * Pairs with the select key above for sub tab content in its unselected state.
     */
    public static final String v_sub_tab_content_unselect_color = "v_sub_tab_content_unselect_color";

    //</editor-fold>

    //<editor-fold desc="底部tab -- 空界面提示语">
    public static final String v_tab_conversation_emptData_text_color = "v_tab_conversation_emptData_text_color";
    //</editor-fold>

    //<editor-fold desc="发言信息">
    // 内容聊天气泡 自己消息气泡背景色
    public static final String messageContentColorSelf = "messageContentColorSelf";
    /**
     * Returned by getMessageBubbleIdMessageColorKey for the own-message case whenever the bubble
     * id is zero or negative.
     */
    public static final String messageContentColorSelfDefault = "messageContentColorSelfDefault";

    // 内容聊天气泡 其他人消息气泡背景色
    public static final String messageContentColorOther = "messageContentColorOther";
    /**
     * Other-message fallback returned by the same method for a bubble id of zero or less.
     */
    public static final String messageContentColorOtherDefault = "messageContentColorOtherDefault";
    /**
     * Translation base keys: each helper below appends a positive bubble id to one of these and
     * otherwise returns the matching Default key.
     */
    public static final String messageContentTranslateColor = "messageContentTranslateColor";
    public static final String messageContentTranslateDefaultColor = "messageContentTranslateDefaultColor";
    public static final String messageContentTranslateTipsColor = "messageContentTranslateTipsColor";
    public static final String messageContentTranslateTipsDefaultColor = "messageContentTranslateTipsDefaultColor";
    public static final String messageContentTranslateDividerColor = "messageContentTranslateDividerColor";
    public static final String messageContentTranslateDividerDefaultColor = "messageContentTranslateDividerDefaultColor";

    //</editor-fold>

    //<editor-fold desc="发言时分割线">
    // 发言 发言时间背景色
    public static final String message_time_content_color = "message_time_content_color";
    // 发言 提示语背景色
    public static final String message_tips_content_color = "message_tips_content_color";
    //</editor-fold>

    //<editor-fold desc="发言时不支持类型">
    // 不se支持类型的文本色
    public static final String message_self_un_support_text_content_color = "message_self_un_support_text_content_color";
    /**
     * Other-user counterpart of the unsupported-type key above.
     */
    public static final String message_other_un_support_text_content_color = "message_other_un_support_text_content_color";
    //</editor-fold>

    //<editor-fold desc="发言时其他人信息">
    public static final String message_other_name_color = "message_other_name_color";
    //</editor-fold>

    //<editor-fold desc="发言时消息">
    // 消息投送默认的销毁的颜色
    public static final String message_destroy_text_color = "message_destroy_text_color";
    // 消息领取倒计时的颜色
    public static final String message_red_packet_claim_time_text_color = "message_red_packet_claim_time_text_color";
    // rally倒计时的颜色
    public static final String message_rally_count_down_time_text_color = "message_rally_count_down_time_text_color";
    // 里程碑倒计时的颜色
    public static final String message_mile_stone_count_down_time_text_color = "message_mile_stone_count_down_time_text_color";
    // 里程碑可以凝结进度的颜色
    public static final String message_mile_stone_progress_text_color = "message_mile_stone_progress_text_color";
    //</editor-fold>

    public static final String v_message_flame_gather_system_card_un_effective_text_color = "v_message_flame_gather_system_card_un_effective_text_color";

    //<editor-fold desc="要闻">
    // 名字
    public static final String chat_news_name_text_color = "chat_news_name_text_color";
    // 内容
    public static final String chat_news_message_text_color = "chat_news_message_text_color";
    // 时间
    public static final String chat_news_title_text_color = "chat_news_title_text_color";
    // 参与人数
    public static final String chat_news_member_text_color = "chat_news_member_text_color";
    // 点赞数量
    public static final String chat_news_blood_text_color = "chat_news_blood_text_color";
    // 点赞数量
    public static final String chat_news_btn_text_color = "chat_news_btn_text_color";
    //</editor-fold>


    //<editor-fold desc="群列表">
    public static final String v_group_list_bg_color = "v_group_list_bg_color";
    /**
     * Group list keys in v_ form; the h_ pair below repeats bg and title bar title.
     */
    public static final String v_group_list_title_bar_title_color = "v_group_list_title_bar_title_color";

    /**
     * Room title bar key placed in the group list block, with the room prefix.
     */
    public static final String v_room_title_bar_title_color = "v_room_title_bar_title_color";

    public static final String h_group_list_bg_color = "h_group_list_bg_color";
    public static final String h_group_list_title_bar_title_color = "h_group_list_title_bar_title_color";
    //</editor-fold>

    //<editor-fold desc="房间列表">
    public static final String v_room_list_empty_color = "v_room_list_empty_color";

    //间隔
    public static final String v_room_title_edit_color = "v_room_title_edit_color";
    /**
     * Room list keys for title, description and buttons; all carry the v_ prefix and none has an
     * h_ form in this class.
     */
    public static final String v_room_title_des_color = "v_room_title_des_color";
    public static final String v_room_btn_open_room_color = "v_room_btn_open_room_color";

    public static final String v_room_btn_start_chat_color = "v_room_btn_start_chat_color";
    public static final String v_room_bg_des_color = "v_room_bg_des_color";
    //</editor-fold>


    public static final String v_bottom_bar_bg_color = "v_bottom_bar_bg_color";

    //<editor-fold desc="room_list_error">
    public static final String room_list_error_content_color = "room_list_error_content_color";
    /**
     * Button key paired with the content key above for the room list error view.
     */
    public static final String room_list_error_btn_color = "room_list_error_btn_color";
    //</editor-fold>

    //<editor-fold desc="分享弹框">
    public static final String share_dialog_edit_user_bg_color = "share_dialog_edit_user_bg_color";


    /**
     * Share dialog background keys for the edit state, the plain state and the edit-state content
     * area.
     */
    public static final String share_dialog_edit_bg_color = "share_dialog_edit_bg_color";
    public static final String share_dialog_bg_color = "share_dialog_bg_color";
    public static final String share_dialog_edit_share_content_bg_color = "share_dialog_edit_share_content_bg_color";
    //</editor-fold>

    //<editor-fold desc="消息回复">
    public static final String v_message_reply_content_color = "v_message_reply_content_color";
    /**
     * h_ form of the message reply content key above.
     */
    public static final String h_message_reply_content_color = "h_message_reply_content_color";
    //</editor-fold>
    //<editor-fold desc="发言--时间背景色">

    public static String getMessageBubbleIdMessageColorKey(int messageBubbleId, boolean isSelf) {
        // Ids of zero or less fall back to a Default key, so a negative id never reaches the
        // concatenation below.
        if (messageBubbleId <= 0) {
            // isSelf chooses between the own and other bubble defaults.
            return isSelf ? messageContentColorSelfDefault : messageContentColorOtherDefault;
        }
        // A positive id is appended to the base key as decimal text: id 3 with isSelf true yields
        // messageContentColorSelf3, and with isSelf false yields messageContentColorOther3. The
        // bare base key is never returned by this method.
        return isSelf ? (messageContentColorSelf + messageBubbleId) : (messageContentColorOther + messageBubbleId);
    }
    //</editor-fold>


    //<editor-fold desc="翻译">

    public static String getMessageOtherTranslatedContentColorKey(int messageBubbleId) {
        // Same rule as the bubble method but with no own/other split: id 0 or below returns the
        // Default translation key.
        if (messageBubbleId <= 0) {
            return messageContentTranslateDefaultColor;
        }
        // Example: id 7 gives messageContentTranslateColor7.
        return messageContentTranslateColor + messageBubbleId;
    }

    public static String getMessageOtherTranslatedTipsColorKey(int messageBubbleId) {
        // Tips variant of the same rule: -1 returns messageContentTranslateTipsDefaultColor.
        if (messageBubbleId <= 0) {
            return messageContentTranslateTipsDefaultColor;
        }
        // Example: id 2 gives messageContentTranslateTipsColor2.
        return messageContentTranslateTipsColor + messageBubbleId;
    }

    public static String getMessageOtherTranslatedDividerColorKey(int messageBubbleId) {
        // Divider variant, falling back to messageContentTranslateDividerDefaultColor for ids of
        // zero or less.
        if (messageBubbleId <= 0) {
            return messageContentTranslateDividerDefaultColor;
        }
        // Example: id 5 gives messageContentTranslateDividerColor5.
        return messageContentTranslateDividerColor + messageBubbleId;
    }
    //</editor-fold>

    //<editor-fold desc="举报弹框">
    //人
    public static final String chat_report_dialog_title_color = "chat_report_dialog_title_color";
    //标签
    public static final String chat_report_dialog_reason_color = "chat_report_dialog_reason_color";
    //理由
    public static final String chat_report_dialog_reason_item_color = "chat_report_dialog_reason_item_color";

    /**
     * Input and hint keys for the report reason field, followed by a key for the name.
     */
    public static final String chat_report_dialog_reason_input_color = "chat_report_dialog_reason_input_color";
    public static final String chat_report_dialog_reason_input_hint_color = "chat_report_dialog_reason_input_hint_color";
    public static final String chat_report_dialog_name_color = "chat_report_dialog_name_color";
    //</editor-fold>

    //<editor-fold desc="发图二次弹窗">
    public static final String chat_send_image_dialog_content_color = "chat_send_image_dialog_content_color";
    //</editor-fold>

}
