/*
 * Shows the details of a community vote post. setPostData builds one bound row per vote option
 * inside llVoteOption. Row taps toggle option ids in the view model's selectedVoteOptionIds, and
 * vote submits that set through the view model. Row bindings are cached by option id, so later
 * data updates refresh existing rows in place instead of inflating them again. When the duration
 * countdown ends, the current post gets status 3 and is posted back through the view model.
 */
package com.minetix.platform.community.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.community.R
import com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.databinding.ZmCommunityDetailInfoVoteBinding
import com.minetix.platform.community.databinding.ZmCommunityVoteOptionItemBinding
import com.minetix.platform.community.databinding.ZmFragmentCommunityDetailBinding
import com.minetix.platform.community.dialog.CommunityVoteMemberDialog
import com.minetix.platform.community.viewmodel.CommunityVoteDetailFragmentViewModel
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean
import com.minetix.platform.foudation.sdk.community.model.VoteOptionBean
import com.minetix.platform.foudation.sdk.community.model.VoteUser
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView

class CommunityVoteDetailFragment :
    CommunityDetailBaseFragment<ZmFragmentCommunityDetailBinding,
            CommunityVoteDetailFragmentViewModel, ZmCommunityDetailInfoVoteBinding>(),
    CommunityVoteDetailFragmentCallback,
    TimeCountTextView.TimeCountFinishListener {
    companion object {
        @JvmStatic
        fun newInstance(
            communityId: String? = "",
            communityType: Int? = -1,
            postId: String? = "",
            communityPostBean: CommunityPostBean?
        ): CommunityVoteDetailFragment {
            // The arguments use fixed keys, and a null communityType is stored as -1.
            val fragment = CommunityVoteDetailFragment()
            val bundle = Bundle()
            bundle.putString("communityId", communityId)
            bundle.putInt("communityType", communityType ?: -1)
            bundle.putString("postId", postId)
            bundle.putSerializable("serializable", communityPostBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Keys are option ids, so options with a null id get no row and no entry here.
     */
    val voteOptionItemBindingCache =
        HashMap<Int, ZmCommunityVoteOptionItemBinding>()

    override val detailLayoutId: Int get() = R.layout.zm_community_detail_info_vote

    override fun onDetailDataBindingCreated(dataBinding: ZmCommunityDetailInfoVoteBinding) {
        super.onDetailDataBindingCreated(dataBinding)
        // initData later updates this same observable field from the account live data.
        dataBinding.isR4OrR5 = viewModel.isR4OrR5
        // The fragment registers itself so that onTimeCountFinish runs when the vote countdown
        // reaches its end.
        dataBinding.tvVoteDuration.setTimeCountFinishListener(this)
    }

    override val ivBack: View
        get() = mDataBinding?.layoutTitle?.ivBack!!


    override fun initData() {
        super.initData()
        // If the service returns no live data, nothing is observed and isR4OrR5 keeps its current
        // value.
        CommonServiceManager.getInstance().contactService.getAccountMediatorLiveData()?.observe(this) { info: UserInfo? ->
            viewModel.isR4OrR5.set(info != null && info.isR4OrR5())
        }
    }


    override fun setPostData(bean: CommunityPostBean) {
        // A missing vote or a null hasVote counts as not voted.
        val isVoted = bean.vote?.hasVote == true
        // Rows cached for an earlier view are dropped so they are inflated again into this view.
        if (voteOptionItemBindingCache.values.any { it.root.parent !== mDetailDataBinding.llVoteOption }) {
            voteOptionItemBindingCache.clear()
        }
        // The cache is empty on the first call and after the clear above, and both cases rebuild
        // every row.
        if (voteOptionItemBindingCache.isEmpty()) {
            mDetailDataBinding.llVoteOption.removeAllViews()
            var optionCount = bean.vote?.options?.size ?: 0
            // With more than three options, the scroll area is capped at three 40dp rows plus
            // 10dp, so 5 options give a 130dp box that scrolls. The height is never set back when
            // a later post has fewer options.
            if (optionCount > 3) {
                mDetailDataBinding.svVoteOption.layoutParams.height =
                    QMUIDisplayHelper.dpToPx(3 * 40 + 10)
            }
            bean.vote?.options?.forEach {
                // An option without an id is skipped, so it gets no row at all.
                it.id?.let { id ->
                    val itemBinding = DataBindingUtil.inflate<ZmCommunityVoteOptionItemBinding>(
                        baseFragmentInflater,
                        R.layout.zm_community_vote_option_item,
                        mDetailDataBinding.llVoteOption,
                        true
                    )
                    // With attachToRoot true, the row is already added to llVoteOption, and the
                    // binding is kept for later refreshes.
                    voteOptionItemBindingCache[id] = itemBinding!!
                    itemBinding.item = it
                    itemBinding.votersCount = bean.vote?.votersCount ?: 0
                    // Anonymous only when the flag is exactly 1, and a null flag is treated as 0.
                    itemBinding.isAnonymous = (bean.vote?.isAnonymous ?: 0) == 1
                    itemBinding.overTime = bean.getVoteOverTime()
                    itemBinding.callback = this
                    itemBinding.hasVote = isVoted
                    // Rows are pre-selected only after the user has voted. Before that, selection
                    // comes from checkVoteOption taps.
                    if (isVoted) {
                        itemBinding.cb.isSelected = it.hasVote
                    }
                }
            }
        } else {
            bean.vote?.options?.forEach {
                // A null id looks up -1, which is never cached. An option new since the rows were
                // built also finds no binding and is not shown.
                val itemBinding = voteOptionItemBindingCache[it.id ?: -1]
                itemBinding?.let { itemBinding ->
                    itemBinding.item = it
                    itemBinding.votersCount = bean.vote?.votersCount ?: 0
                    itemBinding.isAnonymous = (bean.vote?.isAnonymous ?: 0) == 1
                    itemBinding.overTime = bean.getVoteOverTime()
                    itemBinding.item = it
                    itemBinding.callback = this
                    itemBinding.hasVote = isVoted
                    if (isVoted) {
                        itemBinding.cb.isSelected = it.hasVote
                    }
                }
            }
        }
    }

    override fun clickMore(view: View) {
        // Repeated taps are dropped, and a single tap does nothing further here.
        if (MultiClickUtil.isMultiClick()) {
            return
        }
    }


    override fun vote(communityPostBean: CommunityPostBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        // With nothing selected, a localized toast is shown (only if the key resolves) and no vote
        // is sent.
        if (viewModel.selectedVoteOptionIds.isEmpty()) {
            CommunityLanguageManager.getLangKey("zmxt_community_57")?.let {
                ToastUtil.showToastCenter(it, true)
            }
            return
        }
        viewModel.vote()
    }

    override fun showParticipants(voteOptionBean: VoteOptionBean) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        voteOptionBean?.let { voteOptionBean ->
            if (voteOptionBean.userList.isNullOrEmpty()) {
                return
            }
            // Without an attached activity there is no fragment manager, so no dialog is shown.
            activity?.let {
                val list = ArrayList<VoteUser>()
                voteOptionBean.userList?.let { list.addAll(it) }
                CommunityVoteMemberDialog.newInstance(list, communityType)
                    .showDialog(it.supportFragmentManager)
            }
        }
    }


    override fun delete(communityPostBean: CommunityPostBean?) {
    }

    override fun checkVoteOption(view: View, voteOptionBean: VoteOptionBean) {
        voteOptionBean?.let {
            val liveData = viewModel.communityLiveData.value
            val vote = liveData?.vote
            // Multiple selection needs the flag to be exactly 1, and a missing post or vote falls
            // back to single choice.
            val canMoreChoices = liveData != null && vote != null && vote.isSupportMultipleSelection == 1
            // single choice with an option already chosen: only deselecting is allowed
            if (!canMoreChoices && viewModel.selectedVoteOptionIds.isNotEmpty()) {
                // Tapping an unselected row in this state is ignored. For example, with option 2
                // chosen, tapping option 5 does nothing, while tapping 2 clears it so that 5 can
                // then be chosen.
                if (view.isSelected) {
                    if (viewModel.selectedVoteOptionIds.remove(voteOptionBean.id)) {
                        view.isSelected = false
                    } else {
                        // If the tapped row's id is not in the set, the whole selection is cleared
                        // anyway, leaving single choice with nothing chosen.
                        viewModel.selectedVoteOptionIds.clear()
                        view.isSelected = false
                    }
                }
                return
            }
            // An option without an id cannot be toggled.
            voteOptionBean.id?.let { id ->
                if (view.isSelected) {
                    view.isSelected = false
                    viewModel.selectedVoteOptionIds.remove(id)
                } else {
                    view.isSelected = true
                    viewModel.selectedVoteOptionIds.add(id)
                }
            }
        }
    }


    override fun onTimeCountFinish(timeCountTextView: TimeCountTextView) {
        viewModel.communityLiveData.value?.let {
            // The current post object is changed in place before it is posted to observers again.
            it.status = 3
            viewModel.postCommunityDetailLiveData(it)
        }
    }
}
