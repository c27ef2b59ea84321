/*
 * A serializable piece of card text. It carries its content string, colors for normal and disabled
 * display, an optional icon and type, and two int flags, canClick and isBold. These flags are
 * exposed as booleans, and the clickParam string goes with the click flag.
 * SystemCardTextNoContentInfo keeps lists of these as its replace words and special words.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;

public class ContentWord implements Serializable {
    private static final long serialVersionUID = -3495301774564203997L;
    /**
     * "canClick":0为 false；1为 true;
     * <p>
     * "clickParam":单词可点击设为true时设置的跳转参数；
     * <p>
     * "isBold":单词是否加粗显示：0为 false；1为 true;
     */
    private int canClick;
    /**
     * Holds the click parameter. Nothing in this class ties it to canClick, so a value may be
     * present while canClick() is false.
     */
    private String clickParam;

    private String content;
    private int contentType;
    private String color;
    private String disabledColor;
    private String iconName;

    private int isBold;

    /**
     * Only the stored value 1 yields true; 0, 2 or -1 all yield false. The raw int has a setter
     * but no getter, so callers only ever see this boolean form.
     */
    public boolean canClick() {
        return canClick == 1;
    }

    public void setCanClick(int canClick) {
        this.canClick = canClick;
    }

    public String getClickParam() {
        return clickParam;
    }

    public void setClickParam(String clickParam) {
        this.clickParam = clickParam;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(String disabledColor) {
        this.disabledColor = disabledColor;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Uses the same rule as canClick(): only isBold == 1 is bold. getIsBold below returns the raw
     * int, which may be a value other than 0 or 1.
     */
    public boolean CanIsBold() {
        return isBold == 1;
    }

    public int getIsBold() {
        return isBold;
    }

    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

}
