package com.minetix.platform.foudation;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int zm_chat_frame_container_layout = 2131363568;
        public static final int zm_chat_framelayout = 2131363569;

        private id() {
        }
    }
}
