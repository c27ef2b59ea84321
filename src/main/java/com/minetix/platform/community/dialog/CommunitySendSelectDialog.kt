/*
 * Shows a centered picker that lets the user start either a text post or a vote post for a
 * community. The community id and type are read from the arguments that newInstance stores, and
 * are then handed on unchanged to whichever posting dialog the user picks. Each choice closes this
 * picker first and then opens the next dialog.
 */
package com.minetix.platform.community.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityDialogSendSelectBinding
import com.minetix.platform.foudation.base.BaseSkinDialogFragment

class CommunitySendSelectDialog() :
    BaseSkinDialogFragment<ZmCommunityDialogSendSelectBinding, BaseViewModel>(BaseDialogFragment.Builder().apply {
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setPaddingLeft(13)
        setPaddingRight(13)
    }) {

    companion object {
        /**
         * @param communityId 社区ID
         * @param communityType 发布类型
         */
        @JvmStatic
        fun newInstance(
            communityId: String? = null,
            communityType: Int = -1, //默认类型
        ): CommunitySendSelectDialog {
            // These keys must match the ones fetchIntents reads. For example, newInstance("42", 1)
            // gives communityId "42" and communityType 1.
            val bundle = Bundle()
            bundle.putString("communityId", communityId)
            bundle.putInt("communityType", communityType)
            val fragment = CommunitySendSelectDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    var communityId: String = ""
    // The field is nullable, but fetchIntents only assigns it an Int, and both show methods fall
    // back to -1.
    var communityType: Int? = -1

    override fun getLayoutID() = R.layout.zm_community_dialog_send_select

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initBeforeContentView() {
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.let {
            // A missing key or a stored null id gives "", so newInstance() with no arguments
            // yields "" and -1.
            communityId = it.getString("communityId","")
            communityType = it.getInt("communityType",-1)
        }
    }


    override fun initView() {
        super.initView()
        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // The icon and its label share one action, so either can be tapped.
        mDataBinding.ivTextIcon.setOnClickListener() {
            dismiss()
            showSendTextDialog()
        }
        mDataBinding.tvText.setOnClickListener {
            dismiss()
            showSendTextDialog()
        }

        mDataBinding.ivVoteIcon.setOnClickListener() {
            dismiss()
            showSendVoteDialog()
        }
        mDataBinding.tvVote.setOnClickListener {
            dismiss()
            showSendVoteDialog()
        }
    }

    private fun showSendTextDialog() {
        val dialog = CommunitySendDialog.newInstance(communityId,communityType?:-1)
        // The activity's manager hosts the new dialog, so it stays open after this picker is
        // dismissed.
        dialog.showDialog(activity?.supportFragmentManager)
    }

    private fun showSendVoteDialog() {
        val dialog = CommunitySendVoteDialog.newInstance(communityId,communityType?:-1)
        dialog.showDialog(activity?.supportFragmentManager)
    }

}
