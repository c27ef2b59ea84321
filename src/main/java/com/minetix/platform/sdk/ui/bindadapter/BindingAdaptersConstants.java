/*
 * Holds string constants for chat visuals: a server-news folder prefix, four category names (king,
 * ally, strenger, activity), and image file names for chat backgrounds and message bubbles. Each
 * bubble category has an other/self pair, and each image comes in a plain .png form and a .9.png
 * form.
 */
package com.minetix.platform.sdk.ui.bindadapter;

public class BindingAdaptersConstants {

    /**
     * The trailing slash lets a file name be appended by plain string concatenation, as
     * setMessageBg does with its folderPath argument, giving for example "servernews/" + "x.png" =
     * "servernews/x.png".
     */
    public static final String FOLDER_PATH_SERVER_NEWS = "servernews/";

    /**
     * These category names match the middle part of the bubble file names below, so
     * ui_hv_chat_bubble_self_ + king + .png spells ui_hv_chat_bubble_self_king.png.
     */
    public static final String king = "king";
    public static final String ally = "ally";
    public static final String strenger = "strenger";
    public static final String activity = "activity";

    public static final String ui_hv_chat_bg_share = "ui_hv_chat_bg_share.png";
    /**
     * The .9.png suffix is Android's nine-patch naming. Splitting on dots, as
     * setMessageLocalBubbleBg does, reduces both this name and the plain .png name to the same
     * base "ui_hv_chat_bg_share".
     */
    public static final String ui_hv_chat_bg_share_9 = "ui_hv_chat_bg_share.9.png";
    public static final String ui_hv_chat_bg_share_other = "ui_hv_chat_bg_share_other.png";
    public static final String ui_hv_chat_bg_share_other_9 = "ui_hv_chat_bg_share_other.9.png";
    public static final String ui_hv_chat_bg_share_self = "ui_hv_chat_bg_share_self.png";
    public static final String ui_hv_chat_bg_share_self_9 = "ui_hv_chat_bg_share_self.9.png";
    public static final String ui_hv_chat_bg_yellow02 = "ui_hv_chat_bg_yellow02.png";
    public static final String ui_hv_chat_battles_bg1 = "ui_hv_chat_battles_bg1.png";
    public static final String ui_hv_chat_battles_bg2 = "ui_hv_chat_battles_bg2.png";
    public static final String ui_hv_chat_battles_tittle_bg = "ui_hv_chat_battles_tittle_bg.png";

    /**
     * Bubble names follow ui_hv_chat_bubble_{other|self}_{category}, with one pair for each
     * category constant above.
     */
    public static final String ui_hv_chat_bubble_other_king = "ui_hv_chat_bubble_other_king.png";
    public static final String ui_hv_chat_bubble_other_king_9 = "ui_hv_chat_bubble_other_king.9.png";
    public static final String ui_hv_chat_bubble_self_king = "ui_hv_chat_bubble_self_king.png";
    public static final String ui_hv_chat_bubble_self_king_9 = "ui_hv_chat_bubble_self_king.9.png";

    public static final String ui_hv_chat_bubble_other_ally = "ui_hv_chat_bubble_other_ally.png";
    public static final String ui_hv_chat_bubble_other_ally_9 = "ui_hv_chat_bubble_other_ally.9.png";
    public static final String ui_hv_chat_bubble_self_ally = "ui_hv_chat_bubble_self_ally.png";
    public static final String ui_hv_chat_bubble_self_ally_9 = "ui_hv_chat_bubble_self_ally.9.png";

    public static final String ui_hv_chat_bubble_other_strenger = "ui_hv_chat_bubble_other_strenger.png";
    public static final String ui_hv_chat_bubble_other_strenger_9 = "ui_hv_chat_bubble_other_strenger.9.png";
    public static final String ui_hv_chat_bubble_self_strenger = "ui_hv_chat_bubble_self_strenger.png";
    public static final String ui_hv_chat_bubble_self_strenger_9 = "ui_hv_chat_bubble_self_strenger.9.png";

    public static final String ui_hv_chat_bubble_other_activity = "ui_hv_chat_bubble_other_activity.png";
    public static final String ui_hv_chat_bubble_other_activity_9 = "ui_hv_chat_bubble_other_activity.9.png";
    public static final String ui_hv_chat_bubble_self_activity = "ui_hv_chat_bubble_self_activity.png";
    public static final String ui_hv_chat_bubble_self_activity_9 = "ui_hv_chat_bubble_self_activity.9.png";

    /**
     * The grey set follows the same other/self and .png/.9.png pattern but has no matching
     * category constant.
     */
    public static final String ui_hv_chat_bubble_other_grey = "ui_hv_chat_bubble_other_grey.png";
    public static final String ui_hv_chat_bubble_other_grey_9 = "ui_hv_chat_bubble_other_grey.9.png";
    public static final String ui_hv_chat_bubble_self_grey = "ui_hv_chat_bubble_self_grey.png";
    public static final String ui_hv_chat_bubble_self_grey_9 = "ui_hv_chat_bubble_self_grey.9.png";


}
