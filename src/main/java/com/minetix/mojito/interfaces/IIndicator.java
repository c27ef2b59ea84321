/*
 * Declares what an indicator implements: attaching to a root FrameLayout, receiving a ViewPager,
 * following x/y moves and a finger release flagged for paging and boundary.
 */
package com.minetix.mojito.interfaces;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface IIndicator {
    void attach(FrameLayout rootView);

    void onShow(ViewPager viewPager);

    void move(float x, float y);

    void fingerRelease(boolean isPaging, boolean overBoundary);
}
