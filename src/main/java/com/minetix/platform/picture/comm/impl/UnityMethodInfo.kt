/*
 * Payload serialized to JSON for Unity: function name plus its parameter string.
 */
package com.minetix.platform.picture.comm.impl

class UnityMethodInfo @JvmOverloads constructor(val methodName: String, val methodParam: String? = null)
