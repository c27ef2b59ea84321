package com.minetix.platform.community

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.ui.adapter.LandChainMainTabAdapter
import com.minetix.platform.community.data.CommunitySDKManager
import com.minetix.platform.community.fragment.CommunityListFragment
import localserver.CommunityRoutes
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The chat in landscape: the channel column and a community channel's post list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class CommunityLandJobsTest {
    private lateinit var activity: FragmentActivity
    private val app = "clapp${System.nanoTime()}" // each test its own app: the server stand-in outlives a test

    @Before
    fun setUp() {
        LocalServer.start()
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1, "name" to "Alliance",
            "includeSubTabs" to listOf(mapOf("relativeChatChannelType" to 3, "name" to "World"),
                mapOf("relativeChatChannelType" to 99, "relativeModuleType" to 2, "communityType" to 1, "name" to "Posts")))))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        ChatSDKManager.gameCallSdk(activity, "initSDK", """{"appId":"$app","serverId":7,"userId":"u1","deviceId":"d-u1","areaType":0,
            |"serverType":1,"domainType":0,"gameConfig":{"isShowSubTab":1,"isSupportCommunity":1}}""".trimMargin())
        await { AccountHelper.getInstance().isLogin && !CommunitySDKManager.getCommunityIdByType(1).isNullOrEmpty() } // "" until the community service starts
        // the game opens the chat once the SDK has synced its channels (the community sub tab's channel comes from the server)
        val channels = ChatServiceManager.getInstance().channelInfoService
        await { var found = false; ChatExecutorFactory.execLocalTask { found = channels.getChannelInfo("community-$app-1", 99) != null }.get(); found }
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun <T> await(cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; channels " + ((named("rv_tab") as? RecyclerView)?.adapter as? LandChainMainTabAdapter)?.items?.map { it.channelType.toString() + "/" + it.channelId + "/" + it.status })
    }

    private fun views(v: View = activity.window.decorView, out: MutableList<View> = ArrayList()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    private fun named(what: String) = views().firstOrNull { v -> v.id > 0 && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == what }

    @Test
    fun communityChannelOpensThePostList() {
        ChatSDKManager.gameCallSdk(activity, "openChatView", """{"channelType":3}""")
        val tabs = await { named("rv_tab") as? RecyclerView }
        // the channel column has the window's height, so its channels show and can be picked
        val adapter = tabs.adapter as LandChainMainTabAdapter
        val index = await { adapter.items.indexOfFirst { (it as ChannelInfoWrapper).channelType == 99 }.takeIf { it >= 0 } }
        assertTrue(tabs.height > 0)
        val row: View = await { tabs.findViewHolderForAdapterPosition(index)?.itemView?.takeIf { it.isShown } }
        assertTrue(row.findViewById<View>(com.minetix.platform.chat.ui.R.id.cl_content)!!.performClick())
        // the community channel shows the community's post list, as the portrait sub tab does
        await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is CommunityListFragment && it.isVisible } }
        await { views().any { (it as? TextView)?.text == "No posts yet" } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as tall as the driver draws it
    fun detailShowsThePostACommentRowAndTheBox() {
        val post = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all\nmeet at the gate\nat nine"}""").asJsonObject).split(" ")[1]
        ChatSDKManager.gameCallSdk(activity, "openVoteDetailView", """{"communityId":"community-$app-1","communityType":1,"postId":"$post","postType":1}""")
        (await { named("input_edit_text") } as TextView).text = "first"
        named("chat_input_iv_send")!!.performClick()
        val row: View = await { (named("rv") as? RecyclerView)?.getChildAt(0) }
        // the post's lines, the comment's row and the edit box show whole in the window
        for (v in listOf(named("tv_content")!!, row, named("input_edit_text")!!)) {
            val shown = Rect()
            assertTrue("$shown of height ${v.height}", v.getGlobalVisibleRect(shown) && v.height > 0 && shown.height() == v.height && shown.bottom <= activity.window.decorView.height)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as tall as the driver draws it
    fun detailWithTheEmojiPanelKeepsTheTitleBarAndTheBox() {
        val post = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all"}""").asJsonObject).split(" ")[1]
        ChatSDKManager.gameCallSdk(activity, "openVoteDetailView", """{"communityId":"community-$app-1","communityType":1,"postId":"$post","postType":1}""")
        await { named("input_edit_text") }
        named("community_input_iv_emoji")!!.performClick()
        await { named("panel_emotion")?.takeIf { it.height > 0 } }
        // the panel open: the title bar (back), the edit box and the panel's delete key show whole in the 320 dp high window,
        // the comment part below the title bar (not over it)
        for (v in listOf(named("iv_back")!!, named("input_edit_text")!!, named("iv_emoji_delete")!!)) {
            val shown = Rect()
            assertTrue("$shown of height ${v.height}", v.getGlobalVisibleRect(shown) && v.height > 0 && shown.height() == v.height && shown.top >= 0 && shown.bottom <= activity.window.decorView.height)
        }
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val title = named("layout_title")!!
        assertTrue("comments at ${top(named("ic_content")!!)}, title bar to ${top(title) + title.height}", top(named("ic_content")!!) >= top(title) + title.height)
    }

    @Test
    fun expandShowsTheChannelNamesOnTheRows() {
        ChatSDKManager.gameCallSdk(activity, "openChatView", """{"channelType":3}""")
        val adapter = await { named("rv_tab") as? RecyclerView }.adapter as LandChainMainTabAdapter
        val names = { views().filter { v -> v is TextView && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == "tv_name" }.map { (it as TextView).text.toString() } }
        // folded, the rows show avatars only; the arrow unfolds them all with their channels' names
        await { views().count { v -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == "ic_chat_avatar" } == 2 }
        assertTrue(names().toString(), names().isEmpty())
        named("iv_expand")!!.performClick()
        await { names() == adapter.items.map { it.getShowName() ?: "" } }
    }
}
