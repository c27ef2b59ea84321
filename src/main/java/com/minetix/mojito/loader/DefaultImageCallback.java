/*
 * ImageLoader.Callback whose five methods are all empty, so a caller can subclass it and override
 * only the events it needs.
 */
package com.minetix.mojito.loader;

import java.io.File;

public class DefaultImageCallback implements ImageLoader.Callback {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(File file) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
