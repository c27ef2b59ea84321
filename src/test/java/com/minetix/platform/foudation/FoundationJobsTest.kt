/*
 * Foundation tests that run against the local server under Robolectric. They cover a user switch
 * through chat's initSDK, the contact status sync on login, the log upload for a configured day,
 * and a picture upload of a missing file. setUp starts the server, builds an activity, clears the
 * game call record and registers a game callback that does nothing. tearDown destroys the chat
 * SDK. Each test keys its users and config under its own app id, and await drives the main looper
 * until its condition holds.
 */
package com.minetix.platform.foudation

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.util.FileCompressUtils
import com.minetix.platform.chat.data.manager.ChatSDKManager
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.mms.ConnectController
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.unity.UnityFunCall
import com.minetix.platform.foudation.upload.HeadPictureUpload
import com.minetix.platform.http.error.ErrorReason
import com.google.gson.JsonObject
import com.unity3d.player.UnityPlayer
import localserver.ChatStore
import localserver.LocalServer
import localserver.PlatformRoutes
import okhttp3.OkHttpClient
import okhttp3.Request
import localtest.MainClock
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Foundation jobs that chat joins (user switch) and the services that run on login (contact status, log upload). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoundationJobsTest {
    private lateinit var activity: FragmentActivity
    /**
     * JUnit builds a new instance for each test method, so every test gets a new nanoTime value.
     */
    private val app = "fjapp${System.nanoTime()}" // each test its own app: the server stand-in outlives a test

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Clears the game calls so only this test's calls are recorded.
        UnityPlayer.sent.clear()
        // Gives the SDK a game instance to call into, with callbacks that ignore every call.
        FoundationSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
    }

    @After
    fun tearDown() = ChatSDKManager.destroySDK("")

    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            // A condition that throws counts as not yet met, the same as null or false. For
            // example, reading the log zip before it is written throws, and the loop simply polls
            // again.
            runCatching { cond() }.getOrNull()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Leaves out the braces so callers can add fields such as gameConfig to the same JSON object.
     */
    private fun params(user: String) = """"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0"""

    private fun login(user: String) {
        FoundationSDKManager.gameCallSdk(activity, "initSDK", "{${params(user)}}")
        // Matching the user id keeps an earlier login from satisfying the wait.
        await { AccountHelper.getInstance().isLogin && AccountHelper.getInstance().userId == user }
    }

    @Test
    fun userSwitchThroughChatInitLogsEachUserIn() {
        ChatSDKManager.registerSDKCallGameInstance(object : com.minetix.platform.chat.data.unity.comm.UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
        // The three users log in one after another with no destroy between, so each initSDK
        // switches the user.
        for (user in listOf("sA", "sB", "sC")) {
            ChatSDKManager.gameCallSdk(activity, "initSDK", """{${params(user)},"gameConfig":{"isShowSubTab":1}}""")
            await { AccountHelper.getInstance().isLogin && AccountHelper.getInstance().userId == user }
            // the game switches (and sends) once the user is in: the websocket up on both ends (the server takes the session in
            // before the client reads its answer, and a frame sent while the client still connects is dropped)
            await { PlatformRoutes.isOnline(app, user) && ConnectController.getInstance().status == 1 }
            await { ChatServiceManager.getInstance().messageService.messageProcessorCallback != null } // chat's account init is done
            ChatSDKManager.gameCallSdk(activity, "sendMessage",
                """{"channelId":"c1","channelType":3,"content":"from $user","showType":1,"sdkType":1,"mark":"m$user"}""")
            // Checks the message on the server's side, by sender and content.
            await { ChatStore.messages(app, 3, "c1").any { it.senderUserId == user && it.content == "from $user" } }
        }
        // After the switches, the mail module's config still carries its API URL.
        assertTrue(JSONObject(FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", """{"name":"mail"}""")).has("serverApiUrl"))
    }

    @Test
    fun contactStatusSyncOnLoginMarksDestroyedContactRows() {
        PlatformRoutes.putUser(app, "gone", mapOf("userName" to "Gone"))
        login("cs1")
        val contacts = CommonServiceManager.getInstance().contactService
        // Returns once currentUser is non-null.
        await { contacts.currentUser } // the contacts repository of this login is up
        SyncDispatch.getInstance().setEvent("contact_sync", hashSetOf("gone")) // as a message from "gone" does
        val io = Executors.newSingleThreadExecutor() // Room refuses the main thread
        // Each poll submits a new database read and blocks on it; a null row means the sync has
        // not stored the contact yet.
        await { io.submit(Callable { contacts.findContactByIdForDB("gone") }).get() }
        // the status sync of this login asked for the online status of the users it reported
        assertTrue(await { contacts.getUserOnLineStatus("gone") } != null)
        // The second login must re-read "gone" from the server, which now marks that user
        // destroyed.
        FoundationSDKManager.destroySDK("")
        PlatformRoutes.putUser(app, "gone", mapOf("destroyed" to 1))
        login("cs1")
        // A contact that exists but is not yet marked destroyed returns false, so the wait goes on
        // until userDestroyed() is true.
        await { io.submit(Callable { contacts.findContactByIdForDB("gone")?.userDestroyed() }).get() }
    }

    @Test
    fun logUploadDateUploadsThatDaysLog() {
        // The yyyyMMdd pattern gives digits only, so toInt below cannot fail.
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        PlatformRoutes.putConfig("chat", "logUploadDate", day.toInt())
        try {
            login("tl1")
            val zip = File(FileCompressUtils.getCacheDir(activity), "ziplog/ZMXTPLATFORM_$day.zip")
            // the server stand-in keeps the whole upload under its md5: the day's zip, once written and sent
            await {
                // Hashes the zip as 32 lowercase hex characters, two per digest byte; the lookup
                // key must match this.
                val md5 = MessageDigest.getInstance("MD5").digest(zip.readBytes()).joinToString("") { "%02x".format(it) }
                val stored = Request.Builder().url("http://127.0.0.1:${LocalServer.PORT}/cdn/files/$md5").build()
                // A 200 means the server holds a file under that md5; use closes the response.
                OkHttpClient().newCall(stored).execute().use { it.code == 200 }
            }
        } finally {
            // Setting the date back to 0 keeps later logins in the same process from uploading.
            PlatformRoutes.putConfig("chat", "logUploadDate", 0)
        }
    }

    @Test
    fun pictureUploadOfAMissingFileTellsTheListener() {
        var failed: ErrorReason? = null
        // This path is never written, so the upload has no file to read.
        HeadPictureUpload.uploadPicture(File(activity.cacheDir, "gone.png").path, "chat", object : HeadPictureUpload.PictureUploadListener {
            override fun onSuccess(json: JsonObject?) {}
            override fun onProgress(percent: Int?) {}
            override fun dealFail(message: ErrorReason?) { failed = message }
            override fun handleInChildThread(json: JsonObject?) {}
            override fun handleErrorInChildThread(reason: ErrorReason?) {}
            override fun onComplete() {}
        })
        // The check runs right after uploadPicture returns, with no wait, so it passes only if
        // dealFail was called before the call returned.
        assertTrue(failed != null)
    }
}
