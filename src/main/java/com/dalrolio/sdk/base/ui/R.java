package com.dalrolio.sdk.base.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ep_pickerview_dialog_scale_in = 2130771997;
        public static final int ep_pickerview_dialog_scale_out = 2130771998;
        public static final int ep_pickerview_slide_in_bottom = 2130771999;
        public static final int ep_pickerview_slide_out_bottom = 2130772000;
        public static final int slide_in_from_bottom = 2130772037;
        public static final int slide_in_from_top = 2130772038;
        public static final int slide_out_from_bottom = 2130772039;
        public static final int slide_out_from_top = 2130772040;

        private anim() {
        }
    }

    public static final class attr {
        public static final int wheelview_dividerColor = 2130970164;
        public static final int wheelview_dividerWidth = 2130970165;
        public static final int wheelview_gravity = 2130970166;
        public static final int wheelview_lineSpacingMultiplier = 2130970167;
        public static final int wheelview_textColorCenter = 2130970168;
        public static final int wheelview_textColorOut = 2130970169;
        public static final int wheelview_textSize = 2130970170;

        private attr() {
        }
    }

    public static final class color {
        public static final int ep_back = 2131099780;
        public static final int ep_back1 = 2131099781;
        public static final int ep_back2 = 2131099782;
        public static final int ep_back3 = 2131099783;
        public static final int ep_blue1 = 2131099784;
        public static final int ep_blue2 = 2131099785;
        public static final int ep_blue3 = 2131099786;
        public static final int ep_blue4 = 2131099787;
        public static final int ep_blue5 = 2131099788;
        public static final int ep_blue6 = 2131099789;
        public static final int ep_btn_bg_blue = 2131099790;
        public static final int ep_btn_bg_grey = 2131099791;
        public static final int ep_btn_bg_light_blue = 2131099792;
        public static final int ep_btn_email_bg_normal = 2131099793;
        public static final int ep_btn_email_bg_pressed = 2131099794;
        public static final int ep_btn_phone_bg_normal = 2131099795;
        public static final int ep_btn_phone_bg_pressed = 2131099796;
        public static final int ep_gray = 2131099798;
        public static final int ep_gray1 = 2131099799;
        public static final int ep_gray2 = 2131099800;
        public static final int ep_gray3 = 2131099801;
        public static final int ep_gray4 = 2131099802;
        public static final int ep_gray5 = 2131099803;
        public static final int ep_gray6 = 2131099804;
        public static final int ep_gray7 = 2131099805;
        public static final int ep_gray8 = 2131099806;
        public static final int ep_pink = 2131099807;
        public static final int ep_pink1 = 2131099808;
        public static final int ep_red = 2131099809;
        public static final int ep_red1 = 2131099810;
        public static final int ep_text_bg_grey = 2131099811;
        public static final int ep_text_blue = 2131099812;
        public static final int ep_text_grey = 2131099813;
        public static final int ep_text_pink = 2131099814;
        public static final int ep_text_status_grey = 2131099815;
        public static final int ep_white = 2131099823;
        public static final int ep_white1 = 2131099824;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_corner = 2131165268;
        public static final int button_title_bar = 2131165269;
        public static final int dialog_corner = 2131165343;
        public static final int ep_input_height = 2131165346;
        public static final int ep_pickerview_textsize = 2131165347;
        public static final int ep_pickerview_topbar_btn_textsize = 2131165348;
        public static final int ep_pickerview_topbar_height = 2131165349;
        public static final int ep_pickerview_topbar_padding = 2131165350;
        public static final int ep_pickerview_topbar_title_textsize = 2131165351;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ep_bottom_corner_white_normal = 2131230894;
        public static final int ep_bottom_corner_white_presses = 2131230895;
        public static final int ep_bottom_corner_white_selector = 2131230896;
        public static final int ep_btn_bg_selector = 2131230897;
        public static final int ep_btn_shape_blue = 2131230898;
        public static final int ep_btn_shape_grey = 2131230899;
        public static final int ep_btn_shape_light_blue = 2131230900;
        public static final int ep_btn_shape_stroke_blue = 2131230901;
        public static final int ep_conner_blue_auth_disabled = 2131230902;
        public static final int ep_conner_blue_auth_normal = 2131230903;
        public static final int ep_conner_blue_auth_pressed = 2131230904;
        public static final int ep_conner_blue_auth_selector = 2131230905;
        public static final int ep_conner_blue_normal = 2131230906;
        public static final int ep_conner_blue_pressed = 2131230907;
        public static final int ep_conner_blue_selector = 2131230908;
        public static final int ep_conner_gray_bg = 2131230909;
        public static final int ep_conner_pink_normal = 2131230910;
        public static final int ep_conner_pink_pressed = 2131230911;
        public static final int ep_conner_pink_selector = 2131230912;
        public static final int ep_dialog_shape_bg = 2131230913;
        public static final int ep_icon_back = 2131230915;
        public static final int ep_icon_close = 2131230916;
        public static final int ep_left_bottom_conner_white_normal = 2131230918;
        public static final int ep_left_bottom_conner_white_pressed = 2131230919;
        public static final int ep_left_bottom_conner_white_selector = 2131230920;
        public static final int ep_list_view_divider_line = 2131230921;
        public static final int ep_list_view_shape_bg = 2131230922;
        public static final int ep_logo = 2131230923;
        public static final int ep_right_bottom_conner_white_normal = 2131230927;
        public static final int ep_right_bottom_conner_white_pressed = 2131230928;
        public static final int ep_right_bottom_conner_white_selector = 2131230929;
        public static final int ep_selector_pickerview_btn = 2131230930;
        public static final int ep_shape_edittext_bg1 = 2131230931;
        public static final int ep_top_conner_blue_auth_normal = 2131230932;
        public static final int ep_top_corner_blue_bg = 2131230933;
        public static final int ep_white_icon_close = 2131230953;
        public static final int ep_widget_clear = 2131230954;
        public static final int ep_widget_dropdown = 2131230955;
        public static final int ep_widget_hide = 2131230956;
        public static final int ep_widget_show = 2131230959;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnCancel = 2131361919;
        public static final int btnSubmit = 2131361920;
        public static final int btn_cancel = 2131361921;
        public static final int btn_ok = 2131361926;
        public static final int center = 2131361947;
        public static final int container = 2131362018;
        public static final int content_container = 2131362023;
        public static final int day = 2131362041;
        public static final int hour = 2131362189;
        public static final int ib_back = 2131362192;
        public static final int ib_close = 2131362193;
        public static final int iv_close = 2131362265;
        public static final int layout_top = 2131362365;
        public static final int left = 2131362417;
        public static final int min = 2131362525;
        public static final int month = 2131362533;
        public static final int options1 = 2131362597;
        public static final int options2 = 2131362598;
        public static final int options3 = 2131362599;
        public static final int optionspicker = 2131362600;
        public static final int outmost_container = 2131362604;
        public static final int right = 2131362668;
        public static final int rl_action_bar = 2131362672;
        public static final int rv_topbar = 2131362692;
        public static final int second = 2131362732;
        public static final int timepicker = 2131363289;
        public static final int tvTitle = 2131363308;
        public static final int tv_cancel = 2131363322;
        public static final int tv_confirm = 2131363331;
        public static final int tv_content = 2131363332;
        public static final int tv_link = 2131363386;
        public static final int tv_message = 2131363393;
        public static final int tv_title = 2131363468;
        public static final int web_content = 2131363545;
        public static final int year = 2131363565;

        private id() {
        }
    }

    public static final class layout {
        public static final int ep_confirm_dialog_layout = 2131558455;
        public static final int ep_container_layout = 2131558456;
        public static final int ep_include_pickerview_topbar = 2131558457;
        public static final int ep_layout_basepickerview = 2131558458;
        public static final int ep_message_tip_dialog = 2131558459;
        public static final int ep_pickerview_options = 2131558461;
        public static final int ep_pickerview_time = 2131558462;
        public static final int ep_protocol_layout = 2131558463;
        public static final int ep_top_bar_action = 2131558466;

        private layout() {
        }
    }

    public static final class string {
        public static final int ep_account_email_verify_link = 2131886316;
        public static final int ep_account_phone_verify_link = 2131886317;
        public static final int ep_account_safe_verify_title = 2131886318;
        public static final int ep_account_unbind_code_input_alert_title = 2131886319;
        public static final int ep_account_verify_button = 2131886320;
        public static final int ep_account_verify_failed_invalid_toast = 2131886321;
        public static final int ep_back_description = 2131886322;
        public static final int ep_close_description = 2131886323;
        public static final int ep_common_ensure_button = 2131886324;
        public static final int ep_common_exit = 2131886325;
        public static final int ep_common_login_failed_toast = 2131886326;
        public static final int ep_common_login_simulator_not_create_account_toast = 2131886327;
        public static final int ep_e_coin_bill_description = 2131886328;
        public static final int ep_icon_description = 2131886329;
        public static final int ep_input_code_hint = 2131886330;
        public static final int ep_logo_description = 2131886331;
        public static final int ep_pickerview_cancel = 2131886332;
        public static final int ep_pickerview_day = 2131886333;
        public static final int ep_pickerview_hours = 2131886334;
        public static final int ep_pickerview_minutes = 2131886335;
        public static final int ep_pickerview_month = 2131886336;
        public static final int ep_pickerview_seconds = 2131886337;
        public static final int ep_pickerview_submit = 2131886338;
        public static final int ep_pickerview_year = 2131886339;
        public static final int ep_privacy_policy_link = 2131886340;
        public static final int ep_privacy_policy_title = 2131886341;
        public static final int ep_regain_get_code_link = 2131886342;
        public static final int ep_send_code_failed_toast = 2131886343;
        public static final int ep_send_code_frequent_toast = 2131886344;
        public static final int ep_send_code_help = 2131886345;
        public static final int ep_send_code_limit_toast = 2131886346;
        public static final int ep_send_code_success_toast = 2131886347;
        public static final int ep_split_line_description = 2131886348;
        public static final int ep_terms_of_service_link = 2131886349;
        public static final int ep_terms_of_service_title = 2131886350;
        public static final int ep_title_placeholder = 2131886351;
        public static final int widget_confirm_dialog_tips = 2131886988;
        public static final int widget_progress_dialog_tips = 2131886989;
        public static final int widget_regain_code_after = 2131886990;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityDialogTheme = 2131951616;
        public static final int ConfirmDialogTheme = 2131951908;
        public static final int DialogAnimation = 2131951915;
        public static final int DialogTitleImageButton = 2131951916;
        public static final int DialogTitleTextView = 2131951917;
        public static final int ep_custom_dialog2 = 2131952782;
        public static final int ep_picker_view_scale_anim = 2131952783;
        public static final int ep_picker_view_slide_anim = 2131952784;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ep_pickerview = new int[]{2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170};
        public static final int ep_pickerview_wheelview_dividerColor = 0;
        public static final int ep_pickerview_wheelview_dividerWidth = 1;
        public static final int ep_pickerview_wheelview_gravity = 2;
        public static final int ep_pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int ep_pickerview_wheelview_textColorCenter = 4;
        public static final int ep_pickerview_wheelview_textColorOut = 5;
        public static final int ep_pickerview_wheelview_textSize = 6;

        private styleable() {
        }
    }
}
