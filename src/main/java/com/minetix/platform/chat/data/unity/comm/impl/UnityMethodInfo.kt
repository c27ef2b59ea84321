package com.minetix.platform.chat.data.unity.comm.impl

/** The {methodName, methodParam} message sent to the game object; the same class as the picture module's. */
typealias UnityMethodInfo = com.minetix.platform.picture.comm.impl.UnityMethodInfo
