/*
 * Pairs a method name with an optional parameter string that defaults to null.
 */
package com.minetix.platform.foudation.unity.impl

class UnityMethodInfo @JvmOverloads constructor(val methodName: String, val methodParam: String? = null)
