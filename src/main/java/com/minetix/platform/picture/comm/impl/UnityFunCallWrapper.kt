/*
 * Forwards calls by name toward Unity and moves them onto the main thread. Void calls are wrapped
 * in a UnityMethodInfo and serialized to JSON. That JSON is sent as a message to a fixed game
 * object: inline on the main thread, posted from any other thread, so such callers return before
 * delivery. String calls go to the wrapped UnityFunCall on the main thread, and a background
 * caller blocks up to one second for the answer. runOnUIThread and isUIThread are the shared
 * thread helpers, and each path catches and logs its own errors instead of throwing.
 */
package com.minetix.platform.picture.comm.impl

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.unity3d.player.UnityPlayer
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.picture.comm.UnityFunCall
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class UnityFunCallWrapper(private val mFunCall: UnityFunCall?) :
    UnityFunCall {

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "UnityFunCallWrapper"

        // Name of the Unity game object that receives every callVoidFun message.
        private const val GAME_OBJECT = "[Temp]ECKPictureSDKGameObject"
    }

    override fun callVoidFun(function: String, tempParam: String?) {
        try {
            // A null or empty parameter is sent as an empty JSON object, so the payload never
            // carries a null or blank parameter.
            val param = if (tempParam.isNullOrEmpty()) "{}" else tempParam
            BLog.d(TAG, "callVoidFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) {
                return
            }
            // A missing wrapped UnityFunCall stops the call here, before anything is sent.
            if (null == mFunCall) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return
            }

            val methodInfo = UnityMethodInfo(function, param)

            val methodInfoJson = JSONHelper.toJson(methodInfo)
            BLog.d(TAG, "callVoidFun methodInfoJson:$methodInfoJson")
            // From another thread this only posts the send, so callVoidFun returns before Unity
            // receives the message.
            runOnUIThread {
                UnityPlayer.UnitySendMessage(
                    GAME_OBJECT,
                    "callVoidFun",
                    methodInfoJson
                )
            }
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "callVoidFun err:")
        }
    }

    override fun callStringFun(function: String, tempParam: String?): String? {
        val param = tempParam
        try {
            val param = if (param.isNullOrEmpty()) "{}" else param
            BLog.d(TAG, "callStringFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) {
                // An empty name or a missing UnityFunCall yields an empty string, whereas a
                // timeout below can yield null.
                return ""
            }
            if (null == mFunCall) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return ""
            }

            // On the main thread the call runs inline; posting and waiting here would block the
            // very thread that must run it.
            if (isUIThread()) {
                val result = mFunCall.callStringFun(function, param)
                BLog.d(TAG, "callStringFun result:$result")
                return result
            } else {
                // Run on the main thread and wait up to one second for the result
                val latch = CountDownLatch(1)
                // A one-slot array lets the posted lambda hand its result back to this waiting
                // thread.
                val result = arrayOfNulls<String>(1)
                runOnUIThread {
                    result[0] = mFunCall.callStringFun(function, param)
                    BLog.d(TAG, "callStringFun result:${result[0]}")
                    latch.countDown()
                }
                // The await result is ignored: after one second result[0] is returned even if
                // still null, and the lambda may write it later without being seen.
                latch.await(1, TimeUnit.SECONDS)
                return result[0]
            }
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "callStringFun err:")
            return ""
        }
    }

    /**
     * Runs the block inline on the main thread or posts it to the main looper; either way its
     * exceptions are logged, not propagated to the caller.
     */
    private fun runOnUIThread(runnable: Runnable) {
        if (isUIThread()) {
            try {
                runnable.run()
            } catch (e: Throwable) {
                BLog.printErrStackTrace(TAG, e, "runOnUIThread err:")
            }
        } else {
            mHandler.post {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    BLog.printErrStackTrace(TAG, e, "runOnUIThread err:")
                }
            }
        }
    }

    private fun isUIThread(): Boolean {
        try {
            // A thread without a looper gets null here and counts as not the main thread.
            return Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "isUIThread-error:")
        }
        return false
    }
}
