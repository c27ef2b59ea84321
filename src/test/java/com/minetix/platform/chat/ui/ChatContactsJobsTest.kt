/*
 * Robolectric tests that check every step against three sources: the results the SDK sends to the
 * game, read back from UnityPlayer.sent by game, the shown views gathered across windows, and the
 * local server's ChatStore and PlatformRoutes. init logs in and also waits until the websocket is
 * up on both ends. send then creates each channel on client and server by sending from the game
 * and waiting for its completion. Contact rows are read through each row's binding by reflection,
 * so a test can tap the row of a given channel type and id. Server config changed by a test is
 * reset in a finally block so that later tests see the default.
 */
package com.minetix.platform.chat.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.api.model.ChannelInfoSyncModel
import com.minetix.platform.chat.data.api.model.ChannelInfoSyncResponse
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.repository.ChannelInfoSyncHandler
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.ui.widget.marquee.MarqueeViewLayout
import com.minetix.platform.foudation.facade.MessageParser
import com.minetix.platform.foudation.logic.mms.ConnectController
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo
import com.unity3d.player.UnityPlayer
import localserver.ChatRoutes
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** Contacts, sharing and the chat's side screens, driven through gameCallSdk and read from the views, the game and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatContactsJobsTest {
    private lateinit var activity: FragmentActivity
    /**
     * App id for initSDK and for the server-side lookups in ChatStore, PlatformRoutes and
     * ChatRoutes.
     */
    private val app = "contactsapp"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Clears the messages sent to the game, so that game() sees only this test's results.
        UnityPlayer.sent.clear()
    }

    /**
     * Destroys the SDK after every test, so each init logs in again.
     */
    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    private fun init(user: String) {
        // The game callback ignores void calls and returns null to every string call.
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

    /**
     * Polls cond while moving the main clock along with real time. It returns the first value that
     * is neither null nor false, treats a throw as not ready, and fails after timeoutMs.
     */
    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Keeps only the entries sent to the SDK's game object: entry 0 is the receiving object and
     * entry 2 the JSON message. Of those it keeps the ones whose methodName matches and returns
     * their parsed methodParam, oldest first, working on a copy taken by toList.
     */
    private fun game(method: String) = UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKChatSDKGameObject" }
        .map { JSONObject(it[2]) }.filter { it.optString("methodName") == method }.map { JSONObject(it.optString("methodParam")) }

    /**
     * Waits for the newest result the SDK sent to the game under this method name.
     */
    private fun awaitGame(method: String) = await { game(method).lastOrNull() }

    /** The shown views of every window, newest window first. */
    private fun views(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).reversed()
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A hidden view is skipped along with all of its children.
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    private fun view(id: Int) = await { views().firstOrNull { it.id == id } }
    private fun text(s: String) = await { views().firstOrNull { it is TextView && it.text.toString() == s } }

    /** Sends from the game so that the channel exists on the client and the server. */
    private fun send(type: Int, channel: String, content: String) {
        // Counts completions before sending, so an earlier send's result cannot end the wait; e.g.
        // with one completion already sent it waits for the second.
        val before = game("onSendMessageFinish").size
        call("sendMessage", """{"channelId":"$channel","channelType":$type,"content":"$content","showType":1,"sdkType":1,"mark":"pre"}""")
        await { game("onSendMessageFinish").size > before }
    }

    /** The rows of the contacts list on screen, as (type, id) of their channels. */
    private fun contactRows(): List<Pair<RecyclerView.ViewHolder, Any?>> {
        // Takes the first shown list with id recycler_view, from the newest window. If there is
        // none, first throws, which await treats as not yet.
        val list = views().filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view }
        // Each row's holder is paired with its item, read through getBinding().getItem(); rows
        // without those methods get null.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .map { it to runCatching { it.javaClass.getMethod("getBinding").invoke(it).let { b -> b.javaClass.getMethod("getItem").invoke(b) } }.getOrNull() }
    }

    private fun tapContact(type: Int, id: String) {
        // Waits until a row whose item is the ChannelInfo of this type and id is shown.
        val row = await {
            contactRows().firstOrNull { (_, item) ->
                item is com.minetix.platform.chat.data.model.ChannelInfo && item.channelType == type && item.channelId == id
            }
        }
        row.first.itemView.performClick()
    }

    @Test
    fun selectChannelReportsThePickedChannel() {
        init("s1")
        send(1, "s2", "hi")
        send(103, "k1", "hello kingdom")
        // filterType 0 with no channel types is used here as the picker's plain mode.
        call("selectChannel", """{"mark":"pick1","filterType":0,"channelTypes":[]}""")
        tapContact(103, "k1")
        // The pick result carries back the mark the game passed in, along with the picked channel.
        val result = awaitGame("onSelectedChannelFinish")
        assertEquals("pick1", result.getString("mark"))
        assertEquals("k1", result.getJSONObject("channelInfo").getString("channelId"))
        assertEquals(103, result.getJSONObject("channelInfo").getInt("channelType"))
    }

    private fun shownChannels() = contactRows().mapNotNull { (it.second as? com.minetix.platform.chat.data.model.ChannelInfo)?.channelId }.toSet()

    @Test
    fun selectChannelKeepsOrLeavesOutTheListedTypes() {
        init("s14")
        send(1, "s15", "hi")
        send(102, "a1", "hello alliance")
        send(103, "k1", "hello kingdom")
        // filterType 1: only the listed types (1 = private chats)
        call("selectChannel", """{"mark":"f1","filterType":1,"channelTypes":[1,102]}""")
        // takeIf keeps polling until at least two channels are shown. With types 1 and 102 kept,
        // the private chat s15 and the alliance a1 are shown and the kingdom k1 is not.
        assertEquals(setOf("a1", "s15"), await { shownChannels().takeIf { it.size >= 2 } })
        tapContact(102, "a1")
        assertEquals("a1", awaitGame("onSelectedChannelFinish").getJSONObject("channelInfo").getString("channelId"))
        // filterType 2: the listed types are left out; the contact channels (alliance, kingdom) stay
        call("selectChannel", """{"mark":"f2","filterType":2,"channelTypes":[1]}""")
        // With type 1 left out, the private chat s15 disappears and a1 and k1 remain.
        assertEquals(setOf("a1", "k1"), await { shownChannels().takeIf { it.size >= 2 } })
    }

    @Test
    @Config(qualifiers = "land")
    fun selectChannelInLandscapeUsesTheContactsDialog() {
        init("s13")
        send(103, "k1", "hello kingdom")
        call("selectChannel", """{"mark":"pick2","filterType":1,"channelTypes":[103]}""")
        // In landscape the picker opens as a LandContactsFragment, which has to close after the
        // pick.
        await { activity.supportFragmentManager.fragments.any { it is com.minetix.platform.chat.ui.fragment.LandContactsFragment } }
        tapContact(103, "k1")
        assertEquals("pick2", awaitGame("onSelectedChannelFinish").getString("mark"))
        await { activity.supportFragmentManager.fragments.none { it is com.minetix.platform.chat.ui.fragment.LandContactsFragment } }
    }

    @Test
    fun shareToAChannelSendsTheMessage() {
        init("s3")
        send(103, "k1", "hello kingdom")
        call("selectChannelToSendMessage", """{"content":"come to my city","showType":1,"sdkType":1,"mark":"share1"}""")
        tapContact(103, "k1")
        // btn_right confirms the share to the picked channel.
        view(R.id.btn_right).performClick()
        val result = await { game("onSendMessageFinish").lastOrNull { it.optString("mark") == "share1" } }
        // A code of 0 means the share succeeded, and the server's last message in k1 holds the
        // shared text.
        assertEquals(0, result.getInt("code"))
        assertEquals("come to my city", ChatStore.messages(app, 103, "k1").last().content)
    }

    @Test
    fun editableCardIsEditedBeforeItIsShared() {
        init("s8")
        send(103, "k1", "hello kingdom")
        // trimMargin removes everything up to and including "|" on each line, leaving one JSON
        // text.
        val card = """{"titleInfo":{"titleArray":[{"title":"Rally","titleType":0}]},"contentInfo":{"content":"Join the rally","contentType":0},
            |"imageInfo":{"gameShareMessage":{"rightIconImageName":""}}}""".trimMargin()
        // canEditContent 1 lets the user edit the card's content before it is sent.
        call("selectChannelToSendMessage", """{"content":"Join the rally","showType":1001,"sdkType":1001,"mark":"share3",
            |"extra":{"canEditContent":1,"sdkTypeParam":$card}}""".trimMargin())
        tapContact(103, "k1")
        // Opens the content editor. The new text is typed and confirmed, and then shown in
        // tv_edit.
        view(R.id.cl_edit).performClick()
        (view(R.id.input_edit_text) as TextView).text = "Rally at my city"
        view(R.id.tv_ok).performClick()
        await { (views().firstOrNull { it.id == R.id.tv_edit } as? TextView)?.text?.toString() == "Rally at my city" }
        view(R.id.btn_right).performClick()
        assertEquals(0, await { game("onSendMessageFinish").lastOrNull { it.optString("mark") == "share3" } }.getInt("code"))
        val sent = ChatStore.messages(app, 103, "k1").last()
        assertEquals("Rally at my city", sent.content)
        // The card was given contentType 0, and the sent card carries 1 once its content has been
        // edited.
        assertEquals(1, JSONObject(sent.sdkTypeParam).getJSONObject("contentInfo").getInt("contentType"))
    }

    @Test
    fun shareV1GoesThroughTheCommonShareDialog() {
        init("s4")
        send(1, "s5", "hi")
        call("selectChannelToSendMessageV1", """{"content":"look at this","showType":1,"sdkType":1,"mark":"share2"}""")
        tapContact(1, "s5")
        view(R.id.btn_right).performClick()
        assertEquals("share2", await { game("onSendMessageFinish").lastOrNull { it.optString("mark") == "share2" } }.getString("mark"))
        assertEquals("look at this", ChatStore.messages(app, 1, "s5").last().content)
    }

    /** The row of the conversation list whose item is the private channel with this user. */
    private fun conversationRow(user: String) = contactRows().firstOrNull { (_, item) ->
        item is com.minetix.platform.chat.data.model.ChannelInfo && item.channelType == 1 && item.channelId == user
    }?.first?.itemView

    @Test
    fun channelInfoThatLandsDuringTheSyncKeepsItsName() {
        init("s30")
        // The channel info service's callback is cast so that command 6 can be fed in directly,
        // without going through the server.
        val commands = ChatServiceManager.getInstance().channelInfoService.messageCallback as MessageParser.ChatCommandCallback
        val dao = ChatServiceManager.getInstance().chatDatabaseService.channelInfoDao
        // The login sync writes counts while the server's channel info (command 6) names the same channel.
        for (i in 1..20) {
            val sync = ChannelInfoSyncResponse().apply { newestMsgs = listOf(ChannelInfoSyncModel().apply { channelId = "p$i"; channelType = 1; unreadCount = 2 }) }
            val info = ZMCommandInfo.newBuilder().setType(6).setParam("""{"channelType":1,"channelId":"p$i","name":"Bob $i"}""").build()
            val start = CountDownLatch(1)
            // Both threads wait on the latch, so the sync's unread count of 2 and the command's
            // name are written at about the same time.
            val both = listOf(thread { start.await(); ChannelInfoSyncHandler().handleInChildThread(sync) }, thread { start.await(); commands.onCommand(info) })
            start.countDown()
            both.forEach { it.join() }
            var row: com.minetix.platform.chat.data.model.ChannelInfo? = null
            // The stored row is read on a separate thread and joined, so row is set before the
            // checks.
            thread { row = dao.getChannelInfo("p$i", 1) }.join()
            // Both writes must survive: the name from the command and the unread count from the
            // sync.
            assertEquals("Bob $i", row!!.name)
            assertEquals(2, row!!.unreadCount)
        }
    }

    @Test
    fun deletedConversationLeavesTheListAndIsReported() {
        init("s9")
        send(1, "s10", "hi")
        call("openChatView")
        val row = await { conversationRow("s10") }
        // The first tap shows the delete confirmation and the second confirms it.
        row.findViewById<View>(R.id.fl_conversation_delete)!!.performClick()
        row.findViewById<View>(R.id.fl_conversation_confirm_delete)!!.performClick()
        // The deletion is reported to the game with the channel's id and type.
        val result = awaitGame("notifyDeleteChannel")
        assertEquals("s10", result.getString("channelId"))
        assertEquals(1, result.getInt("channelType"))
        await { conversationRow("s10") == null }
    }

    @Test
    fun plusMenuOpensContactsAndVoiceRooms() {
        init("s11")
        send(103, "k1", "hello kingdom")
        call("openChatView")
        view(R.id.iv_more).performClick()
        view(R.id.ll_menu_address).performClick()
        await { contactRows().any { (_, item) -> (item as? com.minetix.platform.chat.data.model.ChannelInfo)?.channelId == "k1" } }
        // Back closes the contacts screen, so the "+" button is shown again.
        activity.onBackPressed()
        view(R.id.iv_more).performClick()
        view(R.id.ll_menu_chat_room).performClick()
        await { activity.supportFragmentManager.fragments.any { it is com.minetix.platform.chat.room.fragment.RoomListFragment } }
    }

    @Test
    fun newsListShowsPushedNewsAndTakesALike() {
        // Sets one news tab for channel type 103 in the server config; the finally block below
        // empties it again.
        PlatformRoutes.putConfig("chat", "serverNews", listOf(mapOf("name" to "War reports", "nameType" to 1, "chatChannelType" to 103)))
        try {
            init("s12")
            await { PlatformRoutes.isOnline(app, "s12") }
            val now = System.currentTimeMillis()
            // The news item for kingdom k1 is pushed to user s12 with the current time.
            ChatRoutes.putNews(app, JSONObject("""{"newsId":"n1","appId":"$app","channelType":103,"channelId":"k1","showType":1,"createTime":$now,
                |"extra":{"time":$now,"titleInfo":{"content":"Battle at the river","contentType":1},
                |"contentInfo":{"content":"Red took the bridge","contentType":1}}}""".trimMargin()), "s12")
            val news = ChatServiceManager.getInstance().channelInfoService
            // The client must hold the news before the chat view opens, so the list can show it.
            await { news.getNewsInfos(103).isNotEmpty() }
            call("openChatView")
            view(R.id.iv_open_news).performClick()
            text("War reports")
            text("Battle at the river")
            view(R.id.iv_like).performClick()
            // The like is sent from the client and raises the news item's upvote count to 1.
            await { news.getNewsInfos(103)[0].upvoteCount == 1 }
        } finally {
            PlatformRoutes.putConfig("chat", "serverNews", emptyList<Any>())
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun plusMenuInLandscapeOpensTheContactsDialog() {
        init("s16")
        send(103, "k1", "hello kingdom")
        call("openChatView")
        view(R.id.iv_more).performClick()
        view(R.id.ll_menu_address).performClick()
        await { contactRows().any { (_, item) -> (item as? com.minetix.platform.chat.data.model.ChannelInfo)?.channelId == "k1" } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is com.minetix.platform.chat.ui.fragment.LandContactsFragment })
    }

    @Test
    fun marqueeShowsAndHidesWhenTheSwitchIsOn() {
        // Turns the marquee switch on in the server config; the finally block turns it off so
        // other tests keep the default.
        PlatformRoutes.putConfig("commondata", "enableMarquee", 1)
        try {
            init("s6")
            call("openChatView") // the marquee runs inside the chat layer, which a marquee alone creates hidden
            call("showMarquee", """{"message":"Castle under attack","duration":3000,"translate":1,"delete":1}""")
            // The marquee layout appears only after the server config has reached the client.
            val marquee = await { views().filterIsInstance<MarqueeViewLayout>().firstOrNull() }
            val text = marquee.findViewById<TextView>(R.id.marqueeView)!!
            assertEquals("Castle under attack", text.text.toString())
            call("hideMarquee")
            // After hideMarquee the layout stays attached but is no longer shown.
            await { !marquee.isShown }
        } finally {
            PlatformRoutes.putConfig("commondata", "enableMarquee", 0)
        }
    }

    @Test
    fun marqueeIsIgnoredWhileTheSwitchIsOff() {
        init("s7")
        call("showMarquee", """{"message":"hidden","duration":3000}""")
        // Runs all pending main-thread tasks once, so a marquee that would be shown is on screen
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(views().none { it is MarqueeViewLayout })
    }
}
