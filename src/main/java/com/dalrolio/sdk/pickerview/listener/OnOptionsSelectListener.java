/*
 * Callback that delivers three selected option indices together with a View.
 */
package com.dalrolio.sdk.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int option2, int options3, View v);
}
