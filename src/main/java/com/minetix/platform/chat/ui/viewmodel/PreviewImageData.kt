/*
 * Builds the image viewer data for one picture message by delegating to the view model's
 * filterPreviewImages with the current origin messages and the optional source view.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.view.View
import com.minetix.platform.chat.data.model.message.MessageForPic
import com.minetix.platform.chat.ui.model.ImageViewerBean

/** 预览图片数据 */
internal class PreviewImageData(
    private val viewModel: BaseChatListViewModel,
    private val messageForPic: MessageForPic,
    private val view: View?
) {
    fun compute(): ImageViewerBean {
        // originMessages is passed as null when mZmMessageLiveData or its value is null.
        return viewModel.filterPreviewImages(
            viewModel.mZmMessageLiveData?.value?.originMessages,
            messageForPic,
            view
        )
    }
}
