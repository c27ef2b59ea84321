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
        M,
        ID : ViewDataBinding
        > : BaseSkinFragment<D, V>(), OnRefreshListener, OnLoadMoreListener, ErrorCallback {

    abstract fun footer(): BallPulseFooter
    abstract fun header(): MaterialHeader
    abstract val rv: RecyclerView
    abstract val refreshLayout: SmartRefreshLayout
    abstract val errorLayoutBinding: ZmSdkErrorLayoutBinding?
    abstract val emptyLayout: View?
    abstract val adapter: BaseInflaterDifferAdapter<M, DataBindingHolder<ID>>?
    abstract val pageListViewModel: PageListViewModel<T, M>
    abstract fun initAdapter()
    abstract fun initData()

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
        return false
    }

    override fun initFragment() {
        // This runs before the adapter is attached to rv below, so an adapter set up here is the
        // one attached.
        initAdapter()
        footer().setAnimatingColor(SkinCompatResources.getColor(context, R.color.refresh_footer_color))
        header().setColorSchemeColors(SkinCompatResources.getColor(context, R.color.refresh_footer_color))
        rv.layoutManager = getLayoutManager()
        rv.adapter = adapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        errorLayoutBinding?.apply {
            tvError.setFontModuleKey(fontModuleKey())
            tvError.setTextFontSizeKey(errorContentSizeKey())
            tvReload.setFontModuleKey(fontModuleKey())
            tvReload.setTextFontSizeKey(errorBtnSizeKey())
            initErrorLayoutTextColor(tvError, tvReload)
            // The reload button calls back into reload(), which refreshes just like a pull.
            callback = this@PageListFragment
            errContent = errContent()
            refreshContent = refreshContent()
            // This applies the variables set above immediately instead of on the next frame.
            executePendingBindings()
        }

        //观察列表数据
        pageListViewModel.listLiveData.observe(this@PageListFragment) {
            adapter?.submitList(it)
        }

        // 是否能加载更多
        pageListViewModel.hasMoreLiveData.observe(this@PageListFragment) {
            // A null value counts as false, so load-more stays disabled until the view model
            // reports true.
            refreshLayout.setEnableLoadMore(it == true)
        }

        // 加载/刷新状态
        pageListViewModel.loadDateStatusLiveData.observe(this@PageListFragment) {
            it?.let {
                // Only loadType 0 is treated as a refresh. Any other value is handled as
                // load-more.
                if (it.loadType == 0) {
                    //刷新处理
                    refreshLayout.finishRefresh(it.success)
                    // A failed refresh shows only the error layout, hiding both the list and the
                    // empty view. A failed load-more leaves all views as they are.
                    if (!it.success) {
                        //失败，显示错误视图
                        errorLayoutBinding?.root?.let { v -> visible(v) }
                        emptyLayout?.let { v -> gone(v) }
                        gone(refreshLayout)
                    } else {
                        //成功，隐藏错误视图
                        errorLayoutBinding?.root?.let { v -> gone(v) }
                        if (it.empty) {
                            emptyLayout?.let { v -> visible(v) }
                            // When this returns false, the refresh layout is hidden on empty data,
                            // so pull-to-refresh is unavailable. Recovery then depends on the
                            // empty layout or a later reload.
                            if (emptyShowRefresh()) {
                                visible(refreshLayout)
                            } else {
                                gone(refreshLayout)
                            }
                        } else {
                            emptyLayout?.let { v -> gone(v) }
                            visible(refreshLayout)
                        }
                    }
                } else {
                    //加载更多处理
                    refreshLayout.finishLoadMore(it.success)
                }
            }
        }
        pageListViewModel.scrollDirectionLiveData.observe(this@PageListFragment) {
            //滚动处理：1 滚到顶部，2 滚到底部
            when (it) {
                1 -> {
                    // The 200 ms delay lets the list finish updating first. The item count is read
                    // when the runnable runs, not when the direction arrives. Scrolling is skipped
                    // while the list is empty.
                    rv.postDelayed({
                        val count = adapter?.itemCount ?: 0
                        if (count > 0) {
                            rv.smoothScrollToPosition(0)
                        }
                    }, 200)
                }
                2 -> {
                    rv.postDelayed({
                        val count = adapter?.itemCount ?: 0
                        if (count > 0) {
                            rv.smoothScrollToPosition(count)
                        }
                    }, 200)
                }
                else -> {}
            }
        }
        // This runs last, after every observer and listener is registered, so the first load's
        // status and data reach the views.
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageListViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageListViewModel.loadMore()
    }

    override fun reload() {
        pageListViewModel.refresh()
    }

}
