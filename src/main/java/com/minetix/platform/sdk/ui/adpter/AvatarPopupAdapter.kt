/*
 * Binds avatar popup menu rows and, on a tap, runs the row's action for one fixed user id. Type 1
 * calls CommonOperationUtil.showPlayer, and type 4 asks the friend SDK, if present, to add the
 * user. Other types run no action here.
 */
package com.minetix.platform.sdk.ui.adpter

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.foudation.logic.operation.CommonOperationUtil
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.databinding.ZmCommonItemAvatarPopBinding
import com.minetix.platform.sdk.ui.model.AvatarPopupBean

class AvatarPopupAdapter(val userId: String, val listener: (String, Int) -> Unit
) : BaseDataBindingAdapter<AvatarPopupBean, ZmCommonItemAvatarPopBinding>(R.layout.zm_common_item_avatar_pop) {


    override fun bind(
        helper: DataBindingHolder<ZmCommonItemAvatarPopBinding>,
        binding: ZmCommonItemAvatarPopBinding,
        item: AvatarPopupBean,
        position: Int
    ) {
        binding.item = item
        binding.tvContent.setOnClickListener {
            // A tap that MultiClickUtil flags as repeated returns before any action or listener
            // call.
            if (MultiClickUtil.isMultiClick()) {
                return@setOnClickListener
            }
            when (item.type) {
                1 -> {
                    CommonOperationUtil.showPlayer(userId)
                }

                4 -> {
                    FoundationSDKManager.getFriendSdkInterface()?.addFriend(userId, null)
                }
            }
            // The listener runs after the action for every type, including types with no action,
            // and receives the user id and the type.
            listener.invoke(userId, item.type)
        }
    }
}
