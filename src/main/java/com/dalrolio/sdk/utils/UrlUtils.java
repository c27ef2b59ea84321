/*
 * URL helpers on android.net.Uri. getDomain keeps the host and any explicit port, getHttpsUrl
 * picks the scheme for such a domain, and urlJoinQueryParams appends encoded query pairs.
 */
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

    /** The TLS URL of a domain; the settings' sandbox server keeps its own scheme. */
    public static String getHttpsUrl(String domain) {
        String sandbox = com.dalrolio.sdk.data.EPConfig.sandboxServer;
        // Uses plain http only when the sandbox is set, uses http and has exactly this host and
        // port; the same host on another port still gets https.
        boolean plain = sandbox != null && sandbox.startsWith("http://") && domain.equals(getDomain(sandbox));
        return (plain ? "http://" : "https://") + domain;
    }

    public static String urlJoinQueryParams(String url, Map<String, ?> params) {
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            // A null value is sent as an empty parameter. Keys and values are encoded, and any
            // existing query pairs stay.
            b.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return b.build().toString();
    }
}
