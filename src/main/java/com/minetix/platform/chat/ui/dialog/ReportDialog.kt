/*
 * Shows a report form for one user. The header comes from the contact service, the reason list
 * from the chat config's report reason maps, and the free-text reason from a separate InputDialog.
 * Taps on reasons keep at most one selected. Every change of selection or text runs setClick,
 * which decides whether the right button is enabled. The right button passes the selected report
 * types and the typed text to the builder's rightBtnClick together with the dialog, because the
 * dialog does not dismiss itself on submit. configure applies layout options to the builder before
 * the base dialog is built.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.widget.UILibUtils
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.ReportReasonAdapter
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBinding
import com.minetix.platform.chat.ui.model.ReportReasonBean
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.dialog.CommonBaseDialog

class ReportDialog(
    newInflater: LayoutInflater?,
    context: Context,
    reportBuilder: ReportBuilder
) :
    CommonBaseDialog<ZmChatDialogReportBinding>(
        newInflater,
        context,
        reportBuilder.configure()
    ) {
    /**
     * Created in initView; setClick and the click handlers read it, so they must not run before
     * initView.
     */
    private lateinit var mAdapter: ReportReasonAdapter
    private val reportBuilder: ReportBuilder
    /**
     * Report type that, when selected, also needs a non-empty userInput before the right button is
     * enabled.
     */
    private var otherReportType = 10000
    /**
     * Backing list handed to the adapter; item clicks flip selected on these same beans and then
     * refresh the adapter.
     */
    private val mData: MutableList<ReportReasonBean> = ArrayList()
    override fun getLayoutID(): Int = R.layout.zm_chat_dialog_report

    override fun initView() {
        super.initView()
        mAdapter = ReportReasonAdapter()
        mDataBinding.recyclerView.adapter = mAdapter
        mDataBinding.tvTitle.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_55")
        // The header stays unset when the contact service has no entry for the builder's userId.
        val info = CommonServiceManager.getInstance().contactService.getContactById(
            reportBuilder.userId
        )
        if (info != null) {
            mDataBinding.tvName.text = info.showName
            mDataBinding.userId = info.userId
            mDataBinding.headPicUrl = info.getUserAvatarThumbnailUrl()
        }
        mDataBinding.tvReasonTitle.text =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_70")
        mDataBinding.tvReason.hint =
            ChatLanguageManager.getInstance().getLangKey("zmxt_chat_69",
                ChatLanguageManager.getInstance().getLangKey("zmxt_chat_68"))
        mDataBinding.btnLeft.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
        mDataBinding.btnRight.text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_55")
        mDataBinding.btnLeft.setOnClickListener {
            dismiss()
        }
        mDataBinding.btnRight.setOnClickListener {
            // Guards against a click arriving while the button is disabled, so the callback runs
            // only when setClick last allowed it.
            if (!mDataBinding.btnRight.isEnabled) {
                return@setOnClickListener
            }
            // Because item clicks keep a single reason selected, this list holds at most one type.
            val selectReportIDList: MutableList<Int> = ArrayList()
            for (i in 0 until mAdapter.itemCount) {
                val bean = mAdapter.getItem(i)
                if (bean != null && bean.selected) {
                    selectReportIDList.add(bean.reportType)
                }
            }
            reportBuilder.rightBtnClick?.invoke(this, selectReportIDList, userInput)
        }
        mDataBinding.tvReason.setOnClickListener {
            val builder = InputBuilder()
            // Null or empty content clears the field text; either way setClick re-checks the rule
            // for otherReportType.
            builder.okClick = { _, content ->
                userInput = content
                if (content.isNullOrEmpty()) {
                    mDataBinding.tvReason.text = ""
                } else {
                    mDataBinding.tvReason.text = content
                }
                setClick()
            }
            // Without a current game activity no input dialog opens and the tap does nothing.
            SdkFragmentManager.mGameActivity?.let {
                // The input is prefilled with the last confirmed text, so reopening it lets the
                // user edit that text.
                inputDialog = InputDialog(newInflater, it, userInput, builder)
                inputDialog?.setOnDismissListener {
                    // Hides the keyboard whenever the input dialog closes, however it closes.
                    QMUIKeyboardHelper.hideKeyboard(mDataBinding.tvReason)
                }
                inputDialog?.show()
            }
        }
        try {
            // Each map gives a reportType number and a reportTypeTitle language key; for example
            // {reportType=3, reportTypeTitle=k} becomes bean 3 with the translated text of k.
            val list: List<Map<String, Any>> = ChatConfigImpl.getReportReasonList()
            if (list.isNotEmpty()) {
                for (i in list) {

                    // A missing or non-numeric reportType becomes 0; a Double such as 3.0 becomes
                    // 3.
                    val reportType =
                        if (i["reportType"] is Number) (i["reportType"] as Number).toInt() else 0
                    val reportTypeTitle = i["reportTypeTitle"].toString()
                    mData.add(
                        ReportReasonBean(
                            reportType,
                            ChatLanguageManager.getInstance().getLangKey(reportTypeTitle)
                        )
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            // On failure, the beans parsed before the error are still submitted and shown.
            BLog.printErrStackTrace("ReportDialog", e, "reportReasonList err:")
        }
        mAdapter.submitList(mData)
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.itemCount) {
                if (i != position) {
                    if (mData[i].selected) {
                        mData[i].selected = false
                    }
                }
            }
            mData[position].selected = !mData[position].selected
            // Refreshes the whole list, since up to two rows change.
            mAdapter.notifyDataSetChanged()
            setClick()
        }
    }

    private var inputDialog: InputDialog? = null
    private  var userInput: String? = null

    /**
     * Enables the right button only when a reason is selected and, if that reason is
     * otherReportType, userInput is non-empty. Example: reason 10000 with no text disables it, and
     * typing text then enables it; reason 3 enables it at once.
     */
    fun setClick(){
        val selectReportIDList: MutableList<Int> = ArrayList()
        for (i in 0 until mAdapter.itemCount) {
            val bean = mAdapter.getItem(i)
            if (bean != null && bean.selected) {
                selectReportIDList.add(bean.reportType)
            }
        }
        if (selectReportIDList.size == 0) {
            mDataBinding.btnRight.isEnabled = false
            return
        }
        for (i in selectReportIDList.indices) {
            if (selectReportIDList[i] == otherReportType) {
                if (userInput.isNullOrEmpty()) {
                    mDataBinding.btnRight.isEnabled = false
                    return
                }
            }
        }
        mDataBinding.btnRight.isEnabled = true
    }

    class ReportBuilder : BaseDialogBuilder() {
        /**
         * Looked up in the contact service to fill the header.
         */
        var userId: String? = null
        /**
         * Called with this dialog, the selected report types and the confirmed text, which may be
         * null.
         */
        var rightBtnClick: ((dialog: Dialog, selectReportIDList: List<Int>, input: String?) -> Unit)? = null
    }

    companion object {
        /**
         * Runs on the builder before the base constructor receives it and returns the same
         * builder. Portrait gives full width with equal side padding. Landscape gives full height
         * pinned left, with a width scaled from screen height: a height of 2160 gives
         * 2160/1080*915 = 1830, plus 50 dp in pixels.
         */
        private fun ReportBuilder.configure(): ReportBuilder {
            isCancelable = true
            isCanceledOnTouchOutside = true
            if (!UILibUtils.isActivityLandscape(SdkFragmentManager.mGameActivity)){

                width = ViewGroup.LayoutParams.MATCH_PARENT
                paddingLeft = 33

                paddingRight = 33

            }else{
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ((QMUIDisplayHelper.getScreenHeight(Utils.getApp()) / 1080.0 * 915).toInt() + QMUIDisplayHelper.dpToPx(50))
                gravity = Gravity.LEFT

                paddingLeft = 36

                paddingTop = 0

                paddingBottom = 0

            }
            return this
        }
    }

    init {
        // Kept so that initView and its click handlers can reach userId and rightBtnClick.
        this.reportBuilder = reportBuilder

    }
}
