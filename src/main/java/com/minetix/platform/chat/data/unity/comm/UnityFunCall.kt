/*
 * Re-exposes the foundation UnityFunCall contract in the chat package, adding no members.
 */
package com.minetix.platform.chat.data.unity.comm

interface UnityFunCall : com.minetix.platform.foudation.unity.UnityFunCall
