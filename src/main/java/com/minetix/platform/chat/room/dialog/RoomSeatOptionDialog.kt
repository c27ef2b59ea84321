/*
 * Builds a bottom-anchored sheet of seat actions. The builder passed in supplies the seat, the
 * streamer flag and the click handler. initView copies the seat's state into binding variables,
 * which the layout can use to decide what to show, and wires the buttons.
 */
package com.minetix.platform.chat.room.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatOptionDialogBinding
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

/**
 * The builder's gravity is set to BOTTOM before it reaches the base constructor, so any gravity
 * the caller set is overwritten.
 */
class RoomSeatOptionDialog(
    newInflater: LayoutInflater,
    context: Context,
    private val seatOptionBuilder: SeatOptionClickBuilder
) : CommonBaseDialog<ZmRoomSeatOptionDialogBinding>(newInflater, context, seatOptionBuilder.let { it.setGravity(Gravity.BOTTOM); it }) {

    override fun getLayoutID(): Int {
        return R.layout.zm_room_seat_option_dialog
    }

    override fun initView() {
        super.initView()
        // Unlike the flags below, this is not compared with true, so a null seat leaves it null
        // rather than false.
        mDataBinding.isSeatTakenByMe = seatOptionBuilder.seat?.isSeatTakenByMe()
        mDataBinding.isSeatOpen = seatOptionBuilder.seat?.isSeatOpened() == true
        mDataBinding.isSeatTaken = seatOptionBuilder.seat?.seatTaken() == true
        mDataBinding.isStreamer = seatOptionBuilder.isStreamer
        mDataBinding.isSeatMute = seatOptionBuilder.seat?.seatMute() == true
        mDataBinding.tvKickMemberOffSeat.setOnClickListener {
            // Kick and leave pass the tapped view's id, so the handler tells the two actions apart
            // by id. The dialog closes after the handler returns.
            seatOptionBuilder.itemOptionClick?.invoke(this,seatOptionBuilder.seat,it.id)
            this.dismiss()
        }
        mDataBinding.tvLeaveSeat.setOnClickListener {
            seatOptionBuilder.itemOptionClick?.invoke(this,seatOptionBuilder.seat,it.id)
            this.dismiss()
        }
        mDataBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
    }
}
