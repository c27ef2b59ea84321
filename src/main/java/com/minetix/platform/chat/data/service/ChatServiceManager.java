/*
 * Lazily builds one shared instance of each chat service and gathers their account states into one
 * AccountStateList. getAccountLifecycle exposes that list, so the account lifecycle can drive all
 * the services together. The constructor registers the manager for contact-sync callbacks. It then
 * creates the database service, followed by the channel, message, profile and room services, so
 * all five exist once getInstance first returns. Contact updates are pushed into channel info and
 * announced on the event bus. When flagged as updates, they also refresh the message UI.
 */
package com.minetix.platform.chat.data.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.rxbus.DefaultEvent;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.chat.data.manager.ChatSDKUIContext;
import com.minetix.platform.chat.room.data.service.RoomService;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import java.util.Map;

public class ChatServiceManager implements ContactSyncCallback {
    private final static String TAG = "ChatServiceManager";
    /**
     * Volatile so the double-checked read in getInstance never sees a reference to a partly
     * constructed manager.
     */
    protected static volatile ChatServiceManager gServiceManager;
    private final AccountStateList mAccountState = new AccountStateList();
    private volatile ChannelInfoService mChannelInfoService;
    private volatile MessageService mMessageService;
    private volatile ChatProfileService mProfileService;
    private volatile ChatDatabaseService mDatabaseService;
    private volatile RoomService mRoomService;

    /**
     * Runs once, inside the lock taken by getInstance.
     */
    private ChatServiceManager() {
        CommonServiceManager.getInstance().addContactCallback(this);
        getDatabaseService();
        getChatService();
    }

    public static ChatServiceManager getInstance() {
        // The unlocked check skips synchronization after the first creation, and the second check
        // inside the lock stops two threads that both saw null from building two managers.
        if (gServiceManager == null) {
            synchronized (ChatServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new ChatServiceManager();
                }
            }
        }
        return gServiceManager;
    }

    protected void getDatabaseService() {
        getChatDatabaseService();
    }

    /**
     * Channel info is created before the message service, whose account initialization reads the
     * channel info service's message callback.
     */
    protected void getChatService() {
        getChannelInfoService();
        getMessageService();
        getProfileService();
        getRoomService();
    }

    public ChannelInfoService getChannelInfoService() {
        if (mChannelInfoService == null) {
            // All service getters lock the same class monitor as getInstance; the lock is
            // reentrant, so the constructor can call these getters while getInstance still holds
            // it.
            synchronized (ChatServiceManager.class) {
                if (mChannelInfoService == null) {
                    mChannelInfoService = createService(ChannelInfoService.class);
                }
            }
        }
        return mChannelInfoService;
    }

    public MessageService getMessageService() {
        if (mMessageService == null) {
            synchronized (ChatServiceManager.class) {
                if (mMessageService == null) {
                    mMessageService = createService(MessageService.class);
                }
            }
        }
        return mMessageService;
    }

    public ChatProfileService getProfileService() {
        if (mProfileService == null) {
            synchronized (ChatServiceManager.class) {
                if (mProfileService == null) {
                    mProfileService = createService(ChatProfileService.class);
                }
            }
        }
        return mProfileService;
    }

    public ChatDatabaseService getChatDatabaseService() {
        if (mDatabaseService == null) {
            synchronized (ChatServiceManager.class) {
                if (mDatabaseService == null) {
                    mDatabaseService = createService(ChatDatabaseService.class);
                }
            }
        }
        return mDatabaseService;
    }

    public RoomService getRoomService() {
        if (mRoomService == null) {
            synchronized (ChatServiceManager.class) {
                if (mRoomService == null) {
                    mRoomService = createService(RoomService.class);
                }
            }
        }
        return mRoomService;
    }

    protected <T extends BaseService> T createService(Class<T> cls) {
        T instance = null;
        try {
            // Requires each service class to have an accessible no-argument constructor.
            instance = cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        BLog.d(TAG, "createService: " + instance);
        // Registers each new service's account state with the shared list, so every service
        // created here follows the manager's account lifecycle.
        mAccountState.addAccountLifecycle(instance.getAccountState());
        return instance;
    }

    public AccountLifecycle getAccountLifecycle() {
        return mAccountState;
    }

    /**
     * 联系人同步回调
     */
    @Override
    public void onUpdateContact(boolean update, Map<String, UserInfo> accounts) {
        // Channel info is refreshed on every sync, whether or not update is set.
        ChatServiceManager.getInstance().getChannelInfoService().updateSingleChannelInfo(accounts);
        // Posts a plain event tagged post_sync_contact for any subscriber on the bus.
        RxBus.getInstance().post(new DefaultEvent(), "post_sync_contact");
        // Only a sync flagged as an update redraws the message UI.
        if (update) {
            BLog.d("ContactSyncHandler", "update message...");
            ChatServiceManager.getInstance().getMessageService().onNotifyUI();
        }
    }

    @Override
    public void updateAccount(UserInfo account) {
        // With a chat UI present, the account's language is applied and the chat view is closed;
        // without one the account change is ignored here.
        if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
            ChatSDKUIContext.INSTANCE.getChatUIAPI().updateLanguage(account.getUserLanguage());
            ChatSDKUIContext.INSTANCE.getChatUIAPI().closeChatView();
        }
    }
}
