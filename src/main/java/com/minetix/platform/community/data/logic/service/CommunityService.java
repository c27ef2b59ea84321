/*
 * Owns the per-account community repository and forwards post, upvote, oppose, delete, suspension
 * and cache requests to it. While no account is active it returns empty or null fallbacks instead.
 * onAccountInitialized creates the repository, restores the id of the last closed urgent post from
 * user preferences and registers for post and comment translations; onAccountRelease destroys the
 * repository and clears that id. Translation results arrive through onTranslate, which pairs each
 * source entry with its result, builds CommunityTranslateResultBean objects and publishes them on
 * RxBus. For post translations it also patches the suspension data first. The repository-backed
 * methods all check for null first, so calling them before initialization or after release does
 * nothing.
 */
package com.minetix.platform.community.data.logic.service;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.rxbus.RxBus;
import com.minetix.platform.base.sp.SpManager;
import com.minetix.platform.base.util.ExecutorFactory;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.community.data.dynamic.CommunityDynamicUIManager;
import com.minetix.platform.community.data.repository.CommunityRepository;
import com.minetix.platform.community.rxbus.CommunityCommentsTranslateEvent;
import com.minetix.platform.foudation.config.CommunityConfigManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.config.model.CommonUIConfig;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.community.model.CommunityBean;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.foudation.sdk.community.model.CommunityTranslateResultBean;
import com.minetix.platform.foudation.sdk.community.rxbus.event.CommunityPostTranslateEvent;
import com.minetix.platform.foudation.sdk.community.util.CommunityUtils;
import com.minetix.platform.foudation.translate.TranslateInterface;
import com.minetix.platform.foudation.translate.callback.TranslateCallback;
import com.minetix.platform.foudation.translate.model.MultiTranslateEntry;
import com.minetix.platform.foudation.translate.model.TranslateData;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区服务类，管理社区数据仓库，并处理帖子和评论的翻译回调
 */
public class CommunityService extends BaseService implements TranslateCallback {

    /**
     * Id of the urgent post the user last closed, exposed through getHideUrgentPostId. It is empty
     * while no account is loaded or when no post was closed.
     */
    private String hideUrgentPostId;
    /**
     * Non-null only between onAccountInitialized and onAccountRelease; the null checks throughout
     * this class depend on that.
     */
    private CommunityRepository communityRepository;

    public CommunityService() {
        hideUrgentPostId = "";
    }

    @Override
    protected void onAccountInitialized() {
        // When the community feature is switched off, nothing is set up, so the repository stays
        // null and every forwarding method falls back.
        if (SDKUseManager.INSTANCE.getCommunityUnUse()) {
            return;
        }

        // Runs on every account initialization, even when the repository already exists, so the
        // dynamic UI manager always receives the current UI config.
        CommonUIConfig uiConfig = CommunityConfigManager.INSTANCE.getUIConfig();
        CommunityDynamicUIManager.INSTANCE.init(Utils.getApp(), uiConfig);

        // Guards against a repeated init creating a second repository and registering the
        // translate callbacks twice.
        if (communityRepository == null) {
            // Restores the closed urgent post id from user-scoped preferences, under the same key
            // that closeSuspension writes.
            hideUrgentPostId = SpManager.get().user().getString("community_closed_urgent_id", "");
            communityRepository = new CommunityRepository();

            // The tags "post" and "comment" are the strings onTranslate switches on; a new tag
            // must be added in both places.
            CommonServiceManager.getInstance().getProfileService().addTranslateCallback("post", this);
            CommonServiceManager.getInstance().getProfileService().addTranslateCallback("comment", this);
        }
    }

    @Override
    protected void onAccountRelease() {
        if (communityRepository != null) {
            communityRepository.destroy();
            communityRepository = null;
            // Cleared only when a repository existed, mirroring the guarded init.
            hideUrgentPostId = "";
        }
    }

    /**
     * Returns an empty string, not null, while no account is loaded.
     */
    public String getCommunityIdByType(int communityType) {
        if (communityRepository != null) {
            return communityRepository.getCommunityIdByType(communityType);
        }

        return "";
    }

    public String getHideUrgentPostId() {
        return hideUrgentPostId;
    }

    /**
     * Unlike the list getter, this returns null when no repository exists, so callers must check
     * it before observing.
     */
    public LiveData<CommunityBean> getCommunityLiveData(int communityType) {
        if (communityRepository != null) {
            return communityRepository.getCommunityLiveData(communityType);
        }

        return null;
    }

    public LiveData<CommunityPostBean> getSuspensionLiveData(int communityType) {
        if (communityRepository != null) {
            return communityRepository.getSuspensionLiveData(communityType);
        }

        return null;
    }

    /**
     * Hides an urgent post by remembering its id, then notifies observers of the suspension data
     * so they can re-render. The lookup type is taken from postBean.
     */
    public void closeSuspension(int communityType, CommunityPostBean postBean) {
        if (communityRepository != null) {
            // Captured so the background task can tell whether the account was released or
            // re-initialized before the task ran.
            final CommunityRepository repository = communityRepository;
            ExecutorFactory.execLocalTask(new Runnable() {
                @Override
                public void run() {
                    // A different or null repository means the account changed; writing the id
                    // then would carry it into the new session.
                    if (communityRepository != repository) {
                        return;
                    }
                    // Persisted first so that the closed post stays hidden when the next
                    // onAccountInitialized reloads the id.
                    SpManager.putUserString("community_closed_urgent_id", postBean.getPostId());
                    hideUrgentPostId = postBean.getPostId();
                    MutableLiveData<CommunityPostBean> urgentLiveData = repository.getSuspensionLiveData(postBean.getCommunityType());
                    if (urgentLiveData != null) {
                        // Re-posting the unchanged current value acts only as a notification:
                        // observers run again and can compare the post against the new hide id.
                        urgentLiveData.postValue(urgentLiveData.getValue());
                    }
                }
            });
        }
    }

    public void refreshPostListBean(int communityType, List<CommunityPostBean> copyList) {
        if (communityRepository != null) {
            communityRepository.refreshPostListBean(communityType, copyList);
        }
    }

    /**
     * Falls back to a new empty list, so callers can use the result without a null check.
     */
    public List<CommunityPostBean> getCachePostList(int communityType) {
        if (communityRepository != null) {
            return communityRepository.copyCachePostList(communityType);
        }

        return new ArrayList<>();
    }

    public void postUpvote(CommunityPostBean postBean) {
        if (communityRepository != null) {
            communityRepository.postUpvote(postBean);
        }
    }

    public void postOppose(CommunityPostBean postBean) {
        if (communityRepository != null) {
            communityRepository.postOppose(postBean);
        }
    }

    public void postDelete(CommunityPostBean postBean) {
        if (communityRepository != null) {
            communityRepository.postDelete(postBean);
        }
    }

    public void updateCommunity(CommunityBean communityBean) {
        if (communityRepository != null) {
            communityRepository.updateCommunity(communityBean);
        }
    }

    public void updateCommunityPost(int communityType, CommunityPostBean communityPostBean) {
        if (communityRepository != null) {
            communityRepository.updateCommunityPost(communityType, communityPostBean);
        }
    }

    /**
     * 翻译回调
     *
     * @param tag    发送来源
     * @param source :目标语言
     * @param list   :传入信息(有原文)
     * @param result :翻译结果
     * @return 参数有效时返回 true，否则返回 false
     */
    @Override
    public boolean onTranslate(String tag, String source, List<MultiTranslateEntry.Param> list, List<TranslateData> result) {
        // All three inputs must be non-empty; otherwise nothing is published and false is
        // returned.
        if (!LList.isEmpty(result) && !LList.isEmpty(list) && !TextUtils.isEmpty(tag)) {
            int count = list.size();
            // Stays -1 unless some entry reports a type.
            int type = -1;
            switch (tag) {
                case "post": //帖子
                case "comment": //评论
                    ArrayList<CommunityTranslateResultBean> translateResultList = new ArrayList<>();
                    // Entries of list and result are paired by index, so result needs at least
                    // count items. A pair with a null message or a null result is skipped.
                    for (int index = 0; index < count; index++) {
                        TranslateInterface translateInterface = list.get(index).getMsg();
                        TranslateData data = result.get(index);
                        if (translateInterface != null && data != null) {
                            // The last non-null type wins. With types 2, null and 3 the loop ends
                            // with type 3, and all the beans are published under it.
                            type = translateInterface.getType() != null ? translateInterface.getType() : type;
                            CommunityTranslateResultBean translateResultBean = new CommunityTranslateResultBean(translateInterface.getId(), data.getSource(), source, data.getText());
                            translateResultList.add(translateResultBean);
                        }
                    }

                    // Nothing is posted when no valid type was found, for example when type is
                    // still -1, or when every pair was skipped.
                    if (CommunityUtils.isCommunityTypeAvailable(type) && !LList.isEmpty(translateResultList)) {
                        if (TextUtils.equals(tag, "post")) {
                            // The suspension post is patched in the repository before the event is
                            // broadcast.
                            handleSuspensionTranslate(type, translateResultList);
                            RxBus.getInstance().post(new CommunityPostTranslateEvent(type, translateResultList));
                        } else if (TextUtils.equals(tag, "comment")) {
                            RxBus.getInstance().post(new CommunityCommentsTranslateEvent(type, translateResultList));
                        }
                    }
                    break;
            }
            // Returns true for any non-empty input, including a tag other than post or comment,
            // which is ignored.
            return true;
        } else {
            return false;
        }
    }

    private void handleSuspensionTranslate(int type, ArrayList<CommunityTranslateResultBean> urgentTranslateResultList) {
        if (communityRepository != null) {
            communityRepository.handleSuspensionTranslate(type, urgentTranslateResultList);
        }
    }

    /**
     * Forwards a new comment count for one post in the suspension data; does nothing without an
     * account.
     */
    public void handleSuspensionCommentCount(int communityType, String postId, int commentCount) {
        if (communityRepository != null) {
            communityRepository.handleSuspensionCommentCount(communityType, postId, commentCount);
        }
    }

    public void refreshTopFiveCommunityPost(int communityType) {
        if (communityRepository != null) {
            communityRepository.refreshTopFiveCommunityPost(communityType);
        }
    }
}
