/*
 * Card body text. It extends SystemCardTextNoContentInfo, which supplies the type, colors and word
 * lists, and adds the text string itself. It also adds three background image names (general,
 * other side and self side), a deprecated background color, and an int click flag with its
 * parameter. The remaining additions are a list of extra lines, a top margin, a props block and a
 * nested describe text. SystemCardInfo uses this type for its main, other-side and self-side
 * content, and rally location and sender entries extend it.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;
import java.util.List;

public class SystemCardContentInfo extends SystemCardTextNoContentInfo implements Serializable {
    private static final long serialVersionUID = 2873902167156064817L;
    private String content;

    /**
     * Still stored, read and written through its getter and setter despite the deprecation.
     * contentBgName and its per-side variants are the image-based alternatives.
     */
    @Deprecated
    private String contentBgColor;
    /**
     * The other and self fields below are side-specific variants of this name. No method here
     * picks among the three.
     */
    private String contentBgName;

    private String contentBgNameOther;

    private String contentBgNameSelf;

    /**
     * "canClick":0为 false；1为 true;
     */
    private int canClick;
    private String clickParam;

    /**
     * Each entry is a SystemCardMultiplyLineInfo. The list is kept as set and may be null.
     */
    private List<SystemCardMultiplyLineInfo> multiplyLine;

    private int contentMarginTop;

    private SystemCardPropsInfo propsInfo;

    /**
     * A nested text block of type SystemCardTextInfo. It is separate from the
     * SystemCardContentDescribeInfo that SystemCardInfo keeps under the same field name.
     */
    private SystemCardTextInfo contentDescribe;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw stored int. canClick() further down reduces it to a boolean where only 1
     * means clickable, so a stored 2 is 2 here but false there.
     */
    public int getCanClick() {
        return canClick;
    }

    public int getContentMarginTop() {
        return contentMarginTop;
    }

    public void setContentMarginTop(int contentMarginTop) {
        this.contentMarginTop = contentMarginTop;
    }

    public String getContentBgColor() {
        return contentBgColor;
    }

    public void setContentBgColor(String contentBgColor) {
        this.contentBgColor = contentBgColor;
    }

    public String getClickParam() {
        return clickParam;
    }

    public void setClickParam(String clickParam) {
        this.clickParam = clickParam;
    }

    public boolean canClick() {
        return canClick == 1;
    }

    public void setCanClick(int canClick) {
        this.canClick = canClick;
    }

    public String getContentBgName() {
        return contentBgName;
    }

    public void setContentBgName(String contentBgName) {
        this.contentBgName = contentBgName;
    }


    public String getContentBgNameOther() {
        return contentBgNameOther;
    }

    public void setContentBgNameOther(String contentBgNameOther) {
        this.contentBgNameOther = contentBgNameOther;
    }

    public String getContentBgNameSelf() {
        return contentBgNameSelf;
    }

    public void setContentBgNameSelf(String contentBgNameSelf) {
        this.contentBgNameSelf = contentBgNameSelf;
    }

    public List<SystemCardMultiplyLineInfo> getMultiplyLine() {
        return multiplyLine;
    }

    public void setMultiplyLine(List<SystemCardMultiplyLineInfo> multiplyLine) {
        this.multiplyLine = multiplyLine;
    }

    public SystemCardPropsInfo getPropsInfo() {
        return propsInfo;
    }

    public void setPropsInfo(SystemCardPropsInfo propsInfo) {
        this.propsInfo = propsInfo;
    }

    public SystemCardTextInfo getContentDescribe() {
        return contentDescribe;
    }

    public void setContentDescribe(SystemCardTextInfo contentDescribe) {
        this.contentDescribe = contentDescribe;
    }
}
