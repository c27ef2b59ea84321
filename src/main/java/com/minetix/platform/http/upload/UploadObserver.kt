/*
 * Reports upload progress and the final result to an UploadRequestCallback. Pair items are read as
 * sent and total byte counts, and a JsonObject item goes to onSuccess and then onComplete.
 */
package com.minetix.platform.http.upload

import android.util.Pair

import com.google.gson.JsonObject
import com.minetix.platform.http.error.ErrorMsgTipsInterface
import com.minetix.platform.http.transformer.BaseObserver

/**
 * 文件上传Observer
 *
 */
class UploadObserver<T>(callback: UploadRequestCallback<T>?, errorMsgTipsInterface: ErrorMsgTipsInterface?) :
    BaseObserver<T>(callback, errorMsgTipsInterface) {
    /**
     * Holds the last reported percent. Because it starts at 0, an initial 0% reading is never
     * reported.
     */
    private var mPercent = 0

    override fun onNext(o: T) {
        if (o is Pair<*, *>) {
            val uploadInfo = o as Pair<Long, Long>
            // For 512 of 2048 bytes, 51200 / 2048 gives 25.
            var percent = (uploadInfo.first!! * 100f / uploadInfo.second!!).toInt()
            if (percent < 0) {
                percent = 0
            }
            // Progress is capped at 99, so reaching 100% is signalled only by the JsonObject
            // success.
            if (percent >= 100) {
                percent = 99
            }
            if (percent == mPercent) {
                return
            }
            mPercent = percent
            (callback as UploadRequestCallback<T>?)?.onProgress(mPercent)
        } else if (o is JsonObject) {
            callback?.let {
                it.onSuccess(o)
                it.onComplete()
            }
        }
    }
}
