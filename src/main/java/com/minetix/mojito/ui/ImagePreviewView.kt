/*
 * Shows a full-screen dialog that pages through preview images, one child fragment per image. On
 * view creation it reads the shared config from DataWrapUtil and builds one ViewPagerBean per
 * origin URL. A pager adapter turns each bean into an ImageMojitoFragment and caches it in
 * fragmentMap, and backToMin and getCurrentFragment use that cache to reach the visible page.
 * Cover, indicator and listener hooks are static fields on ImageMojitoActivity; finishView nulls
 * them and dismisses the dialog. A CloseViewEvent on RxBus also dismisses it, and the subscription
 * is dropped in onDestroy.
 */
package com.minetix.mojito.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.minetix.mojito.Mojito
import com.minetix.mojito.bean.ActivityConfig
import com.minetix.mojito.bean.FragmentConfig
import com.minetix.mojito.bean.ViewPagerBean
import com.minetix.mojito.bean.ViewParams
import com.minetix.mojito.interfaces.ActivityCoverLoader
import com.minetix.mojito.interfaces.IMojitoActivity
import com.minetix.mojito.interfaces.IMojitoFragment
import com.minetix.mojito.tools.DataWrapUtil
import com.minetix.platform.base.R
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.foudation.rxbus.event.CloseViewEvent
import com.minetix.platform.sdk.ui.databinding.ZmMojitoActivityImageBinding
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Registers itself in Mojito.currentActivity as the IMojitoActivity, so it must be shown with
 * show(manager) before the shared config is read in onViewCreated.
 */
class ImagePreviewView:AppCompatDialogFragment(), IMojitoActivity {

    private lateinit var binding: ZmMojitoActivityImageBinding

    private var viewParams:List<ViewParams>?=null

    private lateinit var imageViewPagerAdapter: FragmentPagerAdapter

    /**
     * Page index to fragment, filled by getItem and refreshed by instantiateItem, so it always
     * holds the instance the pager actually attached.
     */
    val fragmentMap:HashMap<Int,ImageMojitoFragment> = HashMap()

    lateinit var activityConfig: ActivityConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmMojitoActivityImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        // Runs here because the dialog window exists once the view is created, so dialog?.window
        // is non-null.
        setCustomerStyle()

        binding.userCustomLayout.removeAllViews()
        var coverView:ActivityCoverLoader? = ImageMojitoActivity.activityCoverLoader
        if (coverView!=null){
            coverView.attach(this)
            binding.userCustomLayout.addView(coverView.providerView())
        }


        // Without a shared config there is nothing to page, so the dialog is dismissed before any
        // view setup.
        if (DataWrapUtil.config==null){
            finish()
            return
        }
        activityConfig = DataWrapUtil.get()!!

        val position = activityConfig.position
        this.viewParams=activityConfig.viewParams

        val viewPagerBeans = ArrayList<ViewPagerBean>()

        if(activityConfig.originImageUrls==null){
            finish()
            return
        }
        val count = activityConfig.originImageUrls!!.size
        // Target URLs and view params may be shorter than originImageUrls; missing entries become
        // null. For example, 3 origins and 1 target URL give targets [t0, null, null].
        for (i in 0 until count){
            val targetImageUrl = if(activityConfig.targetImageUrls!=null&&i<activityConfig.targetImageUrls!!.size){
                activityConfig.targetImageUrls!![i]
            }else{
                null
            }
            val params = if(this.viewParams!=null&&i<this.viewParams!!.size){
                this.viewParams?.get(i)
            }else{
                null
            }
            val originImageUrl = activityConfig.originImageUrls!![i]
            // Pages other than the initially selected one are shown without the enter animation
            val showImmediately = if(position!=i){
                true
            }else{
                false
            }
            viewPagerBeans.add(ViewPagerBean(originImageUrl,targetImageUrl,i,showImmediately,params))
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page's fragment reaches
        // the resumed state.
        imageViewPagerAdapter = object : FragmentPagerAdapter(childFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {

                // Reuses a cached fragment, so repeated getItem calls from backToMin or
                // getCurrentFragment do not create new pages.
                var mojitoFragment = fragmentMap.get(position)
                if(mojitoFragment==null){
                    //初始化
                    val config = FragmentConfig(originUrl = viewPagerBeans.get(position).url
                        , targetUrl = viewPagerBeans.get(position).targetUrl
                        , viewParams = viewPagerBeans.get(position).viewParams
                        , position = position
                        , autoLoadTarget = activityConfig.autoLoadTarget
                        , showImmediately = viewPagerBeans.get(position).showImmediately
                        , errorDrawableResId = activityConfig.errorDrawableResIdList[position]?:activityConfig.errorDrawableResId)
                    // A per-page error drawable wins; when that entry is null, the shared
                    // errorDrawableResId is used.
                    mojitoFragment = ImageMojitoFragment.newInstance(config)
                    fragmentMap[position] = mojitoFragment
                }

                return mojitoFragment

            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The superclass may return a fragment the FragmentManager already holds instead
                // of calling getItem, so the map is overwritten with that instance.
                val fragment = super.instantiateItem(container, position)
                if (fragment is ImageMojitoFragment) {
                    fragmentMap[position] = fragment
                }
                return fragment
            }

            override fun getCount(): Int {
                return viewPagerBeans.size
            }
        }

        binding.viewPager.adapter = imageViewPagerAdapter
        binding.viewPager.setCurrentItem(position, false)

        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // The cover gets the total page count and the new index, for example (5, 3) on a
                // five-image set.
                ImageMojitoActivity.activityCoverLoader?.pageChange(viewPagerBeans.size,position)
                ImageMojitoActivity.onMojitoListener?.onViewPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        ImageMojitoActivity.activityCoverLoader?.pageChange(viewPagerBeans.size,activityConfig.position)

        // The indicator is attached only when there is at least one image.
        if (!activityConfig.originImageUrls.isNullOrEmpty()){
            ImageMojitoActivity.iIndicator?.attach(binding.indicatorLayout)
            ImageMojitoActivity.iIndicator?.onShow(binding.viewPager)
        }

        // Held weakly so that this reference alone does not keep the dismissed dialog in memory.
        Mojito.currentActivity=WeakReference(this)

        RxBus.getInstance().subscribe(this,object : RxBus.Callback<CloseViewEvent>(){

            override fun onEvent(t: CloseViewEvent) {
                finish()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscribe call in onViewCreated, which was keyed on this fragment.
        RxBus.getInstance().unregister(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed on both key down and key up, so the dialog never closes on its
                // own; only key up asks the current page to run backToMin.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        (imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as ImageMojitoFragment).backToMin()
                    }
                    return true
                }
                return false
            }

        })
        setDialogAndroidP(dialog)
        return dialog
    }

    private fun setDialogAndroidP(dialog: Dialog?) {
        // Display cutout modes exist only from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (dialog != null) {
                val window: Window? = dialog.window
                window?.let {
                    it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                    val lp: WindowManager.LayoutParams = it.attributes
                    // Lets content draw into the cutout area on the short edges, matching the
                    // full-screen image.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    it.attributes = lp
                }
            }
        }
    }

    private fun setCustomerStyle() {
        dialog?.window?.let {
            val lp = it.attributes
            it.setFlags(0x01000000, 0x01000000)
            val insetsController = WindowCompat.getInsetsController(it,it.decorView);
            // Hides both system bars through the compat controller, so the image covers the whole
            // screen.
            insetsController.hide(WindowInsetsCompat.Type.statusBars())
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
            // Back and outside taps could cancel the dialog, but the key listener above swallows
            // back first.
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }


    /**
     * Forwards to the pager's setLocked.
     */
    fun setViewPagerLock(isLock:Boolean){
        binding.viewPager.setLocked(isLock)
    }

    /**
     * Nulls the static hooks before dismissing, so a later preview does not reuse this one's
     * loaders or listeners.
     */
    fun finishView(){

        ImageMojitoActivity.progressLoader=null
        ImageMojitoActivity.fragmentCoverLoader=null
        ImageMojitoActivity.multiContentLoader=null
        ImageMojitoActivity.iIndicator=null
        ImageMojitoActivity.activityCoverLoader=null
        ImageMojitoActivity.onMojitoListener=null
        viewParams=null
        fragmentMap.clear()
        Mojito.clean()
        finish()

    }

    /**
     * Every close path ends in dismiss().
     */
    fun finish(){
        onBackPressed()
    }

    private fun onBackPressed(){
        dismiss()
    }

    /**
     * Relies on getItem returning the cached fragment for the current index rather than building a
     * new one.
     */
    override fun backToMin() {
        (imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as ImageMojitoFragment).backToMin()
    }

    override fun getCurrentFragment(): IMojitoFragment {
        return imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as IMojitoFragment
    }

    fun show(manager: FragmentManager?) {
        // Prevents a second show() while attached, and skips showing when the host activity is
        // finishing or no manager is given.
        if(!isAdded&&!isResumed){
            val activity = activity
            if ((activity == null || !activity.isFinishing) && manager != null) {
                this.show(manager, "ImagePreviewView")
            }
        }

    }

}
