/*
 * Foundation SDK tests against the local server under Robolectric. They cover login and
 * connection, config per module, logout, callbacks to the game, pushes and kick-outs, translate,
 * contact fetch, alliance leadership, upload, language packs, retries, config caching and request
 * signing. Every test uses the app id "app1" with its own user ids. login() waits through the full
 * start-up in order: account, connect status callback, server session, then a profile service that
 * holds its repository. Game callbacks are read back from UnityPlayer.sent. tearDown destroys the
 * SDK and runs the connect thread's looper.
 */
package com.minetix.platform.foudation

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.Any
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager
import com.minetix.platform.foudation.facade.SyncDispatch
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback
import com.minetix.platform.foudation.translate.model.TranslateData
import com.minetix.platform.foudation.unity.UnityFunCall
import com.minetix.platform.foudation.unity.UnityManager
import com.minetix.platform.foudation.upload.UploadImageUtil
import com.minetix.platform.http.flow.RetryPolicy
import com.minetix.platform.http.flow.retryWithPolicy
import com.minetix.platform.http.mms.utils.ThreadManager
import com.minetix.platform.http.response.NetworkResult
import com.minetix.protobuf.NetProtobuf.ZMData
import com.minetix.protobuf.NetProtobuf.ZMMailJson
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.PlatformRoutes
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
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
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoundationSdkTest {
    private lateinit var activity: FragmentActivity
    /**
     * All tests share this app id, so each uses a user id of its own.
     */
    private val app = "app1"

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UnityPlayer.sent.clear()
    }

    @After
    fun tearDown() {
        FoundationSDKManager.destroySDK("")
        shadowOf(ThreadManager.getConnectThreadLooper()).idleFor(Duration.ofMillis(100)) // the queued disconnect runs now
    }

    /**
     * Called again before each initSDK, so every test starts with a game instance registered.
     */
    private fun register() = FoundationSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
        override fun callVoidFun(function: String, param: String?) {}
        override fun callStringFun(function: String, param: String?): String? = null
    })

    private fun init(user: String) {
        register()
        FoundationSDKManager.gameCallSdk(activity, "initSDK",
            """{"appId":"$app","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0}""")
    }

    /** Runs the main looper until cond holds (or fails after timeout). */
    private fun <T> await(timeoutMs: Long = 15000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            // Null and false both mean keep polling; any other value is returned.
            cond()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The param of the latest callVoidFun to the game under this method name. */
    private fun unity(method: String) = await {
        // Each recorded call holds the JSON for its method at index 2; the newest call with the
        // wanted methodName wins.
        UnityPlayer.sent.toList().map { JSONObject(it[2]) }.lastOrNull { it.optString("methodName") == method }?.optString("methodParam")
    }

    private fun login(user: String) {
        init(user)
        await { AccountHelper.getInstance().isLogin }
        // Status 1 in the connect callback is the value these tests treat as connected.
        assertEquals(1, JSONObject(unity("websocketConnectStatusCallback")).getInt("status"))
        await { PlatformRoutes.isOnline(app, user) }
        // The account's services come up one after the other, the connection before the profile service: that one takes
        // calls (translate) only once it holds its repository (it hands out a fresh default value before)
        val profile = CommonServiceManager.getInstance().profileService
        // Compares two consecutive calls by identity; a service that still hands out a new default
        // object on each call fails this check.
        await { profile.isAllianceLeader() === profile.isAllianceLeader() }
    }

    @Test
    fun a1_initLogsInAndConnects() {
        init("u1")
        // The config callback must carry a mail version.
        assertTrue(JSONObject(unity("didRecieveConfigCallback")).has("mailVersion"))
        assertEquals(1, JSONObject(unity("websocketConnectStatusCallback")).getInt("status"))
        await { PlatformRoutes.isOnline(app, "u1") } // the server takes the session in after it has answered the upgrade
    }

    @Test
    fun a2_mailConfigForModule() {
        login("u2")
        assertTrue(JSONObject(FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", """{"name":"mail"}""")).has("serverApiUrl"))
        // A module with no config answers "{}".
        assertEquals("{}", FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", """{"name":"chat"}"""))
    }

    @Test
    fun a3_destroyLogsOut() {
        login("u3")
        FoundationSDKManager.destroySDK("")
        assertTrue(!AccountHelper.getInstance().isLogin)
        // After destroy, even the mail module answers "{}".
        assertEquals("{}", FoundationSDKManager.gameCallSdk(activity, "getConfigForModule", """{"name":"mail"}"""))
        // Polls because the server sees the closed socket only after the client's disconnect has
        // run.
        await { !PlatformRoutes.isOnline(app, "u3") }
    }

    @Test
    fun a4_registeredCallbacksReachTheGame() {
        register()
        // getAPI() is non-null only once a game instance is registered.
        UnityManager.getAPI()!!.otherLoginCallback("{}")
        // Index 0 of a recorded call is the game object that receives it.
        assertEquals("[Temp]ECKWebsocketSDKGameObject", UnityPlayer.sent.last()[0])
        assertEquals("otherLoginCallback", JSONObject(UnityPlayer.sent.last()[2]).getString("methodName"))
    }

    @Test
    fun a5_pushReachesTheGameAndOtherLoginKicks() {
        login("u5")
        val mail = ZMMailJson.newBuilder().setData("""{"mailId":42}""").build()
        // The mail JSON is packed in an Any inside ZMData for module "mail"; push must report
        // true.
        assertTrue(PlatformRoutes.push(app, "u5", ZMData.newBuilder().setModule("mail").setType(3).setData(Any.pack(mail)).build()))
        assertEquals("""{"mailId":42}""", unity("recieveMailModuleDataCallback"))
        // the same user logs in from another device
        val t = System.currentTimeMillis().toString()
        fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        // A second socket for u5 is signed as md5(md5(appId + userId) + signTime). The server then
        // treats it as a login from another device.
        OkHttpClient().newWebSocket(Request.Builder().url("ws://127.0.0.1:18080/v2/gateway/ws").header("app-id", app)
            .header("user-id", "u5").header("sign-time", t).header("sign", md5(md5(app + "u5") + t)).build(), object : WebSocketListener() {})
        assertTrue(unity("otherLoginCallback").contains("loginTime"))
    }

    @Test
    fun d1_translate() {
        login("d1")
        var result: List<TranslateData>? = null
        CommonServiceManager.getInstance().profileService.translate("fr", "chat", listOf("hello"), object : TranslateSimpleCallback {
            override fun onTranslateSuccess(entries: MutableList<TranslateData>?) { result = entries }
            override fun onTranslateFail(code: Int, errorMessage: String?) {}
        })
        // await returns once the success callback has set result.
        assertEquals("[fr] hello", await { result }[0].text)
    }

    @Test
    fun d2_userInfoFetchedIntoTheDb() {
        PlatformRoutes.putUser(app, "bob", mapOf("userName" to "Bob", "allianceId" to "al1"))
        login("d2")
        SyncDispatch.getInstance().setEvent("contact_sync", hashSetOf("bob"))
        val contacts = CommonServiceManager.getInstance().contactService
        val io = Executors.newSingleThreadExecutor() // Room refuses the main thread
        // Each poll runs a new database read off the main thread; it waits until the synced row
        // for "bob" is there.
        assertEquals("Bob", await { io.submit(Callable { contacts.findContactByIdForDB("bob") }).get() }.userName)
    }

    @Test
    fun d3_allianceLeader() {
        PlatformRoutes.putUser(app, "d3", mapOf("allianceId" to "al3"))
        PlatformRoutes.putAlliance(app, "al3", "d3")
        login("d3")
        // await keeps polling while get() returns false.
        await { CommonServiceManager.getInstance().profileService.isAllianceLeader().get() }
    }

    @Test
    fun d4_upload() {
        login("d4")
        val file = File(activity.cacheDir, "note.txt").apply { writeText("uploaded bytes") }
        // Skips Loading emissions and takes the first success or error.
        val result = runBlocking { UploadImageUtil.uploadImage(Uri.fromFile(file), "chat", "message-asset").first { it !is NetworkResult.Loading } }
        val url = (result as NetworkResult.Success).data!!.asJsonObject.get("url").asString
        // Downloading the returned URL must give back the bytes that were uploaded.
        assertEquals("uploaded bytes", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
    }

    @Test
    fun d5_languagePackDownloadedCheckedApplied() {
        PlatformRoutes.putLanguage("en", "zmxt_commondata_pack_test=From the pack")
        login("d5")
        // The key reads as empty until the pack is applied, so ifEmpty keeps the wait going.
        assertEquals("From the pack", await { CommonLanguageManager.getLangKey("zmxt_commondata_pack_test").ifEmpty { null } })
    }

    @Test
    fun networkErrorIsRetried() {
        var calls = 0
        val result = runBlocking {
            // The first collection throws, the policy collects again with no delay, and the second
            // run emits "ok" with calls at 2.
            flow { if (++calls == 1) throw IOException("connection reset"); emit("ok") }
                .retryWithPolicy(RetryPolicy(delayStrategy = { 0L })).first()
        }
        assertEquals("ok", result)
    }

    @Test
    fun configFallsBackToTheCachedResponse() {
        login("cf")
        // The secret from this first login's config, which the client should have cached.
        val secret = CommonConfigManager.APP_HTTP_SECRET
        FoundationSDKManager.destroySDK("")
        // The started server answers the config request with 500, so the second init can only log
        // in with the cached config.
        val server = LocalServer.start()
        server.route("/v2/configuration/client/get") { _, _ -> MockResponse().setResponseCode(500) }
        try {
            init("cf")
            await { AccountHelper.getInstance().isLogin }
            assertEquals(secret, CommonConfigManager.APP_HTTP_SECRET)
        } finally {
            // Registers the platform routes again so later tests get the normal config answer.
            PlatformRoutes.register(server)
        }
    }

    @Test
    fun restCallsAreSignedWithTheConfigSecret() {
        login("sg")
        var code = 0
        // code stays 0 until a callback runs: 1 on success, otherwise the failure code.
        val translate = { CommonServiceManager.getInstance().profileService.translate("de", "chat", listOf("x"), object : TranslateSimpleCallback {
            override fun onTranslateSuccess(entries: MutableList<TranslateData>?) { code = 1 }
            override fun onTranslateFail(c: Int, errorMessage: String?) { code = c }
        }) }
        translate()
        assertEquals(1, await { code.takeIf { it != 0 } })
        // After the secret changes on the server, the client still signs with its old one, so the
        // next call must fail.
        val secret = PlatformRoutes.rotateSecret(app)
        code = 0
        translate()
        assertTrue(await { code.takeIf { it != 0 } } != 1)
        assertTrue(secret != CommonConfigManager.APP_HTTP_SECRET)
    }
}
