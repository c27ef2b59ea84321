/*
 * Edits the option rows of a vote being composed and reports whether every option has non-blank
 * text. A single property callback is attached to each option's text, and every edit calls
 * checkAllFilled, which passes the result to onAllFilled. Adding and removing options go through
 * addItem and removeItem, which recheck the fill state and turn removal on only while more than
 * two options remain.
 */
package com.minetix.platform.community.adapter

import androidx.databinding.Observable
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.community.R
import com.minetix.platform.community.databinding.ZmCommunityItemVoteOptionBinding
import com.minetix.platform.community.model.CommunityVoteOptionBean
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.sdk.ui.adpter.BaseDataBindingAdapter

class VoteOptionItemAdapter(val viewModel: CommunitySendDialogViewModel,val inoutCount:Int
,private val onAllFilled:((inoutSend: Boolean)->Unit)
) : BaseDataBindingAdapter<CommunityVoteOptionBean, ZmCommunityItemVoteOptionBinding>(R.layout.zm_community_item_vote_option) {

    override fun bind(
        helper: DataBindingHolder<ZmCommunityItemVoteOptionBinding>,
        binding: ZmCommunityItemVoteOptionBinding,
        item: CommunityVoteOptionBean,
        position: Int
    ) {
        binding.viewModel = viewModel
        binding.item = item
        // inoutCount limits how many characters each option's input field accepts.
        binding.etInput.setMaxLength(inoutCount)

        // Removing before adding keeps a rebound option to one registration; otherwise each edit
        // would run checkAllFilled once per earlier bind.
        item.text.removeOnPropertyChangedCallback(textChangedCallback)
        item.text.addOnPropertyChangedCallback(textChangedCallback)
    }

    /**
     * One shared instance serves all options, which is what lets removeItem detach it by
     * reference.
     */
    private val textChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            checkAllFilled()
        }
    }

    private fun checkAllFilled() {
        // An empty list gives true; options "A" and "  " give false because the second is blank.
        val allFilled = items.all { option ->
            val text = option.text.get()
            text != null && text.isNotBlank()
        }
        onAllFilled(allFilled)
    }

    fun addItem(item: CommunityVoteOptionBean) {
        add(item)
        checkAllFilled()
        changeCanRemoveOption()
    }

    fun removeItem(position: Int) {
        // The callback is detached first so the removed option's text no longer triggers checks;
        // getOrNull skips the detach for a position out of range.
        items.getOrNull(position)?.text?.removeOnPropertyChangedCallback(textChangedCallback)
        removeAt(position)
        checkAllFilled()
        changeCanRemoveOption()
    }

    fun changeCanRemoveOption(){
        // With three options removal is enabled; after one is removed, two remain and removal is
        // disabled.
        if(items.size>2){
            viewModel.removeOptionObserver.set(true)
        }else{
            viewModel.removeOptionObserver.set(false)

        }
    }
}
