/*
 * Deletes on-disk data under the per-user storage directory from CoreStorage. One overload clears
 * everything for an explicit app, server type and user; the other deletes a single named file for
 * the account currently held by AccountHelper.
 */
package com.minetix.platform.foudation.utils

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.util.FileUtils
import java.io.File

object ClearUtils {
    const val TAG = "ClearUtils"
    fun clearDB(appId : String,serverTypeName : String, userId: String ){
        FileUtils.deleteFiles(CoreStorage.ensureUserPath(appId,serverTypeName,userId))
    }

    fun clearDB(dbName : String ){
        val account = AccountHelper.getInstance().account
        val file = CoreStorage.ensureUserPath(account.appId, account.serverTypeName, account.userId)
        val dbFile = File(file,dbName)
        if(dbFile.exists()){
            FileUtils.deleteFile(dbFile)
        }
    }
}
