/*
 * Base for BaseQuickAdapter lists whose rows use data binding. Each holder is inflated from one
 * layout through the skin inflater, and subclasses fill the binding in bind.
 */
package com.minetix.platform.sdk.ui.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.foudation.dynamic.skin.SkinInflaterManager

abstract class BaseDataBindingAdapter<T : Any, V : ViewDataBinding>(
    @LayoutRes val layoutResId: Int,
) : BaseQuickAdapter<T, DataBindingHolder<V>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<V>, position: Int, item: T?) {
        // Null items are skipped, so bind always receives a non-null item.
        item ?: return
        val binding = holder.binding
        bind(holder, binding, item, position)
        // Pending bindings run now rather than on the next frame, so a recycled row shows the new
        // item's values as soon as it is bound.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<V> {
        val view = getInflater(parent.context).inflate(layoutResId, parent, false)
        return DataBindingHolder(view)
    }

    protected abstract fun bind(
        helper: DataBindingHolder<V>,
        binding: V,
        item: T,
        position: Int,
    )


    /**
     * 获取换肤的inflater
     */
    fun getInflater(context: Context): LayoutInflater {
        // Falls back to the parent's inflater when SkinInflaterManager has none.
        val inflater = SkinInflaterManager.getNewInflater() ?: LayoutInflater.from(context)
        return inflater
    }

}
