/*
 * Shows the soft keyboard for an EditText after focusing it, optionally 200 ms later, and hides it
 * for a view's window.
 */
package com.minetix.platform.base.qmui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft keyboard helpers (QMUI QMUIKeyboardHelper API). */
public class QMUIKeyboardHelper {
    private static final int SHOW_KEYBOARD_DELAY_TIME = 200;

    public static void showKeyboard(final EditText editText, boolean delay) {
        if (editText == null) return;
        // If the view cannot take focus the keyboard is not requested at all.
        if (!editText.requestFocus()) return;
        if (delay) {
            // Posted on the view itself, so the delayed show runs on the main thread.
            editText.postDelayed(() -> show(editText), SHOW_KEYBOARD_DELAY_TIME);
        } else {
            show(editText);
        }
    }

    private static void show(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) return false;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // False when the view is null, no input method service exists, or the call reports nothing
        // hidden.
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
