/*
 * Reads the whole stream into memory and wraps the bytes as a request body with no content type.
 */
package com.minetix.platform.http.upload

import java.io.InputStream

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 将输入流转换为请求体。
 *
 * @return 封装后的 [RequestBody]。
 */
internal fun InputStream.asRequestBody(): RequestBody {
    return readBytes().toRequestBody()
}
