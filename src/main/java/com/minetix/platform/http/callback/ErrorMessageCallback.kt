/*
 * Defines two ways to show a failure message for an error reason, each returning whether anything
 * was shown.
 */
package com.minetix.platform.http.callback

import com.minetix.platform.http.error.ErrorMsgTipsInterface
import com.minetix.platform.http.error.ErrorReason

interface ErrorMessageCallback {


    fun showFailed(reason: ErrorReason?, errorMsgTipsInterface: ErrorMsgTipsInterface?):Boolean

    fun showFailedInThread(reason: ErrorReason?, errorMsgTipsInterface: ErrorMsgTipsInterface?):Boolean

}
