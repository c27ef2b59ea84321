/*
 * Combines title bar, post item and comment item callbacks into one contract for a detail screen.
 */
package com.minetix.platform.community.callback

interface CommunityDetailFragmentCallback : CommunityTitleBarClickSendCallback, CommunityItemCallback,
    CommunityCommentItemListener
