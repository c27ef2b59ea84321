/*
 * Handles the choice made in the save-picture dialog: it dismisses the dialog, then saves the
 * original image at the given position to the gallery, or first asks for storage permissions when
 * they are missing on Android versions below 10 (Q). Any exception raised along the way is caught
 * and logged, so the dialog callback never throws.
 */
package com.minetix.platform.chat.ui.fragment

import android.Manifest
import android.app.Dialog
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.model.ImageViewerBean
import com.minetix.platform.easypermissions.EasyPermissions

/**
 * 保存图片弹窗回调
 */
internal class SavePicDialogListener(
    private val fragmentActivity: FragmentActivity?,
    private val fragment: BaseChatListFragment<*, *>,
    private val imageViewerBean: ImageViewerBean,
    private val position: Int
) : Function2<Dialog?, Int, Unit> {

    override fun invoke(dialog: Dialog?, i: Int) {
        dialog?.dismiss()
        try {
            // With a null activity nothing is saved or requested.
            fragmentActivity?.let { activity ->
                if (EasyPermissions.hasPermissions(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ) {
                    // Permission granted or not needed, save directly
                    fragment.saveImageUrlToGallery(imageViewerBean.originImageUrls[position])
                } else {
                    // Do not have permissions, request them now
                    fragment.mSavePicUrl = imageViewerBean.originImageUrls[position]
                    val generalPermissionsHint =
                        ChatLanguageManager.getInstance().getLangKey("zmxt_chat_95")
                    // The URL is stored on the fragment beforehand because the request returns
                    // asynchronously; request code 1000 tags this request for the permission
                    // result.
                    EasyPermissions.requestPermissions(
                        fragment,
                        generalPermissionsHint,
                        1000,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        } catch (e: Exception) {
            // An out-of-range position, for example, ends here without saving.
            BLog.e(fragment.TAG, "savePicDialog error")
        }
    }
}
