package com.minetix.platform.picture.comm.impl

import com.minetix.platform.base.log.BLog
import com.minetix.platform.picture.comm.UnityFunAPI
import com.minetix.platform.picture.comm.UnityFunCall

/**
 * Each notify* method forwards its own name, so renaming one changes the function Unity receives.
 */
class UnityFunAPIImpl(funCall: UnityFunCall?) : UnityFunAPI {

    private var mFunCall: UnityFunCallWrapper? = UnityFunCallWrapper(funCall)

    companion object {
        private const val TAG = "UnityFunAPIImpl"
    }

    override fun notifySDKInitFinish(param: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), param)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "notifySDKInitFinish err:")
        }
    }

    override fun notifyChoosePicture(param: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), param)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "notifyChoosePicture err:")
        }
    }

    override fun notifyUploadPicture(param: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), param)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "notifyUploadPicture err:")
        }
    }

    override fun notifyChooseChatPicture(param: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), param)
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "notifyChooseChatPicture err:")
        }
    }

    // Name of the notify* method that called this one
    private fun getMethodName(): String {
        var methodName = ""
        try {
            // The frame after this method's own works only when this is called directly from a
            // notify* method. An extra call in between would return the wrong name. On failure the
            // name stays empty, and the wrapper then drops the call.
            val stack = Thread.currentThread().stackTrace
            val s = stack[stack.indexOfFirst { it.methodName == "getMethodName" } + 1]
            methodName = s.methodName

        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getMethodName error : ")
        }
        return methodName
    }

}
