/*
 * Decides whether a downloadable resource described by a DynamicResourceVersion must be fetched,
 * downloads it to a per-version local path, and remembers the installed version. checkUpdate first
 * compares the stored version record with the offered one and checks the local file's MD5. Only
 * when either check fails and a URL exists does it start a download, and the record is written to
 * global shared preferences only after the download reports success. Records are stored as JSON
 * under the version's key, so a later lookup by key, as in getLocalDynamicResourceFile, resolves
 * to the same path the download used. One instance, created on first getInstance call, is shared.
 */
package com.minetix.platform.foudation.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

/**
 *  动态资源管理器
 */
public class DynamicResourceManager {

    /**
     * 单例
     */
    private static class Instance {
        public static final DynamicResourceManager instance = new DynamicResourceManager();
    }

    /**
     * 外部只能通过该方法获取管理器
     * @return  动态资源管理器
     */
    public static DynamicResourceManager getInstance() {
        return Instance.instance;
    }

    /**
     * 私有构造方法，禁止外部继续构造
     */
    private DynamicResourceManager() {
    }

    /**
     * 检查动态资源是否需要更新
     * @param context 上下文
     * @param currentVersion  当前版本
     * @return  异步返回是否下载成功
     */
    public Single<Boolean> checkUpdate(final Context context, final DynamicResourceVersion currentVersion) {
        // A version with a blank name, url, version or md5 can't be compared or downloaded, so the
        // result is an immediate false.
        if (currentVersion == null || currentVersion.isEmpty()) {
            return  Single.just(false);
        }
        // An update is needed when the stored record is older, missing or unparsable, or when the
        // file at the computed path fails the MD5 check; the || skips the file check once the
        // version check has already failed.
        boolean needUpdate = !checkResourceInfo(context, currentVersion) || !checkResourceFile(context, currentVersion);
        if (!needUpdate) {
            // False here means no download was started, not that the local copy is bad.
            return  Single.just(false);
        }
        String url = currentVersion.getUrl();
        if (TextUtils.isEmpty(url)) {
            return Single.just(false);
        }
        // The target path ends in name/md5, so each content hash is downloaded to its own file
        // name.
        String localResPath = getLocalResourceDir(context, currentVersion);
        return  CommonServiceManager.getInstance().getFileService().getFileTransferManager()
            .downloadFile(url, localResPath)
            .map(new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean aBoolean) throws Exception {
                    if (aBoolean != null  & aBoolean) {
                        // The record is saved only on success, so after a failed download the old
                        // record stays and the next checkUpdate tries again.
                        saveLocalVersion(context, currentVersion);
                    }
                    return aBoolean;
                }
            });
    }

    /**
     * 传入动态资源的key，获取对应的资源路径地址，不存在返回null
     * @param context 上下文
     * @param resourceKey 动态资源key
     * @return 动态资源的路径
     */
    public String getLocalDynamicResourceFile(Context context, String resourceKey) {
        // The path is computed from the saved record only; the file there is not MD5-checked, and
        // computing it creates the name directory as a side effect.
        DynamicResourceVersion currentVersion = getLocalVersion(context, resourceKey);
        if (currentVersion != null && !currentVersion.isEmpty()) {
            return getLocalResourceDir(context, currentVersion);
        }
        return null;
    }

    /**
     * 检查本地资源版本是否已是最新
     * @param context 上下文
     * @param newVersion 新的版本信息
     * @return 本地版本不低于新版本时返回true
     */
    private boolean checkResourceInfo(Context context, DynamicResourceVersion newVersion) {
        if (newVersion == null || newVersion.isEmpty()) {
            return false;
        }
        try {
            // With no saved record the current code stays 0.0, so any positive offered version
            // counts as newer.
            DynamicResourceVersion currentVersion = getLocalVersion(context, newVersion);
            float currentVersionCode = 0.0F;
            if (currentVersion != null)  {
                currentVersionCode = Float.parseFloat(currentVersion.getVersion());
            }
            float newVersionCode = Float.parseFloat(newVersion.getVersion());
            // Versions compare as decimals: stored "1.2" against offered "1.10" gives 1.2 < 1.1
            // false, so the local copy counts as current, and equal values also count as current.
            return !(currentVersionCode < newVersionCode);
        } catch (NumberFormatException e) {
            // A non-numeric version on either side ends here and returns false, which makes
            // checkUpdate try a download.
            BLog.e(DynamicResourceManager.class.getName(), e.toString());
        }
        return false;
    }

    /**
     * 检查资源文件是否存在MD5校验
     * @param context 上下文
     * @param currentVersion 版本
     * @return 是否校验通过
     */
    private boolean checkResourceFile(Context context, DynamicResourceVersion currentVersion) {
        String localFilePath = getLocalResourceDir(context, currentVersion);
        // The file at the per-version path must hash to the md5 field; ResourceFileHelper does the
        // comparison.
        return ResourceFileHelper.checkFileMd5(localFilePath, currentVersion.getMd5());
    }

    /**
     * 获取动态资源本地路径
     * @param context 上下文
     * @param currentVersion 版本信息
     * @return 本地路径
     */
    private String getLocalResourceDir(Context context, DynamicResourceVersion currentVersion) {
        if (context == null) {
            return null;
        }
        if (currentVersion == null || currentVersion.isEmpty()) {
            return null;
        }
        //本地具体文件目录路径
        String dynamicResPath = ResourceFileHelper.getDynamicResourceDir(context, currentVersion.getResourcePath());
        if (TextUtils.isEmpty(dynamicResPath)) {
            return null;
        }
        return getDynamicResFile(dynamicResPath, currentVersion);
    }

    /**
     * 拼接具体的文件路径
     * @param dynamicResPath 文件资源路径
     * @param currentVersion 版本信息
     * @return 拼接好的文件路径
     */
    private String getDynamicResFile(String dynamicResPath, DynamicResourceVersion currentVersion) {
        // Only the name-level directory is created, with mkdir rather than mkdirs, so
        // dynamicResPath must already exist; e.g. base ".../a1/s/default", name "lang", md5 "9f3c"
        // gives ".../a1/s/default/lang/9f3c".
        File spareDir = new File(dynamicResPath + File.separator + currentVersion.getName());
        if (!spareDir.exists()) {
            spareDir.mkdir();
        }
        return dynamicResPath + File.separator + currentVersion.getName() + File.separator + currentVersion.getMd5();
    }

    /**
     * 获取本地资源版本信息
     * @param context 上下文
     * @param currentVersion 版本信息
     * @return 返回本地的版本信息，使用版本的key进行存储的
     */
    private DynamicResourceVersion getLocalVersion(Context context, DynamicResourceVersion currentVersion) {
        // getKey leaves out version, url and md5, so one record is kept per app, server type, user
        // and name, and a new save replaces it.
        return getLocalVersion(context, currentVersion.getKey());
    }


    /**
     * 根据版本key获取本地资源版本信息
     * @param context 上下文
     * @param versionKey 版本信息的key
     * @return 返回本地的版本信息，使用版本的key进行存储的
     */
    private DynamicResourceVersion getLocalVersion(Context context, String versionKey) {
        // The global preference store is used for every user; users are kept apart only because
        // userId is part of the key.
        String versionJson = SpManager.get().global().getString(versionKey, null);
        if (TextUtils.isEmpty(versionJson)) {
            return  null;
        }
        return JSONHelper.fromJson(versionJson, DynamicResourceVersion.class);
    }

    /**
     * 保存本地版本信息
     * @param context 上下文
     * @param currentVersion 版本信息
     */
    private void saveLocalVersion(Context context, DynamicResourceVersion currentVersion) {
        SharedPreferences.Editor editor = SpManager.get().global().edit();
        String jsonVersion = JSONHelper.toJson(currentVersion);
        editor.putString(currentVersion.getKey(), jsonVersion);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getLocalVersion already sees the new record.
        editor.apply();
    }
}
