/*
 * Decodes each binary push frame as a ZMData envelope and routes its payload first by module name,
 * then by type. Mail payloads go to the Unity bridge, and friend and community commands go to the
 * SDK interfaces held by FoundationSDKManager. Common commands go to the profile service or the
 * chat command callback. Frames with any other module go to the MessageCallback,
 * ChatCommandCallback and ZMRoomListener registered through the setters. Receivers may be unset,
 * and each dispatch checks for null and quietly drops the event when no receiver is registered.
 */
package com.minetix.platform.foudation.facade;

import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_CHANNEL_LIST;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_COMMAND;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_COMMON_ALLIANCE_INFO_UPDATE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_COMMON_GAME_EVENT_UPDATE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_COMMUNITY_POST_UPDATE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_COMMUNITY_UPDATE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_ERROR;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_MESSAGE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_MESSAGE_LIST;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_MESSAGE_UPDATE;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_OTHER_LOGIN;
import static com.minetix.platform.foudation.facade.MMSConstants.MSG_TYPE_ROOM_MESSAGE;

import android.text.TextUtils;

import com.google.protobuf.Any;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ToastUtil;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.foudation.api.base.URLConfig;
import com.minetix.platform.foudation.logic.model.CommonAllianceBean;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.manager.FoundationSDKManager;
import com.minetix.platform.foudation.sdk.community.CommunitySdkInterface;
import com.minetix.platform.foudation.sdk.community.model.CommunityBean;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils;
import com.minetix.platform.foudation.sdk.friend.FriendSdkInterface;
import com.minetix.platform.foudation.unity.UnityFunAPI;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.http.mms.client.IReceiveListener;
import com.minetix.protobuf.ChatProtobuf.ZMMessage;
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo;
import com.minetix.protobuf.NetProtobuf.ZMData;
import com.minetix.protobuf.NetProtobuf.ZMError;
import com.minetix.protobuf.NetProtobuf.ZMMailJson;
import com.minetix.protobuf.NetProtobuf.ZMOtherLogin;

import java.util.Collections;
import java.util.List;

public class MessageParser implements IReceiveListener {

    private static final String TAG = "MessageParser";
    /**
     * Volatile, so a callback set or cleared on another thread is seen by the thread delivering
     * frames.
     */
    private volatile MessageCallback mCallback;
    private ChatCommandCallback mChatCommandCallback;
    private ZMRoomListener roomListener;

    public void setCallback(MessageCallback callback) {
        mCallback = callback;
    }

    public MessageCallback getCallback() {
        return mCallback;
    }

    public void setChatCommandCallback(ChatCommandCallback callback) {
        mChatCommandCallback = callback;
    }

    public void setRoomListener(ZMRoomListener callback) {
        roomListener = callback;
    }

    public ChatCommandCallback getChatDataSyncCallback() {
        return mChatCommandCallback;
    }

    /**
     * Any exception from decoding or from a downstream receiver is caught at the bottom and only
     * logged. One bad frame or a throwing receiver therefore never propagates back to the caller
     * of onReceive.
     */
    @Override
    public void onReceive(byte[] bytes) {
        try {
            // Malformed bytes throw InvalidProtocolBufferException, which lands in the catch
            // below.
            ZMData zmData = ZMData.parseFrom(bytes);
            int type = zmData.getType();
            Any any = zmData.getData();
            String module = zmData.getModule();
            BLog.i(TAG, "onReceive zmData = [%s]", zmData.toString());
            // The module is checked first, and the type field is read only inside each module
            // branch. A "mail" frame is therefore handled the same whatever its type.
            if (TextUtils.equals(module, "mail")) {
                // Any.is checks the packed type URL before unpack, so a payload of another message
                // type is skipped instead of throwing.
                if (any.is(ZMMailJson.class)) {
                    ZMMailJson json = any.unpack(ZMMailJson.class);
                    if (json != null) {
                        String jData = json.getData();
                        UnityFunAPI api = UnityManager.INSTANCE.getAPI();
                        // Without an attached Unity API, the mail data is dropped.
                        if (api != null) {
                            api.recieveMailModuleDataCallback(jData);
                        }
                    }
                }
            } else if (TextUtils.equals(module, "friend")) {
                FriendSdkInterface friendSdkInterface = FoundationSDKManager.getFriendSdkInterface();
                // With no friend SDK registered, friend frames are discarded.
                if (friendSdkInterface == null) {
                    return;
                }
                // Only command frames are forwarded, and every other friend type is ignored.
                switch (type) {
                    case MSG_TYPE_COMMAND:
                        if (any.is(ZMCommandInfo.class)) {
                            ZMCommandInfo commandInfo = any.unpack(ZMCommandInfo.class);
                            if (null != commandInfo) {
                                friendSdkInterface.onCommand(commandInfo);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (TextUtils.equals(module, "community")) {
                CommunitySdkInterface communitySdkInterface = FoundationSDKManager.getCommunitySdkInterface();
                if (communitySdkInterface == null) {
                    return;
                }
                switch (type) {
                    case MSG_TYPE_COMMAND:
                        if (any.is(ZMCommandInfo.class)) {
                            ZMCommandInfo commandInfo = any.unpack(ZMCommandInfo.class);
                            if (commandInfo != null) {
                                String param = commandInfo.getParam();
                                // Commands with an empty param are ignored before the command type
                                // is even read.
                                if (!TextUtils.isEmpty(param)) {
                                    int commandType = commandInfo.getType();
                                    switch (commandType) {
                                        // Type 19: the param JSON is parsed into a CommunityBean
                                        // and pushed as a community update. A null parse result is
                                        // skipped.
                                        case MSG_TYPE_COMMUNITY_UPDATE:
                                            CommunityBean communityInfo = JSONHelper.fromJson(param, CommunityBean.class);
                                            if (communityInfo != null) {
                                                communitySdkInterface.updateCommunity(communityInfo);
                                            }
                                            break;
                                        case MSG_TYPE_COMMUNITY_POST_UPDATE:
                                            CommunityPostBean communityPostBean = JSONHelper.fromJson(param,
                                                    CommunityPostBean.class);
                                            if (communityPostBean != null) {
                                                // Posts whose pair of community type and post type
                                                // CommunityUtils does not support are dropped
                                                // without notice.
                                                if (CommunityUtils.isSupportPostType(communityPostBean.getCommunityType(),
                                                        communityPostBean.getPostType())) {
                                                    communityPostBean.setCardOrExtStrInfo();
                                                    communitySdkInterface.updateCommunityPost(2, communityPostBean);
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (TextUtils.equals(module, "common")) {
                switch (type) {
                    case MSG_TYPE_COMMAND:
                        if (any.is(ZMCommandInfo.class)) {
                            ZMCommandInfo commandInfo = any.unpack(ZMCommandInfo.class);
                            if (commandInfo != null) {
                                String param = commandInfo.getParam();
                                // As in the community branch, an empty param discards the command,
                                // even for type 21, which never reads param.
                                if (!TextUtils.isEmpty(param)) {
                                    int commandType = commandInfo.getType();
                                    switch (commandType) {
                                        // Type 21 carries no data used here; it only makes the
                                        // profile service update game events.
                                        case MSG_TYPE_COMMON_GAME_EVENT_UPDATE:
                                            CommonServiceManager.getInstance()
                                                    .getProfileService().updateGameEvent();
                                            break;
                                        case MSG_TYPE_COMMON_ALLIANCE_INFO_UPDATE:
                                            CommonAllianceBean commonAllianceBean = JSONHelper.fromJson(param,
                                                    CommonAllianceBean.class);
                                            if (commonAllianceBean != null) {
                                                CommonServiceManager.getInstance()
                                                        .getProfileService().updateCommonAllianceInfo(commonAllianceBean);
                                            }
                                            break;
                                        // Command type 5 is handed unchanged to the chat command
                                        // callback. Here the constant is used as a command type,
                                        // not an envelope type.
                                        case MSG_TYPE_CHANNEL_LIST:
                                            if (null != mChatCommandCallback) {
                                                mChatCommandCallback.onCommand(commandInfo);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Frames from any other module, including an unset module (the empty string in
                // protobuf), are dispatched on the envelope type.
                switch (type) {
                    // Server errors are only logged, and no receiver is told.
                    case MSG_TYPE_ERROR:
                        if (any.is(ZMError.class)) {
                            ZMError zmError = any.unpack(ZMError.class);
                            BLog.e(TAG, "zmError type = " + zmError.getType()
                                    + " ,debugString = " + zmError.getDebugString());
                        }
                        break;
                    case MSG_TYPE_OTHER_LOGIN:
                        // Stays null if the payload is not a ZMOtherLogin. The logout steps below
                        // still run in that case and receive the null.
                        String json = null;
                        if (any.is(ZMOtherLogin.class)) {
                            ZMOtherLogin otherLogin = any.unpack(ZMOtherLogin.class);
                            if (otherLogin != null) {
                                json = JSONHelper.toJson(otherLogin);
                                BLog.e(TAG, "在其他端登录，被踢出 kick out msg = " + json);
                            }
                        }
                        // The toast appears only when the configured server type differs from the
                        // online one. Otherwise the kick-out is only logged.
                        if (URLConfig.SERVER_TYPE != HostConfig.AddrName.ONLINE.getServerType()) {
                            ToastUtil.showShortToastCenter("在其他端登录，被踢出 kick out msg = " + json);
                        }

                        // The chat layer is logged out first, and then Unity is notified with the
                        // JSON, which may be null.
                        if (mChatCommandCallback != null) {
                            mChatCommandCallback.logout();
                        }
                        UnityFunAPI api = UnityManager.INSTANCE.getAPI();
                        if (api != null) {
                            api.otherLoginCallback(json);
                        }
                        break;
                    case MSG_TYPE_COMMAND:
                        // Each command goes to both the chat command callback and the room
                        // listener, and each is called independently.
                        if (any.is(ZMCommandInfo.class)) {
                            ZMCommandInfo commandInfo = any.unpack(ZMCommandInfo.class);

                            if (mChatCommandCallback != null) {
                                mChatCommandCallback.onCommand(commandInfo);
                            }
                            onRoomCommand(commandInfo);
                        }
                        break;
                    case MSG_TYPE_MESSAGE:
                        // A single new message is delivered twice. First it goes out as a
                        // one-element list with notifyUnread true, then on its own through
                        // onSingleNewMessage.
                        if (any.is(ZMMessage.class)) {
                            ZMMessage message = any.unpack(ZMMessage.class);
                            onMessage(Collections.singletonList(message), true);
                            onSingleNewMessage(message, true);
                        }
                        break;
                    case MSG_TYPE_MESSAGE_LIST:
                        // This frame carries one packed ZMMessage, delivered as a one-element list
                        // with notifyUnread true but without onSingleNewMessage.
                        if (any.is(ZMMessage.class)) {
                            ZMMessage message = any.unpack(ZMMessage.class);
                            onMessage(Collections.singletonList(message), true);
                        }
                        break;
                    case MSG_TYPE_MESSAGE_UPDATE:
                        // Updates reuse onMessage with notifyUnread false, the only path in this
                        // method that passes false.
                        if (any.is(ZMMessage.class)) {
                            ZMMessage message = any.unpack(ZMMessage.class);
                            onMessage(Collections.singletonList(message), false);
                        }
                        break;
                    case MSG_TYPE_ROOM_MESSAGE:
                        // Room messages skip MessageCallback and go only to the room listener.
                        if (any.is(ZMMessage.class)) {
                            ZMMessage message = any.unpack(ZMMessage.class);
                            onRoomMessage(message, true);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.e(TAG, "onReceive error : %s", e.toString());
        }
    }

    /**
     * These four private helpers each forward to one listener and do nothing when it is unset.
     */
    private void onMessage(List<ZMMessage> messages, boolean notifyUnread) {
        if (mCallback != null) {
            mCallback.onMessage(messages, notifyUnread);
        }
    }

    private void onSingleNewMessage(ZMMessage message, boolean notifyUnread) {
        if (mCallback != null) {
            mCallback.onSingleNewMessage(message, notifyUnread);
        }
    }

    private void onRoomMessage(ZMMessage message, boolean notifyUnread) {
        if (roomListener != null) {
            roomListener.onRoomMessage(message, notifyUnread);
        }
    }

    private void onRoomCommand(ZMCommandInfo commandInfo) {
        if (roomListener != null) {
            roomListener.onRoomCommand(commandInfo);
        }
    }

    /**
     * Receiver for chat messages. onMessage gets both new and updated messages, told apart by
     * notifyUnread.
     */
    public interface MessageCallback {
        void onMessage(List<ZMMessage> messagesList, boolean notifyUnread);

        void onSingleNewMessage(ZMMessage messagesList, boolean notifyUnread);

        void onConnectionConnected();
    }

    /**
     * Receiver for raw commands from the common and default modules, and for the logout triggered
     * by a login elsewhere.
     */
    public interface ChatCommandCallback {
        void onCommand(ZMCommandInfo commandInfo);

        void logout();
    }

    /**
     * Notifies the chat callback first and then the friend SDK; each is skipped when absent.
     */
    public void onConnectionConnected() {
        if (mCallback != null) {
            mCallback.onConnectionConnected();
        }

        FriendSdkInterface friendSdkInterface = FoundationSDKManager.getFriendSdkInterface();
        if (friendSdkInterface != null) {
            friendSdkInterface.onConnectionConnected();
        }
    }
}
