/*
 * Request callback whose failure and success handlers both have empty bodies, so results are
 * discarded.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason

class ThumbUpSystemCardCallback : BaseRequestCallback<Any>() {
    override fun dealFail(reason: ErrorReason) {
    }

    override fun onSuccess(data: Any) {

    }
}
