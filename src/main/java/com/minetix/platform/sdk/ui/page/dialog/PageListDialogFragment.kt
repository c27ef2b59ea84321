/*
 * Ties a pull-to-refresh list inside a dialog to a PageListViewModel. initView wires the header,
 * footer, RecyclerView and error texts, then observes the view model's list, has-more flag and
 * load-status LiveData. Pull-down and the error view's reload call refresh(), pull-up calls
 * loadMore(), and the view model answers through those LiveData. A refresh status decides whether
 * the error view, the empty view or the list is visible, while a load-more status only closes the
 * footer. The abstract getters are called again on every update, so they should return the same
 * bindings, adapter and view model each time.
 */
package com.minetix.platform.sdk.ui.page.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.base.ui.BaseViewModel
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources
import com.minetix.platform.foudation.base.BaseSkinDialogFragment
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.callback.ErrorCallback
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding
import com.minetix.platform.sdk.ui.page.viewmodel.PageListViewModel

//列表列表封装处理
abstract class PageListDialogFragment<D: ViewDataBinding, V: BaseViewModel, T, M : Any, ID : ViewDataBinding>(pageBuilder: BaseDialogFragment.Builder = BaseDialogFragment.Builder()) : BaseSkinDialogFragment<D, V>(pageBuilder), OnRefreshListener, OnLoadMoreListener, ErrorCallback {
    //列表默认ViewModel
    abstract fun getPageListViewModel(): PageListViewModel<T, M>
    //列表通用布局ViewBinding
    abstract fun getRefreshLayoutBinding(): ZmSdkRvRefreshLayoutBinding
    //加载错误视图
    abstract fun getErrorLayoutBinding(): ZmSdkErrorNewLayoutBinding?
    //列表适配器
    abstract fun getRvAdapter(): BaseInflaterDifferAdapter<M, DataBindingHolder<ID>>?
    //空布局
    abstract fun getEmptyLayout(): View?

    //加载错误布局字体key
    abstract fun fontModuleKey(): String
    //加载错误布字体大小key
    abstract fun errorContentSizeKey(): String
    //错误重新加载按钮字体大小key
    abstract fun errorBtnSizeKey(): String

    override fun initView() {
        super.initView()
        getRefreshLayoutBinding().footer.setAnimatingColor(SkinCompatResources.getColor(context,R.color.refresh_footer_color))
        getRefreshLayoutBinding().header.setColorSchemeColors(SkinCompatResources.getColor(context,R.color.refresh_footer_color))
        getRefreshLayoutBinding().rv.layoutManager = LinearLayoutManager(context)
        // A null adapter leaves the list without one, and the list observer below then skips
        // submitList.
        getRefreshLayoutBinding().rv.adapter = getRvAdapter()
        getRefreshLayoutBinding().refreshLayout.setOnRefreshListener(this)
        getRefreshLayoutBinding().refreshLayout.setOnLoadMoreListener(this)
        // Font and size keys come from the subclass; executePendingBindings applies the binding at
        // once rather than on the next frame.
        getErrorLayoutBinding()?.apply {
            tvError.fontModuleKey =  fontModuleKey()
            tvError.setTextFontSizeKey(errorContentSizeKey())
            tvReload.fontModuleKey =  fontModuleKey()
            tvReload.setTextFontSizeKey(errorBtnSizeKey())
            executePendingBindings()
        }

        //内容数据
        getPageListViewModel().listLiveData.observe(this) {
            getRvAdapter()?.submitList(it)
        }
        //是否还有数据
        getPageListViewModel().hasMoreLiveData.observe(this) {
            // Null counts as false, so load-more stays off until the view model reports true.
            getRefreshLayoutBinding().refreshLayout.setEnableLoadMore(it == true)
        }
        //数据加载情况
        getPageListViewModel().loadDateStatusLiveData.observe(this) {
            // Null statuses are ignored and leave all views as they are.
            it?.let { bean ->
                //0 为刷新，其余为加载更多
                if (bean.loadType == 0) {
                    // Passing success lets the header end its animation as a success or a failure.
                    getRefreshLayoutBinding().refreshLayout.finishRefresh(bean.success)
                    // If getErrorLayoutBinding() returns null, a failed refresh hides both the
                    // empty view and the list and shows nothing in their place.
                    if (!bean.success) {
                        //加载刷新错误，显示错误布局
                        getErrorLayoutBinding()?.let { binding ->
                            binding.root?.visible()
                        }
                        getEmptyLayout()?.gone()
                        getRefreshLayoutBinding().refreshLayout.gone()
                    } else {
                        //刷新加载成功可能没数据，显示空布局,可能有数据，显示内容
                        getErrorLayoutBinding()?.let { binding ->
                            binding.root?.gone()
                        }
                        // For example, success=true with empty=true shows only the empty view,
                        // while empty=false shows only the list.
                        if (bean.empty) {
                            getEmptyLayout()?.visible()
                            getRefreshLayoutBinding().refreshLayout.gone()
                        } else {
                            getEmptyLayout()?.gone()
                            getRefreshLayoutBinding().refreshLayout.visible()
                        }
                    }
                } else {
                    // A failed load-more only closes the footer; the list, empty and error views
                    // keep their current visibility.
                    getRefreshLayoutBinding().refreshLayout.finishLoadMore(bean.success)
                }
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //执行刷新操作
        getPageListViewModel().refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //执行加载更多操作
        getPageListViewModel().loadMore()
    }

    /**
     * The error view stays visible until the next refresh status reports success.
     */
    override fun reload() {
        //执行刷新操作
        getPageListViewModel().refresh()
    }
}
