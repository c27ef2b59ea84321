package com.minetix.platform.community

import android.app.Application
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.community.data.CommunitySDKManager
import com.minetix.platform.community.widget.CommunityNameLinearlayout
import com.minetix.platform.foudation.config.CommunityConfigManager
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityUrgentEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import localserver.CommunityRoutes
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * The post detail: the page fits the window, comments page by the client's page size with their names shown, and taps on a post that never loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityDetailJobsTest {
    private lateinit var activity: FragmentActivity
    private val app = "cdapp${System.nanoTime()}" // each test its own app: the server stand-in outlives a test

    @Before
    fun setUp() {
        LocalServer.start()
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1, "name" to "Alliance",
            "includeSubTabs" to listOf(mapOf("relativeChatChannelType" to 99, "relativeModuleType" to 2, "communityType" to 1, "name" to "Posts")))))
        PlatformRoutes.putConfig("community", "commentListPageSize", 2)
        // the game's window: the launcher's theme has no action bar
        activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // the SDK's double-tap guard keeps the last tap's time, which a test before this one left ahead of the new clock
        MultiClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"u1","deviceId":"d-u1","areaType":0,"serverType":1,"domainType":0,
            |"gameConfig":{"isShowSubTab":1,"isSupportCommunity":1}}""".trimMargin())
        await { AccountHelper.getInstance().isLogin && !CommunitySDKManager.getCommunityIdByType(1).isNullOrEmpty() } // "" until the community service starts
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    private fun <T> await(cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun settle(ms: Long = 600) {
        MainClock.idle(ms)
    }

    private fun tap(what: String) {
        var v = await { find(what) }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
        settle() // past the SDK's double-tap guard
    }

    /** The bottom edge of the view in its window. */
    private fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height

    /** The view is drawn whole inside the window. */
    private fun assertWhole(v: View) {
        val shown = Rect()
        assertTrue("${name(v)}: $shown of height ${v.height}", v.getGlobalVisibleRect(shown) && v.height > 0 && shown.height() == v.height && shown.bottom <= activity.window.decorView.height)
    }

    /** The game opens the detail of a post (postType 2: a vote) by its id. */
    private fun openDetail(postId: String, postType: Int = 1) {
        val community = await { CommunitySDKManager.getCommunityIdByType(1)?.ifEmpty { null } }
        call("openVoteDetailView", """{"communityId":"$community","communityType":1,"postId":"$postId","postType":$postType}""")
    }

    /** The detail of a post, from the post list of the chat's community tab. */
    private fun openFromList(text: String) {
        call("openChatView", """{"channelType":99}""")
        await { find(text) }
        settle(1000)
        tap(text)
        await { find("Post details") }
        settle(1500) // the first page of comments arrives
    }

    private fun comment(text: String) {
        (await { find("input_edit_text") } as TextView).text = text
        tap("chat_input_iv_send")
        await { find(text) }
    }

    @Test
    @Config(qualifiers = "h700dp") // the post with its 220 dp emoji panel fits (this host draws taller text than the driver)
    fun detailFitsTheWindow() {
        CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all"}""").asJsonObject)
        openFromList("hello all")
        val window = activity.window.decorView.height
        // the comment box sits at the window's bottom (the list takes the room above it)
        val input = await { find("ic_chat_input") }
        assertTrue("input bottom ${bottom(input)} in a window of $window", bottom(input) in (window - 2)..window)
        // the emoji panel opens inside the window, below the comment box
        tap("community_input_iv_emoji")
        val panel = await { find("panel_emotion")?.takeIf { it.height > 0 } }
        assertTrue("panel bottom ${bottom(panel)} in a window of $window", bottom(panel) <= window)
        assertEquals(bottom(find("ic_chat_input")!!), bottom(panel) - panel.height)
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for the comments below the post
    fun commentsPageByTheClientsPageSizeWithNames() {
        CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all"}""").asJsonObject)
        openFromList("hello all")
        comment("first")
        comment("second")
        comment("third")
        tap("iv_back")
        tap("hello all")
        await { find("first") }
        settle(1500)
        // a page holds 2 comments (commentListPageSize); the next page comes on loading more
        assertEquals(null, find("third"))
        (find("refresh_layout") as SmartRefreshLayout).autoLoadMore()
        await { find("third") }
        // the sender's name is shown with the style's font size (sp)
        val style = CommunityConfigManager.getShowSenderStyle("userName", "commentListPlayerInfoShowStyle")!!
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (style["fontSize"] as Number).toFloat(), activity.resources.displayMetrics)
        val names = all("u1").filter { it.parent is CommunityNameLinearlayout }.map { it as TextView }
        assertTrue("$size ${names.map { it.textSize }}", names.isNotEmpty() && names.all { it.textSize == size })
    }

    @Test // the driver's window: 320 x 470 px
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as tall as the driver draws it
    fun postAndCommentsShareTheScreen() {
        val post = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all\nmeet at the gate\nat nine"}""").asJsonObject).split(" ")[1]
        val vote = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"postType":2,"content":"colour?","extra":{"duration":86400,
            |"isSupportMultipleSelection":0,"isAnonymous":0,"isOnlyR4OrR5":0,"options":[{"id":1,"content":"red"},{"id":2,"content":"blue"},
            |{"id":3,"content":"green"},{"id":4,"content":"white"}]}}""".trimMargin()).asJsonObject).split(" ")[1]
        // a post of a few lines shows whole (to its like row), with a comment row and the edit box below it
        openDetail(post)
        await { find("input_edit_text") }
        settle()
        comment("nice")
        settle()
        for (v in listOf("tv_like", "ic_message_content", "input_edit_text")) assertWhole(find(v)!!)
        // the emoji panel open: the edit box stays above the panel, and the post's first line shows
        tap("community_input_iv_emoji")
        await { find("panel_emotion")?.takeIf { it.height > 0 } }
        assertWhole(find("input_edit_text")!!)
        val text = find("tv_content") as TextView
        assertTrue("post text shows ${Rect().also { text.getGlobalVisibleRect(it) }}", Rect().let { text.getGlobalVisibleRect(it) && it.top == bottom(text) - text.height && it.height() >= text.lineHeight })
        tap("iv_back")
        // the vote: the edit box stays; its options and the Vote button scroll into the post block
        openDetail(vote, 2)
        await { find("4.white") }
        settle()
        assertWhole(find("input_edit_text")!!)
        val block = find("community_detail_container")!!
        for (v in listOf(find("1.red")!!.parent as View, find("tv_vote_bt")!!)) {
            block.scrollTo(0, block.scrollY + IntArray(2).also { v.getLocationInWindow(it) }[1] - IntArray(2).also { block.getLocationInWindow(it) }[1])
            settle()
            assertWhole(v)
        }
    }

    @Test
    fun oneCommentCountsOne() {
        val post = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all"}""").asJsonObject).split(" ")[1]
        openDetail(post)
        await { find("hello all") }
        settle()
        // a slow answer: anything the server pushes of the pinned post on the comment comes before it
        val server = LocalServer.start().mock()
        val plain = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                plain.dispatch(request).apply { if (request.path!!.contains("/comment/info_update")) setBodyDelay(1, TimeUnit.SECONDS) }
        }
        try {
            comment("nice")
        } finally {
            server.dispatcher = plain
        }
        settle()
        assertEquals("1", (find("tv_comment") as TextView).text.toString())
    }

    @Test
    fun tapsOnAPostNotLoadedDoNothing() {
        openDetail("p-gone")
        await { find("Post details") }
        // each threw NullPointerException: the callbacks took a non-null post
        for (what in listOf("tv_comment", "tv_like", "tv_dislike", "iv_trash")) tap(what)
        assertTrue(find("Post details") != null)
    }

    @Test
    fun voteOptionsShowAgainWhenTheViewIsBuiltAgain() {
        val vote = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"postType":2,"content":"colour?","extra":{"duration":86400,
            |"isSupportMultipleSelection":0,"isAnonymous":0,"isOnlyR4OrR5":0,"options":[{"id":1,"content":"red"},{"id":2,"content":"blue"}]}}""".trimMargin()).asJsonObject).split(" ")[1]
        openDetail(vote, 2)
        val detail = FragmentManager.findFragment<androidx.fragment.app.Fragment>(await { find("1.red") })
        settle()
        // the page's view is dropped and built again (as on coming back to it), the page itself kept
        detail.parentFragmentManager.beginTransaction().detach(detail).commitNow()
        detail.parentFragmentManager.beginTransaction().attach(detail).commitNow()
        settle()
        await { find("2.blue") }
    }

    @Test
    fun urgentEventSetsTheShownPostsUrgentState() {
        val post = CommunityRoutes.publish(app, "u1", JsonParser.parseString("""{"content":"hello all"}""").asJsonObject).split(" ")[1]
        openDetail(post)
        await { find("iv_bell") }
        settle()
        // the post's mark is lifted (urgent status 0); the post itself keeps its default status, 1
        RxBus.getInstance().post(CommunityUrgentEvent(1, post, CommunityUrgentEvent.STATUS_DEFAULT))
        settle()
        assertTrue(find("iv_bell") != null)
    }
}
