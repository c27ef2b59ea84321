/*
 * Callback that reports three option indices whenever the selection changes.
 */
package com.dalrolio.sdk.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
