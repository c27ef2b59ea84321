/*
 * A centered, cancelable dialog that asks the user to confirm an urgent send for a post, and keeps
 * the confirm button disabled until the view model's limits allow a send. newInstance packs the
 * community id, type and post id into the arguments, and fetchIntents copies them into fields.
 * initView wires the buttons and disables confirm. initData then observes limitLiveData before
 * asking the view model to load. When a cooldown is reported, a main-looper Handler counts it down
 * one second per message, and onDestroy clears that queue.
 */
package com.minetix.platform.community.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.community.R
import com.minetix.platform.community.data.language.CommunityLanguageManager
import com.minetix.platform.community.databinding.ZmCommunityDialogUrgentSendBinding
import com.minetix.platform.community.viewmodel.CommunityUrgentSendDialogViewModel
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import kotlin.jvm.JvmStatic

open class CommunityUrgentSendDialog :
    BaseSkinDialogFragment<ZmCommunityDialogUrgentSendBinding, CommunityUrgentSendDialogViewModel>(
    BaseDialogFragment.Builder().also {
        it.gravity = Gravity.CENTER
        it.isCanceledOnTouchOutside = true
        it.isCancelable = true
        it.setPaddingLeft(10)
        it.setPaddingRight(10)
    }
) {

    // These defaults are overwritten in fetchIntents; a null id passed to newInstance arrives here
    // as "", because Bundle.getString returns its default for a null value.
    var communityId: String? = ""

    var communityType: Int? = -1

    var postId: String = ""

    // Built once, when the dialog is constructed, and prefixed to remainingTime in initData; for
    // example, remainingTime 2 shows this label followed by 2.
    val remaining = CommunityLanguageManager.getLangKey("zmxt_community_12") + ":"

    // Each countdown message carries the seconds left as an Int in obj. For nextSendLimit 3 the
    // screen shows 3, then 2, then 1, and the button is enabled about three seconds after the
    // first tick.
    val handlerTime: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == URGENT_TIME_CODE) {
                msg.obj?.also {
                    val second = it as Int
                    // Zero or below ends the loop, because no further message is posted.
                    if (second <= 0) {
                        mDataBinding.btnRight.isEnabled = true
                        mDataBinding.tvTime.gone()
                        mDataBinding.ivClock.gone()
                        mDataBinding.tvRightBig.visible()
                        mDataBinding.tvRightSmall.gone()
                    } else {
                        mDataBinding.tvTime.text = DateUtils.seconds2HMS(second)
                        // A new message is needed because the looper recycles the one being
                        // handled once handleMessage returns.
                        val m = obtainMessage(URGENT_TIME_CODE)
                        m.obj = second - 1
                        sendMessageDelayed(m, timeDelayMillis)
                    }
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            inflater: LayoutInflater?,
            communityId: String? = null,
            communityType: Int = -1,
            postId: String? = null,
        ): CommunityUrgentSendDialog {
            // The bundle keys must match the ones read back in fetchIntents.
            return CommunityUrgentSendDialog().also { dialog ->
                dialog.arguments = Bundle().also {
                    it.putString("communityId", communityId)
                    it.putInt("communityType", communityType)
                    it.putString("postId", postId)
                }
            }
        }

        /**
         * Marks countdown messages so that handleMessage ignores any other what value.
         */
        const val URGENT_TIME_CODE = 0

        const val timeDelayMillis = 1000L

    }

    override fun getLayoutID() = R.layout.zm_community_dialog_urgent_send

    override fun getBindingVariable() = 0

    override fun getCallbackVariable(): Int = 0

    override fun getCallback(): Any? = null

    override fun initBeforeContentView() {

    }

    override fun fetchIntents(intent: Bundle?) {
        super.fetchIntents(intent)
        intent?.also {
            this.communityId = it.getString("communityId", "")
            this.communityType = it.getInt("communityType", -1)
            this.postId = it.getString("postId", "")
        }
    }

    override fun initView() {
        super.initView()
        mDataBinding.btnLeft.setOnClickListener { dismiss() }
        mDataBinding.btnRight.setOnClickListener {
            // The request is only started here; the dialog closes without waiting for its result.
            mViewModel.postUrgent(communityId, communityType, postId)
            dismiss()
        }
        mDataBinding.tvContent.text =
            CommunityLanguageManager.getLangKey("zmxt_community_9", "", "")
        // The button starts disabled and stays so until limitLiveData reports that a send is
        // allowed.
        mDataBinding.btnRight.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mViewModel.limitLiveData.observe(this) {
            it?.also {
                mDataBinding.tvContent.text = CommunityLanguageManager.getLangKey(
                    "zmxt_community_9", it.urgentHourLimit.toString(), it.urgentDayLimit.toString()
                )
                mDataBinding.tvRemain.text = "${remaining}${it.remainingTime}"
                // remainingTime is checked first, so exhausted sends keep the button disabled even
                // when nextSendLimit is 0.
                if (it.remainingTime <= 0) {
                    //次数用完
                    mDataBinding.btnRight.isEnabled = false
                    mDataBinding.tvRightBig.visible()
                    mDataBinding.tvRightSmall.gone()
                    mDataBinding.tvTime.gone()
                    mDataBinding.ivClock.gone()
                } else if (it.nextSendLimit <= 0) {
                    //次数未用完，可以发送
                    mDataBinding.btnRight.isEnabled = true
                    mDataBinding.tvRightBig.visible()
                    mDataBinding.tvRightSmall.gone()
                    mDataBinding.tvTime.gone()
                    mDataBinding.ivClock.gone()
                } else {
                    mDataBinding.btnRight.isEnabled = false
                    mDataBinding.tvRightBig.gone()
                    mDataBinding.tvRightSmall.visible()
                    mDataBinding.tvTime.visible()
                    mDataBinding.ivClock.visible()
                    //开始计时
                    val m = handlerTime.obtainMessage(URGENT_TIME_CODE)
                    m.obj = it.nextSendLimit
                    handlerTime.sendMessage(m)
                }

            }
        }
        // The observer is registered before loading starts, so every result that init produces is
        // shown.
        mViewModel.init(this.communityId,this.communityType)
    }

    override fun onDestroy() {
        super.onDestroy()
        //防止内存泄漏
        handlerTime.removeCallbacksAndMessages(null)
    }
}
