/*
 * Dismissal callback that receives a single untyped Object argument.
 */
package com.dalrolio.sdk.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);

}
