package com.dalrolio.sdk.api;

public final class R {

    private R() {

    }

    public static final class xml {

        private xml() {

        }

        public static final int network_security_config = 2132082693;
        public static final int file_paths = 2132082691;

    }

}
