/*
 * Gives OkHttp a request body read through the app's ContentResolver. The media type comes from
 * the resolver, falling back to application/octet-stream, and the length comes from the file size
 * helper. writeTo copies the stream in 8 KB blocks. If an UploadOnSubscribe was set before
 * writing, it passes each block's byte count to it, and that object turns the counts into
 * progress.
 */
package com.minetix.platform.http.upload;

import android.net.Uri;

import com.minetix.platform.base.platform.Utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Streams the content behind a URI and reports each written chunk to the UploadOnSubscribe. */
public class UploadRequestBodyForUri extends RequestBody {
    private final Uri mUri;
    private UploadOnSubscribe mUploadOnSubscribe;

    public UploadRequestBodyForUri(Uri uri) {
        mUri = uri;
    }

    public void setUploadOnSubscribe(UploadOnSubscribe uploadOnSubscribe) {
        mUploadOnSubscribe = uploadOnSubscribe;
    }

    @Override
    public MediaType contentType() {
        String type = Utils.getApp().getContentResolver().getType(mUri);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return com.minetix.platform.base.file.FileSizeUtils.getFileSize(mUri);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream in = Utils.getApp().getContentResolver().openInputStream(mUri);
        // openInputStream may give null; it is thrown as FileNotFoundException naming the URI.
        if (in == null) throw new FileNotFoundException(String.valueOf(mUri));
        try (InputStream input = in) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                sink.write(buf, 0, n);
                if (mUploadOnSubscribe != null) mUploadOnSubscribe.onRead(n);
            }
        }
    }
}
