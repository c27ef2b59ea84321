/*
 * Holds the names of color keys for community screens, used as lookup strings for themed colors.
 * Each fixed key's value is identical to its field name. Four helpers build per-bubble key names
 * for comment text, translated text, translation tips and the translation divider. Each takes a
 * bubble id and returns a shared default key when that id is zero or less.
 */
package com.minetix.platform.community.data.color;

/**
 * Only string constants and pure functions appear here, so the class holds no state and every call
 * returns the same result for the same input.
 */
public class ColorKey {

    public static final String community_item_send_name_color = "community_item_send_name_color";

    public static final String community_item_time_color = "community_item_time_color";

    public static final String community_item_title_color = "community_item_title_color";

    public static final String community_item_content_color = "community_item_content_color";

    public static final String community_gather_response_text_color = "community_gather_response_text_color";

    public static final String community_gather_response_count_text_color = "community_gather_response_count_text_color";

    public static final String community_comment_time_color = "community_comment_time_color";

    public static final String community_comment_user_name_color = "community_comment_user_name_color";




    /**
     * These two prefixes take a bubble id appended to them, for example commentContentColorOther
     * plus 7 gives "commentContentColorOther7".
     */
    public static final String commentContentColorSelf = "commentContentColorSelf";
    public static final String commentContentColorOther = "commentContentColorOther";

    /**
     * The Default suffix keeps these keys apart from every numbered key, since a bubble id only
     * adds digits.
     */
    public static final String commentContentColorSelfDefault = "commentContentColorSelfDefault";

    public static final String commentContentColorOtherDefault = "commentContentColorOtherDefault";

    /**
     * Picks the text-color key for a comment bubble; for example, bubbleId 3 and isSelf true give
     * "commentContentColorSelf3".
     */
    public static String getCommentBubbleIdMessageColorKey(int bubbleId, boolean isSelf) {
        // Negative ids are treated like zero, so -1 and 0 both give the matching default key and
        // no key with a minus sign is ever built.
        if (bubbleId <= 0) {
            if (isSelf) {
                return commentContentColorSelfDefault;
            } else {
                return commentContentColorOtherDefault;
            }
        }

        // The id is added with string concatenation, so 12 becomes "12" with no separator or
        // padding.
        if (isSelf) {
            return commentContentColorSelf + bubbleId;
        } else {
            return commentContentColorOther + bubbleId;
        }
    }


    /**
     * Translated-text keys have no self or other split; there is one default key and one prefix
     * for numbered bubbles.
     */
    public static final String commentContentTranslateDefaultColor = "commentContentTranslateDefaultColor";

    public static final String commentContentTranslateColor = "commentContentTranslateColor";

    /**
     * For example, bubbleId 5 gives "commentContentTranslateColor5", and 0 gives
     * commentContentTranslateDefaultColor.
     */
    public static String getCommentOtherTranslatedContentColorKey(int bubbleId) {
        if (bubbleId <= 0) {
            return commentContentTranslateDefaultColor;
        } else {
            return commentContentTranslateColor + bubbleId;
        }
    }

    /**
     * Default and prefix pair for the small tip text shown with a translation.
     */
    public static final String commentContentTranslateTipsDefaultColor = "commentContentTranslateTipsDefaultColor";
    public static final String commentContentTranslateTipsColor = "commentContentTranslateTipsColor";


    /**
     * Same rule as the other helpers: bubbleId 2 gives "commentContentTranslateTipsColor2", while
     * any id of 0 or less gives the tips default.
     */
    public static String getCommentOtherTranslatedTipsColorKey(int bubbleId) {
        if (bubbleId <= 0) {
            return commentContentTranslateTipsDefaultColor;
        } else {
            return commentContentTranslateTipsColor + bubbleId;
        }
    }


    /**
     * Default and prefix pair for the divider shown in a translated comment.
     */
    public static final String commentContentTranslateDividerDefaultColor = "commentContentTranslateDividerDefaultColor";

    public static final String commentContentTranslateDividerColor = "commentContentTranslateDividerColor";

    /**
     * For example, bubbleId 4 gives "commentContentTranslateDividerColor4", and -3 gives the
     * divider default.
     */
    public static String getCommentOtherTranslatedDividerColorKey(int bubbleId) {
        if (bubbleId <= 0) {
            return commentContentTranslateDividerDefaultColor;
        } else {
            return commentContentTranslateDividerColor + bubbleId;
        }
    }

    /**
     * Keys for the vote member list and for the titles, descriptions and progress of vote options.
     */
    public static final String community_vote_member_item_divider_color = "community_vote_member_item_divider_color";

    public static final String community_item_vote_option_title_color = "community_item_vote_option_title_color";

    public static final String community_item_vote_option_des_color = "community_item_vote_option_des_color";

    public static final String community_item_vote_option_progress_color = "community_item_vote_option_progress_color";


    /**
     * Keys for the title, input, input count and send button of the send dialog.
     */
    public static final String community_send_dialog_title_color = "community_send_dialog_title_color";

    public static final String community_send_dialog_input_color = "community_send_dialog_input_color";

    public static final String community_send_dialog_input_num_color = "community_send_dialog_input_num_color";

    public static final String community_send_dialog_send_color = "community_send_dialog_send_color";


    public static final String community_comment_input_text_color = "community_comment_input_text_color";

    /**
     * Keys for the urgent send dialog: remaining and countdown time, background, title, content
     * and both buttons.
     */
    public static final String community_urgent_send_dialog_remain_time_color = "community_urgent_send_dialog_remain_time_color";

    public static final String community_urgent_send_dialog_countdown_time_color = "community_urgent_send_dialog_countdown_time_color";

    public static final String community_urgent_send_dialog_bg_color = "community_urgent_send_dialog_bg_color";

    public static final String community_urgent_send_dialog_title_color = "community_urgent_send_dialog_title_color";

    public static final String community_urgent_send_dialog_content_color = "community_urgent_send_dialog_content_color";

    public static final String community_urgent_send_dialog_btn_left_color = "community_urgent_send_dialog_btn_left_color";

    public static final String community_urgent_send_dialog_btn_right_color = "community_urgent_send_dialog_btn_right_color";



    /**
     * Keys for reply quotes, reply popups, reply tips, detail options, the title bar, the publish
     * button, error and empty states, and long-press items.
     */
    public static final String community_comment_reply_quote_color = "community_comment_reply_quote_color";

    public static final String community_reply_pop_content_color = "community_reply_pop_content_color";

    public static final String community_reply_tips_content_color = "community_reply_tips_content_color";

    public static final String community_detail_option_bottom_text_color = "community_detail_option_bottom_text_color";

    public static final String community_title_bar_title_color = "community_title_bar_title_color";

    public static final String community_list_publish_post_text_color = "community_list_publish_post_text_color";

    public static final String community_error_content_color = "community_error_content_color";

    public static final String community_error_btn_color = "community_error_btn_color";

    public static final String community_detail_empty_color = "community_detail_empty_color";

    public static final String community_option_item_text_color = "community_option_item_text_color";

    public static final String community_long_click_item_color = "community_long_click_item_color";

    public static final String community_long_click_item_divider_bg_color = "community_long_click_item_divider_bg_color";



    //---community center dialog-----

    public static final String community_center_dialog_bg_color = "community_center_dialog_bg_color";

    /**
     * Keys for the centered dialog. The background key above and the title, content and both
     * button colors below follow the same naming pattern.
     */
    public static final String community_center_dialog_title_color = "community_center_dialog_title_color";

    public static final String community_center_dialog_content_color = "community_center_dialog_content_color";

    public static final String community_center_dialog_left_button_content_color = "community_center_dialog_left_button_content_color";

    public static final String community_center_dialog_right_button_content_color = "community_center_dialog_right_button_content_color";



}
