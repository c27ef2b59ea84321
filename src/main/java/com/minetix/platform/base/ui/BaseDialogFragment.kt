/*
 * A base dialog fragment that inflates a data-binding layout, creates the ViewModel named by its
 * second type argument and styles its window from a Builder passed to the constructor. The
 * framework drives it in order: onAttach keeps the host activity, onCreate sets a no-title style,
 * onCreateDialog opts into short-edge cutout layout, onCreateView inflates the binding, and
 * onViewCreated applies the Builder settings, binds the ViewModel and then calls fetchIntents,
 * initView and initData. Subclasses supply the layout id, the binding variable ids and the
 * callback.
 */
package com.minetix.platform.base.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.minetix.platform.base.R
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import java.lang.reflect.ParameterizedType

/**
 * DialogFragment基类
 */
abstract class BaseDialogFragment<D : ViewDataBinding, VM : BaseViewModel>(val builder: Builder = Builder()) : AppCompatDialogFragment() {
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: D
    protected var mActivity: FragmentActivity? = null

    companion object{
        /**
         * Creates a fresh Builder and runs the block on it, so settings can be written as build {
         * ... } and the result passed to a subclass constructor.
         */
        fun build(block: Builder.() -> Unit): Builder  = Builder().also { block.invoke(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        this.mActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setDialogAndroidP(this)
        }
    }

    /**
     * 适配刘海屏
     */
    private fun setDialogAndroidP(dialog: Dialog?){
        // Cutout modes exist from API 28, so older releases keep the default window layout.
        if (Build.VERSION.SDK_INT >= 28 && dialog != null) {
            dialog.window?.apply window@{
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                this.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Reassigning the attributes is what makes the window apply the changed cutout
                    // mode.
                    this@window.attributes = this
                }
            }
        }
    }

    /**
     * 创建LayoutInflate对象，主要用来动态切换字体大小
     */
    open fun initFragmentInflater(inflater: LayoutInflater):LayoutInflater?{
        return inflater
    }

    /**
     * Renames the generated getter on the JVM so it does not clash with the explicit
     * getNewInflater() below.
     */
    @get:JvmName("newInflaterValue")
    protected var newInflater: LayoutInflater? = null

    /** The dialogs also read it as getNewInflater(). */
    fun getNewInflater(): LayoutInflater? = newInflater

    /**
     * 创建LayoutInflate对象，主要用来动态切换字体大小
     */
    fun getBaseFragmentInflater():LayoutInflater{
        // Falls back to an inflater for the fragment's context when onCreateView has not run yet
        // or initFragmentInflater returned null.
        return newInflater?.let { it }?: LayoutInflater.from(context)
    }

    /**
     * databing利用后不需要重写onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        newInflater = initFragmentInflater(inflater)
        // An inflater from initFragmentInflater wins, and null falls back to the framework one;
        // the binding must exist before onViewCreated binds the ViewModel to it.
        mDataBinding = DataBindingUtil.inflate(newInflater?.let { it }?: inflater, getLayoutID(), container, false)
        return mDataBinding.root.apply {
            initBeforeContentView()
        }
    }

    fun showDialog(manager: FragmentManager?) {
        // Skips the show when the dialog is already added or resumed, when the host is finishing
        // or when no manager is given, so repeated calls do not stack it.
        if (!isAdded && !isResumed && (this.activity?.isFinishing != true) && manager != null){
            show(manager, this.getShowTag())
        }
    }

    open fun getShowTag() = this::class.java.simpleName.toString()  //添加TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomerStyle()
        initViewModel()
        fetchIntents(arguments)
        initView()
        initData()
    }

    private fun setCustomerStyle(){
        dialog?.window?.let {
            if (builder.showNavigationBar){
            }

            /**设置窗口属性*/
            val windowParams: WindowManager.LayoutParams = it.attributes
            windowParams.width = builder.width
            windowParams.height = builder.height
            windowParams.gravity = builder.gravity // 对话框显示的位置
            /**Dialog边距，四个边的边距*/
            it.decorView.setPadding(
                QMUIDisplayHelper.dpToPx(builder.paddingLeft),
                QMUIDisplayHelper.dpToPx(builder.paddingTop),
                QMUIDisplayHelper.dpToPx(builder.paddingRight),
                QMUIDisplayHelper.dpToPx(builder.paddingBottom)
            )
            // Only a positive resource id is applied; zero keeps the theme's animation.
            if (builder.animationStyle>0){
                it.setWindowAnimations(builder.animationStyle)//动画
            }
            /**将属性设置给窗体*/
            it.attributes = windowParams

            // setCancelable governs back-press dismissal, while touch-outside dismissal is set on
            // the dialog separately.
            setCancelable(builder.isCancelable)
            dialog?.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    /**
     * 创建ViewModel
     */
    private fun initViewModel() {
        // Reads the second type argument of the direct superclass, so the concrete subclass must
        // extend BaseDialogFragment directly with a concrete VM class or a cast here throws;
        // ViewModelProvider(this) scopes the instance to this fragment.
        val cls: Class<VM> = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        this@BaseDialogFragment.mViewModel = ViewModelProvider(this).get(cls)
        // The ViewModel is bound only for a positive variable id, while the callback needs a
        // non-negative id and a non-null callback.
        if (getBindingVariable() > 0) {
            mDataBinding.setVariable(getBindingVariable(), mViewModel)
        }
        if (getCallbackVariable() >= 0 && getCallback() != null) {
            mDataBinding.setVariable(getCallbackVariable(), getCallback())
        }
        // Applies the bindings now so views show ViewModel state before initView and initData run.
        mDataBinding.executePendingBindings()
    }

    /**
     * 在contentView绑定前操作
     */
    abstract fun initBeforeContentView()

    /**
     * 接收压面传递过来的参数
     */
    open fun fetchIntents(paramsBundle: Bundle?) {

    }

    /**
     * 初始化界面视图
     */
    open fun initView() {}

    /**
     * 初始化界面数据
     */
    open fun initData() {}



    /**
     * 返回Layout的ID
     */
    abstract fun getLayoutID(): Int

    /**
     * databing layout中的variable
     */
    abstract fun getBindingVariable(): Int

    /**
     * databing layout中的callback
     */
    abstract fun getCallbackVariable(): Int

    /**
     * databing layout中的实际callback
     */
    abstract fun getCallback(): Any?

    open class Builder : BaseDialogBuilder()
}
