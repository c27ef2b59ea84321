/*
 * Holds the relative request paths of the community service as string constants under the
 * /v2/community prefix. Each value is a path only, with no host, scheme or query part.
 */
package com.minetix.platform.community.api;

/**
 * Every field is a public static final String. Any path that changes here changes for every
 * request built from that constant.
 */
public class CommunityURLConfig {


    /**
     * 发送消息/取消点评
     */
    public static final String URL_COMMENT_INFO_UPDATE = "/v2/community/comment/info_update";

    /**
     * 消息列表
     */
    public static final String URL_COMMENT_LIST = "/v2/community/comment/list";

    /**
     * Uses the same info_update suffix as the comment, vote and post paths, but sits directly
     * under /v2/community with no further segment.
     */
    public static final String URL_COMMUNITY_INFO_UPDATE = "/v2/community/info_update";

    /**
     * 社区帖子列表
     */
    public static final String URL_COMMUNITY_LIST = "/v2/community/list";

    /**
     * Differs from URL_COMMUNITY_LIST only by the extra /post segment, so the two must not be
     * swapped.
     */
    public static final String URL_COMMUNITY_POST_LIST = "/v2/community/post/list";


    /**
     * 超级帖点赞/取消点赞
     */
    public static final String URL_COMMUNITY_VOTE_INFO_UPDATE = "/v2/community/vote/info_update";

    /**
     * 删除贴子
     */
    public static final String URL_POST_DELETE = "/v2/community/post/delete";

    /**
     * 帖子详情
     */
    public static final String URL_POST_DETAIL = "/v2/community/post/detail";


    /**
     * 帖子发帖/编辑  仅包含 编辑
     */
    public static final String URL_POST_INFO_UPDATE = "/v2/community/post/info_update";


    /**
     * 点踩/取消点踩
     */
    public static final String URL_POST_OPPOSE = "/v2/community/post/oppose";


    /**
     * 点赞/取消点赞
     */
    public static final String URL_POST_UPVOTE= "/v2/community/post/upvote";


    /**
     * 帖子重要/取消重要
     */
    public static final String URL_POST_URGENT = "/v2/community/post/urgent";

    /**
     * 帖子重要/取消重要 限制
     */
    public static final String URL_POST_URGENT_LIMIT = "/v2/community/post/urgent_limit";



}
