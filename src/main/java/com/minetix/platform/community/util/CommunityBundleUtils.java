package com.minetix.platform.community.util;

/**
 * Sender and receiver must use these same key strings; renaming a value stops old extras from
 * being read.
 */
public class CommunityBundleUtils {

    /**
     * code for Bundle Parameter Urls  开始
     */

      /**社区id*/
      public static final String B_P_COMMUNITY_ID = "communityId";

    /**社区类型*/
    public static final String B_P_COMMUNITY_TYPE = "communityType";

    /**序列化对象*/
    public static final String B_P_SERIALIZABLE = "serializable";

    /**帖子Id*/
    public static final String B_P_POST_ID = "postId";




    /**code for Bundle Parameter Urls  结束*/
}
