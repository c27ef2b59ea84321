/*
 * Turns a suspending API call into a Flow of NetworkResult: Loading first, then Success with the
 * response data, or an ApiException for a non-success response. retryWhen re-runs the whole flow
 * block after a policy delay, so Loading is emitted again on each retry. Failures left after
 * retries are logged, shown as a toast and emitted as Error instead of propagating. shouldRetry is
 * the default retry condition.
 */
package com.minetix.platform.http.flow

import com.minetix.platform.base.log.BLog
import com.minetix.platform.http.config.HttpConfig
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.response.BaseResponse
import com.minetix.platform.http.response.NetworkResult
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/**
 * 核心安全调用方法（含统一错误处理与重试）
 */
inline fun <reified T> safeApiCall(
    crossinline apiCall: suspend () -> BaseResponse<T>,
    retryPolicy: RetryPolicy? = RetryPolicy()
): Flow<NetworkResult<T>> {
    return flow {
        emit(NetworkResult.Loading)
        val response = apiCall()
        BLog.i("safeApiCall", "response code = ${response.code} , msg = ${response.message}")
        if (response.isSuccess()) {
            emit(NetworkResult.Success(response.data))
        } else {
            // Throwing instead of emitting lets retryWithPolicy and catch treat API failures the
            // same way as network errors.
            throw ApiException(response.code, response.message, response.messageType)
        }
    }.retryWithPolicy(retryPolicy)
        .catch {
            BLog.printErrStackTrace("safeApiCall", it, "safeApiCall error :")
            // Causes other than ApiException are wrapped with code -1.
            val apiException = it as? ApiException ?: ApiException(-1, it.message ?: "Unknown Error")
            ExceptionHandler.showFailToast(apiException, HttpConfig.getInstance().getErrorMsgTipsInterface())
            emit(NetworkResult.Error(apiException))
        }
}


/**
 * Flow 重试扩展（带自定义条件与延迟）
 */
fun <T> Flow<T>.retryWithPolicy(policy: RetryPolicy? = RetryPolicy()): Flow<T> {
    // Causes are retried when policy.retryCondition accepts them; others go straight to catch.
    return this.retryWhen { cause, attempt ->
        if (policy != null &&
            attempt < policy.maxRetries &&
            policy.retryCondition(cause)
        ) {
            // attempt starts at 0, so with the defaults the single retry waits delayStrategy(1) =
            // 2000 ms.
            val delayTime = policy.delayStrategy(attempt + 1)
            delay(delayTime)
            true
        } else {
            // A null policy or a rejected cause disables retrying and passes the cause downstream,
            // to catch in safeApiCall.
            false
        }
    }
}

/**
 * 默认重试判定条件（可根据 RetryPolicy.retryCondition 覆盖）
 */
fun Throwable.shouldRetry(): Boolean {
    return when (this) {
        is ApiException -> this.errCode == -1 || this.errCode == 500 || this.errCode == 502 || this.errCode == 503
        is IOException -> true // 网络异常一般可重试
        else -> false
    }
}
