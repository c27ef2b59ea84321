package com.minetix.platform.chat.ui

import android.app.Application
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.ui.dialog.ChatGiftBuilder
import com.minetix.platform.chat.ui.dialog.ChatGiftDialog
import com.minetix.platform.foudation.logic.mms.ConnectController
import com.unity3d.player.UnityPlayer
import localserver.ChatRoutes
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Gift, golden-egg and red-packet dialogs against the server stand-in, read from the views and what reaches the game.
 * One class per job: the chat SDK's singletons outlive a test, and each class gets its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class GiftJobsBase {
    private lateinit var controller: org.robolectric.android.controller.ActivityController<FragmentActivity>
    protected lateinit var activity: FragmentActivity
    protected val app = "giftapp"

    @Before
    fun setUp() {
        LocalServer.start()
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        UnityPlayer.sent.clear()
    }

    @After
    fun tearDown() {
        ChatSDKManager.destroySDK("")
        controller.pause().stop().destroy() // its windows leave the screen
    }

    protected fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    /** The chat SDK signed in as [user], with the cards, panel actions and prop ids of channel type 3 in the server's config. */
    protected fun init(user: String) {
        PlatformRoutes.putConfig("chat", "inputboxNearbyShowMoreButton", mapOf("3" to 1))
        PlatformRoutes.putConfig("chat", "channelMessageShowTypes3", listOf(1, 2, 1012, 1013, 1014))
        PlatformRoutes.putConfig("chat", "sendMoreType", mapOf("3" to listOf(100, 101, 2, 1)))
        PlatformRoutes.putConfig("chat", "canSendPropIds", mapOf("3" to mapOf("1" to listOf("egg"), "2" to listOf("rose", "lily"))))
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0,"gameConfig":{"isShowSubTab":1}}""")
        val profile = ChatServiceManager.getInstance().profileService
        await { AccountHelper.getInstance().isLogin && ChatServiceManager.getInstance().messageService.messageProcessorCallback != null &&
            profile.unClaimRedEnvelopeLiveData === profile.unClaimRedEnvelopeLiveData }
        // The game sends once the websocket is up on both ends (the server takes the session in before the client reads its
        // answer, and a frame sent while the client still connects is dropped)
        await { PlatformRoutes.isOnline(app, user) && ConnectController.getInstance().status == 1 }
    }

    protected fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass() // the clock moves, as taps are timed
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; on screen:\n" + dump())
    }

    protected fun game(method: String) = UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKChatSDKGameObject" }
        .map { JSONObject(it[2]) }.filter { it.optString("methodName") == method }.map { JSONObject(it.optString("methodParam")) }

    /** Windows not of an earlier test's activity (its windows stay in the window manager). */
    protected fun ofThisActivity(root: View): Boolean {
        if (root === activity.window.decorView) return true
        var c = root.context
        while (c is android.content.ContextWrapper && c !is android.app.Activity) c = c.baseContext
        return c !is android.app.Activity || c === activity
    }

    /** The shown views of this activity's windows, newest window first. */
    protected fun views(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).reversed().filter { ofThisActivity(it) }
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    protected fun view(id: Int) = await { views().firstOrNull { it.id == id } }
    protected fun text(s: String) = await { views().firstOrNull { it is TextView && it.text.toString() == s } }
    protected fun dump() = views().joinToString("\n") { v ->
        v.javaClass.simpleName + (if (v.id > 0) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else "") +
            ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")
    }

    protected fun idle(ms: Long = 300) {
        MainClock.idle(ms)
    }

    /** Taps the red-packet dialog's Claim once the Android clock is past that dialog's guard: it takes a tap only over 1000 ms after its last, which starts at 0. */
    protected fun claim() {
        val button = view(R.id.tv_claim)
        while (SystemClock.elapsedRealtime() <= 1000) idle(20)
        button.performClick()
    }

    protected fun cards(type: Int) = ChatStore.messages(app, 3, "c1").filter { it.showType == type }

    /** A red-packet card of 2 shares of "gem", as the game sends it. */
    protected fun sendRedPacket() = call("sendMessage", """{"channelId":"c1","channelType":3,"content":"Happy new year","showType":1014,"sdkType":1014,
        |"mark":"rp","extra":{"sdkTypeParam":{"giftInfo":{"propId":"gem","instanceId":"rp-${System.nanoTime()}","propType":3,
        |"expireTime":${System.currentTimeMillis() + 3_600_000}},"contentInfo":{"content":"Happy new year"},
        |"imageInfo":{"gameShareMessage":{"iconInfo":{"count":2,"claimCount":0}}}}}}""".trimMargin())

    /** Opens channel c1, its input panel and the panel's row named [action]. */
    protected fun openPanelAction(action: String) {
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        view(R.id.chat_input_iv_add_more).performClick()
        (text(action).parent as View).performClick()
    }

}

class ChatGiftJobsTest : GiftJobsBase() {
    @Test
    fun giftDialogShowsBalancesAndSendsTheGift() {
        init("g1")
        ChatRoutes.grant("g1", "rose", 2, 5, "Rose")
        openPanelAction("Gift")
        text("5") // rose's balance on its tile
        view(R.id.btn_send).performClick()
        view(R.id.iv_add).performClick()
        assertEquals("2", (view(R.id.tv_count) as TextView).text.toString())
        view(R.id.btn_send).performClick()
        val card = await { cards(1012).firstOrNull() }
        assertEquals("g1", card.senderUserId)
        assertEquals(3, ChatRoutes.balanceOf("g1", "rose"))
    }

    @Test
    fun giftWithNoBalanceAsksTheGame() {
        init("g2")
        ChatGiftDialog.showGiftDialog(activity.supportFragmentManager, ChatGiftBuilder().apply { propIdList = listOf("lily") })
        text("0")
        view(R.id.btn_send).performClick()
        assertEquals("lily", await { game("noticeGetGift").lastOrNull() }.getString("propId"))
    }
}

class GoldenEggJobsTest : GiftJobsBase() {
    @Test
    fun goldenEggIsSentClaimedAndListed() {
        init("e1")
        ChatRoutes.grant("e1", "egg", 1, 3, "Golden_egg")
        openPanelAction("Golden eggs")
        text("Owned: 3")
        view(R.id.btn_send).performClick()
        await { cards(1013).firstOrNull() }
        assertEquals(2, ChatRoutes.balanceOf("e1", "egg"))
        idle(1500) // taps less than a second apart count as one
        text("0/1").let { (it.parent as View).performClick() } // the card in the list: claim it
        await { ChatRoutes.balanceOf("e1", "egg") == 3 } // the claimed share is the claimer's
    }
}

class RedPacketJobsTest : GiftJobsBase() {
    @Test
    fun redPacketIsClaimedAndListed() {
        init("r1")
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        sendRedPacket()
        await { cards(1014).firstOrNull() }
        (text("Happy new year").parent as View).performClick()
        claim()
        text("Claimed: 1/2") // the receive list after the claim
        assertEquals(1, ChatRoutes.balanceOf("r1", "gem"))
        await { game("onQueryLatestRedEnvelopeMessage").firstOrNull() }
    }
}

class RedEnvelopeRecordJobsTest : GiftJobsBase() {
    @Test
    fun redEnvelopeRecordsOpenFromTheMainScreen() {
        init("r2")
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        sendRedPacket()
        await { cards(1014).firstOrNull() }
        await { views().firstOrNull { it.id > 0 && it.resources.getResourceEntryName(it.id) == "cb_slot_2" } }.performClick() // the red-packet button
        text("Red packet records")
        idle(1500)
        (text("Claim").parent as View).performClick() // the record opens the claim dialog
        claim()
        await { ChatRoutes.balanceOf("r2", "gem") == 1 }
    }
}
