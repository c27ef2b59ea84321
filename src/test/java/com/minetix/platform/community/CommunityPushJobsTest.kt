/*
 * Exercises post-list behaviour that depends on the local server pushing or publishing. The
 * covered cases are a change of send rights, a gather card whose button calls the game, another
 * player's post with the author's name, and a post type the client cannot show. setUp registers a
 * community sub tab on channel type 99 and lets the server list post type 3. It then builds the
 * activity, zeroes the double-tap guard and clears the messages recorded for the game. After that
 * it inits the SDK and blocks until login and a community id exist. Tests publish through
 * CommunityRoutes, open the list with openPosts, and move the main looper forward through await,
 * settle and tap, which all advance MainClock.
 */
package com.minetix.platform.community

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.MultiClickUtil
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.community.data.CommunitySDKManager
import com.unity3d.player.UnityPlayer
import localserver.CommunityRoutes
import localserver.LocalServer
import localserver.PlatformRoutes
import localtest.MainClock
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

/** The post list's jobs that need the server to publish: a community change (command 19), a gather card, a post of a newer type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1200dp")
class CommunityPushJobsTest {
    private lateinit var activity: FragmentActivity
    private val app = "cpapp${System.nanoTime()}" // each test its own app: the server stand-in outlives a test

    @Before
    fun setUp() {
        LocalServer.start()
        // One sub tab bound to chat channel type 99, which is the channel openPosts asks for.
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1, "name" to "Alliance",
            "includeSubTabs" to listOf(mapOf("relativeChatChannelType" to 99, "relativeModuleType" to 2, "communityType" to 1, "name" to "Posts")))))
        // the server knows post type 3, which this client cannot show
        PlatformRoutes.putConfig("community", "showPostTypes", mapOf("1" to listOf(1, 2, 1004, 3)))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the SDK's double-tap guard keeps the last tap's time, which a test before this one left ahead of the new clock
        MultiClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
        // The record is cleared so that game() sees only this test's messages.
        UnityPlayer.sent.clear()
        // The game callbacks do nothing and return null.
        ChatSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        // The app id is unique per test, so the data this test publishes stays apart from any
        // earlier test's.
        call("initSDK", """{"appId":"$app","serverId":7,"userId":"u1","deviceId":"d-u1","areaType":0,"serverType":1,"domainType":0,
            |"gameConfig":{"isShowSubTab":1,"isSupportCommunity":1}}""".trimMargin())
        await { AccountHelper.getInstance().isLogin && !CommunitySDKManager.getCommunityIdByType(1).isNullOrEmpty() } // "" until the community service starts
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun call(method: String, json: String = "{}") = ChatSDKManager.gameCallSdk(activity, method, json)

    private fun publish(user: String, json: String) = CommunityRoutes.publish(app, user, JsonParser.parseString(json).asJsonObject)

    /**
     * Polls for at most 15 s of real time. Each round passes the main clock, then runs the
     * condition. A throw, null or false means not yet, and any other value is returned. After the
     * deadline it throws AssertionError.
     */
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
        // The found view may be a child, such as the text of a button, so the walk climbs to the
        // nearest ancestor that has a click listener.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
        settle() // past the SDK's double-tap guard
    }

    /**
     * Takes a copy of the sent list at the moment of the call. An entry matches when element 1
     * equals the method, or when element 2 holds it quoted; for example, "onClickGameShareMessage"
     * matches a payload containing "\"onClickGameShareMessage\"".
     */
    private fun game(method: String) = UnityPlayer.sent.toList().filter { it[1] == method || it[2].contains("\"$method\"") }

    private fun openPosts() {
        call("openChatView", """{"channelType":99}""")
        // The list's search view appearing marks the post list as shown, and the next second lets
        // its first load finish.
        await { find("search_view") }
        settle(1000)
    }

    @Test
    fun communityChangeReachesTheList() {
        openPosts()
        await { find("Post") }
        // Publishing only permissions, both set to 0, takes away the right to send posts and
        // votes.
        publish("u1", """{"permissions":{"sendPostStatus":0,"sendVoteStatus":0}}""")
        // command 19: the community's send rights change, so the list offers no send button
        await { CommunitySDKManager.getCommunityLiveData(1)?.value?.takeIf { !it.hasSendPostPermission() } }
        await { find("Post") == null }
    }

    @Test
    fun gatherCardButtonGoesToTheGame() {
        // Type 1004 is the gather card, and its button's clickParam is what the game must receive.
        publish("u2", """{"postType":1004,"content":"Gather at the gate","gameEventType":1,"gameEventId":"e7",
            |"sdkTypeParam":{"contentInfo":{"content":"Gather at the gate","contentType":1},
            |"buttonArray":[{"title":"Join","titleType":1,"clickParam":"gather:e7"}]}}""".trimMargin())
        openPosts()
        await { find("Gather at the gate") }
        tap("Join")
        // The newest onClickGameShareMessage message must carry the button's clickParam,
        // "gather:e7".
        assertTrue(await { game("onClickGameShareMessage").takeIf { it.isNotEmpty() } }.last()[2].contains("gather:e7"))
    }

    @Test
    fun anotherPlayersPostShowsTheAuthorsName() {
        // The server gives u2 the name "Rex", so the name can only appear once the author is known
        // to the client.
        PlatformRoutes.putUser(app, "u2", mapOf("userName" to "Rex"))
        openPosts()
        // the server tells the members of the new post in chat too, from its author: the author becomes known
        publish("u2", """{"postType":1,"content":"raid at nine"}""")
        await { find("raid at nine") }
        await { find("Rex") }
    }

    @Test
    fun unsupportedPostOffersTheUpdate() {
        // Type 3 is among the listed post types but the client cannot show it, so the list shows
        // the update prompt in its place.
        publish("u2", """{"postType":3,"content":"a newer kind of post"}""")
        openPosts()
        tap("This post needs a newer version. Tap to update.")
        tap("btn_right")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("market://details?id="))
    }
}
