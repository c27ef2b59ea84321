package com.minetix.platform.foudation.dynamic;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Files of the downloaded resource packs: where they live and whether they match their md5.
 */
public class ResourceFileHelper {

    /** Creates and returns files/zmxtDynamic/<resourcePath>. */
    public static String getDynamicResourceDir(Context context, String resourcePath) {
        File dir = new File(new File(context.getFilesDir(), "zmxtDynamic"), resourcePath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /** True when the file exists and its md5 (hex, any case) equals md5. */
    public static boolean checkFileMd5(String filePath, String md5) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(md5) || !new File(filePath).isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return String.format("%032x", new BigInteger(1, digest.digest())).equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }
}
