/*
 * Decides which post types a community accepts. getPostTypeList asks CommunityConfigManager for a
 * per-community list and falls back to the built-in list of default, vote and gather types when
 * that list is empty. isSupportPostType checks membership in that result, while getSupportPostType
 * checks only the built-in list.
 */
package com.minetix.platform.foudation.sdk.community.util;

import com.minetix.platform.base.util.LList;
import com.minetix.platform.foudation.config.CommunityConfigManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityUtils {

    public static final int MODULE_TYPE_COMMUNITY = 2;

    public static final int SHOW_TYPE_DEFAULT = 1;

    public static final int SHOW_TYPE_GATHER = 1004;

    public static final int POST_TYPE_UN_SUPPORT = -1;

    public static final int POST_TYPE_DEFAULT = 1;

    public static final int POST_TYPE_VOTE = 2;

    public static final int POST_TYPE_GATHER = 1004;

    public static final int OPTION_UPDATE_OPPOSE = 1;

    public static final int OPTION_UPDATE_UPVOTE = 0;

    public static final int OPTION_UPDATE_ALL = 2;

    public static final int OPTION_DELETE = 3;

    public static final int OPTION_UPDATE_LIST_URGENT_COUNT = 4;

    /**
     * Filled once by the static block and handed out as-is by getPostTypeList, so callers get this
     * shared list itself.
     */
    private static final List<Integer> postTypeList = new ArrayList<>();

    static {
        postTypeList.add(POST_TYPE_DEFAULT);
        postTypeList.add(POST_TYPE_VOTE);
        postTypeList.add(POST_TYPE_GATHER);
    }

    public static boolean isSupportPostType(int communityType, int postType) {
        List<Integer> postList = getPostTypeList(communityType);
        return postList.contains(postType);
    }

    public static List<Integer> getPostTypeList(int communityType) {
        List<Integer> postList = CommunityConfigManager.INSTANCE.getPostTypeList(communityType);
        // An empty configured list is treated like a missing one, so every community falls back to
        // the three built-in types.
        if (LList.isEmpty(postList)) {
            postList = postTypeList;
        }
        return postList;
    }

    /**
     * Ignores per-community configuration; for example 2 returns 2, while 5 returns
     * POST_TYPE_UN_SUPPORT (-1).
     */
    public static int getSupportPostType(int postType) {
        if (postTypeList.contains(postType)) {
            return postType;
        } else {
            return POST_TYPE_UN_SUPPORT;
        }
    }

    public static boolean isCommunityTypeAvailable(int communityType) {
        return communityType > 0;
    }
}
