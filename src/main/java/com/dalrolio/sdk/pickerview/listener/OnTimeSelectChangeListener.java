/*
 * Callback that reports the Date each time the time selection changes.
 */
package com.dalrolio.sdk.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);

}
