package com.minetix.platform.sdk.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int grow_from_bottom = 2130772004;
        public static final int grow_from_bottomleft_to_topright = 2130772005;
        public static final int grow_from_bottomright_to_topleft = 2130772006;
        public static final int grow_from_top = 2130772007;
        public static final int grow_from_topleft_to_bottomright = 2130772008;
        public static final int grow_from_topright_to_bottomleft = 2130772009;
        public static final int scale_in_center = 2130772029;
        public static final int scale_out_center = 2130772030;
        public static final int shrink_from_bottom = 2130772031;
        public static final int shrink_from_bottomleft_to_topright = 2130772032;
        public static final int shrink_from_bottomright_to_topleft = 2130772033;
        public static final int shrink_from_top = 2130772034;
        public static final int shrink_from_topleft_to_bottomright = 2130772035;
        public static final int shrink_from_topright_to_bottomleft = 2130772036;

        private anim() {
        }
    }

    public static final class animator {
        public static final int selector_animator = 2130837538;

        private animator() {
        }
    }

    public static final class attr {
        public static final int emojiPaddingLeft = 2130969004;
        public static final int emojiPaddingRight = 2130969005;
        public static final int emojiSize = 2130969006;
        public static final int fontHintColorKey = 2130969100;
        public static final int fontModuleKey = 2130969101;
        public static final int fontSizeKey = 2130969109;
        public static final int hasCountEndDes = 2130969125;
        public static final int hasTimePreDes = 2130969126;
        public static final int outlineColor = 2130969494;
        public static final int outlineEnable = 2130969495;
        public static final int outlineWidth = 2130969496;
        public static final int scrollMaxHeight = 2130969657;
        public static final int timeStyle = 2130970087;
        public static final int z_LeftBottomRadius = 2130970184;
        public static final int z_LeftTopRadius = 2130970185;
        public static final int z_RightBottomRadius = 2130970186;
        public static final int z_RightTopRadius = 2130970187;
        public static final int z_radius = 2130970188;
        public static final int zm_autoSizeEnabled = 2130970189;
        public static final int zm_autoSizeMaxTextSize = 2130970190;
        public static final int zm_autoSizeMinTextSize = 2130970191;
        public static final int zm_autoSizeStep = 2130970192;
        public static final int zm_bt_image_view_type = 2130970193;
        public static final int zm_fontName = 2130970198;
        public static final int zm_fullAvatar = 2130970199;
        public static final int zm_is_circle = 2130970200;
        public static final int zm_radius = 2130970201;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_0c4b0f = 2131099702;
        public static final int color_4cffffff = 2131099703;
        public static final int color_646464 = 2131099704;
        public static final int color_e5e5e5 = 2131099705;
        public static final int refresh_footer_color = 2131100466;
        public static final int refresh_header_color = 2131100467;
        public static final int zm_chat_bg_trans = 2131100642;
        public static final int zm_chat_color_008926 = 2131100643;
        public static final int zm_chat_color_0f1a36 = 2131100648;
        public static final int zm_chat_color_1A1A1A = 2131100649;
        public static final int zm_chat_color_2466AF = 2131100650;
        public static final int zm_chat_color_2b3d49 = 2131100651;
        public static final int zm_chat_color_323c4d = 2131100652;
        public static final int zm_chat_color_32465b = 2131100653;
        public static final int zm_chat_color_352306 = 2131100654;
        public static final int zm_chat_color_4E3725 = 2131100657;
        public static final int zm_chat_color_4e5670 = 2131100658;
        public static final int zm_chat_color_506178 = 2131100659;
        public static final int zm_chat_color_5986bd = 2131100660;
        public static final int zm_chat_color_718da1 = 2131100665;
        public static final int zm_chat_color_7AA6CC = 2131100666;
        public static final int zm_chat_color_7b2000 = 2131100667;
        public static final int zm_chat_color_867A6F = 2131100669;
        public static final int zm_chat_color_8A8A8A = 2131100671;
        public static final int zm_chat_color_8C8C8B = 2131100672;
        public static final int zm_chat_color_959595_48 = 2131100673;
        public static final int zm_chat_color_A1A1A1 = 2131100678;
        public static final int zm_chat_color_AAB0B8 = 2131100679;
        public static final int zm_chat_color_B0B0B0 = 2131100680;
        public static final int zm_chat_color_C3BCAF = 2131100681;
        public static final int zm_chat_color_D5D5D5 = 2131100684;
        public static final int zm_chat_color_D6D6D6 = 2131100685;
        public static final int zm_chat_color_DBDBDB = 2131100687;
        public static final int zm_chat_color_F53D3D = 2131100689;
        public static final int zm_chat_color_FAFFFF = 2131100690;
        public static final int zm_chat_color_FF544E = 2131100691;
        public static final int zm_chat_color_FFE8AA = 2131100692;
        public static final int zm_chat_color_a0a3a9 = 2131100693;
        public static final int zm_chat_color_black = 2131100695;
        public static final int zm_chat_color_black_27 = 2131100696;
        public static final int zm_chat_color_black_35 = 2131100698;
        public static final int zm_chat_color_black_60 = 2131100699;
        public static final int zm_chat_color_black_70 = 2131100700;
        public static final int zm_chat_color_black_80 = 2131100701;
        public static final int zm_chat_color_btn_color = 2131100702;
        public static final int zm_chat_color_chat_black = 2131100703;
        public static final int zm_chat_color_chat_fail = 2131100704;
        public static final int zm_chat_color_chat_grey = 2131100705;
        public static final int zm_chat_color_chat_reply_emoji_default = 2131100706;
        public static final int zm_chat_color_chat_reply_emoji_self = 2131100707;
        public static final int zm_chat_color_chat_success = 2131100708;
        public static final int zm_chat_color_conversation_line_color = 2131100709;
        public static final int zm_chat_color_d1e9ff = 2131100710;
        public static final int zm_chat_color_dialog_title_color = 2131100711;
        public static final int zm_chat_color_e7f6ff = 2131100713;
        public static final int zm_chat_color_ffc422 = 2131100715;
        public static final int zm_chat_color_search_content_color = 2131100716;
        public static final int zm_chat_color_search_hint_color = 2131100717;
        public static final int zm_chat_color_title_color = 2131100718;
        public static final int zm_chat_color_white = 2131100719;
        public static final int zm_color_18AD00 = 2131100725;
        public static final int zm_color_313131 = 2131100727;
        public static final int zm_color_425074 = 2131100730;
        public static final int zm_color_575757 = 2131100731;
        public static final int zm_color_797979 = 2131100733;
        public static final int zm_color_7A000000 = 2131100734;
        public static final int zm_color_919191 = 2131100736;
        public static final int zm_color_91A1AC = 2131100737;
        public static final int zm_color_B3B3B3 = 2131100739;
        public static final int zm_color_EDEDED = 2131100740;
        public static final int zm_color_FA8842 = 2131100741;
        public static final int zm_color_black_50 = 2131100743;
        public static final int zm_stoke_color = 2131100745;

        private color() {
        }
    }

    public static final class dimen {
        public static final int zm_chat_actionbar_bottom_height = 2131166054;
        public static final int zm_chat_actionbar_height = 2131166055;
        public static final int zm_chat_announce_title_height = 2131166056;
        public static final int zm_chat_btn_size = 2131166057;
        public static final int zm_chat_common_btn_height = 2131166058;
        public static final int zm_chat_common_btn_width = 2131166059;
        public static final int zm_chat_dialog_title_size = 2131166060;
        public static final int zm_chat_dp_1 = 2131166061;
        public static final int zm_chat_dp_10 = 2131166062;
        public static final int zm_chat_dp_100 = 2131166063;
        public static final int zm_chat_dp_11 = 2131166064;
        public static final int zm_chat_dp_12 = 2131166067;
        public static final int zm_chat_dp_120 = 2131166068;
        public static final int zm_chat_dp_13 = 2131166069;
        public static final int zm_chat_dp_14 = 2131166071;
        public static final int zm_chat_dp_145 = 2131166072;
        public static final int zm_chat_dp_15 = 2131166073;
        public static final int zm_chat_dp_16 = 2131166074;
        public static final int zm_chat_dp_17 = 2131166075;
        public static final int zm_chat_dp_18 = 2131166077;
        public static final int zm_chat_dp_180 = 2131166078;
        public static final int zm_chat_dp_2 = 2131166080;
        public static final int zm_chat_dp_20 = 2131166081;
        public static final int zm_chat_dp_21 = 2131166082;
        public static final int zm_chat_dp_233 = 2131166085;
        public static final int zm_chat_dp_235 = 2131166086;
        public static final int zm_chat_dp_246 = 2131166089;
        public static final int zm_chat_dp_26 = 2131166092;
        public static final int zm_chat_dp_27 = 2131166093;
        public static final int zm_chat_dp_271 = 2131166095;
        public static final int zm_chat_dp_28 = 2131166096;
        public static final int zm_chat_dp_29 = 2131166097;
        public static final int zm_chat_dp_3 = 2131166100;
        public static final int zm_chat_dp_30 = 2131166101;
        public static final int zm_chat_dp_319 = 2131166102;
        public static final int zm_chat_dp_32 = 2131166103;
        public static final int zm_chat_dp_33 = 2131166104;
        public static final int zm_chat_dp_34 = 2131166106;
        public static final int zm_chat_dp_37 = 2131166109;
        public static final int zm_chat_dp_39 = 2131166110;
        public static final int zm_chat_dp_4 = 2131166111;
        public static final int zm_chat_dp_40 = 2131166112;
        public static final int zm_chat_dp_407 = 2131166113;
        public static final int zm_chat_dp_428 = 2131166116;
        public static final int zm_chat_dp_43 = 2131166117;
        public static final int zm_chat_dp_45 = 2131166119;
        public static final int zm_chat_dp_468 = 2131166121;
        public static final int zm_chat_dp_47 = 2131166122;
        public static final int zm_chat_dp_48 = 2131166123;
        public static final int zm_chat_dp_5 = 2131166124;
        public static final int zm_chat_dp_50 = 2131166125;
        public static final int zm_chat_dp_53 = 2131166127;
        public static final int zm_chat_dp_54 = 2131166128;
        public static final int zm_chat_dp_550 = 2131166129;
        public static final int zm_chat_dp_58 = 2131166131;
        public static final int zm_chat_dp_6 = 2131166132;
        public static final int zm_chat_dp_63 = 2131166135;
        public static final int zm_chat_dp_7 = 2131166137;
        public static final int zm_chat_dp_8 = 2131166140;
        public static final int zm_chat_dp_88 = 2131166143;
        public static final int zm_chat_dp_9 = 2131166144;
        public static final int zm_chat_dp_96 = 2131166145;
        public static final int zm_chat_dp_half = 2131166146;
        public static final int zm_chat_emoji_tab_height = 2131166147;
        public static final int zm_chat_emoji_tab_item_height = 2131166148;
        public static final int zm_chat_emoji_tab_item_margin_bottom = 2131166149;
        public static final int zm_chat_menu_popup_width = 2131166151;
        public static final int zm_chat_message_avatar_height = 2131166152;
        public static final int zm_chat_message_avatar_width = 2131166153;
        public static final int zm_chat_message_item_name_content_padding = 2131166155;
        public static final int zm_chat_message_item_padding_left_right = 2131166159;
        public static final int zm_chat_message_item_reply_top = 2131166163;
        public static final int zm_chat_message_name_end_margin = 2131166165;
        public static final int zm_chat_message_name_start_margin = 2131166166;
        public static final int zm_chat_message_name_top_margin = 2131166167;
        public static final int zm_chat_sp_10 = 2131166168;
        public static final int zm_chat_sp_11 = 2131166169;
        public static final int zm_chat_sp_12 = 2131166170;
        public static final int zm_chat_sp_13 = 2131166171;
        public static final int zm_chat_sp_14 = 2131166172;
        public static final int zm_chat_sp_15 = 2131166173;
        public static final int zm_chat_sp_16 = 2131166174;
        public static final int zm_chat_sp_17 = 2131166175;
        public static final int zm_chat_sp_18 = 2131166176;
        public static final int zm_chat_sp_19 = 2131166177;
        public static final int zm_chat_sp_20 = 2131166178;
        public static final int zm_chat_sp_21 = 2131166179;
        public static final int zm_chat_sp_23 = 2131166181;
        public static final int zm_chat_sub_tab_size = 2131166185;
        public static final int zm_chat_tab_size = 2131166187;
        public static final int zm_chat_title_size = 2131166189;
        public static final int zm_dp_125 = 2131166190;
        public static final int zm_dp_19 = 2131166191;
        public static final int zm_dp_22 = 2131166192;
        public static final int zm_dp_23 = 2131166193;
        public static final int zm_dp_24 = 2131166194;
        public static final int zm_dp_25 = 2131166195;
        public static final int zm_dp_31 = 2131166196;
        public static final int zm_dp_36 = 2131166197;
        public static final int zm_dp_38 = 2131166198;
        public static final int zm_h_chat_message_item_self_content_top_margin = 2131166199;
        public static final int zm_sp_22 = 2131166200;
        public static final int zm_stroke_dp = 2131166201;
        public static final int zm_stroke_slim_dp = 2131166202;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int selector_hv_btn_add = 2131231165;
        public static final int selector_hv_btn_blue = 2131231166;
        public static final int selector_hv_btn_green = 2131231167;
        public static final int selector_hv_btn_red = 2131231168;
        public static final int selector_hv_btn_reduce = 2131231169;
        public static final int selector_hv_btn_yellow = 2131231170;
        public static final int selector_tg = 2131231173;
        public static final int ui_chat_bg_fullscreen = 2131231565;
        public static final int ui_chat_btn_guanbi = 2131231566;
        public static final int ui_chat_circle_placeholder = 2131231567;
        public static final int ui_chat_dialog_dotted_line = 2131231568;
        public static final int ui_chat_emoji_tab_history = 2131231572;
        public static final int ui_chat_hv_btn_back = 2131231574;
        public static final int ui_chat_hv_icon_red_dot = 2131231575;
        public static final int ui_chat_icon_redpacket = 2131231577;
        public static final int ui_chat_placeholder = 2131231594;
        public static final int ui_chat_translate = 2131231626;
        public static final int ui_h_bg_emoji_btn = 2131231630;
        public static final int ui_h_chat_bg_emoji = 2131231635;
        public static final int ui_h_chat_icon_delete = 2131231654;
        public static final int ui_h_chat_icon_history_default = 2131231656;
        public static final int ui_h_chat_icon_history_selected = 2131231657;
        public static final int ui_hv_btn_blue = 2131231662;
        public static final int ui_hv_btn_green = 2131231663;
        public static final int ui_hv_btn_grey = 2131231664;
        public static final int ui_hv_btn_red = 2131231666;
        public static final int ui_hv_btn_yellow = 2131231667;
        public static final int ui_hv_chat_bar_down = 2131231670;
        public static final int ui_hv_chat_bar_up = 2131231671;
        public static final int ui_hv_chat_base01 = 2131231672;
        public static final int ui_hv_chat_bg_dialog_send_picture = 2131231683;
        public static final int ui_hv_chat_bg_input_reply = 2131231688;
        public static final int ui_hv_chat_bg_reddot = 2131231691;
        public static final int ui_hv_chat_bg_tips = 2131231696;
        public static final int ui_hv_chat_btn_add = 2131231700;
        public static final int ui_hv_chat_btn_add_grey = 2131231701;
        public static final int ui_hv_chat_btn_delete = 2131231705;
        public static final int ui_hv_chat_btn_emoji = 2131231709;
        public static final int ui_hv_chat_btn_max_blue = 2131231717;
        public static final int ui_hv_chat_btn_max_gray = 2131231718;
        public static final int ui_hv_chat_btn_plus_blue = 2131231720;
        public static final int ui_hv_chat_btn_plus_gray = 2131231721;
        public static final int ui_hv_chat_btn_reduce = 2131231722;
        public static final int ui_hv_chat_btn_reduce_grey = 2131231723;
        public static final int ui_hv_chat_btn_reduction_blue = 2131231724;
        public static final int ui_hv_chat_btn_reduction_gray = 2131231725;
        public static final int ui_hv_chat_btn_send = 2131231726;
        public static final int ui_hv_chat_bubble_default_self_01 = 2131231730;
        public static final int ui_hv_chat_bubble_other_01 = 2131231731;
        public static final int ui_hv_chat_emoji_default_1 = 2131231748;
        public static final int ui_hv_chat_emoji_default_10 = 2131231749;
        public static final int ui_hv_chat_emoji_default_11 = 2131231750;
        public static final int ui_hv_chat_emoji_default_12 = 2131231751;
        public static final int ui_hv_chat_emoji_default_13 = 2131231752;
        public static final int ui_hv_chat_emoji_default_14 = 2131231753;
        public static final int ui_hv_chat_emoji_default_15 = 2131231754;
        public static final int ui_hv_chat_emoji_default_16 = 2131231755;
        public static final int ui_hv_chat_emoji_default_17 = 2131231756;
        public static final int ui_hv_chat_emoji_default_18 = 2131231757;
        public static final int ui_hv_chat_emoji_default_2 = 2131231758;
        public static final int ui_hv_chat_emoji_default_3 = 2131231759;
        public static final int ui_hv_chat_emoji_default_4 = 2131231760;
        public static final int ui_hv_chat_emoji_default_5 = 2131231761;
        public static final int ui_hv_chat_emoji_default_6 = 2131231762;
        public static final int ui_hv_chat_emoji_default_7 = 2131231763;
        public static final int ui_hv_chat_emoji_default_8 = 2131231764;
        public static final int ui_hv_chat_emoji_default_9 = 2131231765;
        public static final int ui_hv_chat_icon_cancel = 2131231774;
        public static final int ui_hv_chat_icon_close = 2131231775;
        public static final int ui_hv_chat_icon_emoji_group_default = 2131231779;
        public static final int ui_hv_chat_icon_i = 2131231783;
        public static final int ui_hv_chat_icon_reply = 2131231792;
        public static final int ui_hv_chat_icon_reply_frame_bar = 2131231793;
        public static final int ui_hv_chat_icon_search = 2131231795;
        public static final int ui_hv_chat_icon_selected_02 = 2131231797;
        public static final int ui_hv_chat_icon_translate = 2131231804;
        public static final int ui_hv_chat_icon_translated = 2131231807;
        public static final int ui_hv_chat_icon_triangle_reply = 2131231810;
        public static final int ui_hv_chat_icon_unselected_02 = 2131231812;
        public static final int ui_hv_chat_reply_bg = 2131231822;
        public static final int ui_hv_chat_slider_off = 2131231825;
        public static final int ui_hv_chat_slider_on = 2131231826;
        public static final int ui_hv_community_bg_notice_plate = 2131231837;
        public static final int ui_hv_community_bg_notice_popup = 2131231838;
        public static final int ui_hv_community_bg_notice_purple = 2131231839;
        public static final int ui_v_bg_emoji_btn = 2131231863;
        public static final int ui_v_chat_bg_classify = 2131231865;
        public static final int ui_v_chat_bg_emoji = 2131231867;
        public static final int ui_v_chat_bg_input = 2131231868;
        public static final int ui_v_chat_bg_inputfeild = 2131231869;
        public static final int ui_v_chat_bg_main = 2131231870;
        public static final int ui_v_chat_bg_search = 2131231877;
        public static final int ui_v_chat_bg_tab2_default = 2131231885;
        public static final int ui_v_chat_bg_tab2_default_id = 2131231886;
        public static final int ui_v_chat_bg_tab2_selected = 2131231887;
        public static final int ui_v_chat_bg_tab2_selected_id = 2131231888;
        public static final int ui_v_chat_bg_texture = 2131231889;
        public static final int ui_v_chat_bg_title = 2131231890;
        public static final int ui_v_chat_icon_back = 2131231892;
        public static final int ui_v_chat_icon_delete = 2131231893;
        public static final int ui_v_chat_icon_history_default = 2131231895;
        public static final int ui_v_chat_icon_history_selected = 2131231896;
        public static final int zm_mojito_target_button_shape = 2131231923;

        private drawable() {
        }
    }

    public static final class fraction {
        public static final int chat_message_content_width = 2131296258;

        private fraction() {
        }
    }

    public static final class id {
        public static final int avatar = 2131361894;
        public static final int backgroundView = 2131361898;
        public static final int btn_cancel = 2131361921;
        public static final int btn_left = 2131361925;
        public static final int btn_right = 2131361931;
        public static final int chat_input_cl_input = 2131361956;
        public static final int chat_input_edit_text = 2131361957;
        public static final int chat_input_iv_emoji = 2131361959;
        public static final int chat_input_iv_send = 2131361960;
        public static final int cl_emoji_panel_bottom = 2131361976;
        public static final int cl_input = 2131361980;
        public static final int common_iv_avatar = 2131362008;
        public static final int common_iv_avatar_frame = 2131362009;
        public static final int contentLayout = 2131362021;
        public static final int content_view = 2131362024;
        public static final int countNormal = 2131362029;
        public static final int countShowDay = 2131362030;
        public static final int emoji_panel_root = 2131362093;
        public static final int emoji_panel_view_pager = 2131362094;
        public static final int fl_cancel = 2131362132;
        public static final int fl_emoji_panel_content = 2131362143;
        public static final int footer = 2131362159;
        public static final int header = 2131362181;
        public static final int ic_input = 2131362202;
        public static final int imageCoverLayout = 2131362224;
        public static final int indicatorLayout = 2131362236;
        public static final int iv_avatar = 2131362254;
        public static final int iv_avatar_frame = 2131362255;
        public static final int iv_bottom_center = 2131362260;
        public static final int iv_bottom_end = 2131362261;
        public static final int iv_bottom_start = 2131362262;
        public static final int iv_close = 2131362265;
        public static final int iv_emoji = 2131362273;
        public static final int iv_emoji_delete = 2131362274;
        public static final int iv_icon = 2131362284;
        public static final int iv_top_center = 2131362337;
        public static final int iv_top_end = 2131362339;
        public static final int iv_top_start = 2131362340;
        public static final int ll_content = 2131362438;
        public static final int loadingLayout = 2131362491;
        public static final int loading_progress = 2131362492;
        public static final int mojitoView = 2131362531;
        public static final int panel_emotion = 2131362612;
        public static final int panel_switch_layout = 2131362613;
        public static final int recycler = 2131362657;
        public static final int refresh_layout = 2131362662;
        public static final int rv = 2131362678;
        public static final int rv_content = 2131362681;
        public static final int rv_emoji_panel_tab = 2131362683;
        public static final int seeTargetImageTv = 2131362733;
        public static final int temp = 2131363268;
        public static final int tv_content = 2131363332;
        public static final int tv_error = 2131363348;
        public static final int tv_reload = 2131363422;
        public static final int tv_title = 2131363468;
        public static final int userCustomLayout = 2131363490;
        public static final int viewPager = 2131363506;
        public static final int view_bg = 2131363507;
        public static final int view_line = 2131363518;
        public static final int zm_chat_popup_arrow_id = 2131363570;
        public static final int zm_chat_popup_close_btn_id = 2131363571;

        private id() {
        }
    }

    public static final class layout {
        public static final int zm_chat_item_chat_emoji = 2131558791;
        public static final int zm_chat_item_emoji_tab = 2131558798;
        public static final int zm_chat_panel_emotion_layout = 2131558868;
        public static final int zm_chat_view_avatar = 2131558879;
        public static final int zm_common_avatar_pop_click = 2131558914;
        public static final int zm_common_dialog_chat_input_layout = 2131558915;
        public static final int zm_common_item_avatar_pop = 2131558916;
        public static final int zm_common_item_dialog_bottom = 2131558917;
        public static final int zm_common_message_pop_long_click = 2131558918;
        public static final int zm_common_view_avatar = 2131558919;
        public static final int zm_common_view_chat_input = 2131558920;
        public static final int zm_dialog_common_bottom = 2131558973;
        public static final int zm_dialog_common_center = 2131558974;
        public static final int zm_dialog_common_show_info = 2131558975;
        public static final int zm_dialog_loading = 2131558977;
        public static final int zm_mojito_activity_image = 2131558980;
        public static final int zm_mojito_default_target_cover_layout = 2131558981;
        public static final int zm_mojito_fragment_image = 2131558982;
        public static final int zm_mojito_layout_content = 2131558983;
        public static final int zm_sdk_error_layout = 2131558997;
        public static final int zm_sdk_error_new_layout = 2131558998;
        public static final int zm_sdk_rv_refresh_layout = 2131558999;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_center_dialog_content_size = 2131886219;
        public static final int common_center_dialog_left_button_content_size = 2131886220;
        public static final int common_center_dialog_right_button_content_size = 2131886221;
        public static final int common_center_dialog_title_size = 2131886222;

        private string() {
        }
    }

    public static final class style {
        public static final int Transparent = 2131952390;
        public static final int ZMBtnStyle = 2131952768;
        public static final int ZMDialogTitleStyle = 2131952771;
        public static final int loading_dialog = 2131952788;
        public static final int zm_chat_Animation = 2131952832;
        public static final int zm_chat_Animation_PopDownMenu = 2131952833;
        public static final int zm_chat_Animation_PopDownMenu_Center = 2131952834;
        public static final int zm_chat_Animation_PopDownMenu_Left = 2131952835;
        public static final int zm_chat_Animation_PopDownMenu_Right = 2131952836;
        public static final int zm_chat_Animation_PopUpMenu = 2131952837;
        public static final int zm_chat_Animation_PopUpMenu_Center = 2131952838;
        public static final int zm_chat_Animation_PopUpMenu_Left = 2131952839;
        public static final int zm_chat_Animation_PopUpMenu_Right = 2131952840;
        public static final int zm_chat_Animation_Scale = 2131952841;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BTImageView_zm_bt_image_view_type = 0x00000000;
        public static final int CommonAvatarView_zm_fullAvatar = 0x00000000;
        public static final int EmotionTextView_emojiPaddingLeft = 0x00000000;
        public static final int EmotionTextView_emojiPaddingRight = 0x00000001;
        public static final int EmotionTextView_emojiSize = 0x00000002;
        public static final int FontTextView_android_textSize = 0x00000000;
        public static final int FontTextView_android_textStyle = 0x00000001;
        public static final int FontTextView_fontModuleKey = 0x00000002;
        public static final int FontTextView_fontSizeKey = 0x00000003;
        public static final int FontTextView_outlineColor = 0x00000004;
        public static final int FontTextView_outlineEnable = 0x00000005;
        public static final int FontTextView_outlineWidth = 0x00000006;
        public static final int FontTextView_zm_autoSizeEnabled = 0x00000007;
        public static final int FontTextView_zm_autoSizeMaxTextSize = 0x00000008;
        public static final int FontTextView_zm_autoSizeMinTextSize = 0x00000009;
        public static final int FontTextView_zm_autoSizeStep = 0x0000000a;
        public static final int FontTextView_zm_fontName = 0x0000000b;
        public static final int MaxHeightScrollView_scrollMaxHeight = 0x00000000;
        public static final int SdkImageView_zm_is_circle = 0x00000000;
        public static final int SdkImageView_zm_radius = 0x00000001;
        public static final int SdkInputEditText_android_textSize = 0x00000000;
        public static final int SdkInputEditText_android_textStyle = 0x00000001;
        public static final int SdkInputEditText_fontHintColorKey = 0x00000002;
        public static final int SdkInputEditText_fontModuleKey = 0x00000003;
        public static final int SdkInputEditText_fontSizeKey = 0x00000004;
        public static final int TimeCountTextView_hasCountEndDes = 0x00000000;
        public static final int TimeCountTextView_hasTimePreDes = 0x00000001;
        public static final int TimeCountTextView_timeStyle = 0x00000002;
        public static final int ZLayout_z_LeftBottomRadius = 0x00000000;
        public static final int ZLayout_z_LeftTopRadius = 0x00000001;
        public static final int ZLayout_z_RightBottomRadius = 0x00000002;
        public static final int ZLayout_z_RightTopRadius = 0x00000003;
        public static final int ZLayout_z_radius = 0x00000004;

        /**
         * Attributes that can be used with a BTImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #BTImageView_zm_bt_image_view_type com.minetix.platform.sdk.ui:zm_bt_image_view_type}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #BTImageView_zm_bt_image_view_type
         */
        public static final int[] BTImageView = {
                2130970193
        };
        /**
         * Attributes that can be used with a CommonAvatarView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #CommonAvatarView_zm_fullAvatar com.minetix.platform.sdk.ui:zm_fullAvatar}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #CommonAvatarView_zm_fullAvatar
         */
        public static final int[] CommonAvatarView = {
                2130970199
        };
        /**
         * Attributes that can be used with a EmotionTextView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #EmotionTextView_emojiPaddingLeft com.minetix.platform.sdk.ui:emojiPaddingLeft}</code></td><td></td></tr>
         * <tr><td><code>{@link #EmotionTextView_emojiPaddingRight com.minetix.platform.sdk.ui:emojiPaddingRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #EmotionTextView_emojiSize com.minetix.platform.sdk.ui:emojiSize}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #EmotionTextView_emojiPaddingLeft
         * @see #EmotionTextView_emojiPaddingRight
         * @see #EmotionTextView_emojiSize
         */
        public static final int[] EmotionTextView = {
                2130969004, 2130969005, 2130969006
        };
        /**
         * Attributes that can be used with a FontTextView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #FontTextView_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_android_textStyle android:textStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_fontModuleKey com.minetix.platform.sdk.ui:fontModuleKey}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_fontSizeKey com.minetix.platform.sdk.ui:fontSizeKey}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_outlineColor com.minetix.platform.sdk.ui:outlineColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_outlineEnable com.minetix.platform.sdk.ui:outlineEnable}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_outlineWidth com.minetix.platform.sdk.ui:outlineWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_zm_autoSizeEnabled com.minetix.platform.sdk.ui:zm_autoSizeEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_zm_autoSizeMaxTextSize com.minetix.platform.sdk.ui:zm_autoSizeMaxTextSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_zm_autoSizeMinTextSize com.minetix.platform.sdk.ui:zm_autoSizeMinTextSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_zm_autoSizeStep com.minetix.platform.sdk.ui:zm_autoSizeStep}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontTextView_zm_fontName com.minetix.platform.sdk.ui:zm_fontName}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #FontTextView_android_textSize
         * @see #FontTextView_android_textStyle
         * @see #FontTextView_fontModuleKey
         * @see #FontTextView_fontSizeKey
         * @see #FontTextView_outlineColor
         * @see #FontTextView_outlineEnable
         * @see #FontTextView_outlineWidth
         * @see #FontTextView_zm_autoSizeEnabled
         * @see #FontTextView_zm_autoSizeMaxTextSize
         * @see #FontTextView_zm_autoSizeMinTextSize
         * @see #FontTextView_zm_autoSizeStep
         * @see #FontTextView_zm_fontName
         */
        public static final int[] FontTextView = {
                16842901, 16842903, 2130969101, 2130969109,
                2130969494, 2130969495, 2130969496, 2130970189,
                2130970190, 2130970191, 2130970192, 2130970198
        };
        /**
         * Attributes that can be used with a MaxHeightScrollView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #MaxHeightScrollView_scrollMaxHeight com.minetix.platform.sdk.ui:scrollMaxHeight}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #MaxHeightScrollView_scrollMaxHeight
         */
        public static final int[] MaxHeightScrollView = {
                2130969657
        };
        /**
         * Attributes that can be used with a SdkImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #SdkImageView_zm_is_circle com.minetix.platform.sdk.ui:zm_is_circle}</code></td><td></td></tr>
         * <tr><td><code>{@link #SdkImageView_zm_radius com.minetix.platform.sdk.ui:zm_radius}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #SdkImageView_zm_is_circle
         * @see #SdkImageView_zm_radius
         */
        public static final int[] SdkImageView = {
                2130970200, 2130970201
        };
        /**
         * Attributes that can be used with a SdkInputEditText.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #SdkInputEditText_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #SdkInputEditText_android_textStyle android:textStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #SdkInputEditText_fontHintColorKey com.minetix.platform.sdk.ui:fontHintColorKey}</code></td><td></td></tr>
         * <tr><td><code>{@link #SdkInputEditText_fontModuleKey com.minetix.platform.sdk.ui:fontModuleKey}</code></td><td></td></tr>
         * <tr><td><code>{@link #SdkInputEditText_fontSizeKey com.minetix.platform.sdk.ui:fontSizeKey}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #SdkInputEditText_android_textSize
         * @see #SdkInputEditText_android_textStyle
         * @see #SdkInputEditText_fontHintColorKey
         * @see #SdkInputEditText_fontModuleKey
         * @see #SdkInputEditText_fontSizeKey
         */
        public static final int[] SdkInputEditText = {
                16842901, 16842903, 2130969100, 2130969101,
                2130969109
        };
        /**
         * Attributes that can be used with a TimeCountTextView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #TimeCountTextView_hasCountEndDes com.minetix.platform.sdk.ui:hasCountEndDes}</code></td><td></td></tr>
         * <tr><td><code>{@link #TimeCountTextView_hasTimePreDes com.minetix.platform.sdk.ui:hasTimePreDes}</code></td><td></td></tr>
         * <tr><td><code>{@link #TimeCountTextView_timeStyle com.minetix.platform.sdk.ui:timeStyle}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #TimeCountTextView_hasCountEndDes
         * @see #TimeCountTextView_hasTimePreDes
         * @see #TimeCountTextView_timeStyle
         */
        public static final int[] TimeCountTextView = {
                2130969125, 2130969126, 2130970087
        };
        /**
         * Attributes that can be used with a ZLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #ZLayout_z_LeftBottomRadius com.minetix.platform.sdk.ui:z_LeftBottomRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #ZLayout_z_LeftTopRadius com.minetix.platform.sdk.ui:z_LeftTopRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #ZLayout_z_RightBottomRadius com.minetix.platform.sdk.ui:z_RightBottomRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #ZLayout_z_RightTopRadius com.minetix.platform.sdk.ui:z_RightTopRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #ZLayout_z_radius com.minetix.platform.sdk.ui:z_radius}</code></td><td></td></tr>
         * </tbody>
         * </table>
         * @see #ZLayout_z_LeftBottomRadius
         * @see #ZLayout_z_LeftTopRadius
         * @see #ZLayout_z_RightBottomRadius
         * @see #ZLayout_z_RightTopRadius
         * @see #ZLayout_z_radius
         */
        public static final int[] ZLayout = {
                2130970184, 2130970185, 2130970186, 2130970187,
                2130970188
        };

        private styleable() {
        }
    }
}
