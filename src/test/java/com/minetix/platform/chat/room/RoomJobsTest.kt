/*
 * Robolectric tests that drive the voice-room screens through gameCallSdk against a local server,
 * then check both the shown views and the server's in-memory room records in RoomRoutes.ROOMS.
 * Before each test the local server is started, a fresh FragmentActivity is built, the messages
 * sent to the game are cleared and the click debounce is reset. Inside a test, init logs in and
 * waits until the SDK is ready, openRoomList walks the "+" menu to the room list, and joinHostRoom
 * seeds a server room and joins it by tapping its row. Every wait goes through await, which polls
 * a condition while moving the Android main clock along with real time, so UI steps and server
 * replies can be observed without fixed sleeps. Views are searched across every window's roots, so
 * dialogs and popups are found too.
 */
package com.minetix.platform.chat.room

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.room.adapter.OrderedSongAdapter
import com.minetix.platform.chat.room.data.repository.SongPlayManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.voice.ZMXTPlayAudioView
import com.minetix.platform.chat.voice.ZMXTRecordManager
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo
import com.minetix.protobuf.NetProtobuf.ZMData
import com.unity3d.player.UnityPlayer
import localserver.LocalServer
import localserver.PlatformRoutes
import localserver.RoomRoutes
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Voice rooms from the main screen's "+" menu: list, create, join, seat request and a recorded voice message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomJobsTest {
    private lateinit var activity: FragmentActivity
    /**
     * App id sent in initSDK and used to pick this class's rooms out of the shared server map, so
     * rooms of other apps are ignored.
     */
    private val app = "roomapp"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // UnityPlayer.sent holds what the SDK sent to the game; clearing it keeps earlier tests'
        // messages out of this one.
        UnityPlayer.sent.clear()
        // the debounce keeps its last tap across tests while the Android clock starts again
        MultiClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
    }

    /**
     * Destroys the SDK after every test, so the next init registers a game callback and logs in
     * again from scratch.
     */
    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    /**
     * Calls the SDK the way the game does: a method name plus a JSON argument, with "{}" when none
     * is given.
     */
    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    private fun init(user: String) {
        // The registered game callback ignores void calls and answers every string call with null,
        // so the SDK has a game to call back into.
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        // The device id is derived from the user, e.g. user "r1" logs in with deviceId "d-r1".
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0,"gameConfig":{}}""")
        val profile = ChatServiceManager.getInstance().profileService
        // The last condition compares the live data with itself, so it holds as soon as the
        // property can be read at all; await treats a throw as "not yet".
        await { AccountHelper.getInstance().isLogin && ChatServiceManager.getInstance().messageService.messageProcessorCallback != null &&
            profile.unClaimRedEnvelopeLiveData === profile.unClaimRedEnvelopeLiveData }
    }

    /**
     * Returns the first value of cond that is neither null nor false, e.g. a found View or Boolean
     * true. A throw counts as not ready, and after timeoutMs (15 s by default) an AssertionError
     * ends the test.
     */
    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass() // the Android clock follows the real one
            // A Boolean false keeps polling, while any other non-null value, including a Boolean
            // true, is returned.
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            // The 20 ms pause gives the network and worker threads time to deliver between polls.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection. It is reversed so the newest
     * window comes first, which makes the first match belong to the topmost dialog or popup.
     */
    private fun views(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).reversed()
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not shown is skipped along with its whole subtree.
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    /**
     * Waits until a shown view with this id exists and returns the first one, taken from the
     * newest window.
     */
    private fun view(id: Int) = await { views().firstOrNull { it.id == id } }
    /**
     * Matches the whole text exactly, so "Seat requests (1)" does not match "Seat requests (2)".
     */
    private fun text(s: String) = await { views().firstOrNull { it is TextView && it.text.toString() == s } }

    /** A tap after a pause (the screens drop taps within 500 ms of the last one). */
    private fun tap(v: View) {
        // Moving the main looper 600 ms ahead runs pending tasks and passes the 500 ms debounce.
        // performClick must return true, which means a click listener was attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(v.performClick())
    }

    /** Main screen → "+" → voice rooms. */
    private fun openRoomList(user: String) {
        init(user)
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        tap(view(R.id.iv_more))
        tap(view(R.id.ll_menu_chat_room))
        // Waiting for the list's title confirms that the room list is on screen before the test
        // goes on.
        text("Voice rooms")
    }

    /**
     * Waits until the server holds a room of this app with the given name, e.g. one created
     * through the dialog.
     */
    private fun room(name: String) = await { RoomRoutes.ROOMS.values.firstOrNull { it.appId == app && it.name == name } }

    /** A room made earlier (by creator), shown in the list and joined by tapping it. */
    private fun joinHostRoom(user: String, name: String, creator: String = "host"): RoomRoutes.Room {
        // The seeded room has the creator as its only member, and its channel id is derived from
        // the name, e.g. "Quiz night" gives "h-Quiz night".
        val host = RoomRoutes.Room().apply { appId = app; channelId = "h-$name"; this.name = name; bgUrl = ""; this.creator = creator; members.add(creator) }
        // The removal and the insert are done under the RoomRoutes class lock, so code that takes
        // the same lock sees both or neither.
        synchronized(RoomRoutes::class.java) {
            RoomRoutes.ROOMS.values.removeIf { it.appId == app } // earlier tests' rooms leave the list, so this one is on screen
            // Rooms are keyed as "<app>/<channelId>", e.g. "roomapp/h-Quiz night".
            RoomRoutes.ROOMS["$app/${host.channelId}"] = host
        }
        openRoomList(user)
        // The tap goes to the parent of the room's name text, which is the list row.
        tap(text(name).parent as View)
        // The join is first confirmed on the server. The seat list then confirms that the room
        // screen opened.
        await { host.members.contains(user) }
        view(R.id.rv_seat)
        return host
    }

    @Test
    fun createRoomFromTheMenuJoinsIt() {
        openRoomList("r1")
        // tv_submit on the room list opens the create dialog whose title is checked next.
        tap(view(R.id.tv_submit))
        text("Create a voice room")
        (view(R.id.et_room_name) as EditText).setText("Night talk")
        tap(text("Create"))
        val r = room("Night talk")
        assertEquals("r1", r.creator)
        // The new room got a background image from the client, since its bgUrl is a .png.
        assertTrue(r.bgUrl.endsWith(".png"))
        // The room service keys rooms by channel type 100 put in front of the channel id, e.g.
        // channel "abc" becomes "100abc".
        await { ChatServiceManager.getInstance().roomService.inRoom("100" + r.channelId) }
        // "1 online" counts only the creator, who joined on creating the room.
        await { views().any { it.id == R.id.tv_online_num && (it as TextView).text.toString() == "1 online" } } // the room's screen
    }

    @Test
    fun seatRequestIsKeptByTheServerUntilCancelled() {
        val r = joinHostRoom("r2", "Quiz night")
        val seats = view(R.id.rv_seat) as RecyclerView
        // The first child of the seat list is tapped, and the server records that request under
        // seat index 1.
        tap(await { seats.getChildAt(0) })
        assertEquals("r2", await { r.requests[1] })
        text("Waiting for the host to accept your seat request")
        tap(view(R.id.tv_close))
        text("Cancel your seat request?")
        tap(text("OK"))
        // Confirming the dialog removes the request from the server's list.
        await { r.requests.isEmpty() }
    }

    @Test
    fun hostApprovesASeatRequestFromTheRequestList() {
        // The creator is the user who joins, so this user acts as the room's host.
        val r = joinHostRoom("r4", "Open mic", creator = "r4")
        // The guest becomes a room member on the server only, with no client of its own.
        r.members.add("guest")
        // The guest's request for seat 2 is made directly on the server, which then notifies the
        // host.
        RoomRoutes.act(app, "guest", "seat_apply", JSONObject().put("channelType", 100).put("channelId", r.channelId).put("seatIndex", 2))
        tap(text("Seat requests (1)")) // pushed to the host as room command 1001
        tap(view(R.id.iv_agree))
        // Approving puts the guest on seat 2 and clears the pending request.
        assertEquals("guest", await { r.seated[2] })
        assertTrue(r.requests.isEmpty())
        // Once the request is handled, the "Seat requests (1)" entry disappears.
        await { views().none { it is TextView && it.text.toString() == "Seat requests (1)" } }
    }

    @Test
    fun seatRequestsStillReachTheHostAfterARoomInfoUpdate() {
        val r = joinHostRoom("r10", "Chess", creator = "r10")
        r.members.add("guest")
        // the server's room info update (room command 1009), as after a rename
        val info = JSONObject().put("channelType", 100).put("channelId", r.channelId).put("name", "Chess club").put("creator", "r10")
        // Pushes a chat-module message to r10 that wraps a room command 1009 whose param is the
        // room info JSON above.
        PlatformRoutes.push(app, "r10", ZMData.newBuilder().setModule("chat").setType(3).setAppId(app)
            .setData(com.google.protobuf.Any.pack(ZMCommandInfo.newBuilder().setType(1009).setParam(info.toString()).build())).build())
        // The changed title confirms the update was handled before the seat request below is made.
        await { views().any { it.id == R.id.tv_title && (it as TextView).text.toString() == "Chess club" } }
        RoomRoutes.act(app, "guest", "seat_apply", JSONObject().put("channelType", 100).put("channelId", r.channelId).put("seatIndex", 2))
        text("Seat requests (1)")
    }

    @Test
    fun songIsOrderedFromTheSongSheet() {
        val r = joinHostRoom("r5", "Karaoke", creator = "r5")
        // Opens the song sheet, whose rows hold the song names and an order button each.
        tap(view(R.id.iv_order_song))
        val song = text("Evening tone").parent as ViewGroup
        tap(song.findViewById<View>(R.id.order_song)!!)
        // The server keeps the order with the song's id ("s2" for "Evening tone") and the user who
        // ordered it.
        assertEquals("s2", await { r.ordered.firstOrNull() }.getString("songId"))
        assertEquals("r5", r.ordered[0].getString("userId"))
    }

    @Test
    fun orderedSongPlaysInThePanelAndTheOrderedListSwitchesIt() {
        val r = joinHostRoom("r6", "Jukebox", creator = "r6")
        tap(view(R.id.iv_order_song))
        tap((text("Morning tone").parent as ViewGroup).findViewById<View>(R.id.order_song)!!)
        await { r.ordered.size == 1 } // the server takes the orders as they come: the first is the one that starts
        tap((text("Evening tone").parent as ViewGroup).findViewById<View>(R.id.order_song)!!)
        await { r.ordered.size == 2 }
        val panel = view(R.id.tv_background_music) as TextView
        // the first song started (room command 113): the panel shows it and plays it
        await { panel.text.toString() == "Morning tone" && SongPlayManager.currentUri?.endsWith("/cdn/songs/s1.wav") == true }
        // Switches to the "Ordered" tab of the song sheet.
        tap(text("Ordered").parent as View)
        // the ordered list's row of the second song: the panel switches away from the one playing
        tap(await { views().firstOrNull { it.id == R.id.song_name && (it as TextView).text.toString() == "Evening tone" && (it.parent as View).hasOnClickListeners() } }.parent as View)
        await { panel.text.toString() == "Evening tone" }
        // After the switch, the server's ordered list holds only s2, so the song that was playing
        // has left it.
        assertEquals(listOf("s2"), r.ordered.map { it.getString("songId") })
    }

    @Test
    fun cancelledSongLeavesTheOrderedListAtOnce() {
        val r = joinHostRoom("r12", "Requests", creator = "r12")
        tap(view(R.id.iv_order_song))
        tap((text("Morning tone").parent as ViewGroup).findViewById<View>(R.id.order_song)!!)
        await { r.ordered.size == 1 }
        tap((text("Evening tone").parent as ViewGroup).findViewById<View>(R.id.order_song)!!)
        await { r.ordered.size == 2 }
        tap(text("Ordered").parent as View)
        val row = await { views().firstOrNull { it.id == R.id.song_name && (it as TextView).text.toString() == "Morning tone" && (it.parent as View).hasOnClickListeners() } }.parent as View
        // The ordered list is told apart from other lists by its adapter type.
        val list = await { views().firstOrNull { it is RecyclerView && it.adapter is OrderedSongAdapter } } as RecyclerView
        // No await follows this tap: the check below runs right after it, with only the looper
        // idling done inside tap in between.
        tap(row.findViewById<View>(R.id.order_cancel)!!)
        // the row leaves the list's data with its removal, before the server's list comes back
        assertEquals(listOf("Evening tone"), (list.adapter as OrderedSongAdapter).items.map { it.songName })
    }

    @Test
    fun songTheServerRefusesDoesNotPlay() {
        val r = joinHostRoom("r13", "Refused")
        SongPlayManager.stop() // an earlier test's song
        tap(view(R.id.iv_order_song))
        val row = text("Evening tone").parent as ViewGroup
        // the user left the room from another device: the server refuses the order
        RoomRoutes.act(app, "r13", "quit", JSONObject().put("channelId", r.channelId))
        tap(row.findViewById<View>(R.id.order_song)!!)
        // Passes only if waiting 3 s for s2 to play times out, i.e. the refused song never
        // started.
        assertTrue(runCatching { await(3000) { SongPlayManager.currentUri?.endsWith("/cdn/songs/s2.wav") } }.isFailure)
    }

    @Test
    fun myMicFollowsTheSeatDataTheServerSends() {
        val r = joinHostRoom("r7", "Talk show", creator = "r7") // the creator's own seat is the main seat
        // The cached room is looked up under "100" + channel id; "!!" fails the test if it was not
        // cached.
        val room = ChatServiceManager.getInstance().roomService.getCacheRoomById("100" + r.channelId)!!
        // the room's first load: the seat list's main seat (with its user record) replaced the placeholder; answered
        // before the mute, a later one would set the mic back on
        await { room.mainSeatLiveData.value?.userInfo?.userName == "r7" }
        // The first tap mutes the mic. The server then records the main seat, index 0, as muted.
        tap(view(R.id.iv_my_voice_status))
        await { synchronized(RoomRoutes::class.java) { r.muted.contains(0) } }
        // mySeatMicStatus is 1 while muted and goes back to 0 once the mic is on again.
        await { room.mySeatMicStatus == 1 }
        val mic = view(R.id.iv_my_voice_status)
        await { mic.isSelected } // the button shows the mute (its muted colour)
        tap(mic) // so the second tap turns the mic back on
        await { synchronized(RoomRoutes::class.java) { r.muted.isEmpty() } }
        await { room.mySeatMicStatus == 0 && !mic.isSelected }
    }

    @Test
    fun onlineCountOpensTheMemberList() {
        joinHostRoom("r8", "Book club")
        // The online count opens the member list, which shows both the host and the joining user
        // r8.
        tap(await { views().firstOrNull { it.id == R.id.tv_online_num && it.hasOnClickListeners() } }) // the room's, not the list row's
        await { views().any { it.id == R.id.tv_name && (it as TextView).text.toString() == "host" } }
        await { views().any { it.id == R.id.tv_name && (it as TextView).text.toString() == "r8" } }
    }

    @Test
    fun announcementOfANewRoomOpens() {
        openRoomList("r9")
        tap(view(R.id.tv_submit))
        (view(R.id.et_room_name) as EditText).setText("Poetry")
        tap(text("Create"))
        // Tapping the announcement text shown in the room opens the announcement dialog.
        tap(text("Welcome to Poetry!"))
        text("Announcement") // the announcement dialog's title, over its text
        // The text appears twice: once in the room screen and once in the dialog on top of it.
        assertEquals(2, views().count { it is TextView && it.text.toString() == "Welcome to Poetry!" })
    }

    @Test
    fun voiceMessageIsRecordedSentAndPlayed() {
        // Without RECORD_AUDIO the record button would not start recording.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        joinHostRoom("r3", "Songs", creator = "r3") // the creator speaks from the main seat
        val button = view(R.id.btn_record_audio)
        val down = SystemClock.uptimeMillis()
        // Pressing at (5,5) starts recording; the matching ACTION_UP below uses the same down time
        // so both belong to one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Waits until the record manager has a MediaRecorder and reports recording, then uses its
        // shadow to find the output file.
        val recorder = await { ZMXTRecordManager.getInstance().getMediaRecorder()?.takeIf { ZMXTRecordManager.getInstance().isRecording() } }
        File(shadowOf(recorder).outputPath).writeBytes(ByteArray(2048) { (it % 7).toByte() }) // the microphone's part
        // Lets 1200 ms pass on the main clock between pressing and releasing.
        MainClock.idle(1200)
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The wait is 20 s because the recording has to be uploaded and sent as a message before
        // its view appears.
        val voice = await(20000) { views().firstOrNull { it is ZMXTPlayAudioView } as ZMXTPlayAudioView? }
        // The message's audio is an .aac file under the local server's /cdn/ path.
        assertTrue(voice.audioPath, voice.audioPath.startsWith("http://127.0.0.1:${LocalServer.PORT}/cdn/") && voice.audioPath.endsWith(".aac"))
        val players = ArrayList<ShadowMediaPlayer>()
        // Every media source reports a 1000 ms length, and each created player's shadow is
        // collected so the started one can be found.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        tap(voice)
        // The last created player must reach STARTED, and its source must be the message's audio
        // URL.
        val player = await { players.lastOrNull()?.takeIf { it.state == ShadowMediaPlayer.State.STARTED } }
        assertEquals(DataSource.toDataSource(voice.audioPath), player.dataSource)
    }

    @Test
    fun voiceMessageIsSentAfterTheRecordButtonIsDetachedAndAttachedAgain() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        joinHostRoom("r11", "Echo", creator = "r11")
        val button = view(R.id.btn_record_audio)
        val parent = button.parent as ViewGroup
        val index = parent.indexOfChild(button)
        // Removing the button and adding it back at the same index detaches it from the window and
        // attaches it again before recording.
        parent.removeViewAt(index)
        parent.addView(button, index)
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        val recorder = await { ZMXTRecordManager.getInstance().getMediaRecorder()?.takeIf { ZMXTRecordManager.getInstance().isRecording() } }
        File(shadowOf(recorder).outputPath).writeBytes(ByteArray(2048) { (it % 7).toByte() })
        MainClock.idle(1200)
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        await(20000) { views().firstOrNull { it is ZMXTPlayAudioView } }
    }
}
