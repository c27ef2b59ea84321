/*
 * Static bridge between the game and the SDK. The game registers callback interfaces for chat,
 * community, friends, avatar and Unity calls through setters, and sends string commands with JSON
 * parameters to gameCallSdk. The initSDK command parses an init bean on the UI thread and builds
 * an Account. It then resolves server hosts from a bundled asset, starts logging, networking and
 * HTTP, attaches the common services' account lifecycle and starts the config update through
 * ExecutorFactory. destroySDK undoes this: it resets the data-init flag, cancels pending work and
 * logs out.
 */
package com.minetix.platform.foudation.manager;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.ProcessInfo;
import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.TLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.base.util.L;
import com.minetix.platform.base.util.network.NetworkHelper;
import com.minetix.platform.foudation.api.base.HostAddr;
import com.minetix.platform.foudation.api.base.HostAddrManager;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.foudation.api.base.HttpClientInit;
import com.minetix.platform.foudation.api.base.URLConfig;
import com.minetix.platform.foudation.api.model.BaseInitParamBean;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.config.ConfigInitHandler;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.dynamic.error.config.CommonErrorConfigManager;
import com.minetix.platform.foudation.game.model.GameContext;
import com.minetix.platform.foudation.logic.mms.ConnectController;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.chat.ChatSdkInterface;
import com.minetix.platform.foudation.sdk.community.CommunitySdkInterface;
import com.minetix.platform.foudation.sdk.friend.FriendSdkInterface;
import com.minetix.platform.foudation.unity.UnityFunCall;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.foudation.unity.chat.UnityAvatarFunAPI;
import com.minetix.platform.foudation.utils.RxJavaHelper;
import com.minetix.platform.http.HttpExecutor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FoundationSDKManager {

    private static final String  TAG = "FoundationSDKManager";


    private static UnityAvatarFunAPI avatarFunAPI;

    private static ChatSdkInterface chatSdkInterface;

    private static CommunitySdkInterface communitySdkInterface;

    private static FriendSdkInterface friendSdkInterface;

    /**
     * Area type from the most recent init bean, written by initSDK(FragmentActivity,
     * BaseInitParamBean).
     */
    public static int mAreaType;


    public static CommunitySdkInterface getCommunitySdkInterface() {
        return communitySdkInterface;
    }

    public static void setFriendSdkInterface(FriendSdkInterface friendSdkInterface) {
        FoundationSDKManager.friendSdkInterface = friendSdkInterface;
    }

    public static FriendSdkInterface getFriendSdkInterface() {
        return friendSdkInterface;
    }

    public static boolean isFriend(String accountId){
        // Returns false rather than failing when the friend SDK has not registered its interface.
        boolean result = false;
        if (friendSdkInterface == null){
            return result;
        }
        result = friendSdkInterface.isFriend(accountId);
        return  result;
    }



    public static void setChatSdkInterface(final ChatSdkInterface callback){
        chatSdkInterface = callback;
    }

    public static ChatSdkInterface getChatSdkInterface() {
        return chatSdkInterface;
    }



    public static void setCommunitySdkInterface(final CommunitySdkInterface callback){
        communitySdkInterface = callback;
    }

    public static UnityAvatarFunAPI getAvatarFunAPI() {
        return avatarFunAPI;
    }

    /**
     * 游戏设置回调，方便SDK中调用游戏接口
     */
    public static void setAvatarFunAPI(UnityAvatarFunAPI avatarFunAPI) {
        FoundationSDKManager.avatarFunAPI = avatarFunAPI;
    }

    public static void registerSDKCallGameInstance(UnityFunCall unityFunCall){
        // Stores the game's call bridge in GameContext and then registers RxJavaHelper.
        GameContext.INSTANCE.setUnityFunCall(unityFunCall);
        RxJavaHelper.INSTANCE.register();
    }





    private static final String METHOD_INIT_SDK = "initSDK";
    private static final String METHOD_GET_CONFIG_MODULE = "getConfigForModule";

    /**
     * 游戏调用SDK接口
     */
    public static String gameCallSdk(final FragmentActivity gameActivity, String methodName, String paramJson){

        // Every path returns a JSON string, and "{}" is the answer for an empty method name, an
        // unknown method, a blocked call or any thrown error.
        String result = "{}";
        if (TextUtils.isEmpty(methodName)){
            return  result;
        }

        BLog.i(TAG,"gameCallSdk: methodName = " + methodName + ",paramJson = " + paramJson);

        try {

            // initSDK is checked first so it runs before login and even when the common module is
            // unused; it only posts work to the UI thread, so it returns "{}" at once.
            if (methodName.equals(METHOD_INIT_SDK)){
                initSDK(gameActivity, paramJson);
            }else if (SDKUseManager.INSTANCE.getCommonUnUse()) {
                BLog.i(TAG, "gameCallSdk: net unuse...");
                return result;
            }else  if (!AccountHelper.getInstance().isLogin()) {
                BLog.i(TAG, "gameCallSdk: not login...");
                return result;
            }else {
                // Only getConfigForModule is handled; any other name falls through and keeps "{}".
                switch (methodName) {
                    case METHOD_GET_CONFIG_MODULE:
                        result = getConfigModule(gameActivity, paramJson);
                        break;

                }
            }


        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "gameCallSdk error : ");
        }
        return result;
    }

    private static String getConfigModule(FragmentActivity gameActivity, String paramJson){
        String result = "{}";
        try {
            if (TextUtils.isEmpty(paramJson)) {
                return result;
            }

            JSONObject object = new JSONObject(paramJson);
            // optString gives an empty string for a missing name, which matches no case; for
            // example {"name":"mail"} returns the mail configuration serialized as JSON, and an
            // empty serialization keeps "{}".
            String value = object.optString("name");
            switch (value) {
                case "mail":
                    String configText = JSONHelper.toJson(CommonConfigManager.INSTANCE.getMMailConfigurationResult());
                    if (!TextUtils.isEmpty(configText)){
                        result = configText;
                    }
                    break;
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "getConfigModule error: ");
        }
        return result;
    }



    private static void initSDK(final FragmentActivity gameActivity, final String paramJson) {
        // Parsing and init both run on the UI thread; any exception, including the
        // NullPointerException from paramBean.toString() when paramJson is null and Gson returns
        // null, is printed and dropped, so the game gets no failure signal.
        ExecutorFactory.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = JSONHelper.getGson();
                    BaseInitParamBean paramBean = gson.fromJson(paramJson, new TypeToken<BaseInitParamBean>() {
                    }.getType());
                    initSDK(gameActivity, paramBean);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    public static void initSDK(FragmentActivity gameActivity, BaseInitParamBean paramBean){
        L.d(TAG, "initSDK paramBean = " + paramBean.toString());

        // Stored before any early return below, so the area type is set even when initialization
        // stops early.
        mAreaType = paramBean.getAreaType();
        // The numeric server type becomes a name for the Account, while the number itself goes on
        // to initSDKInternal for server type and logging setup.
        String serverTypeDesc = HostConfig.getServerTypeName(paramBean.getServerType());
        Account account = new Account(paramBean.getAppId(), paramBean.getServerId(), paramBean.getUserId(), paramBean.getDeviceId()
                , paramBean.getAreaType(), serverTypeDesc);

        initSDKInternal(gameActivity, account, paramBean.getServerType(), paramBean.getDomainType());

    }

    private static void initSDKInternal(final FragmentActivity gameActivity, final Account account, final int serverType, final int domainType){

        // Initialized before the first AccountHelper.getInstance() call in this method, with an
        // empty lifecycle list; the common lifecycles are added later through addCommonLifecycles.
        AccountHelper.initialized(new ProcessInfo() {
            @Override
            public List<AccountLifecycle> getLifecycleList() {
                return new ArrayList<>();
            }
        });

        // Same user with no data initialized for another user: initialize again. Otherwise
        // destroySDK tears down the previous session, resetting the data-init flag and logging
        // out, before the checks below.
        if (!AccountHelper.getInstance().isOtherUser(account.getUserId()) && !ConfigInitHandler.Companion.dataInitOtherUser(account.getUserId())){
            AccountHelper.initialized(new ProcessInfo() {
                @Override
                public List<AccountLifecycle> getLifecycleList() {
                    return new ArrayList<>();
                }
            });
        } else {
            destroySDK("");
        }


        // An account that is already logged in only has its config and websocket status pushed to
        // Unity again; no second initialization happens.
        if(AccountHelper.getInstance().isLogin()){
            BLog.i(TAG, "login not need again login ");
            notifyUnityLogin();
            return;
        }

        // A data initialization that has already started blocks a second one until destroySDK
        // resets the flag.
        if(ConfigInitHandler.Companion.dataInit()){
            BLog.i(TAG, "ConfigInitHandler dataInit not again init ");
            return;
        }

        URLConfig.SERVER_TYPE = serverType;


        loadServerConfigJson(gameActivity, domainType);


        // Utils gets the Application before TLog, NetworkHelper and HttpClientInit start; TLog
        // receives true only when serverType equals the ONLINE entry's server type.
        Utils.init(gameActivity.getApplication());
        //初始化日志
        TLog.init(gameActivity.getApplication(), serverType == HostConfig.AddrName.ONLINE.getServerType());
        NetworkHelper.INSTANCE.init(gameActivity.getApplication());
        HttpClientInit.init(gameActivity.getApplication(), CommonErrorConfigManager.INSTANCE);

        // CommonServiceManager.getInstance() builds every common service on its first call, so
        // this may be where they are created; their lifecycle is then attached to the account
        // helper.
        AccountHelper.getInstance().addCommonLifecycles(Arrays.asList(CommonServiceManager.getInstance().getAccountLifecycle()));

        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                // The config update for this account is handed to ExecutorFactory.execLocalTask
                // instead of running in the caller.
                ConfigInitHandler.Companion.getInstance(account).startUpdate();
            }
        });

    }

    /**
     * A missing asset or a read error is only logged and leaves the host table unchanged; init
     * goes on with whatever hosts were already registered.
     */
    public static void loadServerConfigJson(FragmentActivity gameActivity, final int domainType) {
        String serverJson = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = gameActivity.getAssets();
            InputStream is = null;
            is = assetManager.open("ChatSDKServerConfig.json");
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            String line;
            try {
                // Lines are joined without separators; JSON treats line breaks between tokens as
                // whitespace, so the structure survives.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // Closing the reader also closes the wrapped asset stream.
                bf.close();
            }
            serverJson = stringBuilder.toString();
            BLog.d(TAG, "loadServerConfigJson : " + serverJson);

            parseServerJson(serverJson, domainType);
        } catch (Exception e) {
            BLog.d(TAG, "loadServerConfigJson err: " + e.getMessage());
        }
    }

    private static void parseServerJson(String serverJson, int domainType) {
        if (TextUtils.isEmpty(serverJson))
            return;
        try {
            JSONObject jsonObject = new JSONObject(serverJson);
            // Top-level keys are domain types written as strings; a missing key leaves the hosts
            // unchanged.
            if (!jsonObject.has(String.valueOf(domainType)))
                return;

            // optString returns the nested object's JSON text, which is parsed again as a map from
            // module id to HostAddr; for example domainType 2 with {"2":{"1":{...}}} registers one
            // entry under module 1.
            String serverObj = jsonObject.optString(String.valueOf(domainType));
            HashMap<String, HostAddr> addrHashMap = JSONHelper.fromJson(serverObj, new TypeToken<HashMap<String, HostAddr>>() {
            }.getType());
            if (addrHashMap != null) {
                for (HashMap.Entry<String, HostAddr> entry : addrHashMap.entrySet()) {
                    String moduleKey = entry.getKey();
                    HostAddr hostAddr = entry.getValue();
                    if (!TextUtils.isEmpty(moduleKey) && hostAddr != null) {
                        // A non-numeric module key makes parseInt throw; the catch below ends the
                        // loop and keeps entries already put, and because HashMap order is
                        // unspecified, which entries those are can vary.
                        HostAddrManager.INSTANCE.putHostAddr(Integer.parseInt(moduleKey), hostAddr);
                    }
                }
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "parseServerJson error: ");
        }
    }

    private static void notifyUnityLogin() {
        // Runs through ExecutorFactory.execMainTask; the config goes out only when a Unity API is
        // registered, and the connect status only when the connection is already up.
        ExecutorFactory.execMainTask(new Runnable() {
            @Override
            public void run() {

                String configText = JSONHelper.toJson(CommonConfigManager.INSTANCE.getMMailConfigurationResult());
                if (UnityManager.INSTANCE.getAPI() != null){
                    UnityManager.INSTANCE.getAPI().didRecieveConfigCallback(configText);
                    // status 1: websocket connected
                    if (ConnectController.getInstance().getStatus() == 1){
                        UnityManager.INSTANCE.getAPI().websocketConnectStatusCallback(1);
                    }
                }
            }
        });
    }






    public static void destroySDK(final String paramJson){
        destroySDKInternal(paramJson);
    }


    public static void destroySDKInternal(final String paramJson){
        BLog.i(TAG,"destroySDKInternal....");
        // Resets the flag that initSDKInternal reads through dataInit, then cancels pending HTTP
        // requests and executor tasks before logging out and destroying the account helper; the
        // log is released last.
        ConfigInitHandler.Companion.resetDataInit();
        HttpExecutor.cancelAll();
        ExecutorFactory.cancelAll();
        AccountHelper.getInstance().logout();
        AccountHelper.destroy();
        TLog.release();
    }
}
