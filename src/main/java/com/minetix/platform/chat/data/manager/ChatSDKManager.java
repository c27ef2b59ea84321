/*
 * Routes string-named calls from the game into the chat SDK: gameCallSdk takes a method name and a
 * JSON parameter string, checks the gates and dispatches to one static handler per method. Each
 * handler parses its JSON and then either calls the chat UI API, runs a service query on a
 * background executor or posts an event. Results go back to the game through callbacks on
 * UnityManager's API rather than through the return value. The one exception is isChatViewOpened,
 * whose answer is returned as a JSON string. The static mChatInit flag ties the flow together:
 * initSDK or self-initialisation sets it and destroySDKInternal clears it. Every other game call
 * is dropped while it is false.
 */
package com.minetix.platform.chat.data.manager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.helper.SDKInfoHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.base.util.FileUtils;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.callback.SendMessageCallback;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.facade.MessageSendFactory;
import com.minetix.platform.chat.data.game.model.GameContext;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChatRightBottomFloatButtonBean;
import com.minetix.platform.chat.data.model.ChatSendMessageParamBean;
import com.minetix.platform.chat.data.model.GameChannelInfo;
import com.minetix.platform.chat.data.model.MarqueeMessage;
import com.minetix.platform.chat.data.model.RedEnvelopeSyncModel;
import com.minetix.platform.chat.data.model.ShareMessageExtraBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.GameChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.unity.comm.UnityFunCall;
import com.minetix.platform.chat.data.unity.comm.UnityManager;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.community.data.CommunitySDKManager;
import com.minetix.platform.foudation.api.model.BaseInitParamBean;
import com.minetix.platform.foudation.config.CommonSwitchManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.foudation.game.model.GameConfig;
import com.minetix.platform.foudation.game.model.GameEmojiState;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.manager.FoundationSDKManager;
import com.minetix.platform.foudation.manager.SdkFragmentManager;
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback;
import com.minetix.platform.foudation.translate.model.TranslateData;
import com.minetix.platform.foudation.utils.RxJavaHelper;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatSDKManager {

    /**
     * Log tag; the METHOD_ constants below are the exact method-name strings the game passes to
     * gameCallSdk, matched case-sensitively by the switch.
     */
    private static final String TAG = "ChatSDKManager";
    private static final String METHOD_INIT_SDK = "initSDK";
    private static final String METHOD_SELECT_CHANNEL = "selectChannel";
    private static final String METHOD_OPEN_CHAT_VIEW = "openChatView";
    private static final String METHOD_TRANSLATE = "translate";
    private static final String METHOD_QUERY_LAST_MESSAGE = "queryLastestMessage";
    private static final String METHOD_SEND_MESSAGE = "sendMessage";
    private static final String METHOD_SELECT_CHANNEL_SEND_MESSAGE = "selectChannelToSendMessage";
    private static final String METHOD_SELECT_CHANNEL_SEND_MESSAGE_V1 = "selectChannelToSendMessageV1";
    /**
     * Also used as the JSON key of the value that isChatViewOpened returns.
     */
    private static final String METHOD_CHAT_VIEW_OPENED = "isChatViewOpened";
    private static final String METHOD_DESTROY_SDK = "destroySDK";
    private static final String METHOD_SHOW_TOAST = "showToast";
    private static final String METHOD_SHOW_HIDE_CHAT_VIEW = "showOrHideChatView";
    private static final String METHOD_UPDATE_GAME_CONFIG = "updateGameConfig";
    private static final String METHOD_QUERY_LASTEST_CHANNEL = "queryLastestChannels";
    private static final String METHOD_OPEN_VOTE_DETAIL_VIEW = "openVoteDetailView";
    private static final String METHOD_ON_QUERY_PLAYER_ITEM_COUNT = "onQueryPlayerItemCount";
    private static final String METHOD_SHOW_RIGHT_BOTTOM_FLOAT_BUTTON = "showRightBottomFloatButton";
    private static final String METHOD_LATEST_RED_ENVELOPE_MESSAGE = "queryLatestRedEnvelopeMessage";
    /**
     * Public, unlike the other method names.
     */
    public static final String METHOD_LOCATE_MESSAGE = "locateMessage";
    private static final String METHOD_SHOW_MARQUEE = "showMarquee";
    private static final String METHOD_HIDE_MARQUEE = "hideMarquee";
    private static final String METHOD_SHOW_TOP_DIALOG = "showTopDialog";
    private static final String METHOD_CLOSE_TOP_DIALOG = "closeTopDialog";
    /**
     * Set to true only as the last step of initSDKInternal and set back to false by
     * destroySDKInternal. While it is false, gameCallSdk drops every method except initSDK and
     * tries to self-initialise instead. It is a plain static field, so it is shared by every
     * caller of this class.
     */
    private static boolean mChatInit;

    /**
     * Returns the single holder instance. It carries no state of its own, because every field and
     * working method of the class is static.
     */
    public static ChatSDKManager getInstance() {
        return ChatSDKManager.InstanceHolder.instance;
    }


    /**
     * Stores the game-side callback object in the chat GameContext, then obtains the chat UI
     * manager and registers the RxJava helper. The returns of gameCallSdk and the callbacks used
     * by the query handlers depend on UnityManager and ChatSDKUIContext, so the game needs to
     * register here before it expects any results.
     */
    public static void registerSDKCallGameInstance(UnityFunCall instance) {
        GameContext.INSTANCE.setUnityFunCall(instance);
        ChatSDKUIContext.INSTANCE.obtainChatSDKUIManager();
        RxJavaHelper.INSTANCE.register();
    }

    /**
     * 这个方法给游戏调用
     * <p>
     * 需要额外说明的方法有：
     * 1.1、queryLastestChannels ：查询指定类型的频道，结果回调onQueryLastestChannels
     * 1.2、queryLastestMessage :查询指定频道最近的消息，结果回调onQueryLastestMessage
     * 1.3、queryLatestRedEnvelopeMessage :同步红包消息
     * 1.4、selectChannelToSendMessageV1 :分享的消息
     * <p>
     *
     * @param activity   Activity
     * @param methodName 方法名
     * @param paramJson  参数JSON
     * @return String   注意被调函数一般都返回一个值，{}
     */
    public static String gameCallSdk(FragmentActivity activity, String methodName, String paramJson) {
        // A null or empty method name returns the empty JSON object at once, without logging.
        if (TextUtils.isEmpty(methodName)) {
            return "{}";
        }
        BLog.i(TAG, "gameCallSdk: methodName = " + methodName + ",paramJson = " + paramJson);
        // Stays "{}" for every method except isChatViewOpened, so callers always receive a JSON
        // string. It is also returned unchanged when an exception is caught below.
        String retValues = "{}";

        try {
            switch (methodName) {
                // Initialisation is handled before all of the gates in the default branch. It
                // therefore runs even when chat is marked unused or no account is logged in.
                case METHOD_INIT_SDK:
                    initSDK(activity, paramJson);
                    break;
                default:
                    //unuse to return
                    if (SDKUseManager.INSTANCE.getChatUnUse()) {
                        BLog.i(TAG, "gameCallSdk: chat unuse...");
                        return retValues;
                    }
                    //not login to return
                    if (!AccountHelper.getInstance().isLogin()) {
                        BLog.i(TAG, "gameCallSdk: not login...");
                        return retValues;
                    }

                    //未初始化时，用原始配置自行初始化
                    if (!mChatInit) {
                        BLog.i(TAG, "gameCallSdk:chat not init...");
                        GameConfig gameConfig = com.minetix.platform.foudation.game.model.GameContext.INSTANCE.getOriginConfig();
                        if (gameConfig != null) {
                            BLog.i(TAG, "gameCallSdk:chat self init...");
                            initSDKInternal(activity, gameConfig);
                        }
                        return retValues;
                    }

                    // The null check on the activity comes after the self-init step, so a null
                    // activity can still trigger self-initialisation.
                    if (activity == null) {
                        BLog.i(TAG, "gameCallSdk: gameActivity is null...");
                        return retValues;
                    }

                    // The first activity seen is stored as the game activity. A different activity
                    // instance replaces it through resetActivity. The same instance passing
                    // through again changes nothing.
                    if (SdkFragmentManager.INSTANCE.getMGameActivity() == null) {
                        //只用来第一个赋值
                        SdkFragmentManager.INSTANCE.setMGameActivity(activity);
                    } else if (activity != SdkFragmentManager.INSTANCE.getMGameActivity()) {
                        SdkFragmentManager.INSTANCE.resetActivity(activity);
                    }

                    // Second-level dispatch. Unknown names fall through to default and return "{}"
                    // without error.
                    switch (methodName) {
                        case METHOD_OPEN_CHAT_VIEW:
                            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                                ChatSDKUIContext.INSTANCE.getChatUIAPI().openChatView(activity, paramJson);
                            }
                            break;
                        case METHOD_QUERY_LAST_MESSAGE:
                            queryLastestMessage(paramJson);
                            break;
                        case METHOD_SEND_MESSAGE:
                            sendMessage(paramJson);
                            break;
                        case METHOD_SELECT_CHANNEL_SEND_MESSAGE:
                            // The last argument tells the UI which entry point started the share:
                            // 1 for selectChannelToSendMessage and 2 for
                            // selectChannelToSendMessageV1.
                            selectChannelAndSendMessage(activity, paramJson, 1);
                            break;
                        case METHOD_SELECT_CHANNEL_SEND_MESSAGE_V1:
                            selectChannelAndSendMessage(activity, paramJson, 2);
                            break;
                        case METHOD_CHAT_VIEW_OPENED:
                            // The only branch whose result is returned to the game synchronously.
                            retValues = isChatViewOpened(activity);
                            break;
                        case METHOD_DESTROY_SDK:
                            /*
                             * 恢复默认值，但注册的实例不销毁
                             */
                            destroySDK(paramJson);
                            break;
                        case METHOD_SHOW_TOAST:
                            showToast(activity, paramJson);
                            break;
                        case METHOD_SHOW_HIDE_CHAT_VIEW:
                            showOrHideChatView(paramJson);
                            break;
                        case METHOD_UPDATE_GAME_CONFIG:
                            updateGameConfig(paramJson);
                            break;
                        case METHOD_QUERY_LASTEST_CHANNEL:
                            queryLastestChannel(paramJson);
                            break;
                        case METHOD_TRANSLATE:
                            translate(paramJson);
                            break;
                        case METHOD_SELECT_CHANNEL:
                            selectChannel(activity, paramJson);
                            break;
                        case METHOD_SHOW_RIGHT_BOTTOM_FLOAT_BUTTON:
                            showRightBottomFloatButton(paramJson);
                            break;
                        case METHOD_OPEN_VOTE_DETAIL_VIEW:
                            openVoteDetailView(activity, paramJson);
                            break;
                        case METHOD_ON_QUERY_PLAYER_ITEM_COUNT:
                            onQueryPlayerItemCount(activity, paramJson);
                            break;
                        case METHOD_SHOW_MARQUEE:
                            showMarquee(activity, paramJson);
                            break;
                        case METHOD_HIDE_MARQUEE:
                            hideMarquee(activity, paramJson);
                            break;
                        case METHOD_LATEST_RED_ENVELOPE_MESSAGE:
                            queryLatestRedEnvelopeMessage(paramJson);
                            break;
                        case METHOD_LOCATE_MESSAGE:
                            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                                ChatSDKUIContext.INSTANCE.getChatUIAPI().locateMessage(activity, paramJson);
                            }
                            break;
                        case METHOD_SHOW_TOP_DIALOG:
                            showTopDialog(paramJson);
                            break;
                        case METHOD_CLOSE_TOP_DIALOG:
                            closeTopDialog(paramJson);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        } catch (Throwable e) {
            // Any throwable from a handler is logged and swallowed, so the game never sees an
            // exception and gets the current retValues instead.
            BLog.printErrStackTrace(TAG, e, "gameCallSdk error : ");
        }
        return retValues;
    }

    /**
     * Parses the parameters on the UI thread. Gson fills the base init bean, and org.json
     * separately extracts the nested "gameConfig" object. A missing "gameConfig" becomes an empty
     * object, so every config flag defaults to 0. The file write below is started at once on a
     * background task, so it does not wait for the UI-thread init to finish.
     */
    private static void initSDK(FragmentActivity activity, final String paramJson) {

        ExecutorFactory.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Type t = new TypeToken<BaseInitParamBean>() {
                    }.getType();
                    BaseInitParamBean initBean = JSONHelper.getGson().fromJson(paramJson, t);
                    JSONObject jObject = new JSONObject(paramJson);
                    JSONObject cObject = jObject.optJSONObject("gameConfig");
                    if (cObject == null) {
                        cObject = new JSONObject();
                    }
                    GameConfig gameConfig = jsonToGameConfig(cObject);
                    initSDK(activity, initBean, gameConfig);
                } catch (Exception e) {
                    // Parse or init failures are only printed. In that case mChatInit stays false,
                    // and later game calls will attempt self-initialisation.
                    e.printStackTrace();
                }
            }
        });

        writeSdkParamsToFile(activity, paramJson);

    }

    /**
     * 全程序仅保存一份的初始化参数
     */
    private static void writeSdkParamsToFile(final FragmentActivity activity, final String paramJson) {
        // Runs on a local background task. The writer opens without append mode, so each init
        // overwrites the file and only the latest parameters are kept.
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = FileUtils.getCacheFile(activity, "DebugSDKLog", "DebugSDKLogChat.txt");
                    if (file != null) {
                        JSONObject jsonObject = new JSONObject();
                        // Records the version code of the chat UI package as a string next to the
                        // raw init JSON, for example
                        // {"chatSDkVersion":"12","initSDKParam":"{...}"}.
                        jsonObject.put("chatSDkVersion", "" + SDKInfoHelper.INSTANCE.getVersionCode("com.minetix.platform.chat.ui"));
                        jsonObject.put("initSDKParam", paramJson);
                        String content = jsonObject.toString();
                        try (FileWriter fileWriter = new FileWriter(file)) {
                            fileWriter.write(content);
                        }
                    }
                } catch (Exception e) {
                    // A write failure is only logged and does not affect initialisation.
                    BLog.e(TAG, "save init param failed");
                }
            }
        });
    }

    /**
     * The foundation SDK is initialised before the chat layer, which then reads login state and
     * the game activity that the foundation layer manages.
     */
    private static void initSDK(FragmentActivity activity, BaseInitParamBean initBean, GameConfig gameConfig) {
        //init sdk
        FoundationSDKManager.initSDK(activity, initBean);
        initSDKInternal(activity, gameConfig);
    }

    /**
     * 生命周期管理
     */
    private static void initSDKInternal(final FragmentActivity activity, GameConfig gameConfig) {
        // If chat is already initialised and an account is logged in, a repeat call is ignored. If
        // it is initialised but nobody is logged in, the chat state is torn down first and then
        // rebuilt with the new config.
        if (mChatInit) {
            if (AccountHelper.getInstance().isLogin()) {
                BLog.i(TAG, "chat init not need again init ");
                return;
            }
            destroySDKInternal("");
        }
        //init community
        if (gameConfig.isSupportCommunity() == 1) {
            CommunitySDKManager.INSTANCE.initSdk();
        }
        // Registers the chat service's account lifecycle with the account helper, so later login
        // changes reach the chat services.
        AccountHelper.getInstance().addChatLifecycles(Arrays.asList(new AccountLifecycle[]{
                ChatServiceManager.getInstance().getAccountLifecycle()
        }));
        // Unlike gameCallSdk, which only fills the game activity when it is empty, initialisation
        // always overwrites it with the given activity.
        SdkFragmentManager.INSTANCE.setMGameActivity(activity);
        com.minetix.platform.foudation.game.model.GameContext.INSTANCE.setGameConfig(gameConfig);
        ChatSDKInterfaceImpl.INSTANCE.initInterface();
        //如果已经登录
        if (AccountHelper.getInstance().isLogin()) {
            notifyLogin();
        }
        // The flag is set last, so an exception in any step above leaves chat uninitialised.
        mChatInit = true;
    }

    /**
     * Calls onAccountInitialized on a local background task, not on the caller's thread.
     */
    private static void notifyLogin() {
        ExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                ChatServiceManager.getInstance().getAccountLifecycle().onAccountInitialized();
            }
        });
    }

    /**
     * Reads channelType, channelId and count. A missing field becomes 0 or "", because optInt and
     * optString return those defaults. The query runs on the chat executor, which
     * destroySDKInternal cancels through cancelAll.
     */
    private static void queryLastestMessage(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            final int channelType = jsonObject.optInt("channelType");
            final String channelId = jsonObject.optString("channelId");
            final int count = jsonObject.optInt("count");
            ChatExecutorFactory.execLocalTask(new Runnable() {
                @Override
                public void run() {
                    // With the API present, the callback fires even when the list is null or
                    // empty, in which case it receives an empty list. With the API absent, the
                    // query still runs but nothing is delivered.
                    List<ChatMessage> msgList = ChatServiceManager.getInstance().getMessageService().queryLastMessage(channelType, channelId, count);
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        List<GameChatMessage> gameChatMessages = new ArrayList<>();
                        if (!LList.isEmpty(msgList)) {
                            for (ChatMessage chatMessage : msgList) {
                                // Attaches the sender's contact profile when the contact service
                                // knows it. If the lookup returns null, the message keeps its
                                // existing sender info.
                                UserInfo userInfo = CommonServiceManager.getInstance().getContactService().getContactById(chatMessage.getSenderUserId());
                                if (userInfo != null) {
                                    chatMessage.setSenderInfo(userInfo);
                                }
                                // Overwrites the message content with its summary before copying.
                                // This changes the ChatMessage objects returned by the service as
                                // well as the copies sent to the game.
                                chatMessage.setContent(chatMessage.getSummary());
                                GameChatMessage gameChatMessage = new GameChatMessage();
                                gameChatMessage.copyMessage(chatMessage);
                                gameChatMessages.add(gameChatMessage);
                            }
                        }
                        UnityManager.INSTANCE.getAPI().onQueryLastestMessage(gameChatMessages);
                    }
                }
            });
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "queryLastestMessage error:");
        }
    }

    /**
     * A missing "channelTypes" leaves an empty list. A value that is present but is not an array
     * also gives an empty list, and non-integer elements become 0 through optInt. For example,
     * {"channelTypes":[1,"x"],"count":5} queries types [1,0] with count 5 and filterType 0.
     */
    private static void queryLastestChannel(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            final int filterType = jsonObject.optInt("filterType");
            final int count = jsonObject.optInt("count");
            List<Integer> channelTypesList = new ArrayList<>();
            if (jsonObject.has("channelTypes")) {
                JSONArray channelTypesJSON = jsonObject.optJSONArray("channelTypes");
                if (channelTypesJSON == null) {
                    channelTypesJSON = new JSONArray();
                }
                channelTypesList = new ArrayList<>(channelTypesJSON.length());
                for (int i = 0; i < channelTypesJSON.length(); i++) {
                    int channelType = channelTypesJSON.optInt(i);
                    channelTypesList.add(channelType);
                }
            }
            final List<Integer> finalChannelTypesList = channelTypesList;
            // Uses the general ExecutorFactory here, whereas queryLastestMessage uses
            // ChatExecutorFactory, so this task is outside what ChatExecutorFactory.cancelAll
            // covers.
            ExecutorFactory.execLocalTask(new Runnable() {
                @Override
                public void run() {
                    List<GameChannelInfo> channelInfoList = ChatServiceManager.getInstance().getChannelInfoService().queryLastestChannel(finalChannelTypesList
                            , filterType, count);
                    if (!LList.isEmpty(channelInfoList)) {
                        for (GameChannelInfo gameChannelInfo : channelInfoList) {
                            // For entries of channel type 1, the contact is looked up using the
                            // channel id and attached as the channel's user info. Other types keep
                            // whatever the service returned.
                            if (gameChannelInfo.getChannelType() == 1) {
                                gameChannelInfo.setUserInfo(CommonServiceManager.getInstance().getContactService().getContactById(gameChannelInfo.getChannelId()));
                            }
                        }
                    }
                    // The result is forwarded as returned, including a null or empty list.
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        UnityManager.INSTANCE.getAPI().onQueryLastestChannels(channelInfoList);
                    }
                }
            });
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "queryLastestChannel error:");
        }
    }

    /**
     * Collects the "texts" array and asks the profile service to translate it into targetLanguage,
     * with "game" as the source tag. The caller's "mark" is echoed back in both callbacks so the
     * game can match results to requests.
     */
    private static void translate(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            JSONArray textsJsonArray = jsonObject.optJSONArray("texts");
            String targetLanguage = jsonObject.optString("targetLanguage");
            final String mark = jsonObject.optString("mark");
            List<String> texts = new ArrayList<>();
            if (textsJsonArray != null) {
                for (int i = 0; i < textsJsonArray.length(); i++) {
                    // Each element is converted with toString, so non-string entries are sent as
                    // their text form, for example the number 5 becomes "5". A missing array sends
                    // an empty list.
                    String message = textsJsonArray.get(i).toString();
                    texts.add(message);
                }
            }
            CommonServiceManager.getInstance().getProfileService().translate(targetLanguage, "game", texts, new TranslateSimpleCallback() {
                @Override
                public void onTranslateSuccess(List<TranslateData> translateResult) {
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        // A successful translation is reported to the game with code 1 and the
                        // result list.
                        UnityManager.INSTANCE.getAPI().onTranslate(1, "translate success", mark, translateResult);
                    }
                }

                @Override
                public void onTranslateFail(int errCode, String errMessage) {
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        // A failure forwards the service's error code and message with a null
                        // result list.
                        UnityManager.INSTANCE.getAPI().onTranslate(errCode, errMessage, mark, null);
                    }
                }
            });
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "translate error:");
        }
    }

    /**
     * Parses the channel-type filter the same way as queryLastestChannel, so a missing or
     * non-array "channelTypes" becomes an empty list. The channel picker is then opened through
     * the UI API with the caller's mark, if the UI API is registered.
     */
    private static void selectChannel(FragmentActivity activity, String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            String mark = jsonObject.optString("mark");
            int filterType = jsonObject.optInt("filterType");
            ArrayList<Integer> channelTypesList;
            if (jsonObject.has("channelTypes")) {
                JSONArray channelTypesJSON = jsonObject.optJSONArray("channelTypes");
                if (channelTypesJSON == null) {
                    channelTypesJSON = new JSONArray();
                }
                int channelTypesJSONLength = channelTypesJSON.length();
                channelTypesList = new ArrayList<>(channelTypesJSONLength);
                for (int i = 0; i < channelTypesJSONLength; i++) {
                    int channelType = channelTypesJSON.optInt(i);
                    channelTypesList.add(channelType);
                }
            } else {
                channelTypesList = new ArrayList<>();
            }
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().selectChannel(activity, channelTypesList, filterType, mark, false, true);
            }
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "selectChannel error:");
        }

    }

    /**
     * Missing ids default to "" and missing types to 0, and are passed to the UI as they are.
     * Nothing is checked before opening the view.
     */
    private static void openVoteDetailView(FragmentActivity activity, String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            String communityId = jsonObject.optString("communityId");
            int communityType = jsonObject.optInt("communityType");
            String postId = jsonObject.optString("postId");
            int postType = jsonObject.optInt("postType");
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().openVoteDetailView(activity, communityId, communityType, postId, postType);
            }
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "openVoteDetailView error:");
        }
    }

    /**
     * Parsing happens inside the background task, so malformed JSON is logged from the chat
     * executor rather than reaching gameCallSdk's catch.
     */
    private static void onQueryPlayerItemCount(FragmentActivity activity, String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        ChatExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(paramJson);
                    // Stays null when "items" is absent, and updatePropsCount receives that null.
                    Map itemCountMap = null;
                    if (jsonObject.has("items")) {
                        itemCountMap = JSONHelper.jsonToMap(jsonObject.optJSONObject("items"));
                    }
                    // The UI is refreshed only when the profile service reports that a count
                    // changed.
                    if (ChatServiceManager.getInstance().getProfileService().updatePropsCount(itemCountMap)) {
                        ChatServiceManager.getInstance().getMessageService().onNotifyUI();
                    }
                } catch (Throwable throwable) {
                    BLog.printErrStackTrace(TAG, throwable, "openVoteDetailView error:");
                }
            }
        });
    }

    /**
     * Each field is read only if present, so the defaults hold for missing keys: type 0, status -1
     * and clickParam "". The status default of -1 means a missing status can be told apart from an
     * explicit 0, which a bare optInt would report as 0.
     */
    private static void showRightBottomFloatButton(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            int type = 0;
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
            }
            int status = -1;
            if (jsonObject.has("status")) {
                status = jsonObject.optInt("status");
            }
            String clickParam = "";
            if (jsonObject.has("clickParam")) {
                clickParam = jsonObject.optString("clickParam");
            }
            ChatRightBottomFloatButtonBean bean = new ChatRightBottomFloatButtonBean(type, status, clickParam);
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showRightBottomFloatButton(bean);
            }
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "showRightBottomFloatButton error:");
        }
    }

    private static void showMarquee(FragmentActivity activity, String paramJson) {
        try {
            // The remote switch is read first and defaults to off when unset. While it is off,
            // showMarquee ignores its parameters entirely.
            boolean enableMarquee = CommonSwitchManager.INSTANCE.isEnable("enableMarquee", false);//默认为关闭
            if (!enableMarquee) {
                return;
            }
            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(paramJson);
            // Missing fields default to "" for the message and 0 for duration, translate and
            // delete. For example, {"message":"hi","duration":5} builds MarqueeMessage("hi", 5, 0,
            // 0).
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.optString("message");
            }
            int duration = 0;
            if (jsonObject.has("duration")) {
                duration = jsonObject.optInt("duration");
            }
            int translate = 0;
            if (jsonObject.has("translate")) {
                translate = jsonObject.optInt("translate");
            }
            int delete = 0;
            if (jsonObject.has("delete")) {
                delete = jsonObject.optInt("delete");
            }
            MarqueeMessage marqueeMessage = new MarqueeMessage(message, duration, translate, delete);
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showMarqueeView(activity, marqueeMessage);
            }
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "showMarquee error:");
        }
    }

    /**
     * Does not read paramJson. It only checks the same enableMarquee switch as showMarquee and
     * asks the UI to hide the marquee view.
     */
    private static void hideMarquee(FragmentActivity activity, String paramJson) {
        boolean enableMarquee = CommonSwitchManager.INSTANCE.isEnable("enableMarquee", false);//默认为关闭
        if (!enableMarquee) {
            return;
        }
        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
            ChatSDKUIContext.INSTANCE.getChatUIAPI().hideMarqueeView(activity);
        }
    }

    /**
     * 解析参数，并发送到参数中指定的频道
     */
    private static void sendMessage(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            ChatSendMessageParamBean bean = parseChatSendMessageParamBean(paramJson);

            // A null bean here means the Gson parse failed or produced nothing, and the message is
            // dropped silently.
            if (bean == null) {
                return;
            }
            ChannelInfo channelInfo = new ChannelInfo();
            String channelId = bean.getChannelId();
            // A null channelId becomes "", so the ChannelInfo echoed back to the game in
            // onSendMessageFinish never carries a null id.
            if (channelId == null) {
                channelId = "";
            }
            channelInfo.setChannelId(channelId);
            channelInfo.setChannelType(bean.getChannelType());
            sendMessage(bean, 0, channelInfo);
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "sendMessage error: ");
        }
    }

    /**
     * Instead of sending directly, hands the parsed bean to the UI's share flow so the player
     * picks the channel. fromPg records which game method started the share.
     */
    private static void selectChannelAndSendMessage(FragmentActivity activity, String paramJson, int fromPg) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            ChatSendMessageParamBean bean = parseChatSendMessageParamBean(paramJson);

            if (bean == null) {
                return;
            }
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().shareMessage(activity, bean, false, true, fromPg);
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "selectChannelAndSendMessage error: ");
        }
    }

    /**
     * 发送消息，结果通过onSendMessageFinish回调给游戏
     *
     * @param paramBean         ChatSendMessageParamBean
     * @param needSecurityCheck int
     * @param channelInfo       ChannelInfo
     */
    public static void sendMessage(final ChatSendMessageParamBean paramBean, int needSecurityCheck, final ChannelInfo channelInfo) {
        // Sends through MessageSendFactory. The result callback logs the mark and error, then
        // passes errCode, errMsg, the bean's mark and the given channelInfo to the game's
        // onSendMessageFinish. If the UnityManager API is not registered, the result is only
        // logged.
        try {
            MessageSendFactory.INSTANCE.sendMessage(paramBean, needSecurityCheck, new SendMessageCallback() {
                @Override
                public void onSendMessageResult(int errCode, String errMsg) {
                    BLog.i(TAG, "onSendMessageResult mark:" + paramBean.getMark() + ", errorCode:" + errCode + ", errorContent:" + errMsg);
                    if (UnityManager.INSTANCE.getAPI() != null) {
                        UnityManager.INSTANCE.getAPI().onSendMessageFinish(errCode, errMsg, paramBean.getMark(), channelInfo);
                    }
                }
            });
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "sendMessage error: ");
        }
    }

    /**
     * Parses in two passes. Gson fills the main bean, then org.json reads "extra" into a
     * ShareMessageExtraBean. If Gson throws, the method returns null. If the second pass throws
     * after Gson succeeded, it returns the bean without selfExtra.
     */
    private static ChatSendMessageParamBean parseChatSendMessageParamBean(String paramJson) {
        ChatSendMessageParamBean bean = null;
        try {
            Type t = new TypeToken<ChatSendMessageParamBean>() {
            }.getType();
            bean = JSONHelper.getGson().fromJson(paramJson, t);

            if (bean == null) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(paramJson);
            JSONObject extraJSON = jsonObject.optJSONObject("extra");

            // selfExtra is set only when "extra" is a JSON object. canEditContent defaults to 0.
            // sdkTypeParam is stored as its JSON text and only when it is an object.
            if (extraJSON != null) {
                ShareMessageExtraBean selfExtra = new ShareMessageExtraBean();
                selfExtra.setCanEditContent(extraJSON.optInt("canEditContent"));
                JSONObject sdkTypeParam = extraJSON.optJSONObject("sdkTypeParam");
                if (sdkTypeParam != null) {
                    selfExtra.setSdkTypeParam(sdkTypeParam.toString());
                }
                bean.setSelfExtra(selfExtra);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "parseChatSendMessageParamBean error: ");
        }

        return bean;
    }

    /**
     * Returns {"isChatViewOpened":1} when the UI API reports the view open and
     * {"isChatViewOpened":0} when it does not. Without a UI API, or on error, the result is "{}",
     * so the game should treat a missing key as unknown.
     */
    private static String isChatViewOpened(FragmentActivity activity) {
        try {

            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                int chatViewOpened = !ChatSDKUIContext.INSTANCE.getChatUIAPI().isChatViewOpened(activity) ? 0 : 1;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(METHOD_CHAT_VIEW_OPENED, chatViewOpened);
                return jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "isChatViewOpened error: ");
        }

        return "{}";
    }

    /**
     * 恢复默认值，但注册的实例不销毁
     */
    public static void destroySDK(String paramJson) {
        // Resets the foundation layer first and then the chat layer.
        FoundationSDKManager.destroySDKInternal(paramJson);
        destroySDKInternal(paramJson);
    }

    /**
     * 恢复默认值，但注册的实例不销毁
     */
    public static void destroySDKInternal(String paramJson) {
        // The flag is cleared first. Any later game call then goes through the self-initialisation
        // path in gameCallSdk instead of using chat state that is being reset.
        mChatInit = false;
        // Tasks queued through ChatExecutorFactory, such as pending queryLastestMessage lookups,
        // are cancelled before the config is reset.
        ChatExecutorFactory.cancelAll();
        ChatConfigImpl.INSTANCE.reset();
        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
            ChatSDKUIContext.INSTANCE.getChatUIAPI().closeChatView();
        }
        // The community SDK is destroyed even when initSDKInternal never started it.
        CommunitySDKManager.INSTANCE.destroySDKInternal(paramJson);
    }

    private static void showToast(FragmentActivity activity, String paramJson) {
        try {

            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(paramJson);
            // A missing "message" gives an empty string, which is still passed to the UI toast.
            String showText = jsonObject.optString("message");
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showToast(activity, showText);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "showToast error: ");
        }
    }

    private static void showOrHideChatView(String paramJson) {
        try {

            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(paramJson);
            // A missing "showOrHide" gives 0. The value is passed to the UI unchanged and is not
            // checked here.
            int showOrHide = jsonObject.optInt("showOrHide");
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().showOrHideChatView(showOrHide);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "showToast error: ");
        }
    }

    /**
     * Ignores its parameters and only posts a sync event on the "chat_red_envelope_sync" key.
     * Whatever listens for that event does the actual fetch.
     */
    private static void queryLatestRedEnvelopeMessage(String paramJson) {
        try {
            SyncDispatch.getInstance().setEvent("chat_red_envelope_sync", new RedEnvelopeSyncModel(true, false));
        } catch (Throwable throwable) {
            BLog.printErrStackTrace(TAG, throwable, "queryLatestRedEnvelopeMessage error:");
        }
    }

    private static void showTopDialog(String paramJson) {
        try {

            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            // The raw JSON string is passed to the profile service unparsed, so validating it is
            // left to that service.
            ChatServiceManager.getInstance().getProfileService().showTopDialog(paramJson);

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "showTopDialog error: ");
        }
    }

    private static void closeTopDialog(String paramJson) {
        try {
            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(paramJson);
            // A missing channelId gives "" and a missing channelType gives 0. The third argument
            // is always false from this entry point.
            String channelId = jsonObject.optString("channelId");
            int channelType = jsonObject.optInt("channelType");
            ChatServiceManager.getInstance().getProfileService().closeTopDialog(channelId, channelType, false);

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "closeTopDialog error: ");
        }
    }

    /**
     * Here the whole parameter object is the config, whereas initSDK reads it from a nested
     * "gameConfig" key. Fields left out are read as 0 or null by jsonToGameConfig before the
     * result is handed to GameContext.updateGameConfig.
     */
    private static void updateGameConfig(String paramJson) {
        try {
            if (TextUtils.isEmpty(paramJson)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(paramJson);

            GameConfig gameConfig = jsonToGameConfig(jsonObject);
            com.minetix.platform.foudation.game.model.GameContext.INSTANCE.updateGameConfig(gameConfig);
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "updateGameConfig error: ");
        }
    }

    /**
     * Each integer flag defaults to 0 when absent. The list fields instead stay null when their
     * key is absent, and become empty when the key holds something other than an array. For
     * example, {"isSupportCommunity":1,"hideTabTypes":[2,3]} gives isSupportCommunity 1,
     * hideTabTypes {2,3} and null emoji states.
     */
    private static GameConfig jsonToGameConfig(JSONObject cObject) {
        int isBackButtonLeftBottom = cObject.optInt("isBackButtonLeftBottom");
        int isRightAngleAvatar = cObject.optInt("isRightAngleAvatar");
        int isShowSubTab = cObject.optInt("isShowSubTab");
        int isSupportFriend = cObject.optInt("isSupportFriend");
        int isSupportCommunity = cObject.optInt("isSupportCommunity");
        int[] hideTabTypes = null;
        if (cObject.has("hideTabTypes")) {
            JSONArray channelTypesJSON = cObject.optJSONArray("hideTabTypes");
            if (channelTypesJSON == null) {
                channelTypesJSON = new JSONArray();
            }
            hideTabTypes = new int[channelTypesJSON.length()];
            for (int i = 0; i < channelTypesJSON.length(); i++) {
                int channelType = channelTypesJSON.optInt(i);
                hideTabTypes[i] = channelType;
            }
        }

        List<GameEmojiState> gameEmojiStates = null;
        if (cObject.has("expressionStatusArray")) {
            JSONArray emojiJSONArrayJSON = cObject.optJSONArray("expressionStatusArray");
            if (emojiJSONArrayJSON == null) {
                emojiJSONArrayJSON = new JSONArray();
            }
            gameEmojiStates = new ArrayList<>(emojiJSONArrayJSON.length());
            for (int i = 0; i < emojiJSONArrayJSON.length(); i++) {
                // Array entries that are not objects are skipped.
                JSONObject jsonObject = emojiJSONArrayJSON.optJSONObject(i);
                if (jsonObject != null) {
                    GameEmojiState gameEmojiState = new GameEmojiState();
                    gameEmojiState.setGroupId(jsonObject.optString("groupId"));
                    JSONArray displayableExpressionIds = jsonObject.optJSONArray("displayableExpressionIds");
                    // An emoji group is added only when it has a "displayableExpressionIds" array.
                    // An object with just a groupId is not added to the list.
                    if (displayableExpressionIds != null) {
                        int[] params = new int[displayableExpressionIds.length()];
                        for (int i1 = 0; i1 < displayableExpressionIds.length(); i1++) {
                            // Non-numeric ids become 0 through optInt. For example, [1,"a",3]
                            // becomes {1,0,3}.
                            params[i1] = displayableExpressionIds.optInt(i1);
                        }
                        gameEmojiState.setDisplayableExpressionIds(params);
                        gameEmojiStates.add(gameEmojiState);
                    }

                }
            }
        }

        return new GameConfig(isBackButtonLeftBottom, isRightAngleAvatar, isShowSubTab, hideTabTypes, gameEmojiStates, isSupportFriend, isSupportCommunity);
    }

    /**
     * Lazy holder: the JVM creates the instance the first time getInstance reads this class, and
     * class initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final ChatSDKManager instance = new ChatSDKManager();
    }
}
