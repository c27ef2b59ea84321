/*
 * Clears Glide's disk cache for the application inside an ExecutorFactory task. It then stores the
 * given version under CLEAR_CACHE_IMAGE_VERSION through SpManager.
 */
package com.minetix.platform.sdk.ui.imageloader

import com.bumptech.glide.Glide
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.ExecutorFactory

/**
 * description：图片清理工具
 */
object ImageCacheClearUtil {
    const val TAG = "ClearUtil"

    /**
     * 清除图片缓存版本号(非个人数据）
     */
    const val CLEAR_CACHE_IMAGE_VERSION = "deleteLocalCacheImageVersion"



    /**
     * 清理图片的磁盘缓存，并记录版本号
     */
    fun clearImageCache(version: Long) {
        // The version is written only after clearDiskCache returns. Glide does not allow
        // clearDiskCache on the main thread.
        ExecutorFactory.execLocalTask {
            Glide.get(Utils.getApp()).clearDiskCache()
            SpManager.putUserLong(CLEAR_CACHE_IMAGE_VERSION, version)
            BLog.i(TAG, "clearImageCache...")
        }
    }

}
