/*
 * Builds a centered dialog for composing a community vote: a question field, a list of option rows
 * followed by one "add" row, toggle rows chosen by config, and a popup for picking the vote time.
 * newInstance packs the arguments, fetchIntents copies them onto the view model, and initView then
 * wires the input, the option list and the toggles. The send button is re-enabled or disabled
 * whenever the question text or the options' filled state changes. Toggles and the chosen time are
 * written straight onto view-model fields, and sending goes through postVote on that same view
 * model.
 */
package com.minetix.platform.community.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.community.R
import com.minetix.platform.community.adapter.VoteOptionItemAdapter
import com.minetix.platform.community.adapter.VoteOptionItemAddAdapter
import com.minetix.platform.community.adapter.VoteOptionSelectTimeAdapter
import com.minetix.platform.community.data.config.CommunityConfigImpl
import com.minetix.platform.community.databinding.ZmCommunityDialogSendVoteBinding
import com.minetix.platform.community.databinding.ZmCommunityItemVoteSwitchBinding
import com.minetix.platform.community.databinding.ZmCommunityItemVoteTimeBinding
import com.minetix.platform.community.databinding.ZmCommunityVoteSelectTimePopBinding
import com.minetix.platform.community.databinding.ZmCommunityVoteSendTipPopBinding
import com.minetix.platform.community.model.CommunityVoteOptionBean
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.sdk.ui.popup.ZPopup
import com.minetix.platform.sdk.ui.popup.ZPopups

/**
 * The builder turns off outside-touch and cancel closing, so in this class the dialog closes only
 * through ivClose, tvSend or an explicit dismiss.
 */
class CommunitySendVoteDialog : BaseSkinDialogFragment<ZmCommunityDialogSendVoteBinding, CommunitySendDialogViewModel>(
    BaseDialogFragment.Builder().apply {
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setWidth(-1)
        setPaddingLeft(13)
        setPaddingRight(13)
    }
) {

    // Stays null when the config has no type 4; the `?.` calls on it in the time popup then do
    // nothing.
    private var timeBinding: ZmCommunityItemVoteTimeBinding? = null
    private var mTimePopView: ZmCommunityVoteSelectTimePopBinding? = null
    // Keeps the shown time popup so that picking an item can dismiss it.
    private var mTimePop: ZPopup? = null
    private var mTipPopView: ZmCommunityVoteSendTipPopBinding? = null
    private val mConcatAdapter = ConcatAdapter()
    private var mAdapter: VoteOptionItemAdapter? = null
    private var mAddAdapter: VoteOptionItemAddAdapter? = null
    private var menuTypes: List<Int>? = null

    override fun fetchIntents(arguments: Bundle?) {
        super.fetchIntents(arguments)
        arguments?.run {
            // Bundle.getString with a default also returns "" when the stored value is null, so
            // newInstance() with no communityId yields "" here, and a missing type yields -1.
            mViewModel.communityId = getString("communityId", "")
            mViewModel.communityType = getInt("communityType", -1)
        }
    }

    override fun initBeforeContentView() {
    }

    override fun getLayoutID(): Int {
        return R.layout.zm_community_dialog_send_vote
    }

    override fun initView() {
        super.initView()
        mViewModel.init()

        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Falls back to 200 characters when the config has no value for this key.
        val limit = CommunityConfigManager.getConfigValueForInt("announcementOrVoteMaxTextCount", 200)
        mDataBinding.etInput.setMaxLength(limit)
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                canSendEnable()
            }
        })

        mDataBinding.tvSend.setOnClickListener {
            // The question is trimmed before the empty check, so text made only of spaces posts
            // nothing.
            val inputText = mDataBinding.etInput.text?.trim()
            if (!TextUtils.isEmpty(inputText)) {
                mViewModel.postVote(inputText.toString())
            }
            // The dialog closes whether or not a vote was posted.
            dismiss()
        }
        initRecyclerView()

        mDataBinding.ivTip.setOnClickListener {
            showTipPop(mDataBinding.ivTip)
        }
        initSelectOptions()

    }

    // Adds one row per config code, in config order, into llSelOption; codes other than 1–4 add
    // nothing. An empty or null list leaves the layout untouched. Duplicate codes add duplicate
    // rows, and a repeated 4 leaves timeBinding pointing at the last time row.
    private fun initSelectOptions() {
        menuTypes = CommunityConfigImpl.voteOptionTypes
        if (menuTypes.isNullOrEmpty()) {
            return
        }
        mDataBinding.llSelOption.removeAllViews()

        // The `!!` holds because the null-or-empty case returned above.
        menuTypes!!.forEach {
            when (it) {
                1 -> {
                    //多选
                    val layoutInflater = getNewInflater() ?: LayoutInflater.from(context)
                    // Inflating with attachToRoot true adds the row to llSelOption directly, so
                    // nothing else has to add it.
                    val binding = ZmCommunityItemVoteSwitchBinding.inflate(
                        layoutInflater, mDataBinding.llSelOption, true
                    )
                    binding.nameKey = "zmxt_community_36"
                    // Each switch writes 1 or 0, never a boolean, into its view-model field; the
                    // field keeps its earlier value until the switch is first toggled.
                    binding.tgMenu.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            mViewModel.isSupportMultipleSelection = 1
                        } else {
                            mViewModel.isSupportMultipleSelection = 0
                        }
                    }
                }
                2 -> {
                    //匿名
                    val layoutInflater = getNewInflater() ?: LayoutInflater.from(context)
                    val binding = ZmCommunityItemVoteSwitchBinding.inflate(
                        layoutInflater, mDataBinding.llSelOption, true
                    )
                    binding.nameKey = "zmxt_community_37"
                    binding.tgMenu.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            mViewModel.isAnonymous = 1
                        } else {
                            mViewModel.isAnonymous = 0
                        }
                    }
                }
                3 -> {
                    //仅R4或R5可投票
                    val layoutInflater = getNewInflater() ?: LayoutInflater.from(context)
                    val binding = ZmCommunityItemVoteSwitchBinding.inflate(
                        layoutInflater, mDataBinding.llSelOption, true
                    )
                    binding.nameKey = "zmxt_community_38"
                    binding.tgMenu.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            mViewModel.isOnlyR4OrR5 = 1
                        } else {
                            mViewModel.isOnlyR4OrR5 = 0
                        }
                    }
                }
                4 -> {
                    //投票时间
                    val layoutInflater = getNewInflater() ?: LayoutInflater.from(context)
                    timeBinding = ZmCommunityItemVoteTimeBinding.inflate(
                        layoutInflater, mDataBinding.llSelOption, true
                    )
                    // Shows the label of the time already selected on the view model; a null
                    // selection passes null through.
                    timeBinding?.tvTime?.setTextForKey(mViewModel.selCommunityVoteTimeBean?.dialogId)
                    timeBinding?.llTime?.setOnClickListener {
                        showTimeSelectDialog(timeBinding?.llTime)
                    }
                }
            }
        }

    }

    private fun showTipPop(view: View) {
        // The tip layout is inflated again on every tap, so each popup gets a fresh view.
        initTipPop()
        val popup = ZPopups.avatarClickPopup(context)
        popup.view(mTipPopView?.root)
            .show(view, 4)
    }

    private fun initTipPop() {
        val layoutInflater = getNewInflater()
        mTipPopView = ZmCommunityVoteSendTipPopBinding.inflate(
            layoutInflater ?: LayoutInflater.from(context)
        )
    }

    private fun showTimeSelectDialog(view: View?) {
        // With no anchor view there is nothing to show the popup on, so the call returns early.
        var view = view ?: return
        // Rebuilding the popup each time makes its list reflect the current voteTimes.
        initTimePop()
        val popup = ZPopups.popup(view.context)
        mTimePop = popup.view(mTimePopView?.root).show(view)
    }

    // The options adapter is added before the add adapter, so the single "add" row always comes
    // last. Child-click positions from mAdapter therefore index only option rows.
    private fun initRecyclerView() {
        val optionMaxTextCount = CommunityConfigManager.getConfigValueForInt("voteOptionMaxTextCount", 25)

        mAdapter = VoteOptionItemAdapter(mViewModel, optionMaxTextCount) {
            //内容变更监听
            mViewModel.allFilledObserver.set(it)
            canSendEnable()
        }
        mAddAdapter = VoteOptionItemAddAdapter(mViewModel)
        mConcatAdapter.addAdapter(mAdapter!!)
        mConcatAdapter.addAdapter(mAddAdapter!!)

        mDataBinding.rvContent.adapter = mConcatAdapter
        mAdapter?.submitList(mViewModel.contentData)
        mAddAdapter?.submitList(mutableListOf("add"))

        // A new blank option is added only once all existing options are filled, so at most one
        // empty row exists from this path.
        mAddAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.allFilledObserver.get()) {
                mAdapter?.addItem(CommunityVoteOptionBean())
                scrollToBottom()
            }
        }

        mAdapter?.addOnItemChildClickListener(R.id.iv_minus) { adapter, view, position ->
            if (mViewModel.removeOptionObserver.get()) {
                mAdapter?.removeItem(position)
            }
        }

    }

    // Both conditions must hold. For example, with all options filled and an empty question the
    // button stays disabled. The question is not trimmed here, so "  " enables the button, but
    // tapping it only closes the dialog.
    private fun canSendEnable() {
        if (mViewModel.allFilledObserver.get() && mDataBinding.etInput.text.toString().isNotEmpty()) {
            mDataBinding.tvSend.isEnabled = true
        } else {
            mDataBinding.tvSend.isEnabled = false
        }
    }

    private fun scrollToBottom() {
        // The last position is the "add" row: with 3 options plus the add row, itemCount is 4 and
        // the list scrolls to position 3.
        mDataBinding.rvContent.scrollToPosition(mConcatAdapter.itemCount - 1)
    }

    private fun initTimePop() {
        val layoutInflater = getNewInflater()
        mTimePopView = ZmCommunityVoteSelectTimePopBinding.inflate(
            layoutInflater ?: LayoutInflater.from(context)
        )
        val adapter = VoteOptionSelectTimeAdapter(mViewModel)
        mTimePopView?.rvContent.apply {
            this?.adapter = adapter
        }
        adapter.submitList(mViewModel.voteTimes)

        // The chosen bean replaces the selection, the popup closes, and the time row's label is
        // refreshed to match.
        adapter.setOnItemClickListener { it, view, position ->
            mViewModel.selCommunityVoteTimeBean = it.getItem(position)
            mTimePop?.dismiss()
            timeBinding?.tvTime?.setTextForKey(mViewModel.selCommunityVoteTimeBean?.dialogId)
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getCallbackVariable(): Int {
        return 0
    }

    override fun getCallback(): Any? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            communityId: String? = null,
            communityType: Int = -1
        ): CommunitySendVoteDialog {
            // Both keys are always put, so fetchIntents reads stored values. A null communityId is
            // stored as null and later read back as "".
            val fragment = CommunitySendVoteDialog()
            val bundle = Bundle()
            bundle.putString("communityId", communityId)
            bundle.putInt("communityType", communityType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
