package com.minetix.platform.easypermissions;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131099699;
        public static final int colorPrimary = 2131099700;
        public static final int colorPrimaryDark = 2131099701;
    }

    public static final class string {
        private string() {
        }

        public static final int rationale_ask = 2131886555;
        public static final int rationale_ask_again = 2131886556;
        public static final int title_settings_dialog = 2131886921;
    }

    public static final class style {
        private style() {
        }

        public static final int EasyPermissions = 2131951918;
        public static final int EasyPermissions_Transparent = 2131951919;
    }
}
