/*
 * Pairs a multipart form field name with a content URI. The file name and size are not stored:
 * each getter call looks them up from the URI, so they reflect the content at the time of the
 * call.
 */
package com.minetix.platform.http.upload;

import android.net.Uri;

import com.minetix.platform.base.file.FileSizeUtils;
import com.minetix.platform.base.file.FileUtils;

/** One multipart file part: form name and the content behind a URI. */
public class UploadParamForUri {
    private final String name;
    private final Uri fileUri;

    public UploadParamForUri(String name, Uri fileUri) {
        this.name = name;
        this.fileUri = fileUri;
    }

    public String getName() {
        return name;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFileName() {
        return FileUtils.getFileNameFromUri(fileUri);
    }

    public long getFileSize() {
        return FileSizeUtils.getFileSize(fileUri);
    }
}
