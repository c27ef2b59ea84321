/*
 * Callback that delivers a selected Date together with a View.
 */
package com.dalrolio.sdk.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
