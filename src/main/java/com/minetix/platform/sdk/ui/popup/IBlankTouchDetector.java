/*
 * Lets an implementer decide whether a given touch event landed on blank space.
 */
package com.minetix.platform.sdk.ui.popup;

import android.view.MotionEvent;

/**
 * 点击空白处判断接口
 */

public interface IBlankTouchDetector {
    boolean isTouchInBlank(MotionEvent e);
}
