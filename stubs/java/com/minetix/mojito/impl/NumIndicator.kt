// Stand-in for the mojito image viewer's NumIndicator (relocated under com.minetix.mojito): "n/total" under the image.
package com.minetix.mojito.impl

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.minetix.mojito.interfaces.IIndicator

class NumIndicator : IIndicator {
    private var text: TextView? = null

    override fun attach(rootView: FrameLayout) {
        text = TextView(rootView.context).apply { setTextColor(Color.WHITE); textSize = 16f }
        rootView.addView(text, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    override fun onShow(viewPager: ViewPager) {
        val total = viewPager.adapter?.count ?: 0
        text?.text = "${viewPager.currentItem + 1}/$total"
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                text?.text = "${position + 1}/$total"
            }
        })
    }

    override fun move(x: Float, y: Float) {}

    override fun fingerRelease(isPaging: Boolean, overBoundary: Boolean) {}
}
