/*
 * A popup menu for the chat screen: when given an activity, it inflates its layout and sets its
 * size, transparent background and animation, then wires the menu rows to dismiss and open
 * contacts or the room list. While it is set up it is subscribed on RxBus, so any CloseViewEvent
 * dismisses it, and the dismiss listener unregisters it. showPopupWindow places it at the window's
 * bottom-start in landscape or as a dropdown under the anchor otherwise.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.room.fragment.RoomListFragment
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.fragment.ContactsFragment
import com.minetix.platform.chat.ui.fragment.LandContactsFragment
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.foudation.rxbus.event.CloseViewEvent

/**
 * With a null activity, initView never runs, so no content view, click listeners or RxBus
 * subscription are set up.
 */
class MenuPopWindow(context: Activity?, isLand: Boolean, newInflater: LayoutInflater?) : PopupWindow(){

    private var mTgTranslate:ToggleButton? = null

    val context: Activity? = context
    val isLand: Boolean = isLand;
    var newInflater: LayoutInflater? = newInflater

    init {
        context?.let {
            initView(it);
        }
    }

    private fun initView(context: Activity) {
        // The subscription is keyed by this popup and stays until the dismiss listener below
        // unregisters it.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseViewEvent>() {
            override fun onEvent(arg: CloseViewEvent?) {
                dismiss();
            }
        })
        // The caller's inflater is used when one was passed; otherwise one is taken from the
        // activity.
        val view = DataBindingUtil.inflate<ViewDataBinding>(if (newInflater == null) LayoutInflater.from(context) else newInflater!!,
                R.layout.zm_chat_menu_popup, null, false).root
        val width = context.resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_menu_popup_width)
        setContentView(view)
        setWidth(width)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable plus outside-touchable, together with the background set below, lets a touch
        // outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        update()
        // Fully transparent ARGB color, so only the inflated layout is visible.
        val dw = ColorDrawable(0x00000000)
        setBackgroundDrawable(dw)
        this.animationStyle = if (isLand) R.style.PopupAnimationLand else R.style.PopupAnimation

        val llNewChat = view.findViewById<LinearLayout>(R.id.ll_menu_new_chat)!!
        val llAddr = view.findViewById<LinearLayout>(R.id.ll_menu_address)!!
        val llTranslate = view.findViewById<LinearLayout>(R.id.ll_menu_translate)!!
        val llChatRoom = view.findViewById<LinearLayout>(R.id.ll_menu_chat_room)!!
        val tvNewChat = view.findViewById<TextView>(R.id.tv_menu_new_chat)!!
        val tvAddr = view.findViewById<TextView>(R.id.tv_menu_address)!!
        val tvTranslate = view.findViewById<TextView>(R.id.tv_menu_translate)!!
        mTgTranslate = view.findViewById<ToggleButton>(R.id.tg_menu_translate)
        // Row labels come from the language manager by key instead of fixed layout text.
        val newNewChat = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_16")
        val newAddr = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_6")
        val newTranslate = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_4")
        tvNewChat.text = newNewChat
        tvTranslate.text = newAddr
        tvAddr.text = newTranslate
        // The translate entry is always hidden
        llTranslate.visibility = View.GONE

        llNewChat.setOnClickListener {
            dismiss()
        }
        llAddr.setOnClickListener {
            dismiss()
            // Landscape shows contacts as a dialog on the activity's fragment manager, while
            // portrait replaces the chat main fragment with the contacts fragment.
            if (isLand) {
                LandContactsFragment.newInstance().showDialog(ChatFragmentManager.getActivityFragmentManager())
            } else {
                val contactsFragment = ContactsFragment.newInstance()
                ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), contactsFragment)
            }
        }
        llChatRoom.setOnClickListener {
            ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(), RoomListFragment.newInstance())
            dismiss();
        }
        // Runs on every dismissal path: a row click, an outside touch or a CloseViewEvent.
        setOnDismissListener {
            RxBus.getInstance().unregister(this)
        }
    }

    fun showPopupWindow(parent: View?, context: Context?) {
        // Without an anchor or context nothing is shown.
        if (parent == null || context == null)
            return
        if (isLand) {
            // In landscape the popup sits at the bottom-start of the parent's window, raised by
            // the dp_26 dimension.
            showAtLocation(parent, Gravity.START or (Gravity.BOTTOM), 0, context.resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_26))
        } else {
            // The negative offset pulls the dropdown up by the dp_5 dimension so it slightly
            // overlaps the anchor.
            val yOffset = context.resources.getDimensionPixelSize(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_5)
            showAsDropDown(parent, 0, -yOffset)
        }
    }
}
