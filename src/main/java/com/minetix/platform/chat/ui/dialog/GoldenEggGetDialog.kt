/*
 * Shows one golden egg claim: title, the user's avatar and contact name, and a result line whose
 * text key and color come from the record's receive status. The dialog's size comes from fixed
 * dimensions written onto the builder. Tapping the add, minus or record view closes the dialog and
 * passes the record to the builder's list callback.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.chat.ui.databinding.ZmChatDialogGoldenEggGetBinding
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class GoldenEggGetDialog(
    newInflater: LayoutInflater,
    context: Context,
    private val eggBuilder: GoldenEggGetBuilder
) : CommonBaseDialog<ZmChatDialogGoldenEggGetBinding>(
    newInflater,
    context,
    eggBuilder.apply {
        /**
         * These overwrite any height or width the caller set on the builder.
         */
        height = Utils.getApp().resources.getDimensionPixelSize(R.dimen.zm_chat_dp_233)
        width = Utils.getApp().resources.getDimensionPixelSize(R.dimen.zm_chat_dp_180)
    }) {

    override fun getLayoutID(): Int {
        return com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_get
    }

    override fun initView() {
        super.initView()
        mDataBinding.tvTitle.text = eggBuilder.getBean?.title
        val userId = eggBuilder.getBean?.userId
        mDataBinding.avatar.setAvatarInfo(userId)
        // Null when the contact service has no entry for this user, which leaves the name empty.
        mDataBinding.tvName.text =
            CommonServiceManager.getInstance().contactService.getContactById(userId)?.showName
        // Starts from the default key and the fail color. Status 1 replaces both, statuses 4 and 2
        // replace only the key, and any other or missing status keeps the defaults, so status 2
        // shows its own key in the fail color.
        var result: String? = "zmxt_chat_123"
        var resultColor = SkinCompatResources.getColor(
            context,
            R.color.zm_chat_color_chat_fail
        )
        if (eggBuilder.getBean?.receiveModel?.status == 1) {
            result = "zmxt_chat_120"
            resultColor = SkinCompatResources.getColor(
                context,
                R.color.zm_chat_color_chat_success
            )
        } else if (eggBuilder.getBean?.receiveModel?.status == 4) {
            result = "zmxt_chat_121"
        } else if (eggBuilder.getBean?.receiveModel?.status == 2) {
            result = "zmxt_chat_122"
        }
        mDataBinding.tvResult.setTextForKey(result)
        mDataBinding.tvResult.setTextColor(resultColor)
        mDataBinding.ivAdd.setOnClickListener {
            jumpReceiveList()
        }
        mDataBinding.ivMinus.setOnClickListener {
            jumpReceiveList()
        }
        mDataBinding.tvRecord.setOnClickListener {
            jumpReceiveList()
        }
    }

    // Closes the dialog first, then passes the record, which may be null, to the callback.
    private fun jumpReceiveList() {
        dismiss()
        eggBuilder.listClick?.invoke(eggBuilder.getBean)
    }
}
