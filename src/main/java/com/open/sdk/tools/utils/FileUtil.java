package com.open.sdk.tools.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtil {
    /** A content:// uri (Android N and later forbid file:// in shares) from the app's FileProvider; null if the file is not there or not shareable. */
    public static Uri getImageContentUri_N(Context context, File file) {
        if (!file.isFile()) return null;
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
