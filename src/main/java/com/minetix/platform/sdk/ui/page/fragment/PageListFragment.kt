/*
 * Drives a paged RecyclerView list from a PageListViewModel. Subclasses supply the views, the
 * adapter, the view model and the skin and font keys. initFragment wires these together once and
 * then reacts to four LiveData streams: list items, whether more pages exist, the status of each
 * refresh or load-more, and scroll requests. Pull gestures and the error view's reload button call
 * back into the view model, whose results come back through those streams.
 */
package com.minetix.platform.sdk.ui.page.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.foudation.base.BaseSkinFragment
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.callback.ErrorCallback
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

/**
 * 分页列表Fragment
 *
 * */
abstract class PageListFragment<
        D : ViewDataBinding,
        V : BaseViewModel,
        T,
        M : Any,
        ID : ViewDataBinding
        > : BaseSkinFragment<D, V>(), OnRefreshListener, OnLoadMoreListener, ErrorCallback {

    // Subclass-supplied refresh indicators; initFragment tints both with the skinned
    // refresh_footer_color.
    abstract fun footer(): BallPulseFooter
    abstract fun header(): MaterialHeader
    abstract fun getRv(): RecyclerView
    abstract fun getRefreshLayout(): SmartRefreshLayout
    // May return null, in which case all error-view setup and show/hide steps are skipped.
    abstract fun getErrorLayoutBinding(): ZmSdkErrorLayoutBinding?
    abstract fun getEmptyLayout(): View?
    abstract fun getAdapter(): BaseInflaterDifferAdapter<M, DataBindingHolder<ID>>?
    abstract fun getPageListViewModel(): PageListViewModel<T, M>
    // Called first in initFragment, so getAdapter can return the adapter before it is attached to
    // the RecyclerView.
    abstract fun initAdapter()
    abstract override fun initData()

    abstract fun fontModuleKey(): String
    abstract fun errorContentSizeKey(): String
    abstract fun errorBtnSizeKey(): String
    abstract fun initErrorLayoutTextColor(tvError: TextView, tvReload: TextView)
    abstract fun errContent(): String
    abstract fun refreshContent(): String

    open fun getLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context)

    /**
     * 刷新后列表数据为空时，是否显示刷新视图；默认返回false，隐藏刷新视图，需要显示时重写此方法返回true
     */
    open fun emptyShowRefresh(): Boolean {
        // With false, an empty successful refresh hides the refresh layout and leaves only the
        // empty view visible.
        return false
    }

    // Wiring runs once here. Listeners and observers are bound to this fragment as lifecycle
    // owner, so callbacks stop when it is destroyed.
    override fun initFragment() {
        initAdapter()
        footer().setAnimatingColor(SkinCompatResources.getColor(context, R.color.refresh_footer_color))
        header().setColorSchemeColors(SkinCompatResources.getColor(context, R.color.refresh_footer_color))
        getRv().layoutManager = getLayoutManager()
        getRv().adapter = getAdapter()
        getRefreshLayout().setOnRefreshListener(this)
        getRefreshLayout().setOnLoadMoreListener(this)
        getErrorLayoutBinding()?.apply {
            tvError.fontModuleKey = fontModuleKey()
            tvError.setTextFontSizeKey(errorContentSizeKey())
            tvReload.fontModuleKey = fontModuleKey()
            tvReload.setTextFontSizeKey(errorBtnSizeKey())
            initErrorLayoutTextColor(tvError, tvReload)
            // Routes the error layout's reload action to reload() below, which starts a fresh
            // refresh.
            callback = this@PageListFragment
            errContent = errContent()
            refreshContent = refreshContent()
            // Applies the binding variables set above right away, instead of on the next frame.
            executePendingBindings()
        }

        //观察列表数据
        getPageListViewModel().listLiveData.observe(this@PageListFragment) {
            getAdapter()?.submitList(it)
        }

        // 是否能加载更多
        getPageListViewModel().hasMoreLiveData.observe(this@PageListFragment) {
            // A null value counts as false, so load-more stays off until the view model reports
            // more pages.
            getRefreshLayout().setEnableLoadMore(it == true)
        }

        // 加载/刷新状态
        getPageListViewModel().loadDateStatusLiveData.observe(this@PageListFragment) {
            it?.let {
                // loadType 0 means a refresh; any other value is handled as load-more, which only
                // stops the footer animation.
                if (it.loadType == 0) {
                    //刷新处理
                    getRefreshLayout().finishRefresh(it.success)
                    // On a failed refresh only the error view stays visible; both the empty view
                    // and the list's refresh layout are hidden.
                    if (!it.success) {
                        //失败，显示错误视图
                        getErrorLayoutBinding()?.root?.let { v -> v.visible() }
                        getEmptyLayout()?.let { v -> v.gone() }
                        getRefreshLayout().gone()
                    } else {
                        //成功，隐藏错误视图
                        getErrorLayoutBinding()?.root?.let { v -> v.gone() }
                        // The empty flag is only consulted after a successful refresh. For
                        // example, success with empty true shows the empty view, and the list
                        // shows only if emptyShowRefresh() is true.
                        if (it.empty) {
                            getEmptyLayout()?.let { v -> v.visible() }
                            if (emptyShowRefresh()) {
                                getRefreshLayout().visible()
                            } else {
                                getRefreshLayout().gone()
                            }
                        } else {
                            getEmptyLayout()?.let { v -> v.gone() }
                            getRefreshLayout().visible()
                        }
                    }
                } else {
                    //加载更多处理
                    getRefreshLayout().finishLoadMore(it.success)
                }
            }
        }
        // Codes other than 1 and 2, including null, are ignored.
        getPageListViewModel().scrollDirectionLiveData.observe(this@PageListFragment) {
            //滚动处理：1 滚到顶部，2 滚到底部
            when (it) {
                1 -> {
                    // The 200 ms delay and the count read inside the runnable mean the scroll uses
                    // the item count at run time. This lets a list just submitted to the adapter
                    // be counted, and an empty list skips the scroll.
                    getRv().postDelayed({
                        val count = getAdapter()?.itemCount ?: 0
                        if (count > 0) {
                            getRv().smoothScrollToPosition(0)
                        }
                    }, 200)
                }
                2 -> {
                    getRv().postDelayed({
                        val count = getAdapter()?.itemCount ?: 0
                        if (count > 0) {
                            getRv().smoothScrollToPosition(count)
                        }
                    }, 200)
                }
                else -> {}
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getPageListViewModel().refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getPageListViewModel().loadMore()
    }

    // The error view's reload takes the same path as a pull-to-refresh, so its outcome arrives as
    // loadType 0 status.
    override fun reload() {
        getPageListViewModel().refresh()
    }

}
