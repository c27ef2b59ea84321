/*
 * Points the skin library's SD-card loading at a locally cached dynamic resource. The path comes
 * from DynamicResourceManager using the cache key given at construction. getType reports a fixed
 * strategy id, and SkinManager passes that same id when loading so that this loader is the one
 * chosen.
 */
package com.minetix.platform.foudation.dynamic.skin

import android.content.Context
import android.text.TextUtils

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.load.SkinSDCardLoader
import com.minetix.platform.foudation.dynamic.DynamicResourceManager

import java.io.File

/**
 * Description:
 * UI皮肤自定义加载器
 *
 */
class SkinCustomLoader(var skinVersionCacheKey: String?) : SkinSDCardLoader() {
    companion object {
        private const val TAG = "SkinCustomLoader"
        /**
         * SkinManager.loadSkin passes this same value to select this loader, so it must stay equal
         * to what getType returns.
         */
        const val SKIN_LOADER_STRATEGY_SDCARD = Int.MAX_VALUE
    }

    override fun getSkinPath(context: Context?, skinName: String?): String? {
        val localFilePath =
            DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, skinVersionCacheKey)
        // skinName is not used here; a null or empty cached path makes this return null.
        if (TextUtils.isEmpty(localFilePath)) {
            return null;
        }
        var result: String? = null
        BLog.d(TAG, "getSkinPath:${localFilePath}")
        if (localFilePath != null) {
            val file = File(localFilePath)
            result = file.absolutePath
        }
        return result
    }

    override fun loadSkinInBackground(context: Context?, skinName: String?): String {
        return super.loadSkinInBackground(context, skinName)
    }

    override fun getType(): Int {
        return SKIN_LOADER_STRATEGY_SDCARD
    }
}
