/*
 * Back, row and claim clicks for a red envelope record dialog; both item handlers receive a bean
 * that may be null.
 */
package com.minetix.platform.chat.ui.callback

import android.view.View

import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.foudation.callback.BaseBackCallback

interface RedEnvelopeRecordDialogCallback: BaseBackCallback {

    fun onItemClick(view: View, item: RedEnvelopeRecordBean?)

    fun onClaimRedEnvelopeClick(view: View, item: RedEnvelopeRecordBean?)

}
