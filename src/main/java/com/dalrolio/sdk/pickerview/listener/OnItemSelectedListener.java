/*
 * Callback that reports the index of the newly selected wheel item.
 */
package com.dalrolio.sdk.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
