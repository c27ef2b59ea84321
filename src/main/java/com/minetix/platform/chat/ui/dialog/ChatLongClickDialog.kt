/*
 * Shows a bottom-anchored menu for a long-pressed chat message, built from a ChatLongClickBuilder.
 * The builder's menu codes give one inflated row per known code, and its reply codes fill an emoji
 * list. Copy is handled here and dismisses the dialog. Reply, report and emoji taps only pass the
 * dialog and a code to the builder's callbacks, so dismissing is left to the caller.
 */
package com.minetix.platform.chat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.message.MessageForText
import com.minetix.platform.chat.ui.adapter.ChatMessageOptionReplyAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogChatLongClickBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemMenuChatLongClickBinding
import com.minetix.platform.chat.ui.utils.ToolsUtils
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

/**
 * 长按消息菜单
 */
class ChatLongClickDialog(
    newInflater: LayoutInflater?, context: Context, private val bottomBuilder: ChatLongClickBuilder
) : CommonBaseDialog<ZmChatDialogChatLongClickBinding>(newInflater, context, bottomBuilder.apply {
    // 点击取消
    isCancelable = true
    // 点击外部消失
    isCanceledOnTouchOutside = true
    //底部显示
    gravity = Gravity.BOTTOM
    /**
     * In landscape the menu uses a fixed width from the dimension resource instead of filling the
     * screen width.
     */
    width =
        if (SdkFragmentManager.mActivityIsLand) context.resources.getDimensionPixelSize(R.dimen.zm_chat_dp_233) else LinearLayout.LayoutParams.MATCH_PARENT
}) {

    // The fully qualified R is needed because the imported R belongs to the sdk ui module. The
    // copy and report icons below are referenced the same way.
    override fun getLayoutID(): Int = com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_long_click

    // Reply adapter
    private var replyAdapter: ChatMessageOptionReplyAdapter? = null

    override fun initView() {
        // Menu rows are built before the emoji list. The two are independent and read separate
        // builder fields.
        super.initView()
        // init menu
        initMenu()
        // init Emoji
        initEmoji()
    }

    private fun initEmoji() {
        bottomBuilder.replyTypes?.let {
            // A null list skips the let block and an empty one returns here, so rvEmoji gets no
            // adapter in either case.
            if (it.isNullOrEmpty()) {
                return
            }

            replyAdapter = ChatMessageOptionReplyAdapter()
            mDataBinding.rvEmoji.adapter = replyAdapter
            replyAdapter?.submitList(it)
            // Passes the reply code at the tapped position, or 0 when the adapter returns no item
            // there, and leaves the dialog open.
            replyAdapter?.setOnItemClickListener { _, _, position ->
                bottomBuilder.itemReplyClick?.invoke(this, replyAdapter?.getItem(position) ?: 0)
            }
        }
    }

    /**
     * 初始化菜单
     */
    private fun initMenu() {
        // 菜单类型
        val menuTypes = bottomBuilder.menuTypes
        val message = bottomBuilder.message
        // With no codes, llMenu is left untouched.
        if (menuTypes.isNullOrEmpty()) {
            return
        }
        // Rows are appended to llMenu, so it is cleared first to avoid duplicates if this runs
        // again.
        mDataBinding.llMenu.removeAllViews()
        for (i in 0 until menuTypes.size) {
            // Codes other than 1, 2 and 3 add no row.
            when (menuTypes[i]) {
                // Copy
                1 -> {
                    // Copy only appears for text messages. For other message types, code 1 adds
                    // nothing.
                    if (message is MessageForText) {
                        val newInflater = newInflater ?: LayoutInflater.from(context)
                        // Inflating with attachToRoot true adds the row to llMenu directly, so
                        // rows appear in the order of menuTypes.
                        val binding = ZmChatItemMenuChatLongClickBinding.inflate(
                            newInflater, mDataBinding.llMenu, true
                        )
                        binding.icIcon.setImageResource(com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_icon_copy)
                        binding.tvName.text =
                            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_53")
                        // isLast is judged by position in menuTypes, so the divider is hidden on
                        // the row for the final code. For example, with [1, 2] the reply row has
                        // no line.
                        menuLineShow(binding.viewLine, i == menuTypes.size - 1)
                        binding.root.setOnClickListener {
                            // Copies the text with the application context and closes the menu.
                            Utils.getApp().let { ctx ->
                                ToolsUtils.copyText(ctx, message.content)
                                dismiss()
                            }
                        }
                    }
                }

                // Reply
                2 -> {
                    val newInflater = newInflater ?: LayoutInflater.from(context)
                    val binding = ZmChatItemMenuChatLongClickBinding.inflate(
                        newInflater, mDataBinding.llMenu, true
                    )
                    binding.icIcon.setImageResource(R.drawable.ui_hv_chat_icon_reply)
                    binding.tvName.text =
                        ChatLanguageManager.getInstance().getLangKey("zmxt_chat_54")
                    menuLineShow(binding.viewLine, i == menuTypes.size - 1)

                    binding.root.setOnClickListener {
                        // Only reports code 2 to the caller, which decides whether to dismiss.
                        bottomBuilder.itemMenuClick?.invoke(this, 2)
                    }
                }

                // Report
                3 -> {
                    val newInflater = newInflater ?: LayoutInflater.from(context)
                    val binding = ZmChatItemMenuChatLongClickBinding.inflate(
                        newInflater, mDataBinding.llMenu, true
                    )
                    binding.icIcon.setImageResource(com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_icon_report)
                    binding.tvName.text =
                        ChatLanguageManager.getInstance().getLangKey("zmxt_chat_55")
                    menuLineShow(binding.viewLine, i == menuTypes.size - 1)

                    binding.root.setOnClickListener {
                        // Report code 3 is forwarded the same way, without dismissing.
                        bottomBuilder.itemMenuClick?.invoke(this, 3)
                    }
                }
            }
        }
    }

    /**
     * 控制线的显隐
     */
    private fun menuLineShow(view: View, isLast: Boolean) {
        // The last row hides its divider and every other row shows it.
        if (isLast) {
            view.gone()
        } else {
            view.visible()
        }
    }
}
