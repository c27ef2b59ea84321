/*
 * Shows red envelope records in a diffing list and runs a countdown on each record that has not
 * yet expired or been claimed. During binding, a timed row gets the view model's expiry
 * observable, gets the record stored as a tag on its countdown view, and is registered with this
 * adapter as the finish listener. When a countdown ends, onTimeCountFinish reads the record back
 * from that tag, asks the view model to refresh its observable and posts a sync event. Set
 * viewModel before rows bind, otherwise overTime stays null.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean
import com.minetix.platform.chat.data.model.RedEnvelopeSyncModel
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback
import com.minetix.platform.chat.ui.databinding.ZmChatRedEnvelopeRecordItemBinding
import com.minetix.platform.chat.ui.viewmodel.RedEnvelopeRecordViewModel
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView

public class RedEnvelopeRecordAdapter(public val callback: RedEnvelopeRecordDialogCallback) :
BaseInflaterDifferAdapter<RedEnvelopeRecordBean, DataBindingHolder<ZmChatRedEnvelopeRecordItemBinding>>(object : DiffUtil.ItemCallback<RedEnvelopeRecordBean>() {
    /**
     * Contents count as equal only when status and the claimed-over flag are unchanged and the
     * message sdkTypeParam strings match; a missing message or param compares equal to an empty
     * one.
     */
    override fun areContentsTheSame(oldItem: RedEnvelopeRecordBean, newItem: RedEnvelopeRecordBean): Boolean {
        //红包是否发生变化
        if (oldItem.status != newItem.status
                || oldItem.isClaimedOver() != newItem.isClaimedOver()
        ) {
            return false
        }

        //消息是否发生变化
        if (TextUtils.equals(
                        oldItem.message?.sdkTypeParam ?: "",
                        newItem.message?.sdkTypeParam ?: ""
                )
        ) {
            return true
        }

        return false
    }

    override fun areItemsTheSame(oldItem: RedEnvelopeRecordBean, newItem: RedEnvelopeRecordBean): Boolean {
        // Identity also includes status and the claimed-over flag, so a record whose status
        // changes is diffed as a different item rather than as a content change of the same one.
        return oldItem.getRecordId() == newItem.getRecordId() && oldItem.status == newItem.status && oldItem.isClaimedOver() == newItem.isClaimedOver()
    }
}), TimeCountTextView.TimeCountFinishListener {

    // When null, timed rows bind a null overTime, and a finished countdown skips the refresh but
    // still posts the sync event.
    public var viewModel: RedEnvelopeRecordViewModel? = null

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.zm_chat_red_envelope_record_item
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ZmChatRedEnvelopeRecordItemBinding> {
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ZmChatRedEnvelopeRecordItemBinding>, position: Int, item: RedEnvelopeRecordBean?) {
        holder.binding.callback = callback
        holder.binding.item = item
        try {
            // Holders are recycled, so the tag and listener are cleared here; otherwise a reused
            // view could keep the previous record's tag and report its expiry later.
            if (item == null || item.hasOverTimeOrClaimed()) {
                //为空、已过期或已领取时不再计时
                holder.binding.tvTimeCount.setTag(R.id.red_envelope_record_over_time_observable_id, null)
                holder.binding.tvTimeCount.setTimeCountFinishListener(null)
                holder.binding.overTime = null

            } else {
                holder.binding.overTime = this.viewModel?.getRedEnvelopeOverTimeObservableBoolean(item)
                // The tag is the only link from a finished countdown view back to its record.
                holder.binding.tvTimeCount.setTag(R.id.red_envelope_record_over_time_observable_id, item)
                holder.binding.tvTimeCount.setTimeCountFinishListener(this)

            }
        } catch (e: Exception) {
        }

        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        holder.binding.executePendingBindings()

    }

    override fun onTimeCountFinish(timeCountTextView: TimeCountTextView) {
        // A view without a record tag, such as one cleared in onBindViewHolder, falls through and
        // does nothing.
        val tag = timeCountTextView?.getTag(R.id.red_envelope_record_over_time_observable_id)
        if (tag is RedEnvelopeRecordBean) {
            viewModel?.refreshRedEnvelopeOverTimeObservableBoolean(tag)
            SyncDispatch.getInstance().setEvent("chat_red_envelope_sync", RedEnvelopeSyncModel(false, false))
        }
    }
}
