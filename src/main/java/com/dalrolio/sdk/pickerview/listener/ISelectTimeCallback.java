/*
 * Callback with no arguments that signals the selected time has changed.
 */
package com.dalrolio.sdk.pickerview.listener;

/**
 * 选中时间回调callback
 *
 */

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
