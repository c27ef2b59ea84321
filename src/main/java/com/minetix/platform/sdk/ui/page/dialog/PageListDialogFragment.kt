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
abstract class PageListDialogFragment<D: ViewDataBinding, V: BaseViewModel, T, M, ID : ViewDataBinding>(pageBuilder: BaseDialogFragment.Builder = BaseDialogFragment.Builder()) : BaseSkinDialogFragment<D, V>(pageBuilder), OnRefreshListener, OnLoadMoreListener, ErrorCallback {
    //列表默认ViewModel
    abstract val pageListViewModel: PageListViewModel<T, M>
    //列表通用布局ViewBinding
    abstract val refreshLayoutBinding: ZmSdkRvRefreshLayoutBinding
    //加载错误视图
    abstract val errorLayoutBinding: ZmSdkErrorNewLayoutBinding?
    //列表适配器
    abstract val rvAdapter: BaseInflaterDifferAdapter<M, DataBindingHolder<ID>>?
    //空布局
    abstract val emptyLayout: View?

    //加载错误布局字体key
    abstract fun fontModuleKey(): String
    //加载错误布字体大小key
    abstract fun errorContentSizeKey(): String
    //错误重新加载按钮字体大小key
    abstract fun errorBtnSizeKey(): String

    /**
     * Observers are bound to this dialog's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun initView() {
        super.initView()
        refreshLayoutBinding.footer.setAnimatingColor(SkinCompatResources.getColor(context,R.color.refresh_footer_color))
        refreshLayoutBinding.header.setColorSchemeColors(SkinCompatResources.getColor(context,R.color.refresh_footer_color))
        refreshLayoutBinding.rv.layoutManager = LinearLayoutManager(context)
        // rvAdapter may be null. Then no adapter is attached and submitted lists below are
        // dropped.
        refreshLayoutBinding.rv.adapter = rvAdapter
        refreshLayoutBinding.refreshLayout.setOnRefreshListener(this)
        refreshLayoutBinding.refreshLayout.setOnLoadMoreListener(this)
        errorLayoutBinding?.apply {
            tvError.fontModuleKey =  fontModuleKey()
            tvError.textFontSizeKey = errorContentSizeKey()
            tvReload.fontModuleKey =  fontModuleKey()
            tvReload.textFontSizeKey =  errorBtnSizeKey()
            // Applies the font keys now instead of waiting for the next binding pass.
            executePendingBindings()
        }

        //内容数据
        pageListViewModel.getListLiveData().observe(this) {
            rvAdapter?.submitList(it)
        }
        //是否还有数据
        pageListViewModel.getHasMoreLiveData().observe(this) {
            // A null value counts as no more data and disables load-more.
            refreshLayoutBinding.refreshLayout.setEnableLoadMore(it == true)
        }
        //数据加载情况
        pageListViewModel.getLoadDateStatusLiveData().observe(this) {
            it?.let { bean ->
                //0 为刷新，其余为加载更多
                if (bean.loadType == 0) {
                    // Called for both outcomes so the header animation always ends.
                    refreshLayoutBinding.refreshLayout.finishRefresh(bean.success)
                    // On refresh failure the error layout replaces both the empty view and the
                    // list. Items already submitted stay in the adapter, only hidden.
                    if (!bean.success) {
                        //加载刷新错误，显示错误布局
                        errorLayoutBinding?.let { binding ->
                            binding.root?.visible()
                        }
                        emptyLayout?.gone()
                        refreshLayoutBinding.refreshLayout.gone()
                    } else {
                        //刷新加载成功可能没数据，显示空布局,可能有数据，显示内容
                        errorLayoutBinding?.let { binding ->
                            binding.root?.gone()
                        }
                        // empty is only read after a successful refresh. A load-more result never
                        // switches to the empty view.
                        if (bean.empty) {
                            emptyLayout?.visible()
                            refreshLayoutBinding.refreshLayout.gone()
                        } else {
                            emptyLayout?.gone()
                            refreshLayoutBinding.refreshLayout.visible()
                        }
                    }
                } else {
                    // A load-more failure only ends the footer. Visibility is untouched, so the
                    // loaded items stay shown.
                    refreshLayoutBinding.refreshLayout.finishLoadMore(bean.success)
                }
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //执行刷新操作
        pageListViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //执行加载更多操作
        pageListViewModel.loadMore()
    }

    /**
     * Retry from the error layout runs the same refresh as pull-to-refresh. The error layout is
     * hidden only when a successful result arrives.
     */
    override fun reload() {
        //执行刷新操作
        pageListViewModel.refresh()
    }
}
