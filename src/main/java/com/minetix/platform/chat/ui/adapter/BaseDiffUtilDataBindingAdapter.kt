/*
 * Gives a DiffUtil-backed list adapter that inflates one fixed layout for every row and hands each
 * non-null item to a subclass's bind method. Rows are inflated with the inflater from
 * SdkFragmentManager when it returns one, otherwise with the parent's context. After the subclass
 * binds, pending data-binding work is flushed at once.
 */
package com.minetix.platform.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.minetix.platform.foudation.manager.SdkFragmentManager

abstract class BaseDiffUtilDataBindingAdapter<T : Any, V : ViewDataBinding>(
    val layoutResId: Int, diffCallback: DiffUtil.ItemCallback<T>
) : BaseDifferAdapter<T, DataBindingHolder<V>>(diffCallback) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<V>, position: Int, item: T?
    ) {
        // A null item skips binding, so the row keeps whatever it last showed.
        if (item == null) return
        val binding = holder.binding
        bind(holder, binding, item, position)
        // Runs the pending bindings now, so the row shows the new values before it is measured,
        // not on a later frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<V> {
        val context = parent.context
        val v = getInflater(context).inflate(layoutResId, parent, false)
        return DataBindingHolder(v)
    }

    private fun getInflater(context: Context): LayoutInflater {
        return SdkFragmentManager.getInflater() ?: LayoutInflater.from(context)
    }

    protected abstract fun bind(
        helper: DataBindingHolder<V>,
        binding: V,
        item: T,
        position: Int
    )
}
