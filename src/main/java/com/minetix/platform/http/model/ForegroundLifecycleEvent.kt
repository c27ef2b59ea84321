package com.minetix.platform.http.model

/** Posted on RxBus by MMSServiceSDK when the app goes to the foreground (true) or background (false). */
class ForegroundLifecycleEvent(val foreground: Boolean)
