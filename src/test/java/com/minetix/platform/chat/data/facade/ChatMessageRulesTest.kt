package com.minetix.platform.chat.data.facade

import androidx.fragment.app.FragmentActivity
import com.google.protobuf.Any
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageConstants
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.foudation.logic.mms.ConnectController
import com.minetix.protobuf.ChatProtobuf.ZMMessage
import com.minetix.protobuf.NetProtobuf.ZMData
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.minetix.platform.base.util.ExecutorFactory

/** Send states and resend, read marks and unread counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMessageRulesTest {
    private val app = "rulesapp"
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun login(user: String) {
        ChatSDKManager.gameCallSdk(activity, "initSDK", """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d","areaType":0,"serverType":1,"domainType":0}""")
        // The websocket up on both ends: the server takes the session in before the client reads its answer (a frame sent meanwhile is dropped)
        await { AccountHelper.getInstance().isLogin && PlatformRoutes.isOnline(app, user) && ConnectController.getInstance().status == 1 &&
            ChatServiceManager.getInstance().messageService.messageProcessorCallback != null }
    }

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

    /** Runs on the chat thread (the database is not used from the main thread) and waits. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> db(block: () -> T): T {
        var r: kotlin.Any? = null
        ChatExecutorFactory.execLocalTask { r = block() }.get()
        return r as T
    }

    private val messages get() = ChatServiceManager.getInstance().messageService
    private val channels get() = ChatServiceManager.getInstance().channelInfoService

    @Test
    fun onlyAFailedMessageIsResentAndThenDelivered() {
        login("r1")
        val failed: ChatMessage = MessageFactory.createChatMessage(1, "again", null, "rc", 3, null)
        failed.status = MessageConstants.MSG_STATE_FAILURE
        db { messages.prepareMessage(failed) }
        val oldId = failed.msgId
        db { messages.resend(failed) }
        val onServer = await { ChatStore.messages(app, 3, "rc").lastOrNull { it.content == "again" } }
        // the local record now carries the server's id and state
        val stored = await { db { messages.queryMessageRecord(onServer.msgId) } }
        assertEquals(onServer.status, stored.status)
        assertTrue(stored.msgId != oldId)
        // only a failed message is sent again
        db { messages.resend(failed) }
        MainClock.idle(300)
        assertEquals(1, ChatStore.messages(app, 3, "rc").count { it.content == "again" })
    }

    @Test
    fun unreadCountsGrowWithOthersMessagesAndReadMarksClearThem() {
        // The login's channel sync sets each channel's count as the server knows it: the messages come once it has
        // brought the world channel's message, as to a user who is online (not amid the sync).
        val hello = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c1").setChannelType(3).setShowType(1).setSdkType(1)
            .setSenderUserId("r9").setStatus(3).setContent("hello").build())
        login("r2")
        await { db { messages.queryMessageRecord(hello.msgId) } }
        repeat(2) { i ->
            val m = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("rd").setChannelType(3).setShowType(1).setSdkType(1)
                .setSenderUserId("r9").setStatus(3).setContent("m$i").build())
            PlatformRoutes.push(app, "r2", ZMData.newBuilder().setType(8).setAppId(app).setData(Any.pack(m)).build())
        }
        assertEquals(2, await { db { channels.getChannelInfo("rd", 3) }?.takeIf { it.unreadCount == 2 } }.unreadCount)
        db { messages.sendRead("rd", 3) }
        val info = await { db { channels.getChannelInfo("rd", 3) }?.takeIf { it.unreadCount == 0 } }
        assertEquals(ChatStore.messages(app, 3, "rd").last().msgId, info.lastReadMsgId)
        // my own message does not count as unread
        ChatSDKManager.gameCallSdk(activity, "sendMessage", """{"channelId":"rd","channelType":3,"content":"mine","showType":1,"sdkType":1}""")
        await { ChatStore.messages(app, 3, "rd").any { it.content == "mine" } }
        MainClock.idle(300)
        val after = db { channels.getChannelInfo("rd", 3)!! }
        assertFalse(after.unreadCount > 0)
        assertTrue(after.lastContent == "mine")
    }
}
