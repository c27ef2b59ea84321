/*
 * A serializable description of one card button. It holds the button's title, title type and
 * color, background image and click parameter. Each display field has a disabled counterpart:
 * title, title type, title color and background image. Five string constants name background
 * images that can be stored in bgImage. SystemCardInfo keeps a list of these objects and hands out
 * the first and second entries.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;

public class SystemCardButtonInfo implements Serializable {
    private static final long serialVersionUID = -7705088880355865743L;

    /**
     * The constants are plain background image names. What matters when compared with bgImage is
     * the string value, not the constant's identifier; for example, ui_common_btn_golden holds a
     * value with a different color word.
     */
    public static final String ui_common_btn_grey = "ui_hv_btn_grey";

    public static final String ui_common_btn_blue = "ui_hv_btn_blue";

    public static final String ui_common_btn_golden = "ui_hv_btn_yellow";

    public static final String ui_common_btn_red = "ui_hv_btn_red";

    public static final String ui_common_btn_green = "ui_hv_btn_green";

    private String title;
    private int titleType;
    private String titleColor;

    private String bgImage;
    /**
     * An opaque parameter string for the button's click. This class never reads or checks it.
     */
    private String clickParam;

    /**
     * These four fields mirror titleColor, bgImage, title and titleType for the disabled state.
     * Nothing here falls back to the normal value when a disabled one is left null or 0.
     */
    private String titleDisabledColor;
    private String bgDisabledImage;
    private String disabledTitle;

    private int disabledTitleType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getClickParam() {
        return clickParam;
    }

    public void setClickParam(String clickParam) {
        this.clickParam = clickParam;
    }

    public String getTitleDisabledColor() {
        return titleDisabledColor;
    }

    public void setTitleDisabledColor(String titleDisabledColor) {
        this.titleDisabledColor = titleDisabledColor;
    }

    public String getBgDisabledImage() {
        return bgDisabledImage;
    }

    public void setBgDisabledImage(String bgDisabledImage) {
        this.bgDisabledImage = bgDisabledImage;
    }

    public String getDisabledTitle() {
        return disabledTitle;
    }

    public void setDisabledTitle(String disabledTitle) {
        this.disabledTitle = disabledTitle;
    }

    public int getDisabledTitleType() {
        return disabledTitleType;
    }

    public void setDisabledTitleType(int disabledTitleType) {
        this.disabledTitleType = disabledTitleType;
    }

}
