/*
 * Drives the picture SDK through PictureSDKManager.gameCallSdk against the local server. Each case
 * logs a user in with initSDK and asks to choose or upload a picture. Robolectric's shadows then
 * play the picker, the camera or the permission dialog, and the SDK's answer is read from the
 * messages UnityPlayer recorded for the picture game object. await advances MainClock until a
 * value appears, unity waits for the latest answer under a method name, and answer completes the
 * activity the SDK started for a result.
 */
package com.minetix.platform.picture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.picture.comm.UnityFunCall
import com.minetix.platform.picture.utils.IntentUtils
import com.unity3d.player.UnityPlayer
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PictureSdkTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        LocalServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // UnityPlayer.sent keeps messages across cases, so it is cleared here and unity reads only
        // this case's answers.
        UnityPlayer.sent.clear()
        PictureSDKManager.registerSDKCallGameInstance(object : UnityFunCall {
            override fun callVoidFun(function: String, param: String?) {}
            override fun callStringFun(function: String, param: String?): String? = null
        })
    }

    @After
    fun tearDown() = FoundationSDKManager.destroySDK("")

    private fun <T> await(cond: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        val clock = MainClock()
        while (System.currentTimeMillis() < end) {
            clock.pass()
            // Unlike the chat tests' await, an exception thrown by the condition is not caught and
            // fails the case at once.
            cond()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The param of the latest message to the picture game object under this method name. */
    private fun unity(method: String) = JSONObject(await {
        // lastOrNull takes the newest matching message, so a case that expects a second answer
        // under the same name clears the list first.
        UnityPlayer.sent.toList().filter { it[0] == "[Temp]ECKPictureSDKGameObject" }.map { JSONObject(it[2]) }
            .lastOrNull { it.optString("methodName") == method }?.optString("methodParam")
    })

    private fun call(method: String, json: String) = PictureSDKManager.gameCallSdk(activity, method, json)

    private fun login(user: String) {
        // The served config is what initSDK passes to the game, so the notification carries a
        // maxSize of 512 (checked in b1).
        PlatformRoutes.putConfig("commondata", "headPicInfo", mapOf("maxSize" to 512))
        call("initSDK", """{"appId":"app1","serverId":7,"userId":"$user","deviceId":"d-$user","areaType":0,"serverType":1,"domainType":0}""")
        await { AccountHelper.getInstance().isLogin }
    }

    /**
     * Writes a solid red PNG of w × h to the cache directory, named after its size, for example
     * src_200x100.png. Native graphics mode makes the encoded pixels and size real, so decoding
     * the result later gives true dimensions.
     */
    private fun image(w: Int, h: Int) = File(activity.cacheDir, "src_${w}x$h.png").apply {
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(this).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Plays the system picker or camera: answers the activity the SDK started for a result. */
    private fun answer(code: Int, file: File?) {
        val started = await { shadowOf(activity).nextStartedActivityForResult }
        var data: Intent? = null
        // A camera result carries no data intent, so data stays null on this branch.
        if (file != null && started.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            // The camera writes where the SDK asked it to (a FileProvider uri for the SDK's own camera file).
            file.copyTo(File(IntentUtils.getPictureUri(activity).path!!), true)
        } else if (file != null) {
            // A picker result returns the chosen file as the intent's data uri.
            data = Intent().setData(Uri.fromFile(file))
        }
        // Delivers the result for the same intent that was started, so the SDK's pending request
        // receives it.
        shadowOf(activity).receiveResult(started.intent, code, data)
    }

    @Test
    fun b1_initNotifiesTheGame() {
        login("p1")
        assertEquals(512, unity("notifySDKInitFinish").getJSONObject("headPicInfo").getInt("maxSize"))
    }

    @Test
    fun b2_cameraRationaleComesFromThePictureLanguagePack() {
        login("p8")
        // Forces the rationale path for the camera, so the SDK shows a dialog before it asks for
        // the permission.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        call("choosePicture", """{"from":1,"width":32,"height":32}""")
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("Allow access to the camera to take a picture.", shadowOf(dialog).message.toString())
    }

    @Test
    fun b2_galleryPictureIsCroppedSquare() {
        login("p2")
        call("choosePicture", """{"from":2,"width":64,"height":64}""")
        // A 200 × 100 picture requested at 64 × 64 must come back as 64 × 64, which means it was
        // cropped square and scaled.
        answer(Activity.RESULT_OK, image(200, 100))
        val result = unity("notifyChoosePicture")
        assertEquals(1, result.getInt("code"))
        val out = File(result.getString("localPath")).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(64, out.width)
        assertEquals(64, out.height)
    }

    @Test
    fun b2_cameraPictureAndCancel() {
        login("p3")
        // With the camera already granted, the camera intent is started without any dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        call("choosePicture", """{"from":1,"width":32,"height":32}""")
        answer(Activity.RESULT_OK, image(50, 80))
        assertEquals(1, unity("notifyChoosePicture").getInt("code"))
        // Cleared so the second unity read cannot pick up the first success.
        UnityPlayer.sent.clear()
        call("choosePicture", """{"from":2,"width":32,"height":32}""")
        // A cancelled picker is reported as code 2.
        answer(Activity.RESULT_CANCELED, null)
        assertEquals(2, unity("notifyChoosePicture").getInt("code"))
    }

    @Test
    fun b2_deniedCameraReportsFourAndOffersSettings() {
        login("p4")
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        call("choosePicture", """{"from":1,"width":32,"height":32}""")
        val request = await { shadowOf(activity).lastRequestedPermission }
        // Each grant result is -1, the value of PackageManager.PERMISSION_DENIED, delivered
        // straight to the activity as if the user had denied the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { -1 })
        assertEquals(4, unity("notifyChoosePicture").getInt("code"))
        // After the denial, a dialog offering the settings is on screen.
        assertTrue(await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing })
    }

    @Test
    fun b3_chooseAndUploadSendsTheServerAnswer() {
        login("p5")
        call("chooseAndUploadPicture", """{"from":2,"width":40,"height":40,"mark":"m1","moduleType":"head"}""")
        answer(Activity.RESULT_OK, image(100, 100))
        val result = unity("notifyUploadPicture")
        assertEquals(1, result.getInt("code"))
        assertEquals("m1", result.getString("mark"))
        // The original's width is the requested 40, not the 100 of the picked file, so the cropped
        // image is the one uploaded.
        assertEquals(40, result.getJSONObject("original").getInt("width"))
        // The local server answers the upload with a URL under /cdn/, and the SDK passes it on.
        assertTrue(result.getString("url").contains("/cdn/"))
    }

    @Test
    fun b4_chatPictureIsNotCropped() {
        login("p6")
        // A width and height of 0 skip cropping, and the answer goes to notifyChooseChatPicture
        // with the picked file's own path.
        call("choosePicture", """{"from":2,"width":0,"height":0}""")
        val file = image(30, 20)
        answer(Activity.RESULT_OK, file)
        val result = unity("notifyChooseChatPicture")
        assertEquals(1, result.getInt("code"))
        assertEquals(file.path, result.getString("localPath"))
    }

    @Test
    fun b5_uploadPicture() {
        login("p7")
        // No picker is involved: the SDK uploads the given file, so the original's width is the
        // file's own 20.
        call("uploadPicture", """{"localPath":"${image(20, 10).path}","moduleType":"head"}""")
        val result = unity("notifyUploadPicture")
        assertEquals(1, result.getInt("code"))
        assertEquals(20, result.getJSONObject("original").getInt("width"))
    }
}
