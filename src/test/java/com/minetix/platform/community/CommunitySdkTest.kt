package com.minetix.platform.community

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.community.data.CommunitySDKManager
import com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel
import com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.community.viewmodel.CommunityUrgentSendDialogViewModel
import com.minetix.platform.community.viewmodel.CommunityVoteDetailFragmentViewModel
import com.minetix.platform.foudation.manager.FoundationSDKManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunitySdkTest {
    private lateinit var activity: FragmentActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var community: String

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = FoundationSDKManager.destroySDK("")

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

    /** Logs in with a chat config whose sub tab shows community type 1, then starts the community SDK. */
    private fun login(user: String) {
        PlatformRoutes.putConfig("chat", "subTabV1", listOf(mapOf("tabType" to 2, "communityType" to 1,
            "includeSubTabs" to listOf(mapOf("relativeModuleType" to 2, "communityType" to 1)))))
        FoundationSDKManager.gameCallSdk(activity, "initSDK",
            """{"appId":"app1","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0}""")
        await { AccountHelper.getInstance().isLogin && PlatformRoutes.isOnline("app1", user) } // pushes reach the app from here on
        CommunitySDKManager.initSdk()
        community = await { CommunitySDKManager.getCommunityIdByType(1)?.ifEmpty { null } }
    }

    /** The pinned (suspension) post of community type 1, once the repository has one. */
    private fun pinned() = runCatching { CommunitySDKManager.getSuspensionLiveData(1)?.value }.getOrNull()

    /** Runs a post or vote of the send dialog and waits for its answer: the dialog's toast of success. */
    private fun answered(success: String, send: () -> Unit) {
        val shown = ShadowToast.shownToastCount()
        send()
        assertEquals(success, await { ShadowToast.getTextOfLatestToast()?.takeIf { ShadowToast.shownToastCount() > shown } })
    }

    private fun post(text: String) = answered("Posted") {
        CommunitySendDialogViewModel(app).apply { communityId = community; communityType = 1 }.postInfoUpdate(text)
    }

    /**
     * The community jobs in one session: the SDK's singletons outlive a test inside Robolectric's sandbox, so a
     * second login in the same class would start from a half-torn-down state.
     */
    @Test
    fun jobs_postPinnedListDetailVoteUrgent() {
        login("c1")
        // A new post reaches the pinned card in chat through the server's push
        post("hello")
        assertEquals("hello", await { pinned()?.content })
        // The post list, newest first
        post("second")
        // the list is read from the server once, with no fragment to take pushes: only after the post is there
        await { pinned()?.takeIf { it.content == "second" } }
        val list = CommunityListFragmentViewModel(app).apply { communityId = community; communityType = 1 }
        list.refresh()
        val posts = await { list.listLiveData.value?.takeIf { l -> l.count { it.content == "hello" || it.content == "second" } == 2 } }
        assertTrue(posts.indexOfFirst { it.content == "second" } < posts.indexOfFirst { it.content == "hello" })
        // Comment and reply on the post's detail
        val postId = posts.first { it.content == "hello" }.postId!!
        val detail = CommunityDetailFragmentBaseViewModel(app)
        detail.init(community, 1, postId, null)
        detail.comment("nice", null, null)
        val top = await { detail.listLiveData.value?.firstOrNull { it.content == "nice" } }
        detail.comment("thanks", top.commentId, top.commentId)
        detail.refresh()
        // the quote names c1 as its server record does: in no alliance, an empty short name
        assertEquals("[]c1: nice", await { detail.listLiveData.value?.firstOrNull { it.content == "thanks" } }.getQuoteContent())
        // A vote with two options, voted once
        val send = CommunitySendDialogViewModel(app).apply { communityId = community; communityType = 1; init() }
        send.contentData[0].text.set("red")
        send.contentData[1].text.set("blue")
        answered("Vote published") { send.postVote("colour?") }
        val vote = await { pinned()?.takeIf { it.postType == 2 } }
        assertEquals(listOf("red", "blue"), vote.vote!!.options!!.map { it.content })
        val voting = CommunityVoteDetailFragmentViewModel(app)
        voting.init(community, 1, vote.postId!!, vote)
        voting.selectedVoteOptionIds.add(2)
        voting.vote()
        assertEquals(1, await { pinned()?.takeIf { it.postId == vote.postId }?.vote?.votedCount?.takeIf { it > 0 } })
        // Urgent mark within the hourly quota, then the cooldown
        val urgent = CommunityUrgentSendDialogViewModel(app)
        urgent.init(community, 1)
        assertEquals(2, await { urgent.limitLiveData.value }.remainingTime)
        urgent.postUrgent(community, 1, postId)
        assertEquals(1, await { pinned()?.takeIf { it.postId == postId }?.urgentStatus?.takeIf { it == 1 } })
        urgent.init(community, 1)
        assertTrue(await { urgent.limitLiveData.value?.takeIf { it.remainingTime == 1 } }.nextSendLimit in 1..60)
    }
}
