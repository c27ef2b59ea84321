/*
 * A full-width, centered dialog that lists the users who voted, shown through VoteMemberAdapter.
 * newInstance passes the voter list, as Parcelables, and the community type through the arguments.
 * fetchIntents hands both straight to the view model rather than keeping them in fields. initView
 * calls initUser and builds the adapter from the view model's community type, so it relies on
 * fetchIntents having run first. Every list emitted by voteUserLiveData is then given to the
 * adapter.
 */
package com.minetix.platform.community.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.community.R
import com.minetix.platform.community.adapter.VoteMemberAdapter
import com.minetix.platform.community.databinding.ZmCommunityDialogVoteMemberBinding
import com.minetix.platform.community.viewmodel.CommunityVoteMemberViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.sdk.community.model.VoteUser
import kotlin.jvm.JvmStatic

class CommunityVoteMemberDialog :
    BaseSkinDialogFragment<ZmCommunityDialogVoteMemberBinding, CommunityVoteMemberViewModel>(
        BaseDialogFragment.Builder().also {
            it.gravity = Gravity.CENTER
            it.isCanceledOnTouchOutside = true
            it.isCancelable = true
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setPaddingLeft(13)
            it.setPaddingRight(13)

        }
    ) {


    // Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var adapter: VoteMemberAdapter

    companion object {

        @JvmStatic
        fun newInstance(voteUsers: ArrayList<VoteUser>, communityType: Int): CommunityVoteMemberDialog {
            return CommunityVoteMemberDialog().also { d ->
                d.arguments = Bundle().also {
                    // The keys here must match the ones read in fetchIntents.
                    it.putParcelableArrayList("voteUsers", voteUsers)
                    it.putInt("communityType", communityType)
                }
            }
        }
    }

    override fun getLayoutID() = R.layout.zm_community_dialog_vote_member

    override fun getBindingVariable() = 0

    override fun getCallbackVariable(): Int = 0

    override fun getCallback(): Any? = null

    override fun initBeforeContentView() {

    }

    override fun fetchIntents(intent: Bundle?) {
        super.fetchIntents(intent)
        intent?.also {
            // This is null when the key is absent, so the view model can receive a null list.
            val voteUsers = it.getParcelableArrayList<VoteUser>("voteUsers")
            mViewModel.voteUsers = voteUsers
            // With no default given, a missing key yields 0.
            mViewModel.communityType = it.getInt("communityType")
        }
    }

    override fun initView() {
        super.initView()
        mViewModel.initUser()
        mDataBinding.ivClose.setOnClickListener { dismiss() }
        // The type is fixed when the adapter is built, so later changes to
        // mViewModel.communityType do not reach it.
        adapter = VoteMemberAdapter(mViewModel.communityType).also {
            mDataBinding.rvContent.adapter = it
        }
        mViewModel.voteUserLiveData.observe(this) {
            // Each emission replaces the list the adapter shows.
            adapter.submitList(it)
        }
    }
}
