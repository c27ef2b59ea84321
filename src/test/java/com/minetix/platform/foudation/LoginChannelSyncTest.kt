package com.minetix.platform.foudation

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.unity.UnityFunCall
import com.minetix.protobuf.ChatProtobuf.ZMMessage
import com.unity3d.player.UnityPlayer
import localserver.ChatStore
import localserver.LocalServer
import localtest.MainClock
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first login of the process (this class runs in its own JVM): chat's channel sync when the websocket is up before chat's account init. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginChannelSyncTest {
    private lateinit var activity: FragmentActivity
    private val app = "lcapp"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UnityPlayer.sent.clear()
        FoundationSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        ChatSDKManager.registerSDKCallGameInstance(object : com.minetix.platform.chat.data.unity.comm.UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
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
        throw AssertionError("timed out")
    }

    private fun chat(method: String, json: String) = ChatSDKManager.gameCallSdk(activity, method, json)

    /** The params of the chat SDK's calls to the game under this name, oldest first. */
    private fun game(method: String) = UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKChatSDKGameObject" }
        .map { JSONObject(it[2]) }.filter { it.optString("methodName") == method }.map { JSONObject(it.optString("methodParam")) }

    @Test
    fun channelListComesWhenTheWebsocketConnectedBeforeChatsAccountInit() {
        // another player wrote to the user: the private chat with them is on the user's channel list
        ChatStore.add(app, ZMMessage.newBuilder().setChannelId("cl1").setChannelType(1).setShowType(1).setSdkType(1)
            .setSenderUserId("pz").setStatus(3).setContent("hi").build())
        // The game's main thread is busy while the login runs: the websocket comes up before chat's account init
        // (which opens the chat database first), and the status it posts to the main thread still waits there.
        val clock = MainClock()
        val end = System.currentTimeMillis() + 15000
        chat("initSDK", """{"appId":"$app","serverId":7,"userId":"cl1","deviceId":"d-cl1","areaType":0,"serverType":1,"domainType":0,"gameConfig":{"isShowSubTab":1}}""")
        val messages = ChatServiceManager.getInstance().messageService
        while (messages.messageProcessorCallback == null && System.currentTimeMillis() < end) Thread.sleep(5)
        clock.pass() // then the main looper runs, its clock moved on by the time waited
        // the game asks for its channel list (queryLastestChannels) until the answer names the private chat
        var asked = -1 // the index of the answer to the last question
        await {
            val answers = game("onQueryLastestChannels")
            if (asked >= 0 && answers.size <= asked) return@await null
            val channels = answers.getOrNull(asked)?.optJSONArray("channelArray")
            if (channels != null && (0 until channels.length()).any { channels.getJSONObject(it).let { c -> c.optInt("channelType") == 1 && c.optString("channelId") == "pz" } }) return@await true
            asked = answers.size
            chat("queryLastestChannels", """{"channelTypes":[],"filterType":0,"count":50}""")
            null
        }
    }
}
