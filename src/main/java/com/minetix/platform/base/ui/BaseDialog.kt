/*
 * Base dialog that inflates a data-binding layout at construction time. In onCreate it installs
 * that layout and then applies the window size, gravity, padding, animation and cancel settings
 * held in a BaseDialogBuilder. Subclasses supply the layout through getLayoutID and fill the view
 * in initView and initData, which run after the styling.
 */
package com.minetix.platform.base.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.minetix.platform.base.R
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper

/**
 * des:Dialog封装
 */
abstract class BaseDialog<D : ViewDataBinding> constructor(
        var newInflater: LayoutInflater?,
        context: Context,
        val builder: BaseDialogBuilder = BaseDialogBuilder()
) : Dialog(context, builder.themeResId ?: R.style.common_dialog) {

    lateinit var mDataBinding: D
        protected set  //子类只读  改变变量的setter


    /**
     * Runs while the subclass is still being constructed, so getLayoutID must not rely on subclass
     * fields; in exchange, mDataBinding is usable as soon as the constructor returns. A null
     * newInflater falls back to the context's inflater.
     */
    init {
        mDataBinding = DataBindingUtil.inflate<ViewDataBinding>((if (newInflater == null) LayoutInflater.from(context) else newInflater)!!, getLayoutID(), null, false) as D
    }

    abstract fun getLayoutID(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mDataBinding.root)
        setCustomerStyle()
        initView()
        initData()
    }

    private fun setCustomerStyle() {
        // Without a window nothing is styled, and the cancel flags below are skipped as well.
        var window = window ?: return
        var isShowNavigationBar = builder.showNavigationBar
        val attributes = window.attributes
        attributes.width = builder.width
        attributes.height = builder.height
        attributes.gravity = builder.gravity
        // Builder padding values are treated as dp and converted to pixels here.
        window.decorView.setPadding(QMUIDisplayHelper.dpToPx(builder.paddingLeft),
                QMUIDisplayHelper.dpToPx(builder.paddingTop),
                QMUIDisplayHelper.dpToPx(builder.paddingRight),
                QMUIDisplayHelper.dpToPx(builder.paddingBottom))
        if (builder.animationStyle > 0) {
            window.setWindowAnimations(builder.animationStyle)
        }
        // Writing the attributes back is what makes the width, height and gravity changes take
        // effect.
        window.attributes = attributes
        setCancelable(builder.isCancelable)
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
    }

    open fun initView() {}
    open fun initData() {}

    companion object {
        /**
         * Lets callers configure a fresh builder in a lambda, e.g. build { gravity =
         * Gravity.BOTTOM; isCancelable = false }, and then pass it to a dialog's constructor.
         */
        fun build(block: BaseDialogBuilder.() -> Unit): BaseDialogBuilder {
            val baseDialogBuilder = BaseDialogBuilder()
            baseDialogBuilder.block()
            return baseDialogBuilder
        }
    }
}
