/*
 * Request callback that shows a centred toast with the localized text for key zmxt_chat_71 on
 * success, whatever data comes back; failures are dropped silently.
 */
package com.minetix.platform.chat.ui.viewmodel

import com.google.gson.JsonElement
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.http.callback.BaseRequestCallback
import com.minetix.platform.http.error.ErrorReason

class ReportMessageCallback : BaseRequestCallback<JsonElement>() {

    override fun onSuccess(data: JsonElement?) {
        ToastUtil.showToastCenter(
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_71"), true
        )
    }

    override fun dealFail(errorReason: ErrorReason?) {}
}
