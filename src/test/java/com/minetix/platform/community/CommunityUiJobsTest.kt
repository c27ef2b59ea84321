package com.minetix.platform.community

import android.app.Application
import android.os.Looper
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
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            cond()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    /** The shown window roots (activity, dialogs, popups), oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }
    }

    private fun views(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** A shown view whose id name or text is [what], newest window first. */
    private fun find(what: String): View? = roots().reversed().firstNotNullOfOrNull { r ->
        views(r).firstOrNull { name(it) == what || (it as? TextView)?.text?.toString() == what }
    }

    /** Taps the view (or, like a finger, its nearest clickable ancestor). */
    private fun tap(what: String) {
        var v = await { find(what) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
    }

    private fun all(what: String) = roots().reversed().flatMap { r -> views(r).filter { name(it) == what || (it as? TextView)?.text?.toString() == what } }

    private fun type(what: String, text: String) = (await { find(what) } as TextView).setText(text)

    private fun dump() = views(roots().last()).joinToString("\n") { v ->
        v.javaClass.simpleName + (name(v)?.let { " #$it" } ?: "") + ((v as? TextView)?.let { " \"${it.text}\"" } ?: "") +
            (if (v.hasOnClickListeners()) " [click]" else "")
    }

    private fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
    }

    @Test
    fun jobs() {
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1, "name" to "Alliance",
            "includeSubTabs" to listOf(mapOf("relativeChatChannelType" to 2, "name" to "Chat"),
                mapOf("relativeChatChannelType" to 2, "relativeModuleType" to 2, "communityType" to 1, "name" to "Posts")))))
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        call("initSDK", """{"appId":"app1","serverId":7,"userId":"u1","deviceId":"d-u1","areaType":0,"serverType":1,"domainType":0,
            |"gameConfig":{"isShowSubTab":1,"isSupportCommunity":1}}""".trimMargin())
        await { AccountHelper.getInstance().isLogin && CommunitySDKManager.getCommunityIdByType(1) != null }
        call("openChatView")
        settle(3000)
        tap("Posts")
        settle(2000)
        println(dump())
        tap("Post")
        settle()
        println("---- select\n" + dump())
        tap("Announcement")
        settle()
        println("---- send\n" + dump())
        type("et_input", "hello all")
        tap("Send")
        await { find("hello all") }
        println("---- list\n" + dump())
        tap("tv_like")
        await { (find("tv_like") as TextView).text == "1" }
        tap("iv_translate")
        settle(1500)
        println("---- translated\n" + dump())
        tap("iv_bell")
        settle(1500)
        println("---- urgent\n" + dump())
        tap("btn_right")
        await { CommunitySDKManager.getSuspensionLiveData(1)?.value?.takeIf { it.content == "hello all" && it.urgentStatus == 1 } }
        tap("Post")
        tap("Announcement")
        type("et_input", "second")
        tap("Send")
        await { find("second") }
        tap("iv_bell")
        settle(1500)
        println("---- urgent2\n" + dump())
        tap("btn_left")
        settle()
        tap("Post")
        settle()
        tap("Vote")
        settle()
        println("---- vote\n" + dump())
        type("et_input", "colour?")
        settle()
        all("et_input").let { (it[1] as TextView).text = "red"; (it[2] as TextView).text = "blue" }
        tap("Add option")
        settle()
        (all("et_input")[3] as TextView).text = "green"
        println("---- vote3\n" + dump())
        tap("ll_time")
        settle()
        println("---- time\n" + dump())
        tap("3 days")
        settle()
        tap("Send")
        await { find("colour?") }
        println("---- list2\n" + dump())
        tap("colour?")
        settle(2000)
        all("cb")[1].performClick()
        settle()
        tap("tv_vote_bt")
        await { find("Voted") }
        settle(1000)
        println("---- voted\n" + dump())
        all("iv_participants")[1].performClick()
        settle(2000)
        println("---- members\n" + dump())
        tap("iv_close")
        settle()
        type("input_edit_text", "nice vote")
        tap("chat_input_iv_send")
        await { find("nice vote") }
        settle(1000)
        settle()
        await { find("nice vote") }.performLongClick()
        settle()
        println("---- popup\n" + dump())
        tap("Reply")
        settle()
        type("input_edit_text", "thanks")
        tap("chat_input_iv_send")
        await { find("thanks") }
        settle(1000)
        tap("iv_back")
        settle()
        tap("second")
        settle(1500)
        tap("tv_dislike")
        await { (find("tv_dislike") as? TextView)?.text == "1" }
        settle()
        tap("iv_translate")
        await { find("[en] second") }
        settle()
        tap("iv_trash")
        settle()
        println("---- delete\n" + dump())
        tap("Delete")
        settle(2000)
        println("---- deleted\n" + dump())
        tap("Chat")
        settle(1500)
        println("---- card\n" + dump())
        assertTrue(true)
    }
}
