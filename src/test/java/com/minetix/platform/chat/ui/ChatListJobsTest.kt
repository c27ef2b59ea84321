/*
 * Drives the chat SDK through ChatSDKManager.gameCallSdk under Robolectric against a local server,
 * then checks three things: the shown views, what the server stored (ChatStore, ChatRoutes) and
 * the calls that reached the game in UnityPlayer.sent. setUp writes the chat config and builds a
 * resumed FragmentActivity. Each test seeds channel c1 before init, because init waits until the
 * SDK has synced that channel. The tests then act through open, menu, click and sendTyped, and
 * await polls while moving MainClock, so posted and delayed UI work runs between checks. views
 * reads every window's root from WindowManagerGlobal, newest first, so a dialog or menu is
 * searched before the chat view under it.
 */
package com.minetix.platform.chat.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.Any
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.protobuf.ChatProtobuf.ZMBasicUserInfo
import com.minetix.protobuf.ChatProtobuf.ZMMessage
import com.minetix.protobuf.NetProtobuf.ZMData
import com.unity3d.player.UnityPlayer
import localserver.ChatRoutes
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import org.junit.After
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

/** The chat list jobs from ChatSDKManager.gameCallSdk: main tabs, the channel list and what a user does in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListJobsTest {
    private lateinit var activity: FragmentActivity
    private val app = "listapp${System.nanoTime()}" // each test its own app: the server stand-in outlives a test

    @Before
    fun setUp() {
        // The config below is written before any test calls initSDK, so the SDK finds it from the
        // start.
        LocalServer.start()
        // The server's message menus (1 copy, 2 reply, 3 report) and report reasons.
        PlatformRoutes.putConfig("chat", "messageMenuTypesV1", mapOf("default" to listOf(1, 2, 3)))
        PlatformRoutes.putConfig("chat", "messageReplyTypes", mapOf("default" to listOf(1, 2, 3)))
        PlatformRoutes.putConfig("chat", "clickHeadPicMenuTypes", listOf(1, 2))
        PlatformRoutes.putConfig("chat", "report", listOf(mapOf("reportType" to 1, "reportTypeTitle" to "spam")))
        // enableAt for channel type 3 is what lets typing "@" in atMentionPicksAChannelMember open
        // the member picker.
        PlatformRoutes.putConfig("chat", "enableAt", mapOf("3" to 1))
        // Shows the add-more button beside the input for channel type 3;
        // pictureFromTheAlbumIsUploadedAndSent taps it to reach "Album".
        PlatformRoutes.putConfig("chat", "inputboxNearbyShowMoreButton", mapOf("3" to 1))
        PlatformRoutes.putConfig("chat", "sendMoreType", mapOf("3" to listOf(100, 101)))
        // The key "2" matches the type 2 that floatButtonShowsAndItsTapReachesTheGame passes to
        // showRightBottomFloatButton.
        PlatformRoutes.putConfig("chat", "gameHelpIcon", mapOf("2" to mapOf("iconName" to "zm_chat_float_help", "size" to 36)))
        // setup() takes the activity through create, start and resume, so dialogs can attach to
        // it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Emptied so that game() only sees what this test made the SDK send.
        UnityPlayer.sent.clear()
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    /**
     * Returns the SDK's answer string as it is, which is why isChatViewOpened is compared with an
     * exact JSON text.
     */
    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    /**
     * hideTabTypes is pasted into the JSON unquoted, so it must be a JSON array literal; for
     * example "[1]" hides tab type 1, the "Messages" tab.
     */
    private fun init(user: String, hideTabTypes: String = "[]") {
        // This callback ignores every call and answers null; the tests read what the game received
        // from UnityPlayer.sent instead.
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0,"gameConfig":{"isShowSubTab":1,"hideTabTypes":$hideTabTypes}}""")
        val profile = ChatServiceManager.getInstance().profileService
        // The third term compares the property with itself, so it holds as soon as reading it
        // twice gives the same object without throwing; await treats a throw as not met yet.
        await { AccountHelper.getInstance().isLogin && ChatServiceManager.getInstance().messageService.messageProcessorCallback != null &&
            profile.unClaimRedEnvelopeLiveData === profile.unClaimRedEnvelopeLiveData }
        // The game opens the chat once the SDK has synced its channels (the world channel c1 comes from the server).
        val channels = ChatServiceManager.getInstance().channelInfoService
        // The lookup runs on the SDK's local task executor, and get() blocks until it has
        // finished, so found is written before the lambda returns it.
        await { var found = false; ChatExecutorFactory.execLocalTask { found = channels.getChannelInfo("c1", 3) != null }.get(); found }
    }

    /**
     * Returns the first result that is neither null nor false; for example, view(id) gets back the
     * View itself. Any exception from cond counts as not yet. After 15 s of wall time it fails
     * with a dump of the screen.
     */
    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass() // delayed UI work (scrolls) runs too
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            // The 20 ms pause lets the network and executor threads make progress between polls.
            Thread.sleep(20)
        }
        throw AssertionError("timed out; on screen:\n" + dump())
    }

    /**
     * Each sent entry holds the target object at index 0 and a JSON envelope at index 2. That
     * envelope's methodParam is itself a JSON string and is parsed a second time. toList takes a
     * snapshot before filtering.
     */
    private fun game(method: String) = UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKChatSDKGameObject" }
        .map { JSONObject(it[2]) }.filter { it.optString("methodName") == method }.map { JSONObject(it.optString("methodParam")) }

    /** The shown views of every window, newest window first. */
    private fun views(): List<View> {
        // mViews is a private list in the framework that holds the root view of every added
        // window, in the order the windows were added.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).reversed()
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not shown cannot have shown children, so its whole subtree is
            // skipped.
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    /**
     * Both lookups wait until a match appears, so each also serves as an assertion. text() matches
     * the whole text exactly.
     */
    private fun view(id: Int) = await { views().firstOrNull { it.id == id } }
    private fun text(s: String) = await { views().firstOrNull { it is TextView && it.text.toString() == s } }
    /**
     * Used only in await's timeout message: class name, resource entry name when the id is
     * positive, and the text in quotes.
     */
    private fun dump() = views().joinToString("\n") { v ->
        v.javaClass.simpleName + (if (v.id > 0) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else "") +
            ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")
    }

    /** A message another user sent to channel c1 before, kept by the server stand-in. */
    private fun fromOther(text: String, user: String = "u9", sdkTypeParam: String = "") = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c1").setChannelType(3)
        .setShowType(1).setSdkType(1).setSenderUserId(user).setStatus(3).setContent(text).setSdkTypeParam(sdkTypeParam)
        .setSenderInfo(ZMBasicUserInfo.newBuilder().setUserId(user).setUserName("Nina")).build())

    private fun open() {
        // Returns once the "World" tab title shows, so later lookups run against a built chat
        // view.
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        text("World")
    }

    private fun sendTyped(s: String) {
        (view(R.id.chat_input_edit_text) as EditText).setText(s)
        view(R.id.chat_input_iv_send).performClick()
    }

    /** Clicks the view or the nearest ancestor that listens for clicks. */
    private fun click(v: View) {
        // Climbs from the view to the first ancestor that has a click listener; if none has one,
        // it ends at the window root and clicks that.
        var p = v
        while (!p.hasOnClickListeners() && p.parent is View) p = p.parent as View
        p.performClick()
    }

    /** Long-press on a shown message opens its menu; then the menu row named [row]. */
    private fun menu(message: String, row: String) {
        (text(message).parent as View).performLongClick()
        // A menu row's text view usually has no listener of its own, so click() finds the row that
        // does.
        click(text(row))
    }

    /**
     * Waits until the server holds a c1 message with exactly this content and returns the newest
     * such message.
     */
    private fun stored(content: String) = await { ChatStore.messages(app, 3, "c1").lastOrNull { it.content == content } }

    @Test
    fun openChatViewShowsTheTabsAndTheChannel() {
        // Seeded before init, so the sync that init waits for brings the message in.
        fromOther("hello u1")
        init("l1")
        open()
        text("Channels")
        text("Messages")
        text("hello u1")
        // The first notifyChatViewStatus after opening carries viewStatus 1.
        assertEquals(1, await { game("notifyChatViewStatus").firstOrNull() }.getInt("viewStatus"))
        assertEquals("""{"isChatViewOpened":1}""", call("isChatViewOpened"))
    }

    @Test
    fun tabTypesTheGameHidesAreLeftOut() {
        fromOther("welcome")
        // "[1]" hides tab type 1; the "Messages" check below has to fail while "Channels" still
        // shows.
        init("l11", "[1]")
        open()
        text("Channels")
        assertTrue(views().none { it is TextView && it.text.toString() == "Messages" })
    }

    @Test
    fun showOrHideChatViewTellsTheGame() {
        fromOther("welcome")
        init("l2")
        open()
        call("showOrHideChatView", """{"showOrHide":2}""")
        // takeIf passes only a status of 4, so await keeps polling past the earlier status 1 until
        // the hide has been reported.
        assertEquals(4, await { game("notifyChatViewStatus").lastOrNull()?.takeIf { it.getInt("viewStatus") == 4 } }.getInt("viewStatus"))
        assertEquals("""{"isChatViewOpened":0}""", call("isChatViewOpened"))
        call("showOrHideChatView", """{"showOrHide":1}""")
        // After showOrHide 1 the newest status must become 5.
        await { game("notifyChatViewStatus").lastOrNull()?.takeIf { it.getInt("viewStatus") == 5 } }
        assertEquals("""{"isChatViewOpened":1}""", call("isChatViewOpened"))
    }

    @Test
    fun locateMessageShowsAnOldMessage() {
        val first = fromOther("the very first")
        // 18 later messages push the first one off the initial screen, so it can only show through
        // locateMessage.
        for (i in 1..18) fromOther("filler $i")
        init("l3")
        // The game locates a message it was told about: it is in the local store once the channel synced.
        val messages = ChatServiceManager.getInstance().messageService
        // locateMessage needs the message in the local store, so this waits until
        // queryMessageRecord finds its msgId there.
        await { var found = false; ChatExecutorFactory.execLocalTask { found = messages.queryMessageRecord(first.msgId) != null }.get(); found }
        call("locateMessage", """{"channelType":3,"channelId":"c1","msgId":${first.msgId}}""")
        text("the very first")
    }

    @Test
    fun sentTextAndEmojiShowAndReachTheServer() {
        fromOther("welcome")
        init("l4")
        open()
        sendTyped("hi all")
        assertEquals("l4", stored("hi all").senderUserId)
        text("hi all")
        view(R.id.chat_input_iv_emoji).performClick()
        (view(com.minetix.platform.sdk.ui.R.id.iv_emoji).parent as View).performClick()
        assertEquals("[zm_chat_emoji_smile]", (view(R.id.chat_input_edit_text) as EditText).text.toString())
        view(R.id.chat_input_iv_send).performClick()
        stored("[zm_chat_emoji_smile]")
    }

    @Test
    fun replyCarriesTheRepliedMessage() {
        val original = fromOther("who is online?")
        init("l5")
        open()
        menu("who is online?", "Reply")
        view(R.id.layout_reply_tips)
        // The tips quote the message beside their close, not under it.
        val close = view(R.id.view_close)
        // single() fails the test unless the tips hold exactly one TextView next to the close
        // view.
        val quote = (close.parent as ViewGroup).let { tips -> (0 until tips.childCount).map { tips.getChildAt(it) }.single { it is TextView } }
        fun bounds(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // A width of 0 would mean layout hasn't happened yet, and the intersection check below
        // would then prove nothing.
        await { (quote as TextView).text.contains("who is online?") && quote.width > 0 }
        assertFalse(Rect.intersects(bounds(quote), bounds(close)))
        sendTyped("me")
        // The reply is linked through replyId, which must equal the quoted message's msgId.
        assertEquals(original.msgId, stored("me").replyId)
    }

    @Test
    fun reportReachesTheServer() {
        val bad = fromOther("buy gold cheap")
        init("l6")
        open()
        menu("buy gold cheap", "Report")
        // Submit stays disabled until a reason is picked.
        assertFalse(view(R.id.btn_right).isEnabled)
        // Picks the first reason row; only "spam" is configured.
        await { (view(R.id.recycler_view) as ViewGroup).getChildAt(0) }.performClick()
        view(R.id.btn_right).performClick()
        val report = await { ChatRoutes.reports().lastOrNull { it.optString("reporter") == "l6" } }
        // The server keeps the reported msgId as a string, so it is compared with the id's string
        // form.
        assertEquals(bad.msgId.toString(), report.optString("msgId"))
    }

    /** A message the user wrote before: the channel's member list then names the user too. */
    private fun ownEarlier(user: String) = ChatStore.add(app, ZMMessage.newBuilder().setChannelId("c1").setChannelType(3).setShowType(1).setSdkType(1)
        .setSenderUserId(user).setStatus(3).setContent("my earlier word").build())

    @Test
    fun translateShowsTheTranslation() {
        // The user's own earlier message comes before the other user's, so the user is a channel
        // member too.
        ownEarlier("l7")
        fromOther("bonjour")
        init("l7")
        open()
        // The member list names the user too: the server's record carries the user's language, so it is no change.
        await { CommonServiceManager.getInstance().contactService.getContactById("u9") }
        view(R.id.iv_translate).performClick()
        text("[en] bonjour")
    }

    @Test
    fun floatButtonShowsAndItsTapReachesTheGame() {
        fromOther("welcome")
        init("l8")
        open()
        // Waits for the input bar first, so the float button is asked for on a chat view that is
        // already built.
        view(R.id.chat_input_edit_text)
        // Type 2 matches the gameHelpIcon entry, whose icon becomes float_button_chat_help.
        call("showRightBottomFloatButton", """{"type":2,"status":1,"clickParam":"help-1"}""")
        click(view(R.id.float_button_chat_help))
        val tap = await { game("onClickRightBottomFloatButton").lastOrNull() }
        assertEquals("help-1", tap.getString("clickParam"))
    }

    @Test
    fun atMentionPicksAChannelMember() {
        ownEarlier("l9")
        fromOther("anyone there?")
        init("l9")
        open()
        // The list pulls the channel's members from the server; the sender of the message is one.
        await { CommonServiceManager.getInstance().contactService.getContactById("u9") }
        // The list's first load sets the input's @ listener 100 ms after it shows the messages; the user types then.
        text("anyone there?")
        // 300 ms of the main clock is past the 100 ms delay before the @ listener is set.
        MainClock.idle(300)
        (view(R.id.chat_input_edit_text) as EditText).setText("@")
        text("Select who to mention")
        click(text("Nina"))
        view(R.id.chat_input_iv_send).performClick()
        // Excludes the seeded earlier message, leaving only the one sent just now.
        val sent = await { ChatStore.messages(app, 3, "c1").lastOrNull { it.senderUserId == "l9" && it.content != "my earlier word" } }
        assertTrue(sent.content, sent.content.contains("Nina"))
        // The mentioned user's id travels in sdkTypeParam, while the content holds the shown name.
        assertTrue(sent.sdkTypeParam, sent.sdkTypeParam.contains("u9"))
    }

    @Test
    fun atMeJumpClearsTheMentionTip() {
        // atUsers names l20, so the list shows the "have at" tip for this user.
        fromOther("l20, are you there?", sdkTypeParam = """{"atUsers":["l20"]}""")
        init("l20")
        open()
        text("l20, are you there?")
        click(view(R.id.tv_chat_have_at))
        // Tapping the tip must remove it; await polls until no view with that id is shown.
        await { views().none { it.id == R.id.tv_chat_have_at } }
    }

    @Test
    fun pictureFromTheAlbumIsUploadedAndSent() {
        fromOther("welcome")
        init("l10")
        open()
        view(R.id.chat_input_iv_add_more).performClick()
        click(text("Album"))
        // A 40×30 blue PNG in the cache dir serves as the picked album image.
        val picked = File(activity.cacheDir, "pick.png").apply {
            val b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            FileOutputStream(this).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Robolectric records the picker intent, and receiveResult hands back the file's URI as if
        // the user had chosen it.
        val started = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        text("Send this picture?")
        click(text("OK"))
        val pic = await { ChatStore.messages(app, 3, "c1").lastOrNull { it.senderUserId == "l10" && it.showType == 2 } }
        // The sent picture's sdkTypeParam holds the upload URL, which must point at the local
        // server's address.
        assertTrue(pic.sdkTypeParam, pic.sdkTypeParam.contains("127.0.0.1:18080"))
    }

    @Test
    fun reactionRowOfTheMenuSendsTheReaction() {
        val liked = fromOther("well played")
        init("l12")
        open()
        (text("well played").parent as View).performLongClick()
        // The menu's reaction row lists the configured types (its layout names the layout manager).
        val row = await { (view(R.id.rv_emoji) as ViewGroup).takeIf { it.childCount == 3 } }
        click(row.getChildAt(1))
        assertEquals(setOf("l12"), await { ChatRoutes.reactedBy(liked.msgId, "2").takeIf { it.isNotEmpty() } })
        // The server's update of the message (its reactions) shows the row under the message, with the count.
        await { views().firstOrNull { it.id == R.id.tv_count && (it as TextView).text.toString() == "1" } }
    }

    @Test
    fun reportDialogNamesThePlayerWhoWrote() {
        init("l17")
        open()
        // Another player writes to the open channel: the server's push carries the player's record, so the player becomes known.
        ChatRoutes.say(app, "u8", JSONObject("""{"channelType":3,"channelId":"c1","content":"cheap gold here","userName":"Tom"}"""))
        menu("cheap gold here", "Report")
        // The report dialog's name field must show the pushed sender record's name.
        await { views().firstOrNull { it.id == R.id.tv_name && (it as? TextView)?.text.toString() == "Tom" } }
    }

    @Test
    fun mentionOfTheUserShowsTheJump() {
        val mention = fromOther("l14, come here", sdkTypeParam = """{"atUsers":["l14"]}""")
        // The fillers push the mention off the first screen, so the newest filler shows and the
        // mention doesn't.
        for (i in 1..18) fromOther("filler $i")
        init("l14")
        // The channel row may come first from the server's channel info; its @-list comes with the sync, which also brings the message.
        val messages = ChatServiceManager.getInstance().messageService
        await { var found = false; ChatExecutorFactory.execLocalTask { found = messages.queryMessageRecord(mention.msgId) != null }.get(); found }
        open()
        text("filler 18")
        assertTrue(views().none { it is TextView && it.text.toString() == "l14, come here" })
        // The jump scrolls the list up to the message that mentions the user.
        click(text("[Someone mentioned you]"))
        text("l14, come here")
    }

    @Test
    fun avatarMenuOpensAWritablePrivateChatOverTheList() {
        fromOther("ask me")
        init("l15")
        open()
        // The first avatar found, in the newest window; the only seeded message is Nina's, so it
        // is hers.
        click(view(com.minetix.platform.sdk.ui.R.id.common_iv_avatar))
        text("View")
        click(text("Go to chat"))
        // The server sent the private chat's channel (named after the other user): it opens writable and opaque.
        val title = text("Nina")
        view(R.id.chat_input_edit_text)
        var root = title as View
        // Matches the view whose resource entry name is zm_chat_framelayout.
        val frame = { v: View -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == "zm_chat_framelayout" }
        // Climbs from the title to the direct child of zm_chat_framelayout, which holds the
        // private chat; that child needs a background so the list under it doesn't show through.
        while (root.parent is View && !frame(root.parent as View)) root = root.parent as View
        assertTrue(root.background != null)
    }

    @Test
    fun tabWithoutItsChannelShowsTheTipsAndTheirButtonTellsTheGame() {
        // Builds subTabV1: a "Channels" tab with the given sub-tabs and a "Messages" tab with
        // none.
        val tabs = { sub: List<Map<String, kotlin.Any>> -> listOf(mapOf("tabType" to 2, "name" to "Channels", "nameType" to 1, "includeSubTabs" to sub),
            mapOf("tabType" to 1, "name" to "Messages", "nameType" to 1, "includeSubTabs" to listOf<kotlin.Any>())) }
        val world = mapOf("relativeChatChannelType" to 3, "name" to "World", "nameType" to 1)
        // The Alliance sub-tab (channel type 102) has no channel, so its noChannel tips and button
        // text show in its place.
        PlatformRoutes.putConfig("chat", "subTabV1", tabs(listOf(world, mapOf("relativeChatChannelType" to 102, "name" to "Alliance", "nameType" to 1,
            "noChannel" to mapOf("tipContent" to "Join an alliance", "tipContentType" to 1, "buttonTitle" to "Find one", "buttonTitleType" to 1,
                "clickButtonParam" to "alliance-list")))))
        // The config outlives the test, so finally puts back a subTabV1 that has only the World
        // sub-tab.
        try {
            fromOther("welcome")
            init("l16")
            // An empty channelId with channel type 102 opens the sub-tab that has no channel.
            call("openChatView", """{"channelType":102,"channelId":""}""")
            text("Join an alliance")
            click(text("Find one"))
            // Checks the raw envelope text for the method name and the button's clickButtonParam
            // together.
            await { UnityPlayer.sent.toList().any { it[2].contains("\"onClickNoChannelTipsButton\"") && it[2].contains("alliance-list") } }
            // Opening the tab without a channel ends with viewStatus 7 as the newest status.
            assertEquals(7, await { game("notifyChatViewStatus").lastOrNull()?.takeIf { it.getInt("viewStatus") == 7 } }.getInt("viewStatus"))
        } finally {
            PlatformRoutes.putConfig("chat", "subTabV1", tabs(listOf(world)))
        }
    }
}
