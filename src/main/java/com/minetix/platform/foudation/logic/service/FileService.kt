package com.minetix.platform.foudation.logic.service

import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * File transfers of the common module (the dynamic resource packs).
 */
class FileService {
    val fileTransferManager = FileTransferManager()

    class FileTransferManager {
        private val client by lazy { OkHttpClient() }

        /**
         * Downloads url to localPath (through a .tmp file, so a broken download never replaces a
         * good file). Emits true on success, false on an HTTP error or missing path.
         */
        fun downloadFile(url: String, localPath: String?): Single<Boolean> = Single.fromCallable {
            if (localPath == null) return@fromCallable false
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@fromCallable false
                val target = File(localPath)
                val tmp = File("$localPath.tmp")
                tmp.outputStream().use { body.byteStream().copyTo(it) }
                target.delete()
                tmp.renameTo(target)
            }
        }
    }
}
