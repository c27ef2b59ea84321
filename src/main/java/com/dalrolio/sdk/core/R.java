package com.dalrolio.sdk.core;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int ep_webview_more_dialog_enter = 2130772001;
        public static final int ep_webview_more_dialog_exit = 2130772002;

        private anim() {
        }
    }

    public static final class color {
        public static final int ep_webveiw_titlebar_text_color = 2131099816;
        public static final int ep_webview_btn_normal = 2131099817;
        public static final int ep_webview_btn_pressed = 2131099818;
        public static final int ep_webview_sheet_background_transparent = 2131099819;
        public static final int ep_webview_sheet_share_text_color = 2131099820;
        public static final int ep_webview_titlebar_bg = 2131099821;
        public static final int ep_webview_toolbar_visible = 2131099822;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ep_webview_btn_margin = 2131165352;
        public static final int ep_webview_btn_margin_half = 2131165353;
        public static final int ep_webview_sheet_titlebar_height = 2131165354;
        public static final int ep_webview_titlebar_height = 2131165355;
        public static final int ep_webview_titlebar_text_size = 2131165356;
        public static final int ep_webview_titlebar_text_width = 2131165357;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ep_webview_backward_btn_selector = 2131230934;
        public static final int ep_webview_btn_bg = 2131230935;
        public static final int ep_webview_btn_close = 2131230936;
        public static final int ep_webview_btn_more = 2131230937;
        public static final int ep_webview_btn_qqbrowser = 2131230938;
        public static final int ep_webview_btn_refresh = 2131230939;
        public static final int ep_webview_btn_stop = 2131230940;
        public static final int ep_webview_dialog_close = 2131230941;
        public static final int ep_webview_forward_btn_selector = 2131230942;
        public static final int ep_webview_left_clickable = 2131230943;
        public static final int ep_webview_left_disabled = 2131230944;
        public static final int ep_webview_right_clickable = 2131230945;
        public static final int ep_webview_right_disabled = 2131230946;
        public static final int ep_webview_share_browser = 2131230947;
        public static final int ep_webview_share_facebook = 2131230948;
        public static final int ep_webview_sheet_btn_cancel_bg = 2131230949;
        public static final int ep_webview_sheet_cancel_btn_click = 2131230950;
        public static final int ep_webview_sheet_cancel_btn_normal = 2131230951;
        public static final int ep_webview_sheet_share_items_bg = 2131230952;
        public static final int ep_widget_loading_white = 2131230957;
        public static final int ep_widget_rotate_loading = 2131230958;

        private drawable() {
        }
    }

    public static final class id {
        public static final int background = 2131361897;
        public static final int backward = 2131361899;
        public static final int forward = 2131362161;
        public static final int icon = 2131362217;
        public static final int landMore = 2131362354;
        public static final int landOpenByBrowser = 2131362355;
        public static final int land_layout_browser = 2131362356;
        public static final int land_layout_more = 2131362357;
        public static final int message = 2131362523;
        public static final int more = 2131362540;
        public static final int openByBrowser = 2131362595;
        public static final int playout = 2131362628;
        public static final int refresh = 2131362661;
        public static final int return_app = 2131362665;
        public static final int sheet_btn_cancel = 2131362744;
        public static final int sheet_grid_item_mage = 2131362745;
        public static final int sheet_grid_item_text = 2131362746;
        public static final int sheet_grid_view = 2131362747;
        public static final int title = 2131363290;
        public static final int titleBar = 2131363291;
        public static final int toolbar = 2131363295;
        public static final int webTitle = 2131363543;
        public static final int webView = 2131363544;

        private id() {
        }
    }

    public static final class layout {
        public static final int ep_notification_layout = 2131558460;
        public static final int ep_webview_activity = 2131558467;
        public static final int ep_webview_sheet_dialog = 2131558468;
        public static final int ep_webview_sheet_grid_item = 2131558469;

        private layout() {
        }
    }

    public static final class raw {
        public static final int push_sound_1 = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static final int ep_webview_share_browser = 2131886352;
        public static final int ep_webview_share_facebook = 2131886353;
        public static final int ep_webview_toolbar_back = 2131886354;
        public static final int ep_webview_upload_file_title = 2131886355;
        public static final int widget_progress_dialog_tips = 2131886989;

        private string() {
        }
    }

    public static final class style {
        public static final int ProgressDialogTheme = 2131951964;
        public static final int ep_webview_SheetDialogAnimation = 2131952785;
        public static final int ep_webview_SheetDialogTheme = 2131952786;

        private style() {
        }
    }
}
