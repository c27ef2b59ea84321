package com.minetix.platform.http.response

import com.minetix.platform.http.error.ApiException

/**
 * 网络请求结果的密封类。
 *
 * @param T 成功时携带的数据类型。
 */
sealed class NetworkResult<out T> {
    /**
     * 请求成功。
     *
     * @param data 网络请求返回的数据。
     */
    data class Success<out T>(val data: T) : NetworkResult<T>()

    /**
     * 请求失败。
     *
     * @param exception 映射后的业务异常。
     */
    data class Error(val exception: ApiException) : NetworkResult<Nothing>()

    /**
     * 请求进行中。
     */
    data object Loading : NetworkResult<Nothing>()
}
