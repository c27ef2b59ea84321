package com.minetix.platform.base.util.network;

public enum NetworkStatus {
    NONE, MOBILE, WIFI
}
