/*
 * Drives ChatSDKManager.gameCallSdk the way the game does, against LocalServer's chat routes, and
 * reads the SDK's replies from UnityPlayer.sent. init registers an empty UnityFunCall, sends
 * initSDK, and then waits in two stages: first for the login and the service wiring, then for the
 * websocket to be up on both ends. await polls a condition while stepping MainClock. game()
 * narrows the sent records to one method's decoded params. Tests seed ChatStore or push frames
 * through PlatformRoutes, then wait on those replies; tearDown calls destroySDK so no session
 * carries into the next test.
 */
package com.minetix.platform.chat.data.manager

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.Any
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.facade.PB2MessageConvert
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.mms.ConnectController
import com.minetix.protobuf.ChatProtobuf.ZMMessage
import com.minetix.protobuf.NetProtobuf.ZMData
import com.unity3d.player.UnityPlayer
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
import com.minetix.platform.base.util.ExecutorFactory

/** The chat jobs of ChatSDKManager.gameCallSdk, each read back from what reaches the game. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatSdkJobsTest {
    private lateinit var activity: FragmentActivity
    /**
     * The appId that every initSDK call and every ChatStore or PlatformRoutes lookup shares.
     */
    private val app = "chatapp"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // UnityPlayer.sent is reached statically, so clearing it keeps earlier tests' records out
        // of game().
        UnityPlayer.sent.clear()
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    private fun init(user: String) {
        // Registered before initSDK; its void call does nothing and its string call answers null.
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        // trimMargin strips everything up to the | so the JSON can span two source lines; the game
        // config starts with hideTabTypes [5].
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,
            |"domainType":0,"gameConfig":{"hideTabTypes":[5]}}""".trimMargin())
        val profile = ChatServiceManager.getInstance().profileService // its cache repository comes last, after the UI init
        // Comparing the live data with itself only forces the property to be read; the comparison
        // is true whenever the read succeeds.
        await { AccountHelper.getInstance().isLogin && ChatServiceManager.getInstance().messageService.messageProcessorCallback != null &&
            profile.unClaimRedEnvelopeLiveData === profile.unClaimRedEnvelopeLiveData }
        // The game sends once the websocket is up on both ends (the server takes the session in before the client reads its
        // answer, and a frame sent while the client still connects is dropped)
        await { PlatformRoutes.isOnline(app, user) && ConnectController.getInstance().status == 1 }
    }

    /**
     * Returns the first non-null result other than false, so a Boolean condition returns true and
     * a lookup returns its object; it steps MainClock before each check, sleeps 20 ms after each
     * check, and throws AssertionError once the timeout (15 s by default) passes.
     */
    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            cond()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The params of the chat SDK's calls to the game under this name, oldest first. */
    private fun game(method: String) = UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKChatSDKGameObject" }
        .map { JSONObject(it[2]) }.filter { it.optString("methodName") == method }.map { JSONObject(it.optString("methodParam")) }

    /**
     * Waits for the newest reply under that name, so a method the game receives more than once
     * yields its latest params.
     */
    private fun awaitGame(method: String) = await { game(method).lastOrNull() }

    /**
     * Defaults to channelType 3 and channel c1, the pair most tests seed and query in ChatStore.
     */
    private fun send(content: String, mark: String, type: Int = 3, channel: String = "c1") =
        call("sendMessage", """{"channelId":"$channel","channelType":$type,"content":"$content","showType":1,"sdkType":1,"mark":"$mark"}""")

    @Test
    fun callsBeforeInitGetTheEmptyAnswer() {
        // Before initSDK, gameCallSdk returns the string {} at once, and even after the main
        // looper is idled nothing has been sent to the game.
        assertEquals("{}", send("early", "m0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game("onSendMessageFinish").isEmpty())
    }

    @Test
    fun sendMessageIsStoredAndAnswered() {
        init("u1")
        send("hello", "m1")
        // The reply echoes the send's mark, which ties it to this particular call.
        val result = awaitGame("onSendMessageFinish")
        assertEquals(0, result.getInt("code"))
        assertEquals("m1", result.getString("mark"))
        assertEquals("hello", ChatStore.messages(app, 3, "c1").last().content)
        // Asks for at most 10 channels of type 3; c1 must come first after the send.
        call("queryLastestChannels", """{"channelTypes":[3],"filterType":1,"count":10}""")
        assertEquals("c1", awaitGame("onQueryLastestChannels").getJSONArray("channelArray").getJSONObject(0).getString("channelId"))
    }

    @Test
    fun translateAnswersEachText() {
        init("u2")
        call("translate", """{"texts":["hello"],"targetLanguage":"fr","mark":"t1"}""")
        val result = awaitGame("onTranslate")
        // Against LocalServer the translate reply carries code 1, with one data entry for the
        // single input text.
        assertEquals(1, result.getInt("code"))
        assertEquals("t1", result.getString("mark"))
        assertEquals(1, result.getJSONArray("data").length())
    }

    @Test
    fun updateGameConfigTakesTheHiddenTabs() {
        init("u3")
        call("updateGameConfig", """{"hideTabTypes":[2,4]}""")
        // The [5] set at init is replaced by [2, 4], read back from GameContext right after the
        // call with no wait.
        assertEquals(listOf(2, 4), GameContext.getConfig().hideTabTypes!!.toList())
    }

    @Test
    fun latestRedEnvelopeIsReported() {
        init("u4")
        // The giftInfo expiry is set one hour (3 600 000 ms) past the current time, so it still
        // lies in the future when the query runs.
        val card = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c1").setChannelType(3).setShowType(1014).setSdkType(1014)
            .setSenderUserId("u9").setStatus(3).setSdkTypeParam("""{"giftInfo":{"instanceId":"r1","propType":3,"expireTime":${System.currentTimeMillis() + 3_600_000}}}""").build())
        call("queryLatestRedEnvelopeMessage")
        val result = awaitGame("onQueryLatestRedEnvelopeMessage")
        // The reply must name the message ChatStore assigned, by both its msgId and its channel.
        assertEquals(card.msgId, result.getLong("msgId"))
        assertEquals("c1", result.getString("channelId"))
    }

    @Test
    fun topDialogIsKeptUntilClosed() {
        init("u5")
        call("showTopDialog", """{"channelId":"c1","channelType":3,"mark":"d1"}""")
        val profile = ChatServiceManager.getInstance().profileService
        // The cached top-dialog info carries the mark d1 from the show call.
        assertEquals("d1", await { profile.getChannelTopCachedInfo("c1", 3) }.mark)
        call("closeTopDialog", """{"channelId":"c1","channelType":3}""")
        // Waits until closeTopDialog has cleared the cache; noticeTopDialog must not have reached
        // the game during either the show or the close.
        await { profile.getChannelTopCachedInfo("c1", 3) == null }
        assertTrue(game("noticeTopDialog").isEmpty())
    }

    @Test
    fun playerItemCountsAreKept() {
        init("u6")
        call("onQueryPlayerItemCount", """{"items":{"p7":3}}""")
        // The count 3, given as a JSON number, is read back as the string "3".
        assertEquals("3", await { ChatServiceManager.getInstance().profileService.getPropsCount("p7") })
    }

    @Test
    fun destroySdkStopsTheAnswers() {
        init("u7")
        // After destroySDK the user is logged out, and a send behaves as it does before init: it
        // answers {} and sends no onSendMessageFinish.
        ChatSDKManager.destroySDK("")
        assertTrue(!AccountHelper.getInstance().isLogin)
        assertEquals("{}", send("late", "m9"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game("onSendMessageFinish").isEmpty())
    }

    @Test
    fun pushedMessageReachesTheChannelAndTheGame() {
        init("u8")
        // Repeats init's online wait for u8 before pushing, so the frame reaches a session the
        // server already holds.
        await { PlatformRoutes.isOnline(app, "u8") }
        val stored = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c2").setChannelType(3).setShowType(1).setSdkType(1)
            .setSenderUserId("u9").setStatus(3).setContent("news").build())
        // The frame wraps the stored message packed as Any, so the later query and unread count
        // refer to the msgId ChatStore assigned.
        PlatformRoutes.push(app, "u8", ZMData.newBuilder().setType(8).setAppId(app).setData(Any.pack(stored)).build())
        assertEquals("news", awaitGame("notifyNewMessage").getString("content"))
        call("queryLastestMessage", """{"channelType":3,"channelId":"c2","count":5}""")
        assertEquals("news", awaitGame("onQueryLastestMessage").getJSONArray("messageArray").getJSONObject(0).getString("content"))
        val channels = ChatServiceManager.getInstance().channelInfoService
        var unread = 0
        // getChannelInfo runs on the chat executor and get() blocks until it finishes; the loop
        // waits for any unread count above 0, and the next line requires exactly 1.
        await { ChatExecutorFactory.execLocalTask { unread = channels.getChannelInfo("c2", 3)?.unreadCount ?: 0 }.get(); unread > 0 }
        assertEquals(1, unread)
    }

    @Test
    fun aMessageTheLoginSyncCountedCountsOnce() {
        fun message(content: String) = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c3").setChannelType(3).setShowType(1)
            .setSdkType(1).setSenderUserId("u9").setStatus(3).setContent(content).build())
        val first = message("first")
        init("u10") // the login's newest-message sync counts it
        val channels = ChatServiceManager.getInstance().channelInfoService
        // Reads the channel on the chat executor and hands the result out through a captured var,
        // blocking on get().
        fun info(): ChannelInfo? { var i: ChannelInfo? = null; ChatExecutorFactory.execLocalTask { i = channels.getChannelInfo("c3", 3) }.get(); return i }
        await { info()?.unreadCount == 1 }
        // its push, stored before the sync stored it, reaches the channel list after the sync's counts
        ChatExecutorFactory.execLocalTask { channels.messageCallback.onReceiveMessage(PB2MessageConvert.parseMessage(first), true) }.get()
        // Feeding the already-counted message to onReceiveMessage a second time must leave the
        // count at 1, not raise it to 2.
        assertEquals(1, info()!!.unreadCount)
        val second = message("second")
        PlatformRoutes.push(app, "u10", ZMData.newBuilder().setType(8).setAppId(app).setData(Any.pack(second)).build())
        // The second message, pushed live, raises the count to 2; waiting for lastMsgId to match
        // second's id makes sure the count is read only after that message has landed.
        assertEquals(2, await { info()?.takeIf { it.lastMsgId == second.msgId } }.unreadCount)
    }
}
