package com.minetix.platform.chat.skin.support;

public final class R {

    public static final class attr {
        public static final int skinAlertDialogBackground = 2130969705;
        public static final int skinAlertDialogControlHighlightColor = 2130969706;
        public static final int skinAlertDialogListDivider = 2130969707;
        public static final int skinAlertDialogListItemTextColor = 2130969708;
        public static final int skinAlertDialogMessageTextColor = 2130969709;
        public static final int skinAlertDialogNegativeButtonTextColor = 2130969710;
        public static final int skinAlertDialogNeutralButtonTextColor = 2130969711;
        public static final int skinAlertDialogPositiveButtonTextColor = 2130969712;
        public static final int skinAlertDialogTitleTextColor = 2130969713;
        public static final int skinListChoiceIndicatorMultiple = 2130969714;
        public static final int skinListChoiceIndicatorSingle = 2130969715;
        public static final int srcCompat = 2130969859;
        public static final int textAllCaps = 2130970000;
        public static final int tint = 2130970088;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int skin_dialog_list_padding_bottom_no_buttons = 2131165981;
        public static final int skin_dialog_list_padding_top_no_title = 2131165982;
        public static final int skin_dialog_padding_top = 2131165983;
        public static final int skin_dialog_title_divider = 2131165984;
        public static final int skin_select_dialog_padding_start = 2131165985;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int skin_btn_check = 2131231174;
        public static final int skin_btn_check_box = 2131231175;
        public static final int skin_btn_check_box_outline_blank = 2131231176;
        public static final int skin_btn_radio = 2131231177;
        public static final int skin_btn_radio_checked = 2131231178;
        public static final int skin_btn_radio_unchecked = 2131231179;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alertTitle = 2131361878;
        public static final int buttonPanel = 2131361938;
        public static final int contentPanel = 2131362022;
        public static final int custom = 2131362035;
        public static final int customPanel = 2131362036;
        public static final int parentPanel = 2131362617;
        public static final int scrollIndicatorDown = 2131362701;
        public static final int scrollIndicatorUp = 2131362702;
        public static final int scrollView = 2131362703;
        public static final int select_dialog_listview = 2131362736;
        public static final int spacer = 2131363204;
        public static final int textSpacerNoButtons = 2131363272;
        public static final int textSpacerNoTitle = 2131363273;
        public static final int titleDividerNoCustom = 2131363292;
        public static final int title_template = 2131363293;
        public static final int topPanel = 2131363297;

        private id() {
        }
    }

    public static final class layout {
        public static final int skin_alert_dialog = 2131558543;
        public static final int skin_alert_dialog_button_bar = 2131558544;
        public static final int skin_alert_dialog_title = 2131558545;
        public static final int skin_select_dialog = 2131558546;
        public static final int skin_select_dialog_item = 2131558547;
        public static final int skin_select_dialog_multichoice = 2131558548;
        public static final int skin_select_dialog_singlechoice = 2131558549;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886116;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog_SkinCompat = 2131951619;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SkinBackgroundHelper;
        public static final int SkinBackgroundHelper_android_background = 0;
        public static final int[] SkinCompatImageView;
        public static final int SkinCompatImageView_android_src = 0;
        public static final int SkinCompatImageView_android_tint = 1;
        public static final int SkinCompatImageView_srcCompat = 2;
        public static final int SkinCompatImageView_tint = 3;
        public static final int[] SkinCompatProgressBar;
        public static final int SkinCompatProgressBar_android_indeterminateDrawable = 0;
        public static final int SkinCompatProgressBar_android_progressDrawable = 1;
        public static final int[] SkinCompatTextHelper;
        public static final int SkinCompatTextHelper_android_drawableBottom = 2;
        public static final int SkinCompatTextHelper_android_drawableEnd = 6;
        public static final int SkinCompatTextHelper_android_drawableLeft = 3;
        public static final int SkinCompatTextHelper_android_drawableRight = 4;
        public static final int SkinCompatTextHelper_android_drawableStart = 5;
        public static final int SkinCompatTextHelper_android_drawableTop = 1;
        public static final int SkinCompatTextHelper_android_textAppearance = 0;
        public static final int[] SkinTextAppearance;
        public static final int SkinTextAppearance_android_shadowColor = 5;
        public static final int SkinTextAppearance_android_shadowDx = 6;
        public static final int SkinTextAppearance_android_shadowDy = 7;
        public static final int SkinTextAppearance_android_shadowRadius = 8;
        public static final int SkinTextAppearance_android_textColor = 3;
        public static final int SkinTextAppearance_android_textColorHint = 4;
        public static final int SkinTextAppearance_android_textSize = 0;
        public static final int SkinTextAppearance_android_textStyle = 2;
        public static final int SkinTextAppearance_android_typeface = 1;
        public static final int SkinTextAppearance_textAllCaps = 9;

        static {
            SkinBackgroundHelper = new int[]{16842964};
            SkinCompatImageView = new int[]{16843033, 16843041, attr.srcCompat, attr.tint};
            SkinCompatProgressBar = new int[]{16843067, 16843068};
            SkinCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            SkinTextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16843105, 16843106, 16843107, 16843108, attr.textAllCaps};
        }

        private styleable() {
        }
    }

    private R() {
    }
}
