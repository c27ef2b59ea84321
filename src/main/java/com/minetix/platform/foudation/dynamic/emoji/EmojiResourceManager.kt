/*
 * Keeps emoji groups from a downloaded resource pack. `init` builds a `DynamicResourceVersion`
 * from the config and the account, loads any pack already on disk once, then asks
 * `DynamicResourceManager` for an update on every call and reloads when it reports success.
 * Loading works like this: it reuses or extracts an "unZip" directory beside the archive, parses
 * its JSON config into groups, splits them into static and gif lists, and posts `EmojiUpdateEvent`
 * on the main thread. The lists and the extracted directory path are shared state, read by the
 * getters and by `ChatBaseEmoji` for image lookups.
 */
package com.minetix.platform.foudation.dynamic.emoji

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.gson.reflect.TypeToken
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.ZipUtils
import com.minetix.platform.foudation.api.base.HostConfig
import com.minetix.platform.foudation.config.model.CommonDataUIConfig
import com.minetix.platform.foudation.dynamic.DynamicResourceManager
import com.minetix.platform.foudation.dynamic.DynamicResourceVersion
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

object EmojiResourceManager {

    private const val EMOJI_RESOURCE = "common_emoji_resource"
    /**
     * Each Rx chain resubscribes up to 3 more times after a failure, then falls back to false
     * instead of erroring.
     */
    private const val RETRY_COUNT: Long = 3
    private const val CONFIG_FILE_NAME = "zmxtexpressionconfig.txt"
    private const val EMOJI_RESOURCE_FILE_PRE = "image"

    private val TAG = "EmojiResourceManager"

    /**
     * Set as soon as the first local load is started, not when it finishes, so later `init` calls
     * skip the local load while the update check still runs.
     */
    @Volatile
    private var mEmojiResourceInit = false
    @Volatile
    private var mStaticEmojis: List<ChatEmojiGroup> = mutableListOf()
    @Volatile
    private var mGifEmojis: List<ChatEmojiGroup> = mutableListOf()
    /**
     * Stays null until an archive is extracted or found extracted; until then
     * `containsEmojiResource` returns false and `getEmojiResourceDrawable` returns null.
     */
    private var emojisResourceDir: String? = null

    fun init(context: Context, config: CommonDataUIConfig?) {
        val emojiVersion = DynamicResourceVersion(
            EMOJI_RESOURCE,
            AccountHelper.getInstance().userId ?: "",
            config?.emojiResourceUrl,
            config?.emojiResourceVersion,
            config?.emojiResourceMd5,
            "zmxtCommon",
            AccountHelper.getInstance().appId ?: "",
            HostConfig.getCONFIGName().name
        )
        // The load is asynchronous, so after this returns the lists may still be empty.
        if (!mEmojiResourceInit) {
            loadEmojiResource(context, emojiVersion)
        }
        checkEmojiUpdate(context, emojiVersion)
    }

    private fun checkEmojiUpdate(context: Context, version: DynamicResourceVersion) {
        // After the retries, errors become false, so the subscriber only ever sees true or false,
        // and false skips the reload.
        DynamicResourceManager.getInstance()
            .checkUpdate(context, version)
            .retry(RETRY_COUNT)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isSuccess ->
                BLog.d(TAG, "checkEmojiUpdate : $isSuccess")
                if (isSuccess) {
                    // Reloads from whatever file `DynamicResourceManager` now reports for this
                    // key.
                    loadEmojiResource(context, version)
                }
            }
    }

    private fun loadEmojiResource(context: Context, version: DynamicResourceVersion) {
        val localGroupFileName =
            DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, version.key)
        // With no local file, nothing is loaded, yet the flag below is still set.
        if (!localGroupFileName.isNullOrEmpty()) {
            loadEmojiFromLocal(localGroupFileName)
        }
        mEmojiResourceInit = true
    }

    private fun loadEmojiFromLocal(filePath: String) {
        loadEmoji(filePath)
            .retry(RETRY_COUNT)
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isSuccess ->
                if (isSuccess) {
                    // Posted whenever extraction succeeded, even if the config was missing or
                    // empty and the lists did not change.
                    RxBus.getInstance().post(EmojiUpdateEvent())
                }
            }
    }

    private fun loadEmoji(filePath: String): Single<Boolean> {
        // The file work runs on subscription, on the io thread per the caller's `subscribeOn`; a
        // thrown exception becomes `onError`, which the caller retries.
        return Single.create<Boolean> { emitter ->
            emitter.onSuccess(getEmojiMapFromFile(filePath))
        }
    }

    private fun getEmojiMapFromFile(filePath: String): Boolean {
        // The extracted directory is the archive path with "unZip" appended, e.g. ".../emoji.zip"
        // gives ".../emoji.zipunZip".
        val out = "${filePath}unZip"
        val file = File(out)
        // An existing non-empty directory counts as already extracted, so unzip is skipped;
        // `listFiles` returns null for a non-directory.
        val isExist = file.exists() && file.isDirectory && !file.listFiles().isNullOrEmpty()
        val unzip = if (isExist) {
            true
        } else {
            ZipUtils.unzip(filePath)
        }
        if (unzip) {
            // Recorded even when the config file is absent, so image lookups can work without any
            // groups.
            emojisResourceDir = out
            val configRead = File(out, CONFIG_FILE_NAME)
            if (configRead.exists()) {
                val configJson = configRead.readText()
                // The `TypeToken` keeps the generic element type so Gson builds `ChatEmojiGroup`
                // objects.
                val type = object : TypeToken<ArrayList<ChatEmojiGroup>>() {}.type
                val emojis = JSONHelper.fromJsonRequireExpose<ArrayList<ChatEmojiGroup>>(configJson, type)
                // A null or empty parse leaves the previous lists in place.
                if (!emojis.isNullOrEmpty()) {
                    val staticEmojis = mutableListOf<ChatEmojiGroup>()
                    val gifEmojis = mutableListOf<ChatEmojiGroup>()
                    // The JSON carries `groupId` only on the group, so it is copied onto each
                    // emoji.
                    emojis.forEach { group ->
                        group.emojis.forEach { emoji ->

                            emoji.groupId = group.groupId
                        }
                        // Only type 1 is gif; every other type goes to the static list.
                        if (group.isGif) {
                            gifEmojis.add(group)
                        } else {
                            staticEmojis.add(group)
                        }
                    }
                    // Both lists are replaced only after the whole config has been split.
                    mStaticEmojis = staticEmojis
                    mGifEmojis = gifEmojis
                }
            }
        }
        // Reports extraction success, not whether any emojis were parsed.
        return unzip
    }

    /**
     * Returns the current list; a later load swaps in a new one and leaves this one unchanged.
     */
    fun getStaticEmojis(): List<ChatEmojiGroup> {
        return mStaticEmojis
    }

    /**
     * The gif counterpart of `getStaticEmojis`, with the same replace-on-load behaviour.
     */
    fun getGifEmojis(): List<ChatEmojiGroup> {
        return mGifEmojis
    }

    /**
     * Images live at `<dir>/image/<imageName>.png`, e.g. "smile" gives
     * ".../emoji.zipunZip/image/smile.png".
     */
    fun containsEmojiResource(imageName: String?): Boolean {
        return if (imageName.isNullOrEmpty() || emojisResourceDir.isNullOrEmpty()) {
            false
        } else {
            try {
                val bitmapFile = File("$emojisResourceDir${File.separator}$EMOJI_RESOURCE_FILE_PRE", "$imageName.png")
                bitmapFile.exists()
            } catch (e: Exception) {
                false
            }
        }
    }

    fun getEmojiResourceDrawable(imageName: String?): Drawable? {
        return if (imageName.isNullOrEmpty() || emojisResourceDir.isNullOrEmpty()) {
            null
        } else {
            val bitmapFile = File("$emojisResourceDir${File.separator}$EMOJI_RESOURCE_FILE_PRE", "$imageName.png")
            if (bitmapFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(bitmapFile.absolutePath)
                // Wrapped with app resources so the bitmap is scaled for screen density.
                return BitmapDrawable(Utils.getApp().resources, bitmap)
            } else {
                null
            }
        }
    }

}
