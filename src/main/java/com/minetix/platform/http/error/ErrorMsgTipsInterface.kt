/*
 * Maps an error code, passed as a string, to display text or null.
 */
package com.minetix.platform.http.error

interface ErrorMsgTipsInterface {

    fun getErrorMessageByCode(code:String): String?
}
