/*
 * Shows a list of text options anchored to the bottom, with an optional cancel row. The
 * constructor sets cancelability, gravity, width and padding on the builder before passing it to
 * the base. initView then binds the list and the cancel row from that same builder.
 */
package com.minetix.platform.sdk.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.foudation.manager.SdkFragmentManager
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.adpter.CommonBottomItemAdapter
import com.minetix.platform.sdk.ui.databinding.ZmDialogCommonBottomBinding

class CommonBottomDialog(
    newInflater: LayoutInflater,
    context: Context,
    private val bottomBuilder: CommonBottomBuilder
) :
    CommonBaseDialog<ZmDialogCommonBottomBinding>(newInflater, context, bottomBuilder.apply {
        // The builder has to be configured before the base dialog reads it
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.BOTTOM)
        setWidth(
            if (SdkFragmentManager.mActivityIsLand) context
                .resources.getDimensionPixelSize(R.dimen.zm_chat_dp_233) else ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * Side padding is dropped in landscape, where the width is already the fixed dimension
         * rather than the full width.
         */
        setPaddingLeft(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
        setPaddingRight(if (SdkFragmentManager.mActivityIsLand) 0 else 14)
        setPaddingBottom(20)
    }) {

    override fun getLayoutID() = R.layout.zm_dialog_common_bottom

    override fun initView() {
        super.initView()

        // A null or empty cancelContent hides the whole cancel row, so cancelClick can then never
        // fire.
        if (bottomBuilder.cancelContent.isNullOrEmpty()) {
            mDataBinding.flCancel.gone()
        } else {
            mDataBinding.flCancel.visible()
            mDataBinding.btnCancel.text = bottomBuilder.cancelContent
        }

        // A null or empty list leaves the recycler with no adapter or layout manager.
        bottomBuilder.data?.run {
            if (isEmpty()) return@run

            val bottomItemAdapter = CommonBottomItemAdapter()

            mDataBinding.recycler.layoutManager = LinearLayoutManager(context)
            mDataBinding.recycler.adapter = bottomItemAdapter
            bottomItemAdapter.submitList(bottomBuilder.data)
            // Item clicks only report the position. The dialog stays open unless the callback
            // dismisses it.
            bottomItemAdapter.setOnItemClickListener { _, _, position ->
                bottomBuilder.itemClick?.invoke(
                    this@CommonBottomDialog,
                    position
                )
            }
        }

        // Dismiss is called before cancelClick runs, so the callback receives a dialog that is
        // already being closed.
        mDataBinding.flCancel.setOnClickListener {
            dismiss()
            bottomBuilder.cancelClick?.invoke(this)
        }
    }
}
