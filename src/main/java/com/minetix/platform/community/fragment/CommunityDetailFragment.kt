/*
 * Hosts a community post detail screen on top of a generic detail base fragment, supplying its
 * detail layout, back button and delete behaviour. newInstance packs the ids, type and post into
 * the fragment arguments. The detail binding receives the view model's send permission once it is
 * created. Deleting a post asks for confirmation in a dialog before the community service is
 * called.
 */
package com.minetix.platform.community.fragment

import android.os.Bundle
import android.view.View
import com.minetix.platform.community.R
import com.minetix.platform.community.callback.CommunityDetailFragmentCallback
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.data.logic.service.CommunityServiceManager
import com.minetix.platform.community.databinding.ZmCommunityDetailInfoBinding
import com.minetix.platform.community.databinding.ZmFragmentCommunityDetailBinding
import com.minetix.platform.community.dialog.CommunityCenterBuilder
import com.minetix.platform.community.dialog.CommunityCenterDialog
import com.minetix.platform.community.viewmodel.CommunityDetailFragmentViewModel
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean

class CommunityDetailFragment : CommunityDetailBaseFragment<ZmFragmentCommunityDetailBinding,
        CommunityDetailFragmentViewModel, ZmCommunityDetailInfoBinding>(),CommunityDetailFragmentCallback {

    companion object {
        @JvmStatic
        fun newInstance(
            communityId: String? = "",
            communityType:Int? = -1,
            postId: String? = "",
            communityPostBean: CommunityPostBean?
        ): CommunityDetailFragment {
            val fragment = CommunityDetailFragment()
            val args = Bundle().apply {
                putString("communityId", communityId)
                // Bundle.putInt needs a non-null Int, so a null type is stored as -1, the same
                // value as the default.
                putInt("communityType", communityType ?:-1)
                putString("postId", postId)
                // The post is stored as a Serializable under the key "serializable" and may be
                // null.
                putSerializable("serializable",communityPostBean)
            }
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * This layout must match ZmCommunityDetailInfoBinding, the detail binding type given to the
     * base class.
     */
    override val detailLayoutId: Int get() = R.layout.zm_community_detail_info

    override fun onDetailDataBindingCreated(dataBinding: ZmCommunityDetailInfoBinding) {
        super.onDetailDataBindingCreated(dataBinding)
        // Copies the canSendPost flag from the view model into the detail binding after the base
        // handling has run.
        mDetailDataBinding.canSendPost = viewModel.canSendPost
    }

    /**
     * The back button comes from the title layout in the main binding.
     */
    override val ivBack: View get() = mDataBinding.layoutTitle.ivBack

    /**
     * 删除帖子
     */
    override fun delete(communityPostBean: CommunityPostBean?) {
        // A null post shows no dialog and does nothing.
        if(communityPostBean != null){
            CommunityCenterDialog(newInflater, requireContext(), CommunityCenterBuilder().apply {
                title = CommunityLanguageManager.getLangKey("zmxt_community_13")
                content = CommunityLanguageManager.getLangKey("zmxt_community_14")
                leftBtnText = CommunityLanguageManager.getLangKey("zmxt_community_10")
                rightBtnText = CommunityLanguageManager.getLangKey("zmxt_community_15")
                // The right button closes the dialog first and then requests deletion. If no
                // community service is available, it only closes the dialog.
                rightBtnClick = {
                    it?.dismiss()
                    val communityService = CommunityServiceManager.getInstance().getCommunityService()
                    if(communityService != null){
                        communityService.postDelete(communityPostBean)
                    }
                }
            }).show()
        }
    }


}
