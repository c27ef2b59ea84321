package com.minetix.platform.http.upload;

import android.util.Pair;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Emits upload progress as Pair(sent bytes, total bytes) while the request bodies are written. */
public class UploadOnSubscribe implements ObservableOnSubscribe<Object> {
    private volatile ObservableEmitter<Object> mEmitter;
    private long mSumLength;
    private long mUploaded;

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        mEmitter = emitter;
    }

    public synchronized void addSumLength(long length) {
        if (length > 0) mSumLength += length;
    }

    /** Called by the request bodies for each chunk written. */
    public synchronized void onRead(long read) {
        mUploaded += read;
        ObservableEmitter<Object> e = mEmitter;
        if (e == null || e.isDisposed() || mSumLength <= 0) return;
        e.onNext(new Pair<>(mUploaded, mSumLength));
        if (mUploaded >= mSumLength) e.onComplete();
    }
}
