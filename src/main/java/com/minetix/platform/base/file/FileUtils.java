package com.minetix.platform.base.file;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.minetix.platform.base.platform.Utils;

/** File name and type helpers for paths, URLs and content URIs. */
public class FileUtils {
    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** The last path segment, without any query. */
    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) return "";
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    public static String getFileNameNoSuffix(String name) {
        String n = getFileNameFromPath(name);
        int dot = n.lastIndexOf('.');
        return dot > 0 ? n.substring(0, dot) : n;
    }

    /** The extension without the dot, "" when none. */
    public static String getFileNameSuffix(String name) {
        String n = getFileNameFromPath(name);
        int dot = n.lastIndexOf('.');
        return dot >= 0 ? n.substring(dot + 1) : "";
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().contains("gif");
    }

    /** The display name of a content URI, else the last path segment. */
    public static String getFileNameFromUri(Uri uri) {
        if (uri == null) return "";
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = Utils.getApp().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && !TextUtils.isEmpty(c.getString(0))) return c.getString(0);
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    /** The extension from the URI's MIME type, else from its name; "" when unknown. */
    public static String getExtension(Uri uri) {
        if (uri == null) return "";
        String ext = null;
        try {
            String type = Utils.getApp().getContentResolver().getType(uri);
            if (type != null) ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        } catch (Exception ignored) {
        }
        return ext != null ? ext : getFileNameSuffix(getFileNameFromUri(uri));
    }
}
