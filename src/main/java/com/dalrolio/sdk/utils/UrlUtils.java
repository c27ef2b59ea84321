package com.dalrolio.sdk.utils;

import android.net.Uri;

import java.util.Map;

public final class UrlUtils {
    private UrlUtils() { }

    /** "https://a.b:8080/x" gives "a.b:8080". */
    public static String getDomain(String url) {
        Uri uri = Uri.parse(url);
        return uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
    }

    /** The TLS URL of a domain; a loopback domain (the local server stand-in) is plain http, as network_security_config allows. */
    public static String getHttpsUrl(String domain) {
        return (domain.startsWith("127.0.0.1") ? "http://" : "https://") + domain;
    }

    public static String urlJoinQueryParams(String url, Map<String, ?> params) {
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return b.build().toString();
    }
}
