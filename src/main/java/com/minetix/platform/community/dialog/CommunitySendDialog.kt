/*
 * Shows a centered dialog where the user types post text up to a configured limit and submits it
 * through the view model for one community. newInstance stores the community id and type in a
 * Bundle, and fetchIntents copies them into the view model. initView then sets the title, the
 * character counter and the input and button listeners. The send button is enabled only while the
 * trimmed text is non-empty, and the counter shows the trimmed length against the limit.
 */
package com.minetix.platform.community.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.community.R
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.databinding.ZmCommunityDialogSendBinding
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.config.CommunityConfigManager

class CommunitySendDialog :
    BaseSkinDialogFragment<ZmCommunityDialogSendBinding, CommunitySendDialogViewModel>(BaseDialogFragment.Builder().apply {
        gravity = Gravity.CENTER
        /**
         * Outside taps do not close the dialog, but setCancelable(true) still lets back cancel it.
         */
        isCanceledOnTouchOutside = false
        setCancelable(true)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        paddingLeft = 13
        paddingRight = 13
    }) {
    companion object {

        @JvmStatic
        fun newInstance(communityId: String? = null, communityType: Int = -1): CommunitySendDialog {
            val communitySendDialog = CommunitySendDialog()
            val bundle = Bundle()
            // These keys must match the ones read in fetchIntents.
            bundle.putString("communityId", communityId)
            bundle.putInt("communityType", communityType)
            communitySendDialog.arguments = bundle
            return communitySendDialog
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.zm_community_dialog_send
    }

    override fun initBeforeContentView() {
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.let {
            // The two-argument getString returns the default when the key is missing or null, so a
            // null id reaches the view model as "".
            mViewModel.communityId = it.getString("communityId", "")
            mViewModel.communityType = it.getInt("communityType", -1)
        }
    }

    override fun initView() {
        super.initView()
        // 200 is passed as the fallback value for the configured limit.
        val maxCount = CommunityConfigManager.getConfigValueForInt("announcementOrVoteMaxTextCount",200)
        // Before any typing the counter reads, for example, "0/200".
        mDataBinding.tvInputNum.text = "0/"+maxCount
        // When the language key yields null, the title keeps its layout text.
        CommunityLanguageManager.getLangKey("zmxt_community_2")?.let {
            mDataBinding.tvTitle.text = it
        }
        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mDataBinding.etInput.setMaxLength(maxCount)
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The counter uses the trimmed length while setMaxLength limits raw characters, so
                // "  hi  " shows 2/200 yet uses six of the allowed characters.
                val msg = s?.trim()
                mDataBinding.tvSend.isEnabled = !TextUtils.isEmpty(msg)

                mDataBinding.tvInputNum.text = "${msg?.length ?:0}/"+maxCount

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mDataBinding.tvSend.setOnClickListener {
            val msg = mDataBinding.etInput.text?.trim()
            // Whitespace-only text posts nothing, and the dialog closes either way.
            if (!TextUtils.isEmpty(msg)){
                // The trimmed text is what gets posted.
                mViewModel.postInfoUpdate(msg.toString())
            }
            dismiss()
        }
    }
}
