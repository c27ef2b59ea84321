/*
 * Checks that a picture message in a world channel, opened through ChatSDKManager.gameCallSdk, is
 * drawn at its thumbnail size. The case seeds the local server with a config and a stored message,
 * logs a chat user in with initSDK, waits until the channel reaches the local store, opens the
 * chat view and then searches every window's shown views for the picture. The await helper
 * advances MainClock every 20 ms until its condition gives a value other than null or false. On
 * timeout it lists the visible views with their ids and layout sizes.
 */
package com.minetix.platform.picture

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.ui.R
import com.minetix.protobuf.ChatProtobuf.ZMBasicUserInfo
import com.minetix.protobuf.ChatProtobuf.ZMMessage
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A picture message in the chat list, opened through ChatSDKManager.gameCallSdk, shows at its own size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPictureSizeTest {
    private lateinit var activity: FragmentActivity
    /**
     * The nanoTime suffix gives a new appId on every run, so messages stored in ChatStore under an
     * earlier app do not land in this channel.
     */
    private val app = "picapp${System.nanoTime()}"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun <T> await(cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            // An exception thrown by the condition counts as not ready yet, for example a read
            // made before the service has started.
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; on screen:\n" + views().joinToString("\n") { v ->
            v.javaClass.simpleName + (if (v.id > 0) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else "") +
                " " + v.layoutParams?.width + "x" + v.layoutParams?.height
        })
    }

    /** The shown views of every window. */
    private fun views(): List<View> {
        // Reads WindowManagerGlobal's private mViews list by reflection to get the root view of
        // every window, not only the activity's.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = f.get(g.getMethod("getInstance").invoke(null)) as List<View>
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A hidden view ends the walk for its whole subtree, since isShown is also false for
            // the children of a hidden view.
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    @Test
    fun pictureMessageShowsAtItsThumbnailSize() {
        PlatformRoutes.putConfig("chat", "channelMessageShowTypes3", listOf(1, 2)) // the world channel shows texts and pictures
        // Channel type 3 with show type 2 matches the world-channel config above. The thumbnail
        // and the original are both 90 × 45.
        ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c1").setChannelType(3).setShowType(2).setSdkType(2)
            .setSenderUserId("u9").setStatus(3)
            .setSdkTypeParam("""{"msgImageInfo":{"thumbnail":{"url":"t.png","width":90,"height":45},"original":{"url":"o.png","width":90,"height":45}}}""")
            .setSenderInfo(ZMBasicUserInfo.newBuilder().setUserId("u9").setUserName("Nina")).build())
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        ChatSDKManager.gameCallSdk(activity, "initSDK",
            """{"appId":"$app","serverId":7,"userId":"pic1","deviceId":"d-pic1","areaType":0,"serverType":1,"domainType":0,"gameConfig":{"isShowSubTab":1}}""")
        await { AccountHelper.getInstance().isLogin }
        val channels = ChatServiceManager.getInstance().channelInfoService
        // The lookup runs as a task on ChatExecutorFactory's local executor, and get() blocks
        // until it has run. The wait repeats until channel c1 of type 3 exists.
        await { var found = false; ChatExecutorFactory.execLocalTask { found = channels.getChannelInfo("c1", 3) != null }.get(); found }
        ChatSDKManager.gameCallSdk(activity, "openChatView", """{"channelType":3,"channelId":"c1"}""")
        // An iv_pic with equal width and height is passed over, so the wait lasts until one with
        // unequal sides, such as 90 × 45, is on screen.
        val pic = await { views().firstOrNull { it.id == R.id.iv_pic && it.layoutParams.width != it.layoutParams.height } }
        // 90 x 45 is below the 120 dp longest side, so it keeps its size
        assertEquals(90, pic.layoutParams.width)
        assertEquals(45, pic.layoutParams.height)
    }
}
