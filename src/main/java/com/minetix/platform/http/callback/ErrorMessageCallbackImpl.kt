/*
 * Shows a centered short toast for a request failure, with two constructor flags choosing whether
 * showFailed or showFailedInThread does the work. Both delegate to showFailToast, which drops null
 * reasons and locally defined codes. It then asks the supplied lookup for text by the code as a
 * string and toasts only non-empty text. The Boolean result tells whether a toast appeared.
 */
package com.minetix.platform.http.callback

import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.http.error.ErrorMsgTipsInterface
import com.minetix.platform.http.error.ErrorReason

open class ErrorMessageCallbackImpl(
    val isErrorMsgShow: Boolean? = true,
    val isErrorMsgShowInThread: Boolean? = false
) : ErrorMessageCallback {


    companion object {

        const val CODE_ERROR = -1    // 未知的错误

    }

    override fun showFailed(reason: ErrorReason?, errorMsgTipsInterface: ErrorMsgTipsInterface?): Boolean {


        // A null in either flag fails both checks, so each method then returns false.
        if (isErrorMsgShow == true && isErrorMsgShowInThread == false) {
            return showFailToast(reason, errorMsgTipsInterface)
        }
        return false
    }

    override fun showFailedInThread(reason: ErrorReason?, errorMsgTipsInterface: ErrorMsgTipsInterface?): Boolean {

        if (isErrorMsgShow == true && isErrorMsgShowInThread == true) {
            return showFailToast(reason, errorMsgTipsInterface)
        }

        return false
    }


    private fun showFailToast(reason: ErrorReason?, errorMsgTipsInterface: ErrorMsgTipsInterface?):Boolean{
        if (reason == null) {
            return false
        }
        val errCode = reason.errCode

        if(isLocalDefinedErrorCode(errCode)){
            return false
        }

        //按错误码取提示语，不为空则toast显示
        errorMsgTipsInterface?.let {
            val errorMessageByCode = it.getErrorMessageByCode(errCode.toString())
            errorMessageByCode?.let {
                if(it.isNotEmpty()){
                    ToastUtil.showShortToastCenter(it)
                    return true
                }
            }
        }

        return false
    }


    /**
     *
     *
     * errCode是否是本地定义的错误码，不需要在toast中显示
     *
     * @param errCode
     *
     */
    private fun isLocalDefinedErrorCode(errCode:Int):Boolean{
        // Codes -1003 to -1000, CODE_ERROR (-1) and -99 never toast; for example, errCode -1002
        // returns true here, so showFailToast returns false.
        when(errCode){
            -1003,
            -1002,
            -1001,
            -1000,
            CODE_ERROR,
            -99,
                -> return true
            else ->{
                return false
            }
        }
    }

}
