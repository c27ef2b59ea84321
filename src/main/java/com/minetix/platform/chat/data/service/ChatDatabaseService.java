package com.minetix.platform.chat.data.service;

import android.content.Context;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.sp.SpManagerHelper;
import com.minetix.platform.chat.data.constants.ChatSpConstants;
import com.minetix.platform.chat.data.db.ChatDatabase;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.upload.UploadDBUtil;
import com.minetix.platform.foudation.utils.ClearUtils;

public class ChatDatabaseService extends BaseService {

    private static final String TAG = "ChatDatabaseService";

    private ChatDatabase mDataBase;

    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getChatUnUse()) {
            return;
        }
        openDatabase(Utils.getApp());
    }

    @Override
    protected void onAccountRelease() {
        mDataBase = null;
        try {
            ChatDatabase.Companion.removeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDatabase(Context context) {
        clearDB();
        mDataBase = ChatDatabase.Companion.getInstance(context);
        uploadDBFile();
    }


    private void clearDB() {
        long versionNumber = ChatConfigManager.INSTANCE.getConfigValueForLong("deleteLocalDBVersion", 0);
        if (versionNumber > 0 && versionNumber >
                SpManagerHelper.INSTANCE.getUserLong("deleteLocalDBVersion_zmxt_chat.db",
                        0, "chat")) {
            BLog.i(TAG, "clearDB  versionNumber = " + versionNumber);
            ClearUtils.INSTANCE.clearDB("zmxt_chat.db");
            ChatSpConstants.INSTANCE.removeUserChatSp();
            SpManagerHelper.INSTANCE.putUserLong("deleteLocalDBVersion_zmxt_chat.db", versionNumber, "chat");
        }
    }

    private void uploadDBFile() {
        long versionNumber = ChatConfigManager.INSTANCE.getConfigValueForLong("dbUploadVersion", 0);
        if (versionNumber > 0 && versionNumber >
                SpManagerHelper.INSTANCE.getUserLong("common_upload_db_version_zmxt_chat.db", 0, "default")) {
            UploadDBUtil.INSTANCE.upLoadDBFile("zmxt_chat.db", versionNumber, "chat");
        }
    }

    public MessageDao getMessageDao() {
        if (mDataBase != null) {
            return mDataBase.messageDao();
        }
        return null;
    }

    public ChannelInfoDao getChannelInfoDao() {
        if (mDataBase != null) {
            return mDataBase.channelInfoDao();
        }
        return null;
    }
}
