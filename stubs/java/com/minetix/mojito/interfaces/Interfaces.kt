// Stand-in for the mojito image viewer's callback interfaces (relocated under com.minetix.mojito).
package com.minetix.mojito.interfaces

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.minetix.mojito.MojitoView

interface IMojitoActivity {
    fun backToMin()
    fun getCurrentFragment(): IMojitoFragment
}

interface IMojitoFragment {
    fun backToMin()
}

interface ActivityCoverLoader {
    fun attach(context: IMojitoActivity)
    fun providerView(): View
    fun pageChange(totalSize: Int, position: Int)
}

interface OnMojitoListener {
    fun onViewPageSelected(position: Int)
    fun onMojitoViewFinish(pagePosition: Int)
    fun onShowFinish(mojitoView: MojitoView, showImmediately: Boolean)
    fun onClick(view: View, x: Float, y: Float, position: Int)
    fun onLongClick(fragmentActivity: FragmentActivity?, view: View, x: Float, y: Float, position: Int)
    fun onDrag(view: MojitoView, moveX: Float, moveY: Float)
    fun onLongImageMove(ratio: Float)
    fun onStartAnim(position: Int)
}
