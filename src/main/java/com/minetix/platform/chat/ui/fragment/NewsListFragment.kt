/*
 * Shows one channel type's news in a RecyclerView, or an empty placeholder when there is nothing
 * to show. The arguments carry a channel type, a language key for the empty text and a sync time.
 * initFragment reads them, builds the adapter and asks the view model to load the list, then
 * initPageData observes two LiveData streams that switch views and pick the empty text. Avatar and
 * like taps come back through NewsListItemCallback and are dropped when MultiClickUtil reports a
 * repeat click.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.NewsListAdapter
import com.minetix.platform.chat.ui.base.BaseChatAvatarFragment
import com.minetix.platform.chat.ui.callback.NewsListItemCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentNewsBinding
import com.minetix.platform.chat.ui.viewmodel.NewsListViewModel
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.sdk.ui.widget.BaseAvatarView
import kotlin.jvm.JvmStatic

class NewsListFragment : BaseChatAvatarFragment<ZmChatFragmentNewsBinding, NewsListViewModel>(),
    NewsListItemCallback {

    /**
     * This holds a language key, not display text; it is resolved through ChatLanguageManager only
     * when no special channel info arrives.
     */
    private var mNoChannelMsg: String? = ""
    private var mAdapter: NewsListAdapter? = null
    /**
     * getLong returns 0 when the key is missing, so an absent sync time reaches the adapter as 0.
     */
    private var mSyncTime: Long = 0

    companion object {

        private const val NEWS_NO_CHANNEL_MSG = "NEWS_NO_CHANNEL_MSG"
        private const val NEWS_SYNC_TIME = "NEWS_SYNC_TIME"

        @JvmStatic
        fun newInstance(
            newsType: Int, noChannelMsg: String?, syncTime: Long,
        ): NewsListFragment {
            return NewsListFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_type", newsType)
                    putString(NEWS_NO_CHANNEL_MSG, noChannelMsg)
                    putLong(NEWS_SYNC_TIME, syncTime)
                }
            }
        }
    }


    override fun getCallback(): Any {
        return Any()
    }

    override fun getCallbackVariable(): Int {
        return -1
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zm_chat_fragment_news
    }

    override fun initFragment() {
        super.initFragment()
        // This stays 0 when there are no arguments, and getInt also gives 0 for a missing key.
        var channelId = 0;
        arguments?.let {
            channelId = it.getInt("channel_type")
            mNoChannelMsg = it.getString(NEWS_NO_CHANNEL_MSG)
            mSyncTime = it.getLong(NEWS_SYNC_TIME)
        }
        mDataBinding.rv.layoutManager = LinearLayoutManager(context)
        // The adapter receives the sync time and this fragment as its item callback.
        mAdapter = NewsListAdapter(viewModel.channelType, mSyncTime, this)
        mDataBinding.rv.adapter = mAdapter
        viewModel.initNewsListData(channelId)
        // Observers are registered after the load request, but LiveData hands an already set value
        // to an observer once it becomes active, so an early result is not lost.
        initPageData()
    }


    fun initPageData() {
        // For a null or empty list, submitList is not called, so the adapter keeps its previous
        // items while hidden behind flEmpty.
        viewModel.newsListLiveData.observe(this) { newsList ->
            if (newsList.isNullOrEmpty()) {
                mDataBinding.rv.visibility = View.GONE
                mDataBinding.flEmpty.visibility = View.VISIBLE
            } else {
                mDataBinding.rv.visibility = View.VISIBLE
                mDataBinding.flEmpty.visibility = View.GONE
                mAdapter?.submitList(newsList)
            }
        }
        // A null channel info selects the key taken from the arguments; any non-null value selects
        // the fixed common key instead.
        viewModel.specialChannelLiveData.observe(this){channelInfo->
            if(channelInfo == null){
                mDataBinding.tvEmpty.text = ChatLanguageManager.getInstance().getLangKey(mNoChannelMsg)
            }else{
                mDataBinding.tvEmpty.text = CommonLanguageManager.getLangKey("zmxt_commondata_7")
            }
        }


    }

    override fun avatarClick(view: BaseAvatarView, userId: String) {
        // A tap that isMultiClick reports as repeated returns before any avatar handling.
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        clickAvatar(view, userId)
    }

    override fun avatarLongClick(view: BaseAvatarView, userId: String) {
    }

    override fun likeBtnClick(view: View, item: NewsBean?) {
        if (MultiClickUtil.isMultiClick()) {
            return
        }
        // A null item does nothing, and a non-null NewsBean is passed unchanged to thumbUpNews.
        item?.let (viewModel::thumbUpNews)
    }
}
