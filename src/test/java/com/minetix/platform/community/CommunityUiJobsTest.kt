package com.minetix.platform.community

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.community.data.CommunitySDKManager
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The community screens, driven through the chat SDK's game entry and the views on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h3000dp")
class CommunityUiJobsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun <T> await(cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            cond()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    /** The shown window roots (activity, dialogs, popups), oldest first. */
    /** A shown view whose id name or text is [what], newest window first. */
    /** Taps the view (or, like a finger, its nearest clickable ancestor). */
    private fun tap(what: String) {
        var v = await { find(what) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // past the SDK's double-tap guard
    }

    private fun type(what: String, text: String) = (await { find(what) } as TextView).setText(text)

    /** The text [what] shows once it has one (a dialog's texts come with its request's answer). */
    private fun text(what: String) = await { (find(what) as? TextView)?.text?.toString()?.ifEmpty { null } }

    /** The shown text [what] inside the view named [parent]. */
    private fun inside(parent: String, what: String) = find(parent)?.let { c -> views(c).firstOrNull { (it as? TextView)?.text?.toString() == what } }

    private fun settle(ms: Long = 500) {
        MainClock.idle(ms)
    }

    /**
     * The community screens in one session, from the chat's community tab (the SDK singletons outlive a test inside the
     * sandbox, so the jobs run in order): post list, create a post and a vote, like/translate, urgent mark with its quota
     * and cooldown, vote detail (vote, participants), post detail (comment, reply, dislike, translate, delete), the pinned
     * card in chat and a community push updating it.
     */
    @Test
    fun communityScreensFromTheChatTab() {
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1, "name" to "Alliance",
            "includeSubTabs" to listOf(mapOf("relativeChatChannelType" to 2, "name" to "Chat"),
                mapOf("relativeChatChannelType" to 2, "relativeModuleType" to 2, "communityType" to 1, "name" to "Posts")))))
        PlatformRoutes.putUser("app1", "u1", mapOf("allianceShortName" to "ABC"))
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        call("initSDK", """{"appId":"app1","serverId":7,"userId":"u1","deviceId":"d-u1","areaType":0,"serverType":1,"domainType":0,
            |"gameConfig":{"isShowSubTab":1,"isSupportCommunity":1}}""".trimMargin())
        await { AccountHelper.getInstance().isLogin && !CommunitySDKManager.getCommunityIdByType(1).isNullOrEmpty() } // "" until the community service starts
        call("openChatView")
        tap("Posts")
        // post list + create a post
        assertEquals("No posts yet", text("tv_empty"))
        tap("Post")
        tap("Announcement")
        type("et_input", "hello all")
        tap("Send")
        await { find("hello all") }
        // like and translate from the list
        tap("tv_like")
        await { (find("tv_like") as TextView).text == "1" }
        settle()
        tap("iv_translate")
        await { find("[en] hello all") }
        settle()
        // urgent mark: the quota, then the cooldown on the next post
        tap("iv_bell")
        assertEquals("Remaining:2", text("tv_remain"))
        tap("btn_right")
        await { CommunitySDKManager.getSuspensionLiveData(1)?.value?.takeIf { it.content == "hello all" && it.urgentStatus == 1 } }
        settle()
        tap("Post")
        tap("Announcement")
        type("et_input", "second")
        tap("Send")
        await { find("second") }
        settle()
        tap("iv_bell")
        assertEquals("Remaining:1", text("tv_remain"))
        assertTrue(text("tv_time").startsWith("00:0"))
        assertFalse(find("btn_right")!!.isEnabled)
        tap("btn_left")
        settle()
        // a vote with three options and a 3-day duration
        tap("Post")
        tap("Vote")
        // the tip tells the vote's rules (its language key's text); back closes it
        tap("iv_tip")
        assertEquals("Votes close when the time runs out; options cannot be changed after sending.", text("tv_content"))
        find("tv_content")!!.rootView.let { r -> for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) r.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK)) }
        type("et_input", "colour?")
        all("et_input").let { (it[1] as TextView).text = "red"; (it[2] as TextView).text = "blue" }
        tap("Add option")
        (await { all("et_input").getOrNull(3) } as TextView).text = "green"
        tap("ll_time")
        tap("3 days")
        settle()
        tap("Send")
        assertTrue(text("tv_vote_duration").startsWith("71:59"))
        // vote detail: vote for "blue", see its participants
        tap("colour?")
        await { find("Post details") }
        await { find("2.blue") }
        all("cb")[1].performClick()
        settle()
        tap("tv_vote_bt")
        await { find("Voted") }
        assertEquals(listOf("0", "1", "0"), all("tv_participant_num").map { (it as TextView).text.toString() })
        settle()
        all("iv_participants")[1].performClick()
        assertEquals("Participants", text("tv_title"))
        await { inside("rv_content", "u1") }
        tap("iv_close")
        // comment, then reply through the comment's long-press popup
        type("input_edit_text", "nice vote")
        tap("chat_input_iv_send")
        await { find("nice vote") }.performLongClick()
        tap("Reply")
        type("input_edit_text", "thanks")
        tap("chat_input_iv_send")
        await { find("thanks") }
        assertEquals("[ABC]u1: nice vote", text("l_reply_quote"))
        settle()
        tap("iv_back")
        // post detail of "second": dislike, translate, delete
        settle()
        tap("second")
        await { find("Post details") }
        tap("tv_dislike")
        await { (find("tv_dislike") as? TextView)?.text == "1" }
        settle()
        tap("iv_translate")
        await { find("[en] second") }
        settle()
        tap("iv_trash")
        tap("Delete")
        await { find("Post details") == null && find("colour?") != null && find("[en] second") == null && find("second") == null }
        // the pinned card in chat shows the newest post (the vote); another member's post reaches it by push
        tap("Chat")
        await { inside("urgent_community_container", "colour?") }
        localserver.CommunityRoutes.post("app1", "u2", 1, "raid at 9")
        await { inside("urgent_community_container", "raid at 9") }
        tap("tv_like")
        await { (find("tv_like") as? TextView)?.text == "1" }
    }
}
