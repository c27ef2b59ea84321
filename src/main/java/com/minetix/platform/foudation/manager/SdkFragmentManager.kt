/*
 * Holds the game activity, the SDK's fragments and its chat containers as shared static state.
 * Fragment navigation runs through that activity's supportFragmentManager. switchFragment shows or
 * adds fragments in R.id.zm_chat_framelayout, records each entry under the fragment's class name,
 * and tracks nowFragment. onBackStack and onClosed pop entries, and onClosed ends by detaching
 * chatFrameLayout through removeSdkView. resetActivity must set mGameActivity first, because most
 * methods do nothing while it is null.
 */
package com.minetix.platform.foudation.manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.chat.skin.support.app.SkinCompatDelegate
import com.minetix.platform.foudation.R
import com.minetix.platform.foudation.dynamic.skin.SkinInflaterManager

/**
 *
 * 为base基类提供调用sdk运行时所必要的对象
 */
object SdkFragmentManager {

    /**
     * SDK 主界面
     */
    var chatMainFragment: Fragment? = null

    /**
     * SDK 子界面
     */
    var nowFragment: Fragment? = null

    /**
     * 横竖屏
     */
    var mActivityIsLand = false

    /**
     * 游戏的activity
     */
    var mGameActivity: FragmentActivity? = null

    /**
     * 聊天内容的容器
     */
    var chatFrameLayout: FrameLayout? = null

    /**
     * 父容器
     */
    var chatFrameContainerLayout: FrameLayout? = null

    fun foregroundChanged(foreground: Boolean){
        BLog.i("SdkFragmentManager", "foregroundChanged...=" + foreground)
        //手动重新绘制
        mGameActivity?.let { gameActivity ->
            val contentView=gameActivity.window.decorView as FrameLayout
            // Both layouts are relaid out on every change, whether or not the app is in the
            // foreground.
            contentView?.requestLayout()
            chatFrameContainerLayout?.let { frameContainerLayout ->
                frameContainerLayout?.requestLayout()
                // The container is moved to the front only when the app returns to the foreground,
                // a user is logged in and at least one SDK fragment entry is on the back stack.
                if(foreground){
                    if(AccountHelper.getInstance().isLogin){
                        val frameCount=gameActivity.supportFragmentManager.backStackEntryCount
                        if (frameCount > 0) {
                            // The outer container, not chatFrameLayout, is checked against the
                            // decor view's children.
                            judgmentChatFrameLayout(frameContainerLayout,contentView)
                        }
                    }
                }
            }
        }

    }

    /**
     * 重置聊天界面在最前面
     */
    fun judgmentChatFrameLayout(chatFrameLayout: FrameLayout,contentView :FrameLayout){
        val indexOfChild=contentView.indexOfChild(chatFrameLayout)
        // indexOfChild gives -1 when the view is not a direct child, so nothing is done then.
        if(indexOfChild>=0){
            // The last child is drawn on top; with 3 children, a container at index 1 is moved to
            // index 2.
            if(indexOfChild!= contentView.childCount -1){
                BLog.i("SdkFragmentManager", "judgmentChatFrameLayout 聊天窗口不在前面 切换到前面")
                contentView.bringChildToFront(chatFrameLayout)
            }
        }
    }


    /**
     * 切换fragment
     */
    fun switchFragment(fromFragment: Fragment?, toFragment: Fragment?) {
        // This does nothing without a game activity, and it always adds the change to the back
        // stack.
        mGameActivity?.let { gameActivity ->

            val fm = gameActivity.supportFragmentManager
            //接着调用另一个switchFragment函数
            switchFragment(fm, fromFragment, toFragment, true)
        }
    }

    /**
     * 前进到fragment
     */
    fun switchFragment(
        fm: FragmentManager, fromFragment: Fragment?,
        toFragment: Fragment?, isAddToBackStack: Boolean
    ) {
        // A null target returns before anything happens.
        if (null == toFragment) {
            return
        }
        try {
            // Selecting the fragment that is already current creates no transaction.
            if (toFragment != nowFragment) {
                //隐藏键盘
                chatFrameLayout?.let {
                    QMUIKeyboardHelper.hideKeyboard(it)
                }
                //创建transaction
                val ft = fm.beginTransaction()
                fromFragment?.let {
                    BLog.d("SdkFragmentManager", "switchFragment,fromFragment.toString():$it")
                    //隐藏fromFragment
                    ft.hide(fromFragment)
                }
                toFragment?.let {
                    BLog.d("SdkFragmentManager", "switchFragment,toFragment.toString():$it")
                    //记录下现在的页面
                    nowFragment = it
                    // If the fragment is not added but its hashCode tag is already present,
                    // neither branch runs and the transaction only hides fromFragment and records
                    // the back stack entry.
                    when {
                        //现在的页面已经被加载过了
                        it.isAdded -> {
                            ft.show(it)
                        }
                        //未按hashCode标签添加过时才添加
                        fm.findFragmentByTag(toFragment.hashCode().toString() + "") == null
                        -> {
                            ft.add(
                                R.id.zm_chat_framelayout,
                                toFragment,
                                toFragment.hashCode().toString() + ""
                            )
                        }
                    }
                    //添加到回退栈
                    if (isAddToBackStack) {
                        // The entry is named after the fragment's class, which is the name
                        // onClosed matches when it unwinds.
                        ft.addToBackStack(it::class.java.name)
                    }
                    //提交
                    ft.commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("SdkFragmentManager", e, "switchFragment")
        }
    }

    /**
     * 点击返回键退回上一个界面
     *
     * @return 当前回退栈个数 -1:发生异常
     */
    fun onBackStack(fragment: Fragment): Int {
        // The inner return leaves onBackStack because let is inline, so -1 comes only from a
        // missing activity or an exception.
        try {
            mGameActivity?.let { gameActivity ->
                val fragmentManager = gameActivity.supportFragmentManager
                BLog.d(
                    "SdkFragmentManager",
                    "onBackStack fragment: $fragment, getBackStackEntryCount: ${fragmentManager.backStackEntryCount}, parent:${fragment.parentFragment}"
                )
                // The count is read before popping, so with 2 entries one is popped and 2 is
                // returned, and with 0 nothing is popped and 0 is returned.
                val frameCount = fragmentManager.backStackEntryCount
                if (frameCount > 0) {
                    if (!fragmentManager.popBackStackImmediate()) {
                        BLog.e("SdkFragmentManager", "onBackStack popBackStackImmediate failed! ")
                    }
                }
                return frameCount
            }

        } catch (e: Exception) {
            BLog.printErrStackTrace("SdkFragmentManager", e, "onBackStack err: ")
        }
        return -1
    }

    /**
     * 关闭sdk界面
     */
    fun onClosed(fragment: Fragment) {
        try {
            mGameActivity?.let { gameActivity ->
                val fragmentManager = gameActivity.supportFragmentManager
                BLog.d(
                    "SdkFragmentManager",
                    "onBackStack fragment: $fragment, getBackStackEntryCount: ${fragmentManager.backStackEntryCount}, parent:${fragment.parentFragment}"
                )
                // The loop walks from the top entry down and pops one entry per pass.
                var i = fragmentManager.backStackEntryCount - 1
                while (i >= 0) {
                    val stackEntry = fragmentManager.getBackStackEntryAt(i)
                    if (TextUtils.equals(stackEntry.name, fragment::class.java.name)) {
                        // A matching name sets i to 0, so after this pop i becomes -1 and the loop
                        // stops. With entries A, B, C and a fragment of class B, C and B are
                        // popped and A stays. With no match, every entry is popped.
                        i = 0
                    }
                    if (!fragmentManager.popBackStackImmediate()) {
                        BLog.e("SdkFragmentManager", "onBackStack popBackStackImmediate failed! ")
                    }
                    i--
                }

                // The view is detached even when nothing was popped.
                removeSdkView()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace("SdkFragmentManager", e, "onBackStack err: ")
        }
    }


    /**
     * 退出移除界面
     */
    fun removeSdkView(){
        // Clearing nowFragment lets the next switchFragment to any fragment proceed.
        nowFragment = null
        chatMainFragment = null

        reseatChatFrameLayout()
    }

    /**
     * 重置聊天的窗体
     */
    private fun reseatChatFrameLayout() {
        // chatFrameLayout is cleared only when a game activity exists; without one it is left
        // attached and still referenced.
        chatFrameLayout?.let { chatFrameLayout ->
            mGameActivity?.let { gameActivity ->
                val parentLayout = gameActivity.window.decorView
                    .findViewById<FrameLayout>(R.id.zm_chat_frame_container_layout)
                // The container is looked up again by id because the stored
                // chatFrameContainerLayout is not used here.
                if (parentLayout != null) {
                    parentLayout.removeView(chatFrameLayout)
                }
                this.chatFrameLayout = null
            }
        }
    }

    /**
     * 隐藏聊天窗口
     */
    fun hideChatFrameLayout(isHidden: Boolean) {
        chatFrameLayout?.let {
            if (isHidden) {
                // GONE also takes the view out of layout, and the keyboard is hidden only when
                // hiding.
                it.visibility = View.GONE
                QMUIKeyboardHelper.hideKeyboard(it)
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 聊天窗口是否显示
     */
    val isChatFrameLayoutVisible: Boolean
        get() = if (chatFrameLayout == null) {
            // The result is true only for VISIBLE; INVISIBLE and GONE both give false.
            false
        } else chatFrameLayout?.let {
            it.visibility == View.VISIBLE
        } ?: false

    /**
     * 获取换肤的LayoutInflater，不存在时设置新的LayoutInflater
     */
    fun getInflater() : LayoutInflater? {
        val inflater = SkinInflaterManager.getInflater(mGameActivity)
        // The first lookup failed, so a new inflater is set and looked up again. With no activity,
        // setNewInflater returns early and the result can still be null.
        if(inflater == null){
            setNewInflater(mGameActivity)
        }
        return inflater ?: SkinInflaterManager.getInflater(mGameActivity)
    }

    /**
     * 设置新的换肤LayoutInflater
     */
    fun setNewInflater(activity: FragmentActivity?) {
        activity ?: return
        SkinInflaterManager.setNewInflater(activity)
    }


    /**
     * 获取SkinCompatDelegate，不存在时新建
     */
    fun getSkinDelegate(): SkinCompatDelegate {
        var compatDelegate: SkinCompatDelegate? = SkinInflaterManager.getSkinDelegate(mGameActivity)
        if(compatDelegate == null){
            // The new delegate is returned but not registered by this method, so each call that
            // finds none creates a fresh one.
            compatDelegate = SkinCompatDelegate.create(mGameActivity)
        }
        return compatDelegate
    }

    /**
     * 重置activity
     */
    fun resetActivity(gameActivity: FragmentActivity) {
        // Every later call in this object uses the new activity, and the skin inflater state is
        // reset right after the activity is replaced.
        mGameActivity = gameActivity
        SkinInflaterManager.resetNewInflater()

    }

    private const val TAG = "SdkFragmentManager"
}
