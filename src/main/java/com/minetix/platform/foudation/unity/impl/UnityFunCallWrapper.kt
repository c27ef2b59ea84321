/*
 * Wraps another UnityFunCall so that game calls can be made from any thread. Void calls are
 * serialized as a function-and-param JSON and sent to a fixed Unity game object on the main
 * thread, falling back to the wrapped call if sending throws. String calls run the wrapped call on
 * the main thread. Both entry points log any Throwable instead of propagating it.
 */
package com.minetix.platform.foudation.unity.impl

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.unity3d.player.UnityPlayer
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.unity.UnityFunCall

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class UnityFunCallWrapper(private val mFunCall: UnityFunCall?) : UnityFunCall {

    companion object {
        private const val GAME_OBJECT = "[Temp]ECKWebsocketSDKGameObject"
        private const val TAG = "UnityFunCallWrapper"
    }

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun callVoidFun(function: String, param: String?) {
        try {
            // A null or empty param becomes "{}", so neither the log nor the callee sees an empty
            // parameter.
            val paramJson = if (param.isNullOrEmpty()) "{}" else param
            BLog.i(TAG, "callVoidFun function:$function，param:$paramJson")
            if (TextUtils.isEmpty(function)) {
                return
            }
            if (mFunCall == null) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return
            }
            val methodInfo = UnityMethodInfo(function, paramJson)
            val paramStr = JSONHelper.toJson(methodInfo)
            runOnUIThread {
                try {
                    UnityPlayer.UnitySendMessage(GAME_OBJECT, "callVoidFun", paramStr)
                } catch (ex: Throwable) {
                    // Fallback when UnitySendMessage throws: the same function and params go
                    // straight to the wrapped mFunCall, still on the main thread.
                    mFunCall?.callVoidFun(function, paramJson)
                }

            }
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "callVoidFun err:")
        }
    }

    override fun callStringFun(function: String, param: String?): String? {
        try {
            val paramJson = if (param.isNullOrEmpty()) "{}" else param
            BLog.i(TAG, "callStringFun function:$function，param:$paramJson")
            if (TextUtils.isEmpty(function)) {
                return ""
            }
            if (mFunCall == null) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return ""
            }
            var result: String? = null
            // On the main thread the call runs inline, because waiting on a latch here would block
            // the very thread the posted work needs.
            if (isUIThread()) {
                result = mFunCall?.callStringFun(function, paramJson)
                BLog.d(TAG, "callStringFun result:$result")
            } else {
                // Other threads post the call to the main thread and wait, and the one-element
                // array carries the result out of the lambda.
                val cd = CountDownLatch(1)
                val temp = arrayOfNulls<String>(1)
                runOnUIThread {
                    val ret = mFunCall?.callStringFun(function, paramJson)
                    BLog.d(TAG, "callStringFun result:$ret")
                    temp[0] = ret
                    cd.countDown()
                }
                // After one second, await gives up and temp[0] stays null, so a slow call returns
                // null rather than the empty string used for the other early exits.
                cd.await(1, TimeUnit.SECONDS)
                result = temp[0]
            }
            return result
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "callStringFun err:")
            return ""
        }
    }

    /**
     * Runs inline on the main thread and otherwise posts to mHandler; exceptions from the runnable
     * are logged either way.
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
        return try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Throwable) {
            BLog.printErrStackTrace(TAG, e, "isUIThread-error:")
            false
        }

    }
}
