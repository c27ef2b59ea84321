/*
 * Per-index progress callbacks for start, current value, finish and failure, plus supplying a
 * progress View for a position and attaching one into a FrameLayout.
 */
package com.minetix.mojito.interfaces;

import android.view.View;
import android.widget.FrameLayout;

public interface IProgress {
    void onStart(int index);

    void onProgress(int index, int current);

    void onFinish(int index);

    void onFailed(int index);

    View getProgressView(int position);

    void attach(int index, FrameLayout rootView);
}
