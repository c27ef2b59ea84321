/*
 * Converts incoming protobuf chat messages into ChatMessage objects, stores them in a MessageCache
 * and passes action messages to an ActionHandler. It then pushes the channel's cached list to the
 * ZMServiceObservable observer for that channel. Outgoing messages go the other way: they are
 * cached, reported through MessageCallback as started, encoded and sent with MMSServiceSDK, and
 * the server's answer updates the cached record before another refresh. Most refreshes go through
 * notifyUI, which reloads a channel only when an observer exists for it, so changes to an
 * unobserved channel are stored but not pushed. Read receipts, red packet claim states, contact
 * cards and translation results also pass through here into the same cache.
 */
package com.minetix.platform.chat.data.facade;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.Any;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.callback.SendMessageCallback;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.model.LocalNewMessageSection;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.RedEnvelopeSyncModel;
import com.minetix.platform.chat.data.model.UnreadMessageBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.model.message.MessageRecord;
import com.minetix.platform.chat.data.translate.ChatTranslateResultBean;
import com.minetix.platform.chat.data.translate.TranslateHelper;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.facade.MessageParser;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardUserInfo;
import com.minetix.platform.foudation.translate.TranslateInterface;
import com.minetix.platform.foudation.translate.model.MultiTranslateEntry;
import com.minetix.platform.foudation.translate.model.TranslateData;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements both the raw-input callback from MessageParser and MessageProcessorCallback, and
 * passes itself to MessageHandler, so decoded batches from MessageHandler come back into the same
 * routing methods below.
 */
public class MessageProcessor implements MessageParser.MessageCallback, MessageProcessorCallback {
  private static final String TAG = "MessageProcessor";
  private MessageCache mMessageCache;
  private MessageCallback mMessageCallback;
  private MessageHandler mMessageHandler;
  private ZMServiceObservable mObservables;
  private String mSelf;
  private ActionHandler mActionHandler;

  /**
   * MessageHandler and ActionHandler share this one MessageCache, so whatever they write is what
   * notifyUI later reads; the same MessageCallback reaches both this class and ActionHandler.
   */
  public MessageProcessor(MessageCallback messageCallback) {
    mMessageCallback = messageCallback;
    mMessageCache = new MessageCache();
    mObservables = new ZMServiceObservable();
    mMessageHandler = new MessageHandler(this, mMessageCache);
    mSelf = AccountHelper.getInstance().getUserId();
    mActionHandler = new ActionHandler(mMessageCache);
    mActionHandler.setMessageCallback(messageCallback);
  }

  /**
   * Messages are converted in their original order. Online batches take the live-receive path,
   * while offline batches go to onMessageSync, which files the whole list under the first
   * message's channel.
   */
  @Override public void onMessage(List<ChatProtobuf.ZMMessage> zmMessages, boolean isOnline) {
    List<ChatMessage> messages = new ArrayList<>(zmMessages.size());
    for (ChatProtobuf.ZMMessage zmMessage : zmMessages) {
      ChatMessage chatMessage = PB2MessageConvert.parseMessage(zmMessage);
      messages.add(chatMessage);
    }
    if (isOnline) {
      onMessageForChat(messages, true);
    } else {
      onMessageSync(messages);
    }
  }

  @Override public void onMessageForChat(List<ChatMessage> messages, boolean isOnline) {
    // The loop walks the list returned by MessageHandler, but contacts are updated from the
    // original input list.
    List<ChatMessage> message = mMessageHandler.ArrangementMessages(mActionHandler, messages, isOnline);
    MessageUserProcessor.INSTANCE.updateContacts(messages);
    for (ChatMessage chatMessage : message) {
      // When onReceive returns true, the message skips onReceiveMessage and the new-message
      // section, but an action message is still applied with isOnline forced to false.
      if (!mMessageCache.onReceive(chatMessage)) {
        boolean isShowType = chatMessage.isShow();
        if (chatMessage instanceof MessageForAction) {
          // For action messages, handleAction decides display instead of isShow: a true result
          // means the action was handled, and onReceiveMessage is skipped.
          isShowType = !mActionHandler.handleAction((MessageForAction) chatMessage, isOnline);
        }
        if (isShowType ) {
          mMessageCallback.onReceiveMessage(chatMessage, isOnline);
        }
        // This tests isShow() itself, not isShowType, so a handled action message whose isShow is
        // true still updates the local new-message section.
        if (chatMessage.isShow()) {
          mMessageCache.setLocalNewMessageSection(chatMessage);
        }
      } else {
        if (chatMessage instanceof MessageForAction) {
          mActionHandler.handleAction((MessageForAction)chatMessage, false);
        }
      }
      // The refresh runs once per message, so a batch of five messages in one channel reloads that
      // channel five times.
      notifyUI(chatMessage.getChannelId(), chatMessage.getChannelType());
    }
  }

  @Override public void onMessageSync(List<ChatMessage> messages) {
    // An empty list does nothing at all, not even a UI refresh.
    if (!messages.isEmpty()) {
      MessageUserProcessor.INSTANCE.updateContacts(messages);
      ChatMessage first = messages.get(0);
      // The whole list is stored under the first message's channel id and type, so each batch has
      // to belong to one channel.
      mMessageCache.onMessageSync(first.getChannelId(), first.getChannelType(), messages);
      List<MessageForAction> actionMessages = new ArrayList<>();
      for (int i = 0; i < messages.size(); i++) {
        // The cast depends on every message with show type MSG_ACTION being a MessageForAction.
        if (messages.get(i).getShowType() == MessageConstants.MSG_ACTION) {
          actionMessages.add((MessageForAction) messages.get(i));
        }
      }
      if (!LList.isEmpty(actionMessages)) {
        mMessageHandler.dealActionMessages(actionMessages, mActionHandler);
      }
      notifyUI(first.getChannelId(), first.getChannelType());
    }
  }

  @Override public void onInsert(List<ChatMessage> messages) {
    mMessageCache.insertMessages(messages);
  }

  /**
   * Reloads every observed channel, whether or not it changed. Below API 24 the body is skipped
   * because List.forEach is not available, and any exception is logged rather than thrown.
   */
  public void onNotifyUI() {
    try {
      List<ZMMessageLiveData> observers = mObservables.getObservers();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        observers.forEach(zmMessageLiveData -> {
          BLog.d(TAG,
              "onNotifyUI: " + zmMessageLiveData.getChannelId() + " :  " + zmMessageLiveData
                  .getChannelType());
          notifyUIInternal(zmMessageLiveData.getChannelId(), zmMessageLiveData.getChannelType());
        });
      }
    } catch (Exception e) {
      BLog.printErrStackTrace(TAG, e, "onNotifyUI error:");
    }
  }

  @Override public void onNotifyUI(String channelId, int channelType) {
    notifyUI(channelId, channelType);
  }

  private void notifyUI(String channelId, int chatType) {
    // Channels without an observer are skipped; their changes stay only in MessageCache.
    if (mObservables.hasKey(channelId, chatType)) {
      notifyUIInternal(channelId, chatType);
    }
  }

  // One reload at a time: the send's own reload (local thread) and the answer's (network thread) ran
  // together, and a list read before the answer was stored could be posted after the answer's list.
  private synchronized void notifyUIInternal(String channelId, int chatType) {
    List<ChatMessage> messages = mObservables.getData(channelId, chatType);
    // A null list counts as size 0. With fewer than 20 messages shown, the cache's section for the
    // channel is cleared before getMessage reads it; with 20 or more, the section is left as it
    // is.
    long oldSize = messages == null ? 0 : messages.size();
    if (oldSize < 20) {
      mMessageCache.clearMessageSection(channelId, chatType);
    }
    messages = mMessageCache.getMessage(channelId, chatType, false);
    boolean hasMore = hasMoreMessage(channelId, chatType, messages);
    // Unlike getMessagesByChannelId, this pushes through the onChanged overload that takes
    // separate arguments instead of a ZMMessage wrapper.
    mObservables.onChanged(channelId, chatType, messages , 1, true,
        hasMore);
  }

  public long getMaxShowSeq(String chatId, int chatType) {
    return mMessageCache.getMaxShowSeq(chatId, chatType);
  }

  public long getMaxSeqId(String chatId, int chatType) {
    return mMessageCache.queryLast(chatId, chatType);
  }

  /**
   * Returns the channel's observer at once while getMaxShowSeq runs on the local executor. Its
   * return value is ignored, so that call matters only for what it does inside MessageCache.
   */
  public ZMMessageLiveData register(final String channelId, final int channelType) {
    ChatExecutorFactory.execLocalTask(new Runnable() {
      @Override public void run() {
        mMessageCache.getMaxShowSeq(channelId, channelType);
      }
    });
    return mObservables.getObserver(channelId, channelType);
  }

  /**
   * Example: a first message with seqId 1 means the start of the chat is loaded, so false. A first
   * seqId of 40 with a cached minimum shown seq of 40 also gives false. A first seqId of 40 with a
   * minimum of 12, or a minimum of 0, gives true. An empty list also gives true.
   */
  private boolean hasMoreMessage(String channelId, int channelType, List<ChatMessage> messages) {
    if (messages.size() > 0) {
      long first = messages.get(0).getSeqId();
      if (first == 1 ) {
        return false;
      } else {
        long minShowSeq = mMessageCache.getChatMinShowSeq(channelId, channelType);
        if (minShowSeq > 0 && first == minShowSeq) {
          return false;
        }
      }
    }
    return true;
  }

  @Override public void onConnectionConnected() {
    mMessageHandler.onConnectionConnected();
  }

  /**
   * Only red packet system card messages produce an event here; the message itself is not stored,
   * and isOnline is not read.
   */
  @Override public void onSingleNewMessage(final ChatProtobuf.ZMMessage message, boolean isOnline) {
    if (message != null) {
        if (message.getShowType() == MessageConstants.MSG_RED_PACKET_SYSTEM_CARD) {
            SyncDispatch.getInstance().setEvent("chat_red_envelope_sync", new RedEnvelopeSyncModel(false, true));
        }
    }
  }

  /**
   * All work runs on the local executor and the method returns false at once, so the return value
   * says nothing about the send. The outcome arrives through MessageCallback and
   * sendMessageCallback.
   */
  public Boolean sendMessage(ChatMessage messageRecord,SendMessageCallback sendMessageCallback) {
    ChatExecutorFactory.execLocalTask(new Runnable() {
      @Override public void run() {
        // The record is cached and reported as started before internalSend, so it is already in
        // the cache when the server's answer tries to update it.
        mMessageCache.addMessage(messageRecord);
        mMessageCallback.onSendStart(messageRecord);
        internalSend(messageRecord, sendMessageCallback);
        notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
      }
    });
    return false;
  }

  /**
   * Runs on the caller's thread, unlike sendMessage. Nothing is sent when MessageCache.resend
   * returns false, and no SendMessageCallback is attached.
   */
  public void resend(ChatMessage messageRecord) {
    if (mMessageCache.resend(messageRecord)) {
      mMessageCallback.onSendStart(messageRecord);
      internalSend(messageRecord,null);
      notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
    }
  }

  /**
   * Caches and shows the message without sending it; nothing here contacts the server.
   */
  public void prepareMessage(ChatMessage message) {
    mMessageCache.addMessage(message);
    mMessageCallback.onSendStart(message);
    notifyUI(message.getChannelId(), message.getChannelType());
  }

  public void sendPrepareMessage(ChatMessage message, boolean onlineStatus, boolean messageStatus) {
    // Offline, the message is marked failed with status 2, the same value the transport-failure
    // path uses, and reported. Only when messageStatus is also false does it also receive the
    // error code, the content key zmxt_chat_96 and content type 2.
    if (!onlineStatus) {
      if (!messageStatus) {
        message.setErrorCode(12100001);
        message.setErrorContent("zmxt_chat_96");
        message.setErrorContentType(2);
      }
      message.setStatus(2);
      mMessageCallback.onSendFailure(message);
    }
    // This runs after the failure step, so the cached record carries the status already set above,
    // and before the send, so the server's answer (new msgId) updates the stored record.
    mMessageCache.addMessage(message);
    mMessageCallback.onSendStart(message);
    notifyUI(message.getChannelId(), message.getChannelType());
    // An offline message is cached and shown but never sent, and it still gets onSendStart after
    // its onSendFailure.
    if (onlineStatus) {
      internalSend(message, null);
    }
  }

  private void internalSend(final ChatMessage messageRecord,SendMessageCallback sendMessageCallback) {
    messageRecord.setBadged(true);
    // Each request takes a new sequence number, and the same value is passed both to send and to
    // messageToByte for encoding.
    short seq = MMSMessageFactory.getNextSeq();
    MMSServiceSDK.get().send(seq, Message2PBConvert.messageToByte(seq, messageRecord, 8),
        new ISendCallback() {
          @Override public void onSuccess(ServerResponse response) {
            try {
              // The response body must parse as ZMData whose Any payload holds a ZMMessage. Any
              // other payload reports -1 to sendMessageCallback and leaves both the cached record
              // and MessageCallback untouched.
              NetProtobuf.ZMData zmData = NetProtobuf.ZMData.parseFrom(response.data);
              Any data = zmData.getData();
              if (data.is(ChatProtobuf.ZMMessage.class)) {
                ChatProtobuf.ZMMessage zmMessage = data.unpack(ChatProtobuf.ZMMessage.class);
                // Error code 0 hands the server's ZMMessage to successUpdateState. Any other code
                // passes it to failMessageUpdate, so the stored record takes on the server's error
                // fields.
                if (zmMessage.getErrorCode() == 0) {
                  mMessageCache.successUpdateState(messageRecord, zmMessage);
                  notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
                  mMessageCallback.onSendSuccess(messageRecord);
                } else {
                  mMessageCache.failMessageUpdate(messageRecord, zmMessage);
                  notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
                  mMessageCallback.onSendFailure(messageRecord);
                }
                if (sendMessageCallback != null) {
                  // The text comes from the server's error content and content type through
                  // LanguageTextUtil, and it is sent along with the raw code for success (code 0)
                  // as well.
                  String msg = LanguageTextUtil.INSTANCE.getContentByType(zmMessage.getErrorContent(), zmMessage.getErrorContentType());
                  sendMessageCallback.onSendMessageResult(zmMessage.getErrorCode(), msg);
                }
              } else {
                if (sendMessageCallback != null) {
                  sendMessageCallback.onSendMessageResult(-1, "返回结果解析异常");
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              BLog.e(TAG, "internalSend onSuccess error : %s", e.toString() );
              if (sendMessageCallback != null) {
                sendMessageCallback.onSendMessageResult(-1, e.toString());
              }
            }
          }

          // On transport failure, status 2 is written to the object and, through updateState, to
          // the cache before the refresh and the failure callbacks.
          @Override public void onFailure() {
            messageRecord.setStatus(2);
            mMessageCache.updateState(messageRecord, 2, -1, -1);
            notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
            mMessageCallback.onSendFailure(messageRecord);
            if (sendMessageCallback != null) {
              sendMessageCallback.onSendMessageResult(-1, "发送失败");
            }
          }
        });
  }

  public void sendRead(String chatId, int channelType) {
    // Nothing is recorded or sent when the channel has no positive last msgId.
    final long msgId = mMessageCache.getLastMsgIdByChannelId(chatId,channelType);
    if (msgId <= 0 ) {
      return;
    }
    final ReadStatus readStatus = new ReadStatus(msgId, chatId, channelType, System.currentTimeMillis());
    // The read status is stored before sending and deleted only when the server succeeds, so a
    // failed send leaves it in the cache.
    mMessageCache.insertRead(readStatus);
    short seq = MMSMessageFactory.getNextSeq();
    MMSServiceSDK.get().send(seq, Message2PBConvert.createRead(seq,readStatus), new ISendCallback() {
      @Override public void onSuccess(ServerResponse response) {
        mMessageCache.deleteRead(readStatus);
      }

      @Override public void onFailure() {
        BLog.e(TAG, "sendRead onFailure");
      }
    });
    // onSendRead fires right after the request is queued, not after the server answers, so it is
    // called even if the send later fails.
    mMessageCallback.onSendRead(chatId, channelType, msgId);
  }

  /**
   * Returns the hasMore flag. realTimeReachBottom is true when the last loaded seqId is at least
   * the channel's max shown seq: a last seqId of 120 against a max of 118 gives true, and an empty
   * list gives false.
   */
  public boolean getMessagesByChannelId(String channelId, int channelType,Boolean isRefresh) {
    List<ChatMessage> oldMessages = mObservables.getData(channelId, channelType);
    long oldSize = oldMessages == null ? 0 : oldMessages.size();
    List<ChatMessage> messageRecords = mMessageCache.getMessage(channelId, channelType,isRefresh);
    boolean hasDefaultView = hasMoreMessage(channelId, channelType, messageRecords);
    BLog.i(TAG,
        "getMessagesByChatId: oldSiz = [%d] newSize = [%d], hasMore = [%b]", oldSize,
        messageRecords.size(), hasDefaultView);
    boolean realTimeReachBottom = messageRecords.size() > 0 && messageRecords.get(
        messageRecords.size() - 1).getSeqId() >= getMaxShowSeq(
        channelId, channelType);
    mObservables.onChanged(channelId, channelType,
        new ZMMessage(messageRecords, hasDefaultView, realTimeReachBottom, 1));
    return hasDefaultView;
  }

  public boolean getTargetMessagesByChannelId(String channelId, int channelType, long targetSeqId) {
    return false;
  }

  public boolean updateTargetSeq(String channelId, int channelType, long targetSeqId){

    return mMessageCache.updateTargetSeq(channelId,channelType,targetSeqId);
  }

  /**
   * Drops the observer's cached data for the channel and then the cache's stored messages for it.
   */
  public void removeMessageObservableCache(String channelId, int channelType) {
    mObservables.removeCache(channelId, channelType);
    mMessageCache.deleteMessages(channelId, channelType);
  }

  public void putMinSeq(String channelId, int channelType, long minSeq) {
  }

  /**
   * The message is removed by msgId alone; its channel id and type are used only to pick the
   * channel to refresh.
   */
  public void deleteMessage(ChatMessage messageRecord) {
    mMessageCache.deleteMessage(messageRecord.getMsgId());
    notifyUI(messageRecord.getChannelId(), messageRecord.getChannelType());
  }

  public List<UnreadMessageBean> queryChatRecordIds(List<Long> msgIds) {
    return mMessageCache.queryChatRecordIds(msgIds);
  }

  public UnreadMessageBean queryChatRecordById(String channelId, int channelType, long seqId, String selfUid) {
    return mMessageCache.queryChatRecordById(channelId, channelType, seqId,selfUid);
  }

  public boolean getChannelLasted(String chatId, int chatType) {
    return mMessageCache.getChannelLasted(chatId, chatType);
  }

  public void updateChannelLasted(String chatId, int chatType) {
    mMessageCache.updateChannelLasted(chatId, chatType);
  }

  public void clearChannelLasted(String chatId, int chatType) {
    mMessageCache.clearChannelLasted(chatId, chatType);
  }

  /**
   * Operation status 1 is the value updateClaimed stands for here, so a record already at 1 is
   * neither updated nor refreshed, and repeated calls do nothing after the first.
   */
  public void updateClaimed(long msgId) {
    MessageRecord message = mMessageCache.queryMessageRecord(msgId);
    if (message != null) {
        int status = message.getOperationStatus();
        if (status != 1) {
            mMessageCache.updateClaimed(msgId);
            notifyUI(message.getChannelId(), message.getChannelType());
        }
    }
  }

  public void updateRedPacketMessages(List<ChatMessage> messages) {
      for (ChatMessage message : messages) {
          MessageRecord record = mMessageCache.queryMessageRecord(message.getMsgId());
          if (record != null) {
              int status = record.getOperationStatus();
              if (status != 1) {
                  BLog.d(TAG, "update RedPacketMessage status:msgId=" + message.getMsgId());
                  mMessageCache.updateClaimed(message.getMsgId());
                  notifyUI(record.getChannelId(), record.getChannelType());
              }
          } else {
              BLog.d(TAG, "insert update RedPacketMessage status:msgId=" + message.getMsgId());
              message.setOperationStatus(1);
              mMessageCache.onlyInsertMessage(message);
          }
      }

  }

    public MessageRecord queryMessageRecord(long msgId) {
        return mMessageCache.queryMessageRecord(msgId);
    }

  public void updateContact(SystemCardUserInfo info) {
      // Cards with no user id or with a lastUpdateTime of 0 are ignored.
      if (info != null && !TextUtils.isEmpty(info.getUserId()) && info.getLastUpdateTime() != 0) {
          Set<String> updateIds = new HashSet<>();
          ConcurrentHashMap<String, UserInfo> hashMap = CommonServiceManager.getInstance().getContactService().getContactCache();
          // Looks in the in-memory contact map first and then the database, putting a database hit
          // into the map.
          UserInfo contact = hashMap.get(info.getUserId());
          if (contact == null){
              contact = CommonServiceManager.getInstance().getContactService().findContactByIdForDB(info.getUserId());
              if (contact != null) {
                  hashMap.put(info.getUserId(),contact);
              }
          }
          // An unknown user is inserted from the card's fields. A known one is updated only when
          // the card is strictly newer, so 1700 over a stored 1500 updates but equal times do not.
          if (contact == null) {
              updateIds.add(info.getUserId());
              contact = new UserInfo();
              contact.setUserId(info.getUserId());
              contact.setRoleType(info.getRoleType());
              contact.setUserName(info.getUserName());
              contact.setHeadPicUrl(info.getHeadPicUrl());
              contact.setHeadPicName(info.getHeadPicName());
              contact.setLastUpdateTime(info.getLastUpdateTime());
              CommonServiceManager.getInstance().getContactService().insertContact(contact);
          }else {
              long lastUpdateTime = contact.getLastUpdateTime();
              if (info.getLastUpdateTime() > lastUpdateTime) {
                  updateIds.add(info.getUserId());
                  CommonServiceManager.getInstance().getContactService()
                      .updateContact(info.getUserId(), info.getUserName(), info.getHeadPicUrl(), info.getHeadPicName(), info.getLastUpdateTime());
              }
          }
          // contact_sync fires only after an insert or update, and carries the single changed user
          // id.
          if (!updateIds.isEmpty()) {
              SyncDispatch.getInstance().setEvent("contact_sync", updateIds);
          }
      }


  }

  public List<ChatMessage> queryLastMessage(String channelId, int channelType,int count) {
      return mMessageCache.queryLastMessage(channelId,channelType,count);
  }
  public MutableLiveData<LocalNewMessageSection> registerLocalNewMessageSection(String channelId, int channelType) {
    return mMessageCache.registerLocalNewMessageSection(channelId, channelType);
  }
    public MutableLiveData<LocalNewMessageSection> getLocalNewMessageSection(String channelId, int channelType){
        return mMessageCache.getLocalNewMessageSection(channelId, channelType);
    }
  public void unregisterLocalNewMessageSection(String channelId, int channelType) {
    mMessageCache.unregisterLocalNewMessageSection(channelId, channelType);
  }
  public void clearLocalNewMessageSection(String channelId, int channelType) {
    mMessageCache.clearLocalNewMessageSection(channelId, channelType);
  }
  public void sendCommandInfo(int commandType, String param){
      short seq = MMSMessageFactory.getNextSeq();
      MMSServiceSDK.get().send(seq, Message2PBConvert.createCommandInfo(seq, commandType, param),
              new ISendCallback() {
                  @Override
                  public void onSuccess(ServerResponse response) {
                  }

                  @Override
                  public void onFailure() {
                      BLog.e(TAG, "sendCommandInfo onFailure");
                  }
              });
  }

    @Override
    public boolean onTranslate(String taskId, String targetLanguage, List<MultiTranslateEntry.Param> params, List<TranslateData> entries) {
        // Returns false when either list is empty; otherwise returns true, even if no result was
        // applied.
        if (LList.isEmpty(entries) || LList.isEmpty(params)) {
            return false;
        }

        int size = params.size();
        List<ChatTranslateResultBean> tasks = new ArrayList<>();
        String channelId = null;
        int channelType = 0;
        // params and entries are matched by index, so entries must be at least as long as params.
        for (int i = 0; i < size; i ++) {
            TranslateInterface translateInterface = params.get(i).getMsg();
            if (translateInterface instanceof ChatMessage) {
                // setTranslateResult receives the object returned by copyMessage, not the one held
                // in params.
                ChatMessage chatMessage = MessageFactory.copyMessage((ChatMessage) translateInterface);
                // Channel id and type are overwritten on each match, so the refresh after the loop
                // targets only the last ChatMessage's channel, even for a batch that spans several
                // channels.
                channelId = chatMessage.getChannelId();
                channelType = chatMessage.getChannelType();
                TranslateData data = entries.get(i);
                // 这里对消息进行处理
                ChatTranslateResultBean bean = TranslateHelper.INSTANCE.setTranslateResult(
                        chatMessage,
                        data.getSource(),
                        targetLanguage,
                        data.getText()
                );
                if (bean != null) {
                    tasks.add(bean);
                }

            }
        }
        if (!tasks.isEmpty()) {
            onMessageForTranslate(tasks, channelId, channelType);
        }
        return true;
    }

    /**
     * Writes all results to the cache first, then refreshes the one given channel.
     */
    public void onMessageForTranslate(List<ChatTranslateResultBean> beanList, String channelId, int channelType) {
        mMessageCache.onUpdateTranslate(beanList);
        notifyUI(channelId, channelType);
    }
}
