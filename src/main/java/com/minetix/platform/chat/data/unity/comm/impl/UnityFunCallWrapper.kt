/*
 * Delivers named calls to the game and keeps every delivery on the Android main thread. Empty
 * params become "{}", and an empty function name or a null delegate drops the call. Void calls are
 * packed with UnityMethodInfo into one JSON string and sent by UnityPlayer.UnitySendMessage to a
 * fixed game object, falling back to the wrapped UnityFunCall if that throws. String calls go
 * straight to the wrapped delegate, and a caller off the main thread blocks up to one second for
 * the answer.
 */
package com.minetix.platform.chat.data.unity.comm.impl

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.unity3d.player.UnityPlayer
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.unity.comm.UnityFunCall

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Unity方法调用包装类
 *
 */
class UnityFunCallWrapper(private val mFunCall: UnityFunCall?) : UnityFunCall
{
    // Bound to the main looper, so posted runnables run later on the main thread in queue order.
    private var mHandler : Handler = Handler(Looper.getMainLooper())

    override fun callVoidFun(function: String, tempParam: String?)
    {
        try
        {
            val param = if (tempParam.isNullOrEmpty()) "{}" else tempParam
            BLog.i(TAG, "callVoidFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) return
            if (mFunCall == null)
            {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return
            }

            // UnitySendMessage carries a single string argument, so the name and param travel
            // together in this JSON.
            val methodInfoJson = JSONHelper.toJson(UnityMethodInfo(function, param))
            BLog.d(TAG, "callVoidFun methodInfoJson:$methodInfoJson")
            runOnUIThread(Runnable {
                try
                {
                    UnityPlayer.UnitySendMessage(GAME_OBJECT, "callVoidFun", methodInfoJson)
                }
                catch (throwable: Throwable)
                {
                    // The fallback passes the name and param separately to the delegate.
                    mFunCall.callVoidFun(function, param)
                }
            })
        }
        catch (throwable: Throwable)
        {
            BLog.printErrStackTrace(TAG, throwable, "callVoidFun err:")
        }
    }

    override fun callStringFun(function: String, tempParam: String?): String?
    {
        try
        {
            val param = if (tempParam.isNullOrEmpty()) "{}" else tempParam
            BLog.i(TAG, "callStringFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) return ""
            if (mFunCall == null)
            {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return ""
            }

            // On the main thread the delegate runs inline and its result is returned directly,
            // with no latch.
            return if (isUIThread())
            {
                val result = mFunCall.callStringFun(function, param)
                BLog.d(TAG, "callStringFun result:$result")
                result
            }
            else
            {
                // The latch and the one-element array carry the result back from the posted
                // runnable.
                val countDownLatch = CountDownLatch(1)
                val result = arrayOfNulls<String>(1)

                runOnUIThread(Runnable {
                    val strResult = mFunCall.callStringFun(function, param)
                    BLog.d(TAG, "callStringFun result:$strResult")
                    result[0] = strResult
                    countDownLatch.countDown()
                })

                // The timeout result is not checked: after one second result[0] is still null and
                // null is returned. If the delegate throws, runOnUIThread swallows it, the latch
                // is never released, and the caller waits the full second.
                countDownLatch.await(1, TimeUnit.SECONDS)
                result[0]
            }
        }
        catch (throwable: Throwable)
        {
            BLog.printErrStackTrace(TAG, throwable, "callStringFun err:")
        }
        // Reached only when a throwable was caught above.
        return ""
    }

    private fun runOnUIThread(runnable: Runnable)
    {
        // Runs inline on the main thread and posts otherwise; either way a throwable from the
        // runnable is logged, not rethrown.
        if (isUIThread())
        {
            try
            {
                runnable.run()
            }
            catch (e: Throwable)
            {
                BLog.printErrStackTrace(TAG, e, "runOnUIThread err:")
            }
        }
        else
        {
            mHandler.post(Runnable {
                try
                {
                    runnable.run()
                }
                catch (e: Throwable)
                {
                    BLog.printErrStackTrace(TAG, e, "runOnUIThread err:")
                }
            })
        }
    }

    private fun isUIThread(): Boolean
    {
        return try
        {
            Looper.myLooper() == Looper.getMainLooper()
        }
        catch (e: Throwable)
        {
            BLog.printErrStackTrace(TAG, e, "isUIThread-error:")
            false
        }
    }

    companion object
    {
        private const val GAME_OBJECT = "[Temp]ECKChatSDKGameObject"
        private const val TAG = "UnityFunCallWrapper"
    }
}
