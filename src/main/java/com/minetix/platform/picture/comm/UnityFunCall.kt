/*
 * Invokes a function by name, optionally returning a string result.
 */
package com.minetix.platform.picture.comm

interface UnityFunCall {
    fun callVoidFun(function: String, param: String? = null)

    fun callStringFun(function: String, param: String? = null): String?
}
