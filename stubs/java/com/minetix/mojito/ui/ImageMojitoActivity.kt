// Stand-in for the mojito image viewer's ImageMojitoActivity (relocated under com.minetix.mojito): a pager of
// ImageMojitoFragment pages built from the config that Mojito.start handed over.
package com.minetix.mojito.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.minetix.mojito.Mojito
import com.minetix.mojito.bean.FragmentConfig
import com.minetix.mojito.interfaces.ActivityCoverLoader
import com.minetix.mojito.interfaces.IIndicator
import com.minetix.mojito.interfaces.IMojitoActivity
import com.minetix.mojito.interfaces.IMojitoFragment
import com.minetix.mojito.interfaces.IProgress
import com.minetix.mojito.interfaces.OnMojitoListener
import com.minetix.mojito.tools.DataWrapUtil
import com.minetix.platform.sdk.ui.databinding.ZmMojitoActivityImageBinding
import java.lang.ref.WeakReference

class ImageMojitoActivity : FragmentActivity(), IMojitoActivity {
    private lateinit var binding: ZmMojitoActivityImageBinding
    private val pages = HashMap<Int, ImageMojitoFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = DataWrapUtil.get()
        val urls = config?.originImageUrls
        if (config == null || urls == null) {
            finish()
            return
        }
        binding = ZmMojitoActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = urls.size
            override fun getItem(position: Int): Fragment = pages.getOrPut(position) {
                ImageMojitoFragment.newInstance(
                    FragmentConfig(urls[position], config.targetImageUrls?.getOrNull(position), config.viewParams?.getOrNull(position),
                        position, config.autoLoadTarget, position != config.position, config.errorDrawableResId)
                )
            }
        }
        binding.viewPager.setCurrentItem(config.position, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onMojitoListener?.onViewPageSelected(position)
            }
        })
        iIndicator?.attach(binding.indicatorLayout)
        iIndicator?.onShow(binding.viewPager)
        Mojito.currentActivity = WeakReference(this)
    }

    override fun backToMin() = getCurrentFragment().backToMin()

    override fun getCurrentFragment(): IMojitoFragment =
        (binding.viewPager.adapter as FragmentPagerAdapter).getItem(binding.viewPager.currentItem) as IMojitoFragment

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            iIndicator = null
            onMojitoListener = null
            // This stub stores activityCoverLoader only to clear it here; the library's activity
            // attaches it, shows its providerView over the pager and passes page changes to
            // pageChange.
            activityCoverLoader = null
            Mojito.clean()
        }
    }

    companion object {
        var progressLoader: IProgress? = null
        var fragmentCoverLoader: Any? = null
        var multiContentLoader: Any? = null
        var iIndicator: IIndicator? = null
        var activityCoverLoader: ActivityCoverLoader? = null
        var onMojitoListener: OnMojitoListener? = null
    }
}
