/*
 * Keeps a per-account chat cache repository alive between account initialization and release, and
 * forwards prop counts, red-envelope counts and pinned top-dialog operations to it. Each accessor
 * checks for the repository first. Calls made before initialization, after release, or while chat
 * is switched off therefore get null, false, a no-op or a fresh empty LiveData instead of failing.
 * Initialization also prepares the chat UI when its API is available, and queues log compression
 * on the main thread when a game activity exists.
 */
package com.minetix.platform.chat.data.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.LogCompressWorker;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.chat.data.manager.ChatSDKUIContext;
import com.minetix.platform.chat.data.model.ChannelTopInfoModel;
import com.minetix.platform.chat.data.repository.ChatCacheRepository;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.manager.SdkFragmentManager;

import java.util.Map;

import kotlin.Unit;

public class ChatProfileService extends BaseService {
    private ChatCacheRepository mChatCacheRepository;
    public final static int DEFAULT_AUTO_TRANSLATE_MAX_REQUEST = 5;

    @Override
    protected void onAccountInitialized() {
        // When chat is switched off nothing is set up, including the repository, so every accessor
        // below keeps returning its fallback.
        if (SDKUseManager.INSTANCE.getChatUnUse()) return;
        //Initialize of the chat interface
        try {
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().dynamicUIInit();
                ChatSDKUIContext.INSTANCE.getChatUIAPI().clearImageCache();
            }
            // Log compression is enqueued from the main thread against the current game activity;
            // with no activity the step is skipped.
            ExecutorFactory.execMainTask(new Runnable() {
                @Override
                public void run() {
                    FragmentActivity activity = SdkFragmentManager.INSTANCE.getMGameActivity();
                    if (activity != null) {
                        LogCompressWorker.Companion.enqueue(activity);
                    }
                }
            });
        } catch (Exception e) {
            // A failure in UI setup or scheduling is only logged, so the repository below is still
            // created.
            BLog.printErrStackTrace("ChatProfileService", e, "DynamicUIManager init error: ");
        }

        // Guarded so that a repeated initialization keeps the existing cache instead of replacing
        // it.
        if (mChatCacheRepository == null) mChatCacheRepository = new ChatCacheRepository();
    }

    @Override
    protected void onAccountRelease() {
        if (mChatCacheRepository != null) {
            // Clearing the field after destroy sends later calls down the fallback paths rather
            // than into a destroyed repository.
            mChatCacheRepository.destroy();
            mChatCacheRepository = null;
        }
    }

    //更新动态道具数量
    public boolean updatePropsCount(Map<String, Object> propsCountData) {
        // False when no repository exists, otherwise the repository's own result.
        return mChatCacheRepository != null && mChatCacheRepository.updatePropsCount(propsCountData);
    }

    //获取保存的动态道具数量
    public String getPropsCount(String propsId) {
        if (mChatCacheRepository != null) {
            return mChatCacheRepository.getPropsCount(propsId);
        }
        return null;
    }

    //获取未领取的红包数量
    public MutableLiveData<Integer> getUnClaimRedEnvelopeLiveData() {
        if (mChatCacheRepository != null) {
            return mChatCacheRepository.getUnClaimRedEnvelopeLiveData();
        }
        // The fallback is a new LiveData on each call that this class never stores or updates, so
        // an observer attached to it before initialization never receives counts.
        return new MutableLiveData<>();
    }

    //显示或刷新聊天提示框数据 json格式的文本
    public void showTopDialog(String json) {
        if (mChatCacheRepository != null) {
            mChatCacheRepository.showTopDialog(json);
        }
    }

    //关闭置顶的聊天提示框
    public void closeTopDialog(String channelId, int channelType, boolean isClickAll) {
        if (mChatCacheRepository != null) {
            mChatCacheRepository.closeTopDialog(channelId, channelType, isClickAll);
        }
    }

    //置顶点击
    public void topDialogButtonClick(String channelId, int channelType) {
        if (mChatCacheRepository != null) {
            mChatCacheRepository.topDialogButtonClick(channelId, channelType);
        }
    }

    //获取聊天页面的置顶框数据
    public LiveData<Unit> getChannelTopLiveData() {
        if (mChatCacheRepository != null) {
            // The LiveData carries only Unit, so it acts as a change signal; the pinned data
            // itself is read through getChannelTopCachedInfo.
            return mChatCacheRepository.getChannelTopInfoTrigger();
        } else {
            return new MutableLiveData<>();
        }
    }

    //获取置顶数据
    public ChannelTopInfoModel getChannelTopCachedInfo(String channelId, int channelType) {
        if (mChatCacheRepository != null) {
            return mChatCacheRepository.getChannelTopCachedInfo(channelId, channelType);
        }
        return null;
    }

}
