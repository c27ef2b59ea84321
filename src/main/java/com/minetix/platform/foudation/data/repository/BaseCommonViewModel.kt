/*
 * Gives view models coroutine launchers and a signed user-info request. launchUI, launchIO and
 * launchComputation each start a job in viewModelScope on a different dispatcher. All three share
 * errorHandler, which logs uncaught exceptions. requestUserInfos is a suspend function, so it must
 * be called from a coroutine, for example one started by launchIO. It builds a flow that emits
 * Loading and then Success, or throws. The flow is retried, and failures become a toast and an
 * Error. A success is stored through the contact service and then reported to the caller.
 */
package com.minetix.platform.foudation.data.repository

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.sum.network.error.ERROR
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.response.NetworkResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class BaseCommonViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Uses the runtime class, so each subclass gets its own simple name rather than this base
     * name.
     */
    val TAG: String = this.javaClass.simpleName


    /**
     * 协程异常处理器
     */
    protected val errorHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Exceptions that escape a job launched with this handler end up here and are only logged.
        // They do not reach the thread's default uncaught handler.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    private fun handleError(exception: Throwable) {
        BLog.printErrStackTrace("BaseCommonViewModel", exception, "coroutine error")
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // viewModelScope cancels this job when the view model is cleared, so the block must not
        // expect to outlive it.
        viewModelScope.launch(Dispatchers.Main + errorHandler) { block() }
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) { block() }
    }

    fun launchComputation(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Default + errorHandler) { block() }
    }


    suspend fun  requestUserInfos(
        userIds: List<String>,
        errorBlock: (ApiException) -> Unit,
        successBlock: () -> Unit
    ) {
        // The signature's time and sign go into the call as separate arguments.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)

        val params = ArrayMap<String, Any?>()
        params["appId"] = AccountHelper.getInstance().getAppId()
        params["userIdList"] = userIds

        flow<NetworkResult<Map<String, UserInfo>>> {

            emit(NetworkResult.Loading)

            val apiService = RetrofitManager.getInstance().createCommonApi(FoundationApi::class.java)

            // A null response throws here. The first catch turns it into ApiException(-1, ...),
            // using "Unknown Error" when the exception has no message.
            val response = apiService.getUserInfos(signInfo.time, signInfo.sign, params)!!


            BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")

            if (response.isSuccess) {

                emit(NetworkResult.Success(response.data))

            } else {

                // Throwing makes a server-side failure take the same retry and catch path as a
                // network failure.
                throw ApiException(response.code, response.message, response.messageType)
            }
        }.retryWithPolicy(null)
            // 流程级异常处理（网络请求报错，错误提示，易于追踪异常问题）
            .catch { e ->
                BLog.printErrStackTrace("safeApiCall", e, "safeApiCall error :")
                // For example, an IOException with message "timeout" becomes ApiException(-1,
                // "timeout").
                val apiException = if (e is ApiException) e else ApiException(-1, e.message ?: "Unknown Error")
                ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().errorMsgTipsInterface)
                // If this block itself throws, the next catch passes that exception to errorBlock
                // wrapped with ERROR.UNKNOWN.
                emit(NetworkResult.Error(apiException))
            }
            .catch { e ->
                errorBlock(ApiException(ERROR.UNKNOWN, e))
            }
            .collect { result ->
                if (result is NetworkResult.Success) {
                    // 更新联系人表信息
                    CommonServiceManager.getInstance().contactService.insertContacts(result.data as Map<String, UserInfo>)
                    // Runs only after the contacts are inserted, so callers can read the stored
                    // data.
                    successBlock()
                } else if(result is NetworkResult.Error) {
                    // Loading results fall through both branches and are ignored.
                    errorBlock(result.exception)
                }
            }

    }
}
