/*
 * Holds string keys for color entries and derives the @-mention text color key for a message
 * bubble id.
 */
package com.minetix.platform.foudation.dynamic.color;

public class CommonColorKey {

    //@文本颜色
    public static final String atTextColor = "atTextColor";
    //默认@文本颜色
    public static final String atDefaultColor = "atTextColorDefault";

    /**
     * Keys for the centered dialog's background, title, content and the text colors of its left
     * and right buttons.
     */
    public static final String common_center_dialog_bg_color = "common_center_dialog_bg_color";
    public static final String common_center_dialog_title_color = "common_center_dialog_title_color";
    public static final String common_center_dialog_content_color = "common_center_dialog_content_color";
    public static final String common_center_dialog_left_button_content_color = "common_center_dialog_left_button_content_color";
    public static final String common_center_dialog_right_button_content_color = "common_center_dialog_right_button_content_color";

    /**
     * Positive ids are appended to "atTextColor", e.g. 12 gives "atTextColor12"; zero and negative
     * ids all share "atTextColorDefault".
     */
    public static String getMessageBubbleIdAtColorKey(int messageBubbleId) {
        if (messageBubbleId <=0) {
            return atDefaultColor;
        }
        return  atTextColor + messageBubbleId;
    }
}
