/*
 * Contract for loading a Uri, original or not, for an index, reporting start, progress, finish,
 * success with a File or failure through Callback, plus prefetch, cancelling and cache cleanup.
 */
package com.minetix.mojito.loader;

import android.net.Uri;

import java.io.File;

public interface ImageLoader {

    void loadImage(int index, Uri imageUri, boolean isOriginalImage, Callback callback);

    void prefetch(Uri imageUri);

    void cancel(int index);

    void cancelAll();

    void cleanCache();

    interface Callback {
        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onFail(Exception e);
    }
}
