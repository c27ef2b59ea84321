/*
 * Converts any Throwable from a request into an ApiException and decides whether its code warrants
 * a toast. handleException rewraps an existing ApiException and maps known HTTP statuses and
 * parse, connection, SSL, socket and host failures to fixed ERROR entries. Anything else keeps the
 * throwable's message under code 1000. showFailToast takes an ApiException, skips only CODE_ERROR,
 * and toasts whatever text the lookup returns for the code.
 */
package com.minetix.platform.http.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.sum.network.error.ERROR
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.http.callback.ErrorMessageCallbackImpl
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionHandler {

    /**
     * 拦截转化已知错误
     */
    fun handleException(e: Throwable): ApiException {
        return when (e) {
            //处理已封装好的ApiException异常，不做额外转化处理
            is ApiException -> {
                // The new wrapper keeps the code, message and type but holds the input as its
                // cause, so the returned object is never the input itself.
                ApiException(e.errCode, e.errMsg, e.errMsgType, e)
            }
            is HttpException -> { //HTTP错误
                // Listed statuses take their ERROR text. Any other status keeps its numeric code
                // and Retrofit's HTTP reason phrase, so a 418 becomes errCode 418.
                when (e.code()) {
                    ERROR.UNAUTHORIZED.code -> ApiException(
                        ERROR.UNAUTHORIZED, e
                    )
                    ERROR.FORBIDDEN.code -> ApiException(
                        ERROR.FORBIDDEN, e
                    )
                    ERROR.NOT_FOUND.code -> ApiException(
                        ERROR.NOT_FOUND, e
                    )
                    ERROR.REQUEST_TIMEOUT.code -> ApiException(
                        ERROR.REQUEST_TIMEOUT, e
                    )
                    ERROR.GATEWAY_TIMEOUT.code -> ApiException(
                        ERROR.GATEWAY_TIMEOUT, e
                    )
                    ERROR.INTERNAL_SERVER_ERROR.code -> ApiException(
                        ERROR.INTERNAL_SERVER_ERROR, e
                    )
                    ERROR.BAD_GATEWAY.code -> ApiException(
                        ERROR.BAD_GATEWAY, e
                    )
                    ERROR.SERVICE_UNAVAILABLE.code -> ApiException(
                        ERROR.SERVICE_UNAVAILABLE, e
                    )
                    else -> ApiException(e.code(), e.message(), 0, e)
                }

            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> { //解析异常
                // Gson, org.json and android.net parse failures all collapse into PARSE_ERROR.
                ApiException(
                    ERROR.PARSE_ERROR, e
                )
            }
            is ConnectException -> { //网络异常
                // ConnectException extends SocketException, so this branch must stay above the
                // SocketException one, or connection failures would map to TIMEOUT_ERROR.
                ApiException(
                    ERROR.NETWORD_ERROR, e
                )
            }
            is SSLException -> { //证书异常
                ApiException(
                    ERROR.SSL_ERROR, e
                )
            }
            is SocketException -> { //超时
                // Any other socket failure, not only a timeout, is reported as TIMEOUT_ERROR.
                ApiException(
                    ERROR.TIMEOUT_ERROR, e
                )
            }
            is SocketTimeoutException -> { //超时
                ApiException(
                    ERROR.TIMEOUT_ERROR, e
                )
            }
            is UnknownHostException -> {
                ApiException(
                    ERROR.UNKNOW_HOST,
                    e
                )
            }
            else -> { //未知错误
                // A non-empty message becomes errCode 1000 with that text; a null or empty message
                // falls back to ERROR.UNKNOWN.
                val errMsg = e.message
                if (!errMsg.isNullOrEmpty()) {
                    ApiException(
                        1000,
                        e.message!!,
                        0,
                        e
                    )
                } else {
                    ApiException(
                        ERROR.UNKNOWN, e
                    )
                }
            }
        }
    }

    /**
     * 返回对应的toastMessage提示语气
     */
    fun showFailToast(reason: ApiException, errorMsgTipsInterface: ErrorMsgTipsInterface?): Boolean {
        // Unlike ErrorMessageCallbackImpl, only CODE_ERROR is suppressed here, so codes such as
        // -99 or -1001 can still toast if the lookup has text.
        val errCode = reason.errCode

        if (isLocalDefinedErrorCode(errCode)) {
            return false
        }

        //按错误码取提示语，不为空则toast显示
        errorMsgTipsInterface?.let {
            // The code is looked up as its decimal string, so 404 becomes "404"; a null lookup,
            // null text or empty text all give false.
            val errorMessageByCode = it.getErrorMessageByCode(errCode.toString())
            errorMessageByCode?.let {
                if (it.isNotEmpty()) {
                    ToastUtil.showShortToastCenter(it)
                    return true
                }
            }
        }

        return false
    }

    /**
     * errCode是否是本地定义的错误码，不需要在toast中显示
     *
     * @params errCode
     *
     */
    private fun isLocalDefinedErrorCode(errCode: Int): Boolean {
        // Returns true only for CODE_ERROR (-1).
        when (errCode) {

            // 除开未知的错误，其他的错误都需要显示
            ErrorMessageCallbackImpl.CODE_ERROR,
            -> return true
            else -> {
                return false
            }
        }
    }
}
