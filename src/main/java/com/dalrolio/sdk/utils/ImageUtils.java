package com.dalrolio.sdk.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ImageUtils {
    private ImageUtils() { }

    /** A content:// uri for the file, served by the app's FileProvider ("<package>.fileprovider"). */
    public static Uri getImageContentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
