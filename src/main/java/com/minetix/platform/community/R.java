package com.minetix.platform.community;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int zm_community_circle = 2130970197;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int progress_vote = 2131231164;
        public static final int selector_hv_check_02 = 2131231172;
        public static final int ui_bg_sel_announcement_item_title = 2131231561;
        public static final int ui_bg_sel_post_translate = 2131231562;
        public static final int ui_btn_sel_community_dislike = 2131231563;
        public static final int ui_btn_sel_community_like = 2131231564;
        public static final int ui_community_dialog_bg_vote_input = 2131231628;
        public static final int ui_community_hv_icon_member = 2131231629;
        public static final int ui_hv_chat_base05 = 2131231673;
        public static final int ui_hv_chat_base06 = 2131231674;
        public static final int ui_hv_chat_base07 = 2131231675;
        public static final int ui_hv_chat_base08 = 2131231676;
        public static final int ui_hv_chat_bg_announcement = 2131231680;
        public static final int ui_hv_chat_bg_notice_purple = 2131231689;
        public static final int ui_hv_chat_bg_notice_red = 2131231690;
        public static final int ui_hv_chat_bg_yellow = 2131231698;
        public static final int ui_hv_chat_btn_bell = 2131231702;
        public static final int ui_hv_chat_btn_comment_01 = 2131231703;
        public static final int ui_hv_chat_btn_comment_02 = 2131231704;
        public static final int ui_hv_chat_btn_dislike_default = 2131231706;
        public static final int ui_hv_chat_btn_dislike_selected = 2131231707;
        public static final int ui_hv_chat_btn_dropdown = 2131231708;
        public static final int ui_hv_chat_btn_like_default = 2131231715;
        public static final int ui_hv_chat_btn_like_selected = 2131231716;
        public static final int ui_hv_chat_btn_trash = 2131231728;
        public static final int ui_hv_chat_dropdown = 2131231744;
        public static final int ui_hv_chat_icon_i02 = 2131231784;
        public static final int ui_hv_chat_icon_post = 2131231791;
        public static final int ui_hv_chat_icon_translate_big = 2131231805;
        public static final int ui_hv_chat_icon_trumpet = 2131231811;
        public static final int ui_hv_chat_icon_vote = 2131231813;
        public static final int ui_hv_chat_icon_vote02 = 2131231814;
        public static final int ui_hv_chat_toggle = 2131231833;
        public static final int ui_hv_chat_toggle_check = 2131231834;
        public static final int ui_hv_community_bg_reply = 2131231840;
        public static final int ui_hv_community_bg_vote_options = 2131231841;
        public static final int ui_hv_community_btn_close = 2131231842;
        public static final int ui_hv_community_icon_clock = 2131231843;
        public static final int ui_hv_community_icon_more = 2131231844;
        public static final int ui_hv_community_icon_notice = 2131231845;
        public static final int ui_hv_community_icon_translate = 2131231846;
        public static final int ui_hv_community_icon_translated = 2131231847;
        public static final int ui_hv_community_icon_vote_option = 2131231848;
        public static final int ui_v_community_bg_bottom_action_bar = 2131231898;
        public static final int ui_v_community_dialog_bg_input = 2131231900;
        public static final int zm_community_translate_divider = 2131231922;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar_bottom = 2131361857;
        public static final int btn = 2131361918;
        public static final int btn_left = 2131361925;
        public static final int btn_right = 2131361931;
        public static final int cb = 2131361946;
        public static final int chat_input_iv_send = 2131361960;
        public static final int cl_time = 2131361992;
        public static final int community_bottom_option = 2131362010;
        public static final int community_detail_container = 2131362011;
        public static final int community_input_iv_emoji = 2131362012;
        public static final int community_view_input = 2131362013;
        public static final int content_view = 2131362024;
        public static final int error_layout = 2131362103;
        public static final int et_input = 2131362106;
        public static final int fl_bottom = 2131362131;
        public static final int fl_content = 2131362139;
        public static final int fl_empty = 2131362144;
        public static final int fl_input = 2131362147;
        public static final int footer = 2131362159;
        public static final int gl_community_item_01 = 2131362169;
        public static final int gl_community_item_02 = 2131362170;
        public static final int header = 2131362181;
        public static final int i_content = 2131362190;
        public static final int i_title = 2131362191;
        public static final int ic_avatar = 2131362195;
        public static final int ic_back = 2131362196;
        public static final int ic_chat_avatar = 2131362197;
        public static final int ic_chat_input = 2131362198;
        public static final int ic_content = 2131362200;
        public static final int ic_icon = 2131362201;
        public static final int ic_message_content = 2131362203;
        public static final int ic_other = 2131362207;
        public static final int ic_time = 2131362212;
        public static final int ic_time_translate = 2131362213;
        public static final int ic_translate_send = 2131362216;
        public static final int input_edit_text = 2131362239;
        public static final int iv_back = 2131362256;
        public static final int iv_bell = 2131362257;
        public static final int iv_clock = 2131362264;
        public static final int iv_close = 2131362265;
        public static final int iv_minus = 2131362293;
        public static final int iv_more = 2131362294;
        public static final int iv_participants = 2131362301;
        public static final int iv_text_icon = 2131362332;
        public static final int iv_tip = 2131362334;
        public static final int iv_translate = 2131362341;
        public static final int iv_trash = 2131362342;
        public static final int iv_vote_bg = 2131362346;
        public static final int iv_vote_icon = 2131362347;
        public static final int l_quote = 2131362351;
        public static final int l_reply_quote = 2131362352;
        public static final int layout_title = 2131362364;
        public static final int ll_sel_option = 2131362471;
        public static final int ll_time = 2131362481;
        public static final int ll_vote_option = 2131362484;
        public static final int panel_container = 2131362611;
        public static final int panel_emotion = 2131362612;
        public static final int panel_switch_layout = 2131362613;
        public static final int progress = 2131362634;
        public static final int refresh_layout = 2131362662;
        public static final int rv = 2131362678;
        public static final int rv_content = 2131362681;
        public static final int search_view = 2131362717;
        public static final int sv_content = 2131363247;
        public static final int sv_vote_option = 2131363248;
        public static final int temp = 2131363268;
        public static final int tg_menu = 2131363286;
        public static final int tv_anonymous = 2131363310;
        public static final int tv_comment = 2131363330;
        public static final int tv_content = 2131363332;
        public static final int tv_dislike = 2131363341;
        public static final int tv_empty = 2131363347;
        public static final int tv_has_vote = 2131363361;
        public static final int tv_input_num = 2131363368;
        public static final int tv_is_only_r4_r5 = 2131363370;
        public static final int tv_like = 2131363379;
        public static final int tv_multiple_selection = 2131363400;
        public static final int tv_name = 2131363401;
        public static final int tv_participant_num = 2131363409;
        public static final int tv_remain = 2131363423;
        public static final int tv_response = 2131363427;
        public static final int tv_response_count = 2131363428;
        public static final int tv_response_total_count = 2131363429;
        public static final int tv_right_big = 2131363431;
        public static final int tv_right_small = 2131363433;
        public static final int tv_send = 2131363442;
        public static final int tv_text = 2131363462;
        public static final int tv_time = 2131363464;
        public static final int tv_title = 2131363468;
        public static final int tv_translate_content = 2131363471;
        public static final int tv_translate_tip = 2131363472;
        public static final int tv_vote = 2131363475;
        public static final int tv_vote_bt = 2131363476;
        public static final int tv_vote_count = 2131363477;
        public static final int tv_vote_duration = 2131363478;
        public static final int tv_vote_participants = 2131363479;
        public static final int tv_vote_title = 2131363480;
        public static final int v_close_quote = 2131363494;
        public static final int v_divider = 2131363495;
        public static final int view_bg1 = 2131363508;
        public static final int view_conversation_divider = 2131363514;
        public static final int view_input_bg = 2131363517;
        public static final int view_line = 2131363518;
        public static final int zm_chat_popup_arrow_id = 2131363570;

        private id() {
        }
    }

    public static final class layout {
        public static final int zm_community_back_bottom = 2131558921;
        public static final int zm_community_comment_message_pop_long_click = 2131558922;
        public static final int zm_community_detail_info = 2131558923;
        public static final int zm_community_detail_info_vote = 2131558924;
        public static final int zm_community_dialog_input_layout = 2131558925;
        public static final int zm_community_dialog_send = 2131558926;
        public static final int zm_community_dialog_send_select = 2131558927;
        public static final int zm_community_dialog_send_vote = 2131558928;
        public static final int zm_community_dialog_urgent_send = 2131558929;
        public static final int zm_community_dialog_vote_member = 2131558930;
        public static final int zm_community_item_content = 2131558931;
        public static final int zm_community_item_float = 2131558932;
        public static final int zm_community_item_float_gather = 2131558933;
        public static final int zm_community_item_float_un_support = 2131558934;
        public static final int zm_community_item_float_vote = 2131558935;
        public static final int zm_community_item_max_content = 2131558936;
        public static final int zm_community_item_option = 2131558937;
        public static final int zm_community_item_reply_destroy = 2131558938;
        public static final int zm_community_item_reply_text_from = 2131558939;
        public static final int zm_community_item_reply_text_to = 2131558940;
        public static final int zm_community_item_time_only = 2131558941;
        public static final int zm_community_item_time_translate = 2131558942;
        public static final int zm_community_item_title = 2131558943;
        public static final int zm_community_item_title_vote = 2131558944;
        public static final int zm_community_item_vote_content = 2131558945;
        public static final int zm_community_item_vote_member = 2131558946;
        public static final int zm_community_item_vote_option = 2131558947;
        public static final int zm_community_item_vote_option_add = 2131558948;
        public static final int zm_community_item_vote_other_info = 2131558949;
        public static final int zm_community_item_vote_switch = 2131558950;
        public static final int zm_community_item_vote_time = 2131558951;
        public static final int zm_community_layout_comment_list_content = 2131558952;
        public static final int zm_community_list_item = 2131558953;
        public static final int zm_community_list_item_gather = 2131558954;
        public static final int zm_community_list_item_un_support = 2131558955;
        public static final int zm_community_list_item_vote = 2131558956;
        public static final int zm_community_pop_chat_reply_content = 2131558957;
        public static final int zm_community_show_name_bg_text = 2131558958;
        public static final int zm_community_show_name_image_text = 2131558959;
        public static final int zm_community_show_name_text = 2131558960;
        public static final int zm_community_title_bar = 2131558961;
        public static final int zm_community_view_comment_translate = 2131558962;
        public static final int zm_community_view_input = 2131558963;
        public static final int zm_community_view_message_reply_quote = 2131558964;
        public static final int zm_community_view_message_time = 2131558965;
        public static final int zm_community_view_message_translate = 2131558966;
        public static final int zm_community_view_reply_text_from = 2131558967;
        public static final int zm_community_view_reply_text_to = 2131558968;
        public static final int zm_community_vote_option_item = 2131558969;
        public static final int zm_community_vote_select_time_item = 2131558970;
        public static final int zm_community_vote_select_time_pop = 2131558971;
        public static final int zm_community_vote_send_tip_pop = 2131558972;
        public static final int zm_dialog_community_center = 2131558976;
        public static final int zm_fragment_community_detail = 2131558978;
        public static final int zm_fragment_community_list = 2131558979;

        private layout() {
        }
    }

    public static final class string {
        public static final int community_center_dialog_content_size = 2131886241;
        public static final int community_center_dialog_left_button_content_size = 2131886242;
        public static final int community_center_dialog_right_button_content_size = 2131886243;
        public static final int community_center_dialog_title_size = 2131886244;
        public static final int community_comment_input_size = 2131886245;
        public static final int community_comment_reply_quote_size = 2131886246;
        public static final int community_comment_text_from_size = 2131886247;
        public static final int community_comment_text_to_size = 2131886248;
        public static final int community_comment_time_size = 2131886249;
        public static final int community_comment_translate_size = 2131886250;
        public static final int community_comment_translate_tips_size = 2131886251;
        public static final int community_comment_user_name_size = 2131886252;
        public static final int community_detail_empty_size = 2131886253;
        public static final int community_detail_option_bottom_text_size = 2131886254;
        public static final int community_error_btn_size = 2131886255;
        public static final int community_error_content_size = 2131886256;
        public static final int community_gather_btn_size = 2131886257;
        public static final int community_gather_response_size = 2131886258;
        public static final int community_item_content_size = 2131886259;
        public static final int community_item_sender_name_size = 2131886260;
        public static final int community_item_time_size = 2131886261;
        public static final int community_item_title_size = 2131886262;
        public static final int community_item_vote_option_des_size = 2131886263;
        public static final int community_item_vote_option_progress_size = 2131886264;
        public static final int community_item_vote_option_title_size = 2131886265;
        public static final int community_list_empty_size = 2131886266;
        public static final int community_list_publish_post_text_size = 2131886267;
        public static final int community_long_click_item_size = 2131886268;
        public static final int community_option_item_text_size = 2131886269;
        public static final int community_reply_pop_content_size = 2131886270;
        public static final int community_reply_tips_content_size = 2131886271;
        public static final int community_send_dialog_input_num_size = 2131886272;
        public static final int community_send_dialog_input_size = 2131886273;
        public static final int community_send_dialog_send_size = 2131886274;
        public static final int community_send_dialog_title_size = 2131886275;
        public static final int community_title_bar_title_size = 2131886276;
        public static final int community_urgent_send_dialog_btn_left_size = 2131886277;
        public static final int community_urgent_send_dialog_btn_right_size = 2131886278;
        public static final int community_urgent_send_dialog_content_size = 2131886279;
        public static final int community_urgent_send_dialog_countdown_time_size = 2131886280;
        public static final int community_urgent_send_dialog_remain_time_size = 2131886281;
        public static final int community_urgent_send_dialog_title_size = 2131886282;
        public static final int key_community_send_dialog_input_title = 2131886416;
        public static final int key_community_send_dialog_input_title_hint = 2131886417;
        public static final int key_community_send_dialog_option_title = 2131886418;
        public static final int key_community_send_dialog_option_title_hint = 2131886419;
        public static final int key_community_send_dialog_send = 2131886420;
        public static final int key_community_send_dialog_tip = 2131886421;
        public static final int key_community_send_select_dialog_content = 2131886422;
        public static final int module_community = 2131886482;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] zm_community_ShapeImageView = {R.attr.zm_community_circle};
        public static final int zm_community_ShapeImageView_zm_community_circle = 0;

        private styleable() {
        }
    }
}
