package com.dalrolio.sdk.account;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ep_auth_fail = 2131230892;
        public static final int ep_auth_success = 2131230893;
        public static final int ep_btn_bg_selector = 2131230897;
        public static final int ep_icon_code = 2131230917;
        public static final int ep_radio_button_bg_selector = 2131230924;
        public static final int ep_rb_normal = 2131230925;
        public static final int ep_rb_select = 2131230926;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_verify = 2131361936;
        public static final int container_group = 2131362019;
        public static final int ed_email = 2131362079;
        public static final int ed_name = 2131362080;
        public static final int ed_phone = 2131362081;
        public static final int ed_phone_code = 2131362082;
        public static final int et_code = 2131362105;
        public static final int ib_back = 2131362192;
        public static final int ib_close = 2131362193;
        public static final int iv_status = 2131362328;
        public static final int layout_top = 2131362365;
        public static final int ll_container = 2131362437;
        public static final int rb_gender_man = 2131362648;
        public static final int rb_gender_private = 2131362649;
        public static final int rb_gender_woman = 2131362650;
        public static final int rg_gender = 2131362667;
        public static final int tv_birthday = 2131363317;
        public static final int tv_birthday_mark = 2131363318;
        public static final int tv_birthday_text = 2131363319;
        public static final int tv_confirm = 2131363331;
        public static final int tv_email = 2131363345;
        public static final int tv_email_mark = 2131363346;
        public static final int tv_fail1 = 2131363352;
        public static final int tv_gender = 2131363355;
        public static final int tv_gender_mark = 2131363356;
        public static final int tv_get_phone_code = 2131363358;
        public static final int tv_help = 2131363363;
        public static final int tv_name = 2131363401;
        public static final int tv_name_mark = 2131363402;
        public static final int tv_phone = 2131363411;
        public static final int tv_phone_mark = 2131363412;
        public static final int tv_resend = 2131363426;
        public static final int tv_status = 2131363456;
        public static final int tv_switch_verify = 2131363459;
        public static final int tv_title = 2131363468;

        private id() {}
    }

    public static final class layout {
        public static final int ep_code_verify_layout = 2131558454;
        public static final int ep_real_name_auth_dialog = 2131558464;
        public static final int ep_real_name_auth_result_dialog = 2131558465;

        private layout() {}
    }

    public static final class string {
        public static final int ep_account_auth_birthday = 2131886289;
        public static final int ep_account_auth_birthday_tip = 2131886290;
        public static final int ep_account_auth_btn_know = 2131886291;
        public static final int ep_account_auth_btn_submit_verify = 2131886292;
        public static final int ep_account_auth_email = 2131886293;
        public static final int ep_account_auth_email_fail_toast = 2131886294;
        public static final int ep_account_auth_email_mark = 2131886295;
        public static final int ep_account_auth_fail_tip1 = 2131886296;
        public static final int ep_account_auth_fail_tip2 = 2131886297;
        public static final int ep_account_auth_fail_tip3 = 2131886298;
        public static final int ep_account_auth_gender = 2131886299;
        public static final int ep_account_auth_gender_man = 2131886300;
        public static final int ep_account_auth_gender_secrecy = 2131886301;
        public static final int ep_account_auth_gender_woman = 2131886302;
        public static final int ep_account_auth_get_phone_code = 2131886303;
        public static final int ep_account_auth_input_email_tip = 2131886304;
        public static final int ep_account_auth_input_name_tip = 2131886305;
        public static final int ep_account_auth_input_phone_code_tip = 2131886306;
        public static final int ep_account_auth_input_phone_tip = 2131886307;
        public static final int ep_account_auth_name = 2131886308;
        public static final int ep_account_auth_phone = 2131886309;
        public static final int ep_account_auth_resend_phone_code = 2131886310;
        public static final int ep_account_auth_sned_code_fail_toast = 2131886311;
        public static final int ep_account_auth_star = 2131886312;
        public static final int ep_account_auth_title = 2131886313;
        public static final int ep_account_auth_verify_fail = 2131886314;
        public static final int ep_account_auth_verify_success = 2131886315;

        private string() {}
    }

    public static final class style {
        public static final int AuthEditTextOne = 2131951627;
        public static final int AuthTextView = 2131951628;

        private style() {}
    }
}
