/*
 * Builds the multipart parts for uploading one file, chosen by content Uri, along with optional
 * text fields. The file is opened through the application's content resolver and read fully into a
 * request body. It is added under the form name "file", using the name FileUtils derives from the
 * Uri, and the non-empty params follow as plain form fields. Any failure along the way is rethrown
 * as an ApiException with code -2 instead of the original exception.
 */
package com.minetix.platform.http.upload

import android.net.Uri

import androidx.collection.ArrayMap

import com.minetix.platform.base.file.FileUtils
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.http.error.ApiException

import java.io.IOException

import okhttp3.MultipartBody

import kotlin.io.use

object UploadFile {

    /**
     * 将文件和参数转换为 MultipartBody.Part 列表，适用于文件上传。
     *
     * @param fileUri 需要上传的文件 Uri。
     * @param params 需要添加到请求中的参数。
     * @return 转换后的 MultipartBody.Part 列表。
     */
    fun createFilePart(
        fileUri: Uri,
        params: ArrayMap<String, String>?,
    ): List<MultipartBody.Part> {
        // A null from openInputStream is turned into an IOException, so it takes the same error
        // path as a read failure.
        return runCatching {
            val inputStream = Utils.getApp().contentResolver.openInputStream(fileUri)
                ?: throw IOException("Invalid file uri")
            // use closes the stream once its bytes are read, even if building the body throws.
            inputStream.use { stream ->
                // 根据输入流创建 RequestBody
                val part = stream.asRequestBody()
                // 创建 MultipartBody.Builder，设置类型为表单格式
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                // 添加文件的 Part
                multipartBuilder.addFormDataPart("file", FileUtils.getFileNameFromUri(fileUri), part)
                // 如果传入了参数，还需添加参数
                if (!params.isNullOrEmpty()){
                    params.keys.forEach { key ->
                        val value = params[key].orEmpty()
                        // A null value was turned into an empty string above, so entries with an
                        // empty key or an empty value are silently dropped.
                        if (key.isNotEmpty() && value.isNotEmpty()) {
                            multipartBuilder.addFormDataPart(key, value)
                        }
                    }
                }
                // 生成 MultipartBody 并返回其中的所有 Part
                multipartBuilder.build().parts
            }
        }.getOrElse {
            throw ApiException(
                code = -2,
                msg = "File read error: ${it.message}"
            )
        }
    }

}
