/*
 * Binds war-report news items into a list, choosing one of two data-bound layouts from each item's
 * showType and filling its title, participants, progress bars, button and detail rows from the
 * item's extra data. The differ treats two items as the same entry when both appId and newsId
 * match. It treats their contents as unchanged when upvoteCountS matches. Holders are recycled, so
 * every bind resets or rebuilds what a previous item may have left behind. Allied-war rows reuse
 * the child views of a LinearLayout, and the flag icons under each side are rebuilt with a
 * ConstraintSet on every bind.
 */
package com.minetix.platform.chat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.ui.view.setTextColorForString
import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.news.NewsBean
import com.minetix.platform.chat.data.model.news.NewsContentInfo
import com.minetix.platform.chat.data.model.news.NewsDetailsRowInfo
import com.minetix.platform.chat.data.util.SystemCardClickUtil
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters
import com.minetix.platform.chat.ui.callback.NewsListItemCallback
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarBinding
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsOutbreakWarBinding
import com.minetix.platform.chat.ui.view.image.ZImageView
import com.minetix.platform.chat.ui.view.text.ChatFontTextView
import com.minetix.platform.sdk.ui.adpter.BaseInflaterDifferAdapter
import com.minetix.platform.sdk.ui.imageloader.ImageLoader
import com.minetix.platform.sdk.ui.widget.toCDNUrl

/**
 * 战报 adapter
 */
class NewsListAdapter(val channelType: Int, private val syncTime: Long, private val callback: NewsListItemCallback) :
    BaseInflaterDifferAdapter<NewsBean, DataBindingHolder<ViewDataBinding>>(object : DiffUtil.ItemCallback<NewsBean>() {
        /**
         * TextUtils.equals counts two null ids as equal, so two items with null appId and null
         * newsId are treated as the same entry.
         */
        override fun areItemsTheSame(oldItem: NewsBean, newItem: NewsBean): Boolean {
            return TextUtils.equals(oldItem.appId, newItem.appId) && TextUtils.equals(oldItem.newsId, newItem.newsId)
        }

        /**
         * Only the upvote count string is compared, so a change in any other field with an equal
         * upvoteCountS does not trigger a rebind from the differ.
         */
        override fun areContentsTheSame(oldItem: NewsBean, newItem: NewsBean): Boolean {
            return TextUtils.equals(oldItem.upvoteCountS, newItem.upvoteCountS)
        }
    }) {
    companion object {
        /**
         * These values are matched against NewsBean.showType, which getItemViewType returns
         * unchanged as the view type.
         */
        const val ITEM_NEWS_OUTBREAK_WAR = 1
        const val ITEM_NEWS_ALLIED_WAR = 2
    }

    // The binding type was fixed by getItemLayoutResId when the holder was created, so the
    // instanceof checks below pick the branch that matches the layout.
    override fun onBindViewHolder(holder: DataBindingHolder<ViewDataBinding>, position: Int, item: NewsBean?) {
        // 设置数据
        if (item != null) {
            // With a null item the item variable is left as it was, so the binding keeps the value
            // from the previous bind.
            holder.binding.setVariable(BR.item, item)
        }
        holder.binding.setVariable(BR.callback, callback)
        // Only the two known binding types assign this, and the content text at the end of the
        // method is skipped when it stays null.
        var tvContent: ChatFontTextView? = null
        if (holder.binding is ZmChatItemNewsAlliedWarBinding) {
            val binding = holder.binding as ZmChatItemNewsAlliedWarBinding
            tvContent = binding.tvMessage
            // 标题
            binding.clTitle.ivNew.visibility = if ((item?.createTime ?: 0L) > syncTime) View.VISIBLE else View.GONE
            item?.extra?.let {
                binding.clTitle.tvDate.text = DateUtils.getDetailDate(it.time, "MM-dd HH:mm")
                it.titleInfo?.let { titleInfo ->
                    loadBgImage(binding.clTitle.root, titleInfo.bgImageName)
                    binding.clTitle.tvTitle.text = LanguageTextUtil.getContentByType(titleInfo.content, titleInfo.contentType)
                }
                it.detailInfo?.let { detailInfo ->
                    loadImageBg(binding.ivDetailBg, detailInfo.bgImageName)
                    binding.ivVsIcon.loadUrl(getImagePath(detailInfo.centerIconName))
                    detailInfo.leftInfo?.let { leftInfo ->
                        binding.ivAttackIcon.loadUrl(leftInfo.headPicUrl)
                        binding.tvAttackName.text = leftInfo.name
                    }
                    detailInfo.rightInfo?.let { rightInfo ->
                        binding.ivDefendIcon.loadUrl(rightInfo.headPicUrl)
                        binding.tvDefendName.text = rightInfo.name
                    }
                }
            }
            // Reads the rows separately from the block above, so they are handled even when
            // detailInfo was absent.
            val details = item?.extra?.detailInfo?.lines
            if (details.isNullOrEmpty()) {
                // Clearing is needed because a recycled holder would otherwise still show the rows
                // of the item it showed before.
                binding.llDetails.removeAllViews()
            } else {
                refreshAlliedWarLines(details, binding.llDetails)
            }
        } else if (holder.binding is ZmChatItemNewsOutbreakWarBinding) {
            val binding = holder.binding as ZmChatItemNewsOutbreakWarBinding
            tvContent = binding.tvMessage
            // 标题
            binding.clTitle.ivNew.visibility = if ((item?.createTime ?: 0L) > syncTime) View.VISIBLE else View.GONE
            item?.extra?.let {
                binding.clTitle.tvDate.text = DateUtils.getDetailDate(it.time, "MM-dd HH:mm")
                it.titleInfo?.let { titleInfo ->
                    loadBgImage(binding.clTitle.root, titleInfo.bgImageName)
                    binding.clTitle.tvTitle.text = LanguageTextUtil.getContentByType(titleInfo.content, titleInfo.contentType)
                }
                it.detailInfo?.let { detailInfo ->
                    loadImageBg(binding.ivDetailBg, detailInfo.bgImageName)
                    loadImage(binding.ivVsIcon, detailInfo.centerIconName)
                    binding.ivFighting.loadUrl(getImagePath(detailInfo.progressBarCenterIconName))
                    detailInfo.leftInfo?.let { leftInfo ->
                        loadImage(binding.ivAttackIconStatus, leftInfo.icon)
                        // The adapter callback is passed to the avatar view as well as to the
                        // binding.
                        binding.ivAttackIcon.setAvatarInfo(leftInfo.userId, leftInfo.getUserAvatarUrl(), leftInfo.headBoxImageUrl, true, callback)
                        binding.ivLeftMemberIcon.loadUrl(getImagePath(leftInfo.headIconNearbyIconName))
                        binding.tvAttackName.text = leftInfo.name
                        binding.tvAttackAtk.text = leftInfo.headIconNearbyText
                        binding.tvLeftMemberNum.text = leftInfo.headIconNearbyIconNearbyText
                        // Progress is a fraction scaled to 0..100 and truncated, so 0.375 becomes
                        // 37.
                        binding.progressLeft.progress = (leftInfo.progress * 100).toInt()
                        // true chains the flag icons from the start edge for the attacker side;
                        // the defender side below uses false to chain from the end edge.
                        addIconView(binding.clFlagLeft, leftInfo.bottomIconNames, true)
                    }
                    detailInfo.rightInfo?.let { rightInfo ->
                        loadImage(binding.ivDefendIconStatus, rightInfo.icon)
                        binding.ivDefendIcon.setAvatarInfo(rightInfo.userId, rightInfo.getUserAvatarUrl(), rightInfo.headBoxImageUrl, true, callback)
                        binding.ivRightMemberIcon.loadUrl(getImagePath(rightInfo.headIconNearbyIconName))
                        binding.tvDefendName.text = rightInfo.name
                        binding.tvDefendAtk.text = rightInfo.headIconNearbyText
                        binding.tvRightMemberNum.text = rightInfo.headIconNearbyIconNearbyText
                        binding.progressRight.progress = (rightInfo.progress * 100).toInt()
                        addIconView(binding.clFlagRight, rightInfo.bottomIconNames, false)
                    }
                    // The button is reset before the optional button info is applied, so an item
                    // without it does not keep the previous item's text or click action.
                    binding.btn.text = ""
                    binding.btn.setOnClickListener(null)
                    detailInfo.bottomCenterButtonInfo?.let { bottomCenterButtonInfo ->
                        binding.btn.text = LanguageTextUtil.getContentByType(bottomCenterButtonInfo.title, bottomCenterButtonInfo.titleType)
                        binding.btn.setTextColorForString(bottomCenterButtonInfo.titleColor)
                        ChatBindingAdapters.setButtonBackgroundByBtnBgType(binding.btn, bottomCenterButtonInfo.bgImage)
                        binding.btn.setOnClickListener {
                            // The click forwards this item's clickParam, captured when the item is
                            // bound.
                            SystemCardClickUtil.onEditSystemCardClick(bottomCenterButtonInfo.clickParam, null)
                        }
                    }
                }
            }
        }
        // Runs after either branch and fills whichever message view that branch chose.
        item?.extra?.contentInfo?.let {
            if (tvContent != null) {
                setTextCardContent(tvContent, it)
            }
        }
    }

    /**
     * 刷新 联盟战
     */
    private fun refreshAlliedWarLines(rows: List<NewsDetailsRowInfo>, llDetails: LinearLayout) {
        // Makes the number of child views equal the number of rows, then fills them. When the
        // container starts empty, the first view added uses the title layout and the rest use the
        // action layout. For example, 0 children and 3 rows gives one title view and two action
        // views. With 5 children and 3 rows, the views at indices 3 and 4 are removed.
        try {
            val childCount = llDetails.childCount
            val itemCount = rows.size
            if (childCount == itemCount) {
                // 不需要添加移除，直接替换数据
                setLinesContent(rows, llDetails)
                return
            } else if (childCount > itemCount) {
                // 需要移除部分
                try {
                    // Removes the surplus children from the end, keeping the first itemCount
                    // views, the title view among them.
                    llDetails.removeViews(itemCount, childCount - itemCount)
                } catch (e: Exception) {
                    BLog.e("NewsListAdapter", "remove error" + e.message)
                }
            } else {
                // 需要添加一部分
                val count = itemCount - childCount
                for (index in 0 until count) {
                    if (index == 0 && childCount == 0) {
                        // 添加标题
                        DataBindingUtil.inflate<ViewDataBinding>(getInflater(context), R.layout.zm_chat_item_news_allied_war_action_title, llDetails, true)
                    } else {
                        // 添加item
                        DataBindingUtil.inflate<ViewDataBinding>(getInflater(context), R.layout.zm_chat_item_news_allied_war_action, llDetails, true)
                    }
                }
            }
            // Rows are filled only if the counts now match. If the removal failed, the rows are
            // left unfilled.
            if (llDetails.childCount == itemCount) {
                setLinesContent(rows, llDetails)
            }
        } catch (e: Exception) {
            // An exception from inflating or filling is logged and not thrown, leaving the
            // container as far as it got.
            BLog.e("NewsListAdapter", "refreshAlliedWarLines error" + e.message)
        }
    }

    // Row i goes into child i, the title view included. Any of the three text views missing from a
    // child is skipped.
    private fun setLinesContent(rows: List<NewsDetailsRowInfo>, llDetails: LinearLayout) {
        // 遍历设置数据
        for (index in rows.indices) {
            val data = rows[index]
            val childAt = llDetails.getChildAt(index)
            val rvView = childAt?.findViewById<ChatFontTextView>(R.id.tv_item_attack)
            if (rvView != null) {
                setTextCardContent(rvView, data.leftTextInfo)
            }
            val tvItemAction = childAt?.findViewById<ChatFontTextView>(R.id.tv_item_action)
            if (tvItemAction != null) {
                setTextCardContent(tvItemAction, data.centerTextInfo)
            }
            val tvItemDefend = childAt?.findViewById<ChatFontTextView>(R.id.tv_item_defend)
            if (tvItemDefend != null) {
                setTextCardContent(tvItemDefend, data.rightTextInfo)
            }
        }
    }

    // First tries setViewBg with the "servernews/" prefix. When that returns false, it loads a
    // drawable from the CDN path and sets it as the background in the loader's callback.
    private fun loadBgImage(view: View, imgUrl: String?) {
        if (!ChatBindingAdapters.setViewBg(view, imgUrl, "servernews/")) {
            ImageLoader.instance.loadDrawable(context, getImagePath(imgUrl)) { drawable -> view.background = drawable }
        }
    }

    // Same fallback order as loadBgImage, but the image is loaded into the ImageView itself.
    private fun loadImageBg(view: ImageView, imgUrl: String?) {
        if (!ChatBindingAdapters.setViewBg(view, imgUrl, "servernews/")) {
            ImageLoader.instance.loadImage(context, getImagePath(imgUrl), view)
        }
    }

    // Loads from the CDN path directly, without trying setViewBg first.
    private fun loadImage(view: ImageView, imgUrl: String?) {
        ImageLoader.instance.loadImage(context, getImagePath(imgUrl), view)
    }


    // A null result from toCDNUrl becomes an empty string, so the loaders always receive a
    // non-null path.
    private fun getImagePath(imgUrl: String?): String {
        return imgUrl.toCDNUrl() ?: ""
    }

    override fun getItemViewType(position: Int, list: List<NewsBean>): Int {
        return list[position].showType
    }

    // Any unknown type falls back to the allied-war layout, so such items are bound by the
    // allied-war branch of onBindViewHolder.
    override fun getItemLayoutResId(viewType: Int): Int {
        return when (viewType) {
            ITEM_NEWS_OUTBREAK_WAR -> {
                R.layout.zm_chat_item_news_outbreak_war
            }
            ITEM_NEWS_ALLIED_WAR -> {
                R.layout.zm_chat_item_news_allied_war
            }
            else -> R.layout.zm_chat_item_news_allied_war
        }
    }

    override fun makeViewHolder(view: View): DataBindingHolder<ViewDataBinding> {
        return DataBindingHolder(view)
    }

    // A null contentInfo passes four nulls to the text view.
    private fun setTextCardContent(textView: ChatFontTextView, contentInfo: NewsContentInfo?) {
        textView.setTextCardContent(contentInfo?.content, contentInfo?.contentType, contentInfo?.replaceWords, contentInfo?.specialWords)
    }

    private fun addIconView(constraintLayout: ConstraintLayout, data: List<String>?, isLeftStart: Boolean) {
        // Cleared first because the icons are rebuilt on every bind. A null list leaves the area
        // empty.
        constraintLayout.removeAllViews()
        if (data == null) {
            return
        }
        val set = ConstraintSet()
        // Cloned after the views are removed, so the set holds no constraints for old children.
        set.clone(constraintLayout)
        // Keeps each new view id, so the next icon can be chained to the one before it.
        val ids = IntArray(data.size)
        for (index in data.indices) {
            val imageView = ZImageView(context)
            imageView.id = View.generateViewId()
            // Both dimensions are match-constraint. The width is 20% of the parent and the height
            // follows from width:height 1:1.2, so a 200px parent gives 40px by 48px icons.
            set.constrainWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            set.constrainHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            set.constrainPercentWidth(imageView.id, 0.2f)
            set.setDimensionRatio(imageView.id, "1:1.2")
            constraintLayout.addView(imageView)
            ids[index] = imageView.id
            // Every icon is pinned to the parent's top, so the icons form one row.
            set.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            // The first icon attaches to the parent edge. Each later one attaches to the previous
            // icon with a 1px margin, going rightward from the start edge or leftward from the end
            // edge.
            if (isLeftStart) {
                if (index == 0) {
                    set.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                } else {
                    set.connect(imageView.id, ConstraintSet.START, ids[index - 1], ConstraintSet.END, 1)
                }
            } else {
                if (index == 0) {
                    set.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                } else {
                    set.connect(imageView.id, ConstraintSet.END, ids[index - 1], ConstraintSet.START, 1)
                }
            }

            // Each icon name is resolved to a CDN path before loading.
            imageView.loadUrl(getImagePath(data[index]))
        }
        // Applied only after every view is added, since the constraints refer to the ids of views
        // that must already be children.
        set.applyTo(constraintLayout)
    }
}
