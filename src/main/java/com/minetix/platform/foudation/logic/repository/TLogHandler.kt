/*
 * Uploads one day's log archive. setTLogInfo zips today's xlog file if the requested date is
 * today, then looks for ZMXTPLATFORM_<date>.zip in the ziplog cache folder and calls syncData when
 * it exists. syncData launches a coroutine that uploads that file with the date sent as the "day"
 * parameter. The two methods share mUploadDate and mUploadFilePath, and syncData returns without
 * uploading until setTLogInfo has recorded a path to an existing file.
 */
package com.minetix.platform.foudation.logic.repository

import android.text.TextUtils
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.BuildInfoUtils
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.util.FileCompressUtils
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.api.base.URLConfig
import com.minetix.platform.foudation.api.model.FileUploadModel
import com.minetix.platform.foudation.upload.FileRenewalUpload
import com.minetix.platform.foudation.utils.CoroutineHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 日期日志管理
 */
class TLogHandler : BaseHandler<FileUploadModel?>() {

    /**
     * The last requested date, sent as "day"; it is stored even when no zip exists for that date.
     */
    private var mUploadDate:String?=null
    /**
     * Absolute path of the zip found by setTLogInfo; syncData returns early while this is null.
     */
    private var mUploadFilePath:String?=null

    /**
     * 设置tlog日志上传信息
     */
    fun setTLogInfo(uploadDate:String?) {
        // A null date returns before any state is changed or logged.
        uploadDate ?: return
        BLog.i(TAG, "${uploadDate} 日期日志文件开始上传...")
        mUploadDate=uploadDate
        val context = Utils.getApp()
        val cacheDir: String = FileCompressUtils.getCacheDir(context)
        val logRootDir: String = cacheDir + "/xlog"
        val zipRootDir: String = cacheDir + "/ziplog"
        val date2 = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        // Today's date in the device's default time zone, in yyyyMMdd form; only the zip step uses
        // it.
        val dateTemp = simpleDateFormat.format(date2)
        // Only today's log is zipped here, from its xlog file; any other date is uploaded only if
        // its zip already exists in ziplog. The yyyyMMdd date uses ASCII digits, so
        // uploadDate must be in that same form to match.
        if (TextUtils.equals(uploadDate, dateTemp)) {
            FileCompressUtils.zipFolder(
                "$logRootDir/ZMXTPLATFORM_$dateTemp.xlog",
                zipRootDir,
                "ZMXTPLATFORM_$dateTemp.zip",
                true
            )
        }
        // The name is built from uploadDate exactly as given, so a date not in yyyyMMdd form looks
        // for a zip that this code never writes.
        val zipLogFile= File(zipRootDir, "ZMXTPLATFORM_$uploadDate.zip")
        if(zipLogFile.exists()){
            mUploadFilePath=zipLogFile.absolutePath
            syncData()
        }
        else{
            BLog.e(TAG, "${uploadDate} 日期日志文件不存在...")
        }
    }

    override fun syncData() {
        val uploadFilePath = mUploadFilePath
        uploadFilePath ?: return
        val uploadFile = File(uploadFilePath)
        // The file is checked again because it may have been removed since setTLogInfo recorded
        // its path.
        if (!uploadFile.exists()){
            return
        }
        // Dispatchers.Unconfined starts the block on the calling thread and runs it there until
        // its first suspension.
        CoroutineScope(Dispatchers.Unconfined + CoroutineHandler.errorHandler).launch {
            BLog.i(TAG, "${mUploadFilePath}  upload start...")
            val params = HashMap<String, String>()
            params["day"] = mUploadDate?:""
            // The upload reports success as a Boolean, which selects between the two log lines
            // below.
            val result = FileRenewalUpload.uploadFile(uploadFile, "commondata", "log", "debug",params)
            if (result) {
                // The zip is deleted only in non-debug builds that point at the ONLINE server;
                // otherwise it stays in ziplog and can be uploaded again.
                if (!BuildInfoUtils.isDebug()
                    && (URLConfig.SERVER_TYPE == HostConfig.AddrName.ONLINE.serverType)){
                    uploadFile.delete()
                }
                BLog.i(TAG, "${mUploadFilePath}  upload success")
            } else {
                BLog.i(TAG, "${mUploadFilePath}  upload fail")
            }
        }
    }

    companion object {
        private const val TAG = "TLogHandler"
    }
}
