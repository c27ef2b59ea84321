/*
 * Entry point that a game engine calls by method name with a JSON string to initialise the SDK and
 * to pick or upload pictures. gameCallSdk always returns an empty JSON object; results come back
 * through the picture callbacks. Only initSDK runs without checks; the other methods are skipped
 * when picture upload is disabled or no account is logged in. initSDK runs on the UI thread and
 * uses the static mPictureInit flag to avoid re-registering account lifecycles while a login
 * persists. The static helpers all delegate to the singleton's PictureApi.
 */
package com.minetix.platform.picture;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.foudation.api.model.BaseInitParamBean;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.manager.FoundationSDKManager;
import com.minetix.platform.foudation.manager.SdkFragmentManager;
import com.minetix.platform.picture.comm.UnityFunCall;
import com.minetix.platform.picture.comm.UnityManager;
import com.minetix.platform.picture.data.logic.service.PictureUploadServiceManager;
import com.minetix.platform.picture.impl.UnityChatPictureCallback;
import com.minetix.platform.picture.impl.UnityPictureCallback;

import java.util.Arrays;

import org.json.JSONObject;

public class PictureSDKManager {
    public static final String TAG = "PictureSDKManager";

    private static final String METHOD_INIT_SDK = "initSDK";
    private static final String METHOD_CHOOSE_AND_UPLOAD_PICTURE = "chooseAndUploadPicture";
    private static final String METHOD_CHOOSE_PICTURE = "choosePicture";
    private static final String METHOD_UPLOAD_PICTURE = "uploadPicture";
    private static final String METHOD_DESTROY_SDK = "destroySDK";

    /**
     * Static and unsynchronised; written on the UI thread in initSDK and cleared by destroySDK,
     * which may be called from other threads.
     */
    private static boolean mPictureInit = false;

    private final PictureApi mApi;

    /**
     * Holder-class idiom: the instance is created lazily on first getInstance call, and JVM class
     * initialisation makes that thread-safe.
     */
    private static class Instance {
        private static final PictureSDKManager instance = new PictureSDKManager();
    }

    public static PictureSDKManager getInstance() {
        return Instance.instance;
    }

    private PictureSDKManager() {
        mApi = PictureApi.Factory.INSTANCE.create();
    }

    public PictureApi getApi() {
        return mApi;
    }

    public void initSdk() {
        // Registers the upload service's account lifecycle with AccountHelper; each call registers
        // it again, which is why initSDK guards on mPictureInit.
        AccountHelper.getInstance().addPictureUploadLifecycles(Arrays.asList(PictureUploadServiceManager.getInstance().getAccountLifecycle()));
    }

    public static void registerSDKCallGameInstance(UnityFunCall instance) {
        UnityManager.INSTANCE.setFunCall(instance);
    }

    public static String gameCallSdk(FragmentActivity activity, String methodName, String paramJson) {
        // Null or empty names short-circuit before logging.
        if (TextUtils.isEmpty(methodName)) {
            return "{}";
        }
        BLog.i(TAG, "gameCallSdk: methodName = " + methodName + ",paramJson = " + paramJson);
        try {
            // initSDK is handled before the disabled and login checks so that it can run while
            // logged out.
            switch (methodName) {

                case METHOD_INIT_SDK:
                    initSDK(activity, paramJson);
                    return "{}";
                default:
                    break;
            }
            if (SDKUseManager.INSTANCE.getPictureUploadUnUse()) {
                BLog.i(TAG, "gameCallSdk: picture unuse...");
                return "{}";
            }
            if (!AccountHelper.getInstance().isLogin()) {
                BLog.i(TAG, "gameCallSdk: not login...");
                return "{}";
            }

            // Stores the first non-null activity only; later calls never replace an already
            // registered game activity.
            if (activity != null && SdkFragmentManager.INSTANCE.getMGameActivity() == null) {
                SdkFragmentManager.INSTANCE.setMGameActivity(activity);
            }

            switch (methodName) {

                case METHOD_CHOOSE_AND_UPLOAD_PICTURE: {
                    try {
                        // Invalid JSON throws here; the per-case catch logs it, so one bad call
                        // cannot break the others.
                        JSONObject jsonObject = new JSONObject(paramJson);
                        int from = jsonObject.optInt("from");
                        int width = jsonObject.optInt("width");
                        int height = jsonObject.optInt("height");
                        String mark = jsonObject.optString("mark");
                        String moduleType = jsonObject.optString("moduleType");
                        chooseAndUploadPicture(activity, from, width, height, mark, moduleType);
                    } catch (Exception e) {
                        BLog.e(TAG, "methodName:" + methodName + e.getMessage());
                    }
                    break;
                }

                case METHOD_CHOOSE_PICTURE: {
                    try {
                        JSONObject jsonObject = new JSONObject(paramJson);
                        int from = jsonObject.optInt("from");
                        int width = jsonObject.optInt("width");
                        int height = jsonObject.optInt("height");
                        // Both dimensions must be positive for a sized pick; missing fields read
                        // as 0 via optInt, so for example {"from":1} falls back to the chat
                        // picker.
                        if (width > 0 && height > 0) {
                            choosePicture(activity, from, width, height);
                        } else {
                            chooseChatPicture(activity, from);
                        }
                    } catch (Exception e) {
                        BLog.e(TAG, "methodName:" + methodName + e.getMessage());
                    }
                    break;
                }
                case METHOD_UPLOAD_PICTURE: {
                    try {
                        JSONObject jsonObject = new JSONObject(paramJson);
                        String localPath = jsonObject.optString("localPath");
                        String moduleType = jsonObject.optString("moduleType");
                        uploadPicture(activity, localPath, moduleType);
                    } catch (Exception e) {
                        BLog.e(TAG, "methodName:" + methodName + e.getMessage());
                    }
                    break;
                }

                case METHOD_DESTROY_SDK: {
                    // Does not need the login check to pass usefully, yet it is still gated by it
                    // like the picture calls.
                    destroySDK(paramJson);
                    break;
                }

                default:
                    break;
            }
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "gameCallSdk error : ");
        }
        // Unknown method names, failures and successes all return the same empty object.
        return "{}";
    }


    private static void initSDK(final FragmentActivity gameActivity, final String paramJson) {
        // Work is posted to the UI thread, so gameCallSdk returns before initialisation has
        // finished.
        ExecutorFactory.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Gson parses the JSON into BaseInitParamBean; a parse failure is caught below
                    // and leaves mPictureInit unchanged.
                    BaseInitParamBean initParam = JSONHelper.getGson()
                            .fromJson(paramJson, new TypeToken<BaseInitParamBean>() {
                            }.getType());
                    FoundationSDKManager.initSDK(gameActivity, initParam);

                    // Re-initialising while logged in is skipped entirely; while logged out the
                    // flag is reset and registration runs again.
                    if (mPictureInit) {
                        if (AccountHelper.getInstance().isLogin()) {
                            BLog.i(TAG, "picture init not need again init ");
                            return;
                        }
                        destroySDK("");
                    }
                    PictureSDKManager.getInstance().initSdk();
                    if (AccountHelper.getInstance().isLogin()) {
                        // When already logged in, the lifecycle's initialisation callback is fired
                        // manually because the login happened before registration.
                        notifyLogin();
                    }

                    // Set only after all steps succeed; an exception above leaves it false so the
                    // next initSDK retries.
                    mPictureInit = true;
                } catch (Exception e) {
                    BLog.e(TAG, "initSDK fail:" + e.getMessage());
                }
            }
        });
    }

    private static void notifyLogin() {
        // Runs off the UI thread through the local task executor.
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                PictureUploadServiceManager.getInstance().getAccountLifecycle().onAccountInitialized();
            }
        });
    }

    public static void destroySDK(String paramJson) {
        // Only clears the flag; paramJson is ignored and registered lifecycles are left in place.
        mPictureInit = false;

    }


    //region 图片选择
    public static void chooseAndUploadPicture(FragmentActivity activity, int from, int width, int height, String mark, String moduleType) {
        // The mark string is carried in the callback so the game can match the reply to its
        // request.
        chooseAndUploadPicture(activity, from, width, height, moduleType, new UnityPictureCallback(mark));
    }

    public static void chooseAndUploadPicture(FragmentActivity activity, int from, int width, int height, String moduleType, PictureApi.PictureUploadCallback callback) {
        getInstance().getApi().chooseAndUploadPicture(activity, from, width, height, moduleType, callback);
    }

    public static void choosePicture(FragmentActivity activity, int from, int width, int height) {
        // Uses an empty mark because choosePicture requests carry none.
        getInstance().getApi().choosePicture(activity, from, width, height, new UnityPictureCallback(""));
    }

    public static void choosePicture(FragmentActivity activity, int from, int width, int height, PictureApi.PictureChooseCallback callback) {
        getInstance().getApi().choosePicture(activity, from, width, height, callback);
    }

    public static void uploadPicture(FragmentActivity activity, String localPath, String moduleType) {
        getInstance().getApi().uploadPicture(activity, localPath, moduleType, new UnityPictureCallback(""));
    }

    public static void uploadPicture(FragmentActivity activity, String localPath, PictureApi.PictureUploadCallback callback) {
        // Uploads with an empty module type when none is given.
        getInstance().getApi().uploadPicture(activity, localPath, "", callback);
    }

    public static void chooseChatPicture(FragmentActivity activity, int from, PictureApi.ChatPictureChooseCallback callback) {
        getInstance().getApi().choosePicture(activity, from, callback);
    }

    public static void chooseChatPicture(FragmentActivity activity, int from) {
        // Chat picks take no dimensions and report through UnityChatPictureCallback.
        getInstance().getApi().choosePicture(activity, from, new UnityChatPictureCallback());
    }
    //endregion
}
