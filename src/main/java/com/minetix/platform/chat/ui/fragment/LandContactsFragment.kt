/*
 * Builds a dialog fragment whose only content is a ContactsFragment placed into R.id.fl_contact.
 * Both factories pack their inputs into a Bundle under fixed string keys. One takes a send-message
 * parameter bean and the other takes contact selection filters. initView then hands that whole
 * Bundle to the child, so the keys written here are the ones the child sees.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.base.BaseChatDialogFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandContactsBinding
import com.minetix.platform.chat.ui.viewmodel.LandContactsViewModel
import kotlin.jvm.JvmStatic

class LandContactsFragment : BaseChatDialogFragment<ZmChatFragmentLandContactsBinding, LandContactsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            fromPage: Int = 0,
            paramBean: ChatSendMessageParamBean? = null,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false,
        ): LandContactsFragment {
            return LandContactsFragment().apply {
                arguments = Bundle().apply {
                    putInt("fromPage", fromPage)
                    // A null bean leaves the key out of the Bundle entirely rather than storing a
                    // null value.
                    if (paramBean != null) {
                        putSerializable("ChatSendMessageParamBean", paramBean)
                    }
                    putBoolean("isSupportMultiple", isSupportMultiple)
                    putBoolean("isBackGame", isBackGame)
                }
            }
        }

        /**
         * contactSelectType has no default, so a call such as newInstance() with no arguments
         * resolves to the first factory, and only calls that supply contactSelectType reach this
         * one.
         */
        @JvmStatic
        fun newInstance(
            fromPage: Int = 0,
            contactSelectType: Int,
            channelTypesList: ArrayList<Int>?,
            filterType: Int?,
            mark: String?,
            isSupportMultiple: Boolean = false,
            isBackGame: Boolean = false,
        ): LandContactsFragment {
            return LandContactsFragment().apply {
                arguments = Bundle().apply {
                    putInt("fromPage", fromPage)
                    putInt("contactSelectType", contactSelectType)
                    // A null list is stored as a null value under the key, not omitted.
                    putIntegerArrayList("channelTypesList", channelTypesList)
                    // A null filterType is written as 0, so a reader cannot tell it apart from an
                    // explicit 0.
                    putInt("filterType", filterType ?: 0)
                    putString("mark", mark)
                    putBoolean("isSupportMultiple", isSupportMultiple)
                    putBoolean("isBackGame", isBackGame)
                }
            }
        }
    }


    override fun getLayoutID(): Int = R.layout.zm_chat_fragment_land_contacts
    override fun getBindingVariable(): Int = 0
    override fun getCallback() = null
    override fun getCallbackVariable(): Int = 0
    override fun initBeforeContentView() {}

    override fun initView() {
        super.initView()
        // The contacts page is hosted as a child fragment and receives this fragment's arguments
        val contactsFragment = ContactsFragment.newInstance(true, arguments);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fl_contact, contactsFragment)
        // Recording the add on the child back stack, named after the class, lets a pop on
        // childFragmentManager remove the contacts page again.
        beginTransaction.addToBackStack(contactsFragment::class.java.name)
        beginTransaction.commitAllowingStateLoss()

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
