package com.minetix.platform.chat.data.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.chat.data.facade.MessageCallback;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel;
import com.minetix.platform.chat.data.model.ChannelUnreadModel;
import com.minetix.platform.chat.data.model.GameChannelInfo;
import com.minetix.platform.chat.data.model.news.NewsBean;
import com.minetix.platform.chat.data.model.news.NewsTabBean;
import com.minetix.platform.chat.data.repository.ChannelInfoRepository;
import com.minetix.platform.chat.data.repository.ChannelNewsRepository;
import com.minetix.platform.chat.data.unity.comm.UnityManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.mms.ConnectController;
import com.minetix.platform.foudation.manager.SdkFragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelInfoService extends BaseService {

    private ChannelInfoRepository mChannelInfoRepository;

    private ChannelNewsRepository mNewsRepository;

    private LiveData<List<ChannelUnreadGroupModel>> mChannelUnreadGroupLiveData;

    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getChatUnUse()) {
            return;
        }
        if (mChannelInfoRepository == null) {
            mChannelInfoRepository = new ChannelInfoRepository();
        }
        if (mNewsRepository == null) {
            mNewsRepository = new ChannelNewsRepository();
        }
        ConnectController.getInstance().getMessageParser().setChatCommandCallback(mChannelInfoRepository);

        ExecutorFactory.execMainTask(new Runnable() {
            @Override
            public void run() {
                FragmentActivity mGameActivity =  SdkFragmentManager.INSTANCE.getMGameActivity();
                if (null != mGameActivity) {
                    mChannelUnreadGroupLiveData = getUnReadCountForChannelType();
                    mChannelUnreadGroupLiveData.observe(mGameActivity, new Observer<List<ChannelUnreadGroupModel>>() {
                        @Override
                        public void onChanged(List<ChannelUnreadGroupModel> channelUnreadGroupModels) {
                            resetUnReadCountForChannelType(channelUnreadGroupModels);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onAccountRelease() {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.destroy();
            mChannelInfoRepository = null;
            ExecutorFactory.execMainTask(new Runnable() {
                @Override
                public void run() {
                    FragmentActivity mGameActivity = SdkFragmentManager.INSTANCE.getMGameActivity();
                    if (null != mGameActivity && mChannelUnreadGroupLiveData != null) {
                        mChannelUnreadGroupLiveData.removeObservers(mGameActivity);
                    }
                    mChannelUnreadGroupLiveData = null;
                }
            });
        }

        if (mNewsRepository != null) {
            mNewsRepository.destroy();
            mNewsRepository = null;
        }
    }

    public MessageCallback getMessageCallback() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository;
        }
        return null;
    }

    public ChannelInfo getChannelInfo(String channelId, int channelType) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getChannelInfo(channelId, channelType);
        }
        return null;
    }

    public long getChannelPreviousSyncTime(String channelId, int type) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getChannelPreviousSyncTime(channelId, type);
        }
        return 0;
    }

    public void putSyncTime(String channelId, int type, long currentSyncTime) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.putSyncTime(channelId, type, currentSyncTime);
        }
    }

    public LiveData<ChannelInfo> getChannelInfoLiveData(String channelId, int channelType) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getChannelInfoLiveData(channelId, channelType);
        }
        return new MediatorLiveData<>();
    }

    /**
     * 特殊频道的查询方法
     *
     * @param channelType 频道类型
     * @return 数据类
     */
    public LiveData<ChannelInfoWrapper> getSpecialChannelInfoWrapperLiveData(int channelType) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfoWrapperLiveData(channelType);
        }
        return new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfoWrapper>> getSpecialChannelInfoList() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfoList();
        }
        return new MediatorLiveData<>();
    }

    public ChannelInfoWrapper getSpecialChannelInfo(int channelType) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfo(channelType);
        }
        return null;
    }

    public List<ChannelInfo> getSpecialChannelInfoListForContact() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfoListForContact();
        }
        return new ArrayList<>();
    }

    public List<ChannelInfo> getChannelInfoListForContact(int channelType) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getChannelInfoListForContact(channelType);
        }
        return new ArrayList<>();
    }

    public List<ChannelInfo> getSpecialChannelInfoListInChannelType(List<Integer> channelTypes) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfoListInChannelType(channelTypes);
        }
        return new ArrayList<>();
    }

    public List<ChannelInfo> getSpecialChannelInfoListNotInChannelType(List<Integer> channelTypes) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getSpecialChannelInfoListNotInChannelType(channelTypes);
        }
        return new ArrayList<>();
    }

    public List<ChannelInfo> searchChannelInfoForContact(String word) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.searchChannelInfoForContact(word);
        }
        return new ArrayList<>();
    }

    public LiveData<List<ChannelUnreadModel>> getUnReadCountForChannel() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getUnReadCountForChannel();
        }
        return new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForUnTopLiveData() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getVisibleConversationsForUnTop();
        }
        return new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfo>> getVisibleConversationsForTopLiveData() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getVisibleConversationsForTop();
        }
        return new MediatorLiveData<>();
    }

    public LiveData<List<ChannelInfoWrapper>> getChannelInfoForLand() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getChannelInfoForLand();
        }
        return new MediatorLiveData<>();
    }

    public LiveData<List<ChannelUnreadGroupModel>> getUnReadCountForChannelType() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getUnReadCountForChannelType();
        }
        return new MediatorLiveData<>();
    }

    public void saveDraft(String channelId, int channelType, String draft) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.saveDraft(channelId, channelType, draft);
        }
    }

    public void deleteConversation(ChannelInfo channelInfo) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.deleteConversation(channelInfo);
        }
        if (UnityManager.INSTANCE.getAPI() != null) {
            UnityManager.INSTANCE.getAPI().notifyDeleteChannel(channelInfo.getChannelId(), channelInfo.getChannelType());
        }
    }

    public void updateSingleChannelInfo(Map<String , UserInfo> map) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.updateSingleChannelInfo(map);
        }
    }

    public void resetUnReadCountForChannelType(List<ChannelUnreadGroupModel> channelUnreadGroupModels) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.resetUnReadCountForChannelType(channelUnreadGroupModels);
        }
    }

    public long getLastSendTime(String channelId, int type) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getLastSendTime(channelId, type);
        }
        return 0;
    }

    public void saveLastSendTime(String channelId, int type, long lastSyncTime) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.saveLastSendTime(channelId, type, lastSyncTime);
        }
    }

    public MutableLiveData<Boolean> getOnlyShowFriendLiveData() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getOnlyShowFriendLiveData();
        }
        return new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getUnreadCountLiveData() {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.getUnreadCountLiveData();
        }
        return new MutableLiveData<>();
    }

    public void setOnlyShowFriend(boolean isChecked) {
        if (mChannelInfoRepository != null) {
            mChannelInfoRepository.setOnlyShowFriend(isChecked);
        }
    }

    public List<GameChannelInfo> queryLastestChannel(List<Integer> channelTypesList, int position, int size) {
        if (mChannelInfoRepository != null) {
            return mChannelInfoRepository.queryLastestChannel(channelTypesList, position, size);
        }
        return null;
    }

    public boolean isSpecialChannel(int type) {
        return type != 1 && type != 2;
    }

    //-----------------------News----------------------

    public List<NewsBean> getNewsInfos(int channelType) {
        if (mNewsRepository != null) {
            return mNewsRepository.getNewsInfos(channelType);
        }
        return new ArrayList<>();
    }

    public void updateNewsInfos(int channelType, NewsBean newsEntity) {
        if (mNewsRepository != null) {
            mNewsRepository.updateNewsInfos(channelType, newsEntity);
        }
    }

    public MutableLiveData<Integer> getNewsCountLiveData() {
        if (mNewsRepository != null) {
            return mNewsRepository.getNewsCountLiveData();
        }
        return new MutableLiveData<>();
    }

    public void resetNewsCount() {
        if (mNewsRepository != null) {
            mNewsRepository.resetNewsCount(0);
        }
    }

    public List<NewsTabBean> getNewsTabList() {
        if (mNewsRepository != null) {
            return mNewsRepository.getNewsTabBeans();
        }
        return new ArrayList<>();
    }
}
