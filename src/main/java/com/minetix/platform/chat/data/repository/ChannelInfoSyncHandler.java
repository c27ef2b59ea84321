package com.minetix.platform.chat.data.repository;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManagerHelper;
import com.minetix.platform.base.util.L;
import com.minetix.platform.chat.data.api.model.ChannelInfoSyncModel;
import com.minetix.platform.chat.data.api.model.ChannelInfoSyncResponse;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.facade.MessageProcessorCallback;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.foudation.logic.repository.BaseHandler;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.model.SignInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelInfoSyncHandler extends BaseHandler<ChannelInfoSyncResponse> {
    private static final String TAG = "ChannelInfoSyncHandler";

    private ChannelInfoDao mChannelInfoDao;

    public ChannelInfoSyncHandler() {
        mChannelInfoDao = ChatServiceManager.getInstance().getChatDatabaseService().getChannelInfoDao();
    }

    @Override
    protected void syncData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("appId", AccountHelper.getInstance().getAppId());
        params.put("userId", AccountHelper.getInstance().getUserId());
        params.put("maxMsgId", SpManagerHelper.INSTANCE.getUserLong("message_default_id", 0L, "chat"));
        HttpExecutor.executeJsonPost(ApiType.CHAT, "/v2/chat/channel/newest_msgs",
                new SignInfo(ChatConfigManager.INSTANCE.getAPP_HTTP_SECRET(), System.currentTimeMillis()),
                params,
                this);
    }

    @Override
    public ChannelInfoSyncResponse parseResponse(JsonObject result) {
        try {
            Type type = new TypeToken<ChannelInfoSyncResponse>() {
            }.getType();
            ChannelInfoSyncResponse response = JSONHelper.getGson().fromJson(result.toString(), type);
            /*
             * 消息字段从原始 JSON 中单独解析
             */
            JSONObject o = new JSONObject(result.toString());
            JSONArray arr = o.optJSONArray("newestMsgs");
            List<ChannelInfoSyncModel> mList = response.getNewestMsgs();
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o1 = arr.getJSONObject(i);
                    ChannelInfoSyncModel model = mList.get(i);
                    model.selfLastMessage = MessageUtils.jsonPb2Message(o1.optString("lastMessage"));
                    model.selfLastVisibleMessage = MessageUtils.jsonPb2Message(o1.optJSONArray("lastVisibleMessage"));
                }
            }
            return response;
        } catch (Exception e) {
            BLog.e("ChannelInfoSyncHandler", "parseResponse Exception : %s, result : %s", e.toString(), result.toString());
            return super.parseResponse(result);
        }
    }

    @Override
    public void handleInChildThread(ChannelInfoSyncResponse data) {
        super.handleInChildThread(data);
        if (data != null && data.getNewestMsgs() != null && !data.getNewestMsgs().isEmpty()) {
            List<ChannelInfo> infoList = new LinkedList<>();
            List<ChatMessage> messages = new ArrayList<>();
            long maxMsgId = 0L;
            long[] result;
            // The rows are read and written back whole: under the dao's lock, as ChannelInfoRepository writes them.
            synchronized (mChannelInfoDao) {
                for (ChannelInfoSyncModel e : data.getNewestMsgs()) {
                    ChannelInfo channelInfo = getChannelInfo(e);
                    if (e.selfLastMessage != null) {
                        messages.add(e.selfLastMessage);
                        maxMsgId = Math.max(e.selfLastMessage.getMsgId(), maxMsgId);
                    }
                    if (e.selfLastVisibleMessage != null && !e.selfLastVisibleMessage.isEmpty()) {
                        messages.addAll(e.selfLastVisibleMessage);
                    }
                    infoList.add(channelInfo);
                }
                result = insertChannelInfoList(infoList);
            }
            if (maxMsgId != 0L) {
                SpManagerHelper.INSTANCE.putUserLong("message_default_id", maxMsgId, "chat");
            }
            SyncDispatch.getInstance().setEvent("channel_info_status_sync");
            MessageProcessorCallback callback = ChatServiceManager.getInstance().getMessageService().getMessageProcessorCallback();
            if (callback != null) {
                callback.onMessageForChat(messages, false);
            }
            BLog.i(TAG, "processChannelInfoCount = [%d]", result.length);
        } else {
            SyncDispatch.getInstance().setEvent("channel_info_status_sync");
        }
    }

    @Override
    public void handleErrorInChildThread(ErrorReason errorReason) {
        SyncDispatch.getInstance().setEvent("channel_info_status_sync");
    }

    private ChannelInfo getChannelInfo(ChannelInfoSyncModel model) {
        ChannelInfo channelInfo = mChannelInfoDao.getChannelInfo(model.channelId, model.channelType);
        if (channelInfo == null) {
            channelInfo = new ChannelInfo();
        }

        channelInfo.setChannelId(model.channelId);
        channelInfo.setChannelType(model.channelType);
        channelInfo.setAtMeMsgIds(model.atMeMsgIds);
        channelInfo.setUnreadCount(model.unreadCount);
        channelInfo.setLastReadMsgId(model.lastReadMsgId);
        return channelInfo;
    }

    public long[] insertChannelInfoList(List<ChannelInfo> channelInfoList) {
        L.i(TAG, "insert channelInfo : " + channelInfoList.toString());
        return mChannelInfoDao.insert(channelInfoList);
    }

}
