/*
 * ViewPager2 adapter over a fragment list set after construction through setFragmentList. The page
 * count follows the list size and is zero while the list is null.
 */
package com.minetix.platform.sdk.ui.adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * des:fragment adapter
 */
class BaseFragmentAdapter : FragmentStateAdapter {
    private var fragmentList: List<Fragment>? = null

    companion object {
        private const val TAG = "BaseFragmentAdapter"
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    fun setFragmentList(fragmentList: List<Fragment>?) {
        this.fragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the end of the list, for example 3 in a list of size 3, gets a new empty
        // Fragment instead of throwing.
        return if (fragmentList != null && fragmentList!!.size > position) {
            fragmentList!![position]
        } else {
            Fragment()
        }
    }

    override fun getItemCount(): Int {
        return if (fragmentList == null) 0 else fragmentList!!.size
    }
}
