package com.minetix.platform.http.model

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.EncryptHelper

/**
 * The `t` and `s` query values of a signed REST call:
 * sign = md5(md5(appId + userId + secret) + time), appId and userId of the logged-in account, time in ms.
 */
class SignInfo @JvmOverloads constructor(secret: String?, val time: Long = System.currentTimeMillis()) {
    val sign: String = AccountHelper.getInstance().account.let {
        EncryptHelper.stringMD5(EncryptHelper.stringMD5(it.appId.orEmpty() + it.userId.orEmpty() + secret.orEmpty()) + time)
    }
}
