/*
 * Keeps one process-wide skin-aware LayoutInflater. The first call with a non-null activity clones
 * that activity's inflater, makes sure SkinCompatManager is initialised, and installs a cached
 * SkinCompatDelegate as the clone's Factory2. Both cached objects stay bound to that first
 * activity until resetNewInflater clears them, and the next getInflater call then rebuilds them.
 */
package com.minetix.platform.foudation.dynamic.skin

import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.FragmentActivity

import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.chat.skin.support.app.SkinCompatDelegate

object SkinInflaterManager {
    // 添加皮肤切换管理
    private var mNewInflater: LayoutInflater? = null
    private var mSkinDelegate: SkinCompatDelegate? = null

    fun getNewInflater(): LayoutInflater? {
        return mNewInflater
    }

    /**
     * Returns the cached inflater whichever activity is passed; it returns null only when nothing
     * is cached and the activity is null.
     */
    fun getInflater(activity: FragmentActivity?): LayoutInflater? {
        return if (mNewInflater != null) {
            mNewInflater
        } else if (activity == null) {
            null
        } else {
            setNewInflater(activity)
            mNewInflater
        }
    }

    fun setNewInflater(activity: FragmentActivity?) {
        if (activity == null) return
        mNewInflater = LayoutInflater.from(activity).cloneInContext(activity)
        val skinManager = SkinCompatManager.getInstance()
        if (skinManager == null) {
            SkinCompatManager.init(activity)
        }
        val delegate = getSkinDelegate(activity)
        if (delegate != null) {
            LayoutInflaterCompat.setFactory2(mNewInflater!!, delegate as LayoutInflater.Factory2)
        }
    }

    fun getSkinDelegate(activity: FragmentActivity?): SkinCompatDelegate? {
        if (activity == null) return null
        // The delegate is created once; later calls return it even when they pass a different
        // activity.
        if (mSkinDelegate == null) {
            mSkinDelegate = SkinCompatDelegate.create(activity as Context?)
        }
        return mSkinDelegate
    }

    fun resetNewInflater() {
        mNewInflater = null
        mSkinDelegate = null
    }

}
