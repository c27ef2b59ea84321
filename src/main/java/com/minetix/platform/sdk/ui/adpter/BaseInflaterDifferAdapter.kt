/*
 * Base for diffing adapters whose item views are inflated through the SdkFragmentManager inflater.
 * onCreateViewHolder asks the subclass for the layout of the view type, inflates it without
 * attaching it to the parent, and passes the view to makeViewHolder.
 */
package com.minetix.platform.sdk.ui.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.minetix.platform.foudation.manager.SdkFragmentManager

abstract class BaseInflaterDifferAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : BaseDifferAdapter<T, VH>(callback) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val layoutResId = getItemLayoutResId(viewType)
        val view = getInflater(parent.context).inflate(layoutResId, parent, false)
        return makeViewHolder(view)
    }

    abstract fun getItemLayoutResId(viewType: Int): Int

    abstract fun makeViewHolder(view: View): VH

    /**
     * 获取换肤的inflater
     */
    protected fun getInflater(context: Context): LayoutInflater {
        // When SdkFragmentManager gives no inflater, one is taken from the parent's context.
        val inflater = SdkFragmentManager.getInflater() ?: LayoutInflater.from(context)
        return inflater
    }
}
