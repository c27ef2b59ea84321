/*
 * Callbacks a MojitoView owner receives: finish, lock changes, drag distances, release with paging
 * and boundary flags, show completion and vertical moves of a long image.
 */
package com.minetix.mojito.interfaces;

import com.minetix.mojito.MojitoView;

public interface OnMojitoViewCallback {

    void onMojitoViewFinish();

    void onLock(boolean lock);

    void onDrag(MojitoView mojitoView, float distanceX, float distanceY);

    void onRelease(boolean isPaging, boolean overBoundary);

    void showFinish(MojitoView mojitoView, boolean isShown);

    void onLongImageMove(float y);
}
