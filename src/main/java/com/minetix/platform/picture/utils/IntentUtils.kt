package com.minetix.platform.picture.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Camera intents and the files that the camera and the crop write, under the cache folder "picture".
 */
object IntentUtils {
    private const val CAMERA_FILE = "camera.jpg"
    private const val CHAT_CAMERA_FILE = "chat_camera.jpg"

    private fun file(context: Context, name: String) = File(File(context.cacheDir, "picture").apply { mkdirs() }, name)

    /** The camera gets a content uri from the app's FileProvider; a plain file uri if the provider cannot serve it. */
    private fun cameraIntent(context: Context, file: File): Intent {
        val uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(file)
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @JvmStatic
    fun getCameraIntent(context: Context) = cameraIntent(context, file(context, CAMERA_FILE))

    @JvmStatic
    fun getChatCameraIntent(context: Context) = cameraIntent(context, file(context, CHAT_CAMERA_FILE))

    @JvmStatic
    fun getPictureUri(context: Context): Uri = Uri.fromFile(file(context, CAMERA_FILE))

    @JvmStatic
    fun getChatPictureUri(context: Context): Uri = Uri.fromFile(file(context, CHAT_CAMERA_FILE))

    /** A new file for each crop, so an earlier result the game still reads is not overwritten. */
    @JvmStatic
    fun getCropUri(context: Context): Uri = Uri.fromFile(file(context, "crop_${System.currentTimeMillis()}.jpg"))
}
