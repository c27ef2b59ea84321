/*
 * Uploads a file to the server in 1 MiB chunks and can resume an upload that stopped partway.
 * uploadFile first hashes the whole file with MD5 and asks the server whether that hash is already
 * stored. If it is not, uploadFile reads the chunks in order and sends each one through retryIO
 * wrapped around uploadChunk. After each accepted chunk, the next chunk index is saved in global
 * SpManager storage under UPLOAD_KEY_PRE plus the hash, so a later call for the same content skips
 * chunks already sent. Both server calls are signed with a SignInfo built from the app HTTP
 * secret.
 */
package com.minetix.platform.foudation.upload

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.api.BaseApiService
import com.minetix.platform.http.error.ApiException
import com.minetix.platform.http.error.ExceptionHandler
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.upload.UploadService
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object FileRenewalUpload {

    const val TAG = "FileRenewalUpload"
    const val UPLOAD_KEY_PRE = "RenewalUpload_"
    /**
     * Chunk size in bytes. Saved progress counts chunks rather than bytes, so changing this value
     * would make an existing saved index resume at a different byte offset.
     */
    private const val CHUNK_SIZE = 1024 * 1024

    private val uploadService: UploadService = RetrofitManager.getInstance().createUploadApi(UploadService::class.java)

    private val uploadCheckService: BaseApiService =
        RetrofitManager.getInstance().createCommonApi(BaseApiService::class.java)

    /**
     * 分片上传
     */
    suspend fun uploadFile(
        file: File,
        moduleType: String, // 模块类型
        mediaType: String,  // 媒体类型
        purposeType: String, // 用途类型
        extraParams: HashMap<String, String>? = null,
    ): Boolean {
        val fileSize = file.length()
        // For example, a 2.5 MiB file gives 3 chunks (rounded up), and the last one holds the remaining
        // 0.5 MiB. An empty file is still sent as one empty chunk.
        val totalChunks = ((fileSize + CHUNK_SIZE - 1) / CHUNK_SIZE).toInt().coerceAtLeast(1)

        // Hashing, the existence check, file reads and network calls all run on the IO dispatcher,
        // and each return@withContext becomes the result of uploadFile.
        return withContext(Dispatchers.IO) {
            val fileMD5 = calculateMD5(file)

            // 上传前检查是否存在
            if (uploadCheck(fileMD5)) {
                BLog.d(TAG, "uploadFile file: ${file.name} exits not again upload")
                return@withContext true
            }

            val fileStream = FileInputStream(file)
            try {
                // This is the index of the first chunk not yet confirmed, or 0 when nothing is
                // saved. For example, a saved 2 means chunks 0 and 1 were accepted, so the stream
                // skips 2 * 1048576 bytes.
                var startChunk = SpManager.get().global().getInt(UPLOAD_KEY_PRE + fileMD5, 0)

                // 跳过已上传的部分
                fileStream.skip(startChunk.toLong() * CHUNK_SIZE)
                BLog.d(
                    TAG,
                    "uploadFile file: ${file.name}, totalChunks: $totalChunks，fileMD5: $fileMD5,startIndex: $startChunk"
                )

                while (startChunk < totalChunks) {
                    // Only the last chunk is sized to the remaining bytes. For a 2621440-byte
                    // file, chunk 2 gets 2621440 - 2097152 = 524288 bytes, and for an empty file
                    // the single chunk has size 0.
                    val buffer = ByteArray(
                        if (startChunk == totalChunks - 1) {
                            (file.length() - startChunk.toLong() * CHUNK_SIZE).toInt() // 最后一块
                        } else CHUNK_SIZE
                    )
                    fileStream.read(buffer)

                    // With defaultValue false, a chunk whose three attempts all throw yields
                    // false. That ends the upload and keeps the saved index for a later call.
                    val success = retryIO(false) {
                        uploadChunk(
                            file.name, fileMD5, buffer, totalChunks, startChunk,
                            moduleType, mediaType, purposeType, extraParams
                        )
                    }

                    if (success == true) {
                        // The index is incremented before saving, so the stored value names the
                        // next chunk to send, which is how the resume read interprets it.
                        SpManager.putGlobalInt(UPLOAD_KEY_PRE + fileMD5, ++startChunk)
                    } else {
                        // 如果上传失败，退出循环
                        return@withContext false
                    }
                }
            } finally {
                fileStream.close()
            }

            // The progress key is cleared only after every chunk is accepted. The failure return
            // skips this step.
            SpManager.removeGlobal(UPLOAD_KEY_PRE + fileMD5)
            true
        }
    }

    /**
     * 检查文件是否存在(是否上传过)
     */
    private suspend fun uploadCheck(fileHash: String): Boolean {
        // Any exception while signing or sending counts as "not uploaded yet", so the caller goes
        // on to upload chunks instead of failing.
        return try {
            val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)
            val response =
                uploadCheckService.uploadCheck(
                    "/v2/common/assets/upload_large_file_check",
                    signInfo.time,
                    signInfo.sign,
                    fileHash
                )
            return try {
                BLog.d(TAG, "uploadCheck : ${JSONHelper.toJson(response.body())}")
                // The file counts as present only when the HTTP call succeeds and the body reports
                // success; a null body gives false.
                if (!response.isSuccessful) false else response.body()?.isSuccess() ?: false
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "uploadCheck err:")
                false
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "uploadCheck err:")
            false
        }
    }

    /**
     * 上传分片
     */
    private suspend fun uploadChunk(
        fileName: String,
        fileHash: String,
        chunkData: ByteArray,
        totalChunks: Int,
        chunkIndex: Int,
        moduleType: String, // 模块类型
        mediaType: String,  // 媒体类型
        purposeType: String, // 用途类型
        extraParams: HashMap<String, String>? = null,
    ): Boolean {
        // A new SignInfo is built on every call, so each chunk and each retry of it carries its
        // own time and sign values.
        val signInfo = SignInfo(CommonConfigManager.APP_HTTP_SECRET)

        val params = HashMap<String, String>()
        params["mediaType"] = mediaType
        params["moduleType"] = moduleType
        params["purposeType"] = purposeType
        params["fileHash"] = fileHash
        params["fileName"] = fileName
        params["chunkIndex"] = chunkIndex.toString()
        params["totalChunks"] = totalChunks.toString()

        // Extra parameters are added after the standard fields, so an extra key with the same name
        // replaces the standard value.
        if (!extraParams.isNullOrEmpty()) {
            params.putAll(extraParams)
        }

        BLog.d(TAG, "uploadChunk params:$params")

        val chunkBody = chunkData.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull(), 0, chunkData.size
        )

        // The chunk bytes go in the "file" part under a file name that includes the chunk index.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "filechunk_$chunkIndex", chunkBody)

        if (params.isNotEmpty()) {
            for ((key, value) in params) {
                // Pairs with an empty key or value are dropped rather than sent as empty form
                // fields.
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    builder.addFormDataPart(key, value)
                }
            }
        }

        val parts = builder.build().parts
        val response = uploadService.uploadChunk(
            "/v2/common/assets/upload_large_file",
            signInfo.time, signInfo.sign, parts
        )
        val body = response.body()
        // Failure is signalled only by throwing ApiException, which retryIO catches. It carries
        // the server code when the body reports failure and the HTTP status otherwise, so this
        // method never returns false.
        if (body != null && response.isSuccessful) {
            if (body.isSuccess()) {
                BLog.d(TAG, "uploadChunk chunkIndex: $chunkIndex, success: ${JSONHelper.toJson(body)}")
                return true
            }
            throw ApiException(body.code, body.message, body.messageType)
        }
        throw ApiException(response.code(), response.message())
    }

    /**
     * 计算 MD5
     */
    private fun calculateMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use {
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (it.read(buffer).also { read -> bytesRead = read } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }
        // Each digest byte becomes two lowercase hex digits, giving a 32-character string that
        // serves as both the file hash and the suffix of the progress key.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * [times] 尝试 3 次执行操作: [times] 次尝试，初始延迟 10s
     * [factor] 每次指数级（乘以 2.0） 延迟时间, [maxDelay] 最大延迟 40s
     * 某块上传素材失败，重试次数、间隔等。
     */
    private suspend fun <T> retryIO(
        defaultValue: T?,
        times: Int = 3,
        initialDelay: Long = 10_000,
        maxDelay: Long = 40_000,
        factor: Double = 2.0,
        block: suspend () -> T,
    ): T? {
        // With the defaults, attempt 1 fails and waits 10 s, attempt 2 fails and waits 20 s, and
        // then the final attempt runs. The 40 s cap only matters with more attempts.
        var currentDelay = initialDelay
        // The lambda's times is the zero-based attempt index and shadows the count parameter; the
        // log adds 1 to it.
        repeat(times - 1) { times ->
            try {
                // Because repeat is inline, this returns from retryIO itself on the first attempt
                // that does not throw.
                return block()
            } catch (e: Exception) {
                // The exception is converted only for logging and is not rethrown.
                val exception = ExceptionHandler.handleException(e)
                BLog.printErrStackTrace(
                    TAG, exception,
                    "Attempt ${times + 1} failed: ${exception.errMsg}. Retrying in $currentDelay ms:"
                )
            }
            delay(currentDelay)
            // 计算下一次的延时时间
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // 最后一次重试
        try {
            // This final attempt has no delay after it. With times = 1 the loop runs zero times
            // and only this attempt happens.
            return block()
        } catch (e: Exception) {
            val exception = ExceptionHandler.handleException(e)
            BLog.printErrStackTrace(
                TAG, exception, "Final attempt failed: failed: ${exception.errMsg}."
            )
        }
        // This is reached only when every attempt threw.
        return defaultValue
    }
}
