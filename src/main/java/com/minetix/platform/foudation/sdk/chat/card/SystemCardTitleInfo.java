/*
 * A card title. It extends SystemCardTextInfo and adds a list of CommonTitleInfo entries, a left
 * icon, and right-side content with its own type, color and icon. It also adds a background color,
 * a general background image name, and other-side and self-side background names, each with a
 * disabled variant. Every member is a plain field with a getter and setter, so choosing among the
 * backgrounds is left to the reader. SystemCardInfo holds one as titleInfo, and
 * SystemCardContentDescribeInfo holds one as its title.
 */
package com.minetix.platform.foudation.sdk.chat.card;

import java.io.Serializable;
import java.util.List;

public class SystemCardTitleInfo extends SystemCardTextInfo implements Serializable {
    private static final long serialVersionUID = 879448539124096548L;


    /**
     * Multiple title entries kept as a list. It may be null, and nothing here relates it to the
     * single text inherited from the parent type.
     */
    private List<CommonTitleInfo> titleArray;

    private String leftIconImageName;

    /**
     * Right-side text with its own type and color, separate from the main title text's styling.
     */
    private String rightContent;
    private int rightContentType;
    private String rightContentColor;
    private String rightIcon;

    /**
     * Both a plain color and an image name are kept for the background. No method here decides
     * which one wins.
     */
    private String titleBgColor;
    private String titleBgName;

    /**
     * Only the per-side backgrounds have disabled variants; titleBgName and titleBgColor have
     * none.
     */
    private String titleBgNameOther;
    private String titleBgDisabledNameOther;
    private String titleBgNameSelf;
    private String titleBgDisabledNameSelf;


    public List<CommonTitleInfo> getTitleArray() {
        return titleArray;
    }

    public void setTitleArray(List<CommonTitleInfo> titleArray) {
        this.titleArray = titleArray;
    }

    public String getLeftIconImageName() {
        return leftIconImageName;
    }

    public void setLeftIconImageName(String leftIconImageName) {
        this.leftIconImageName = leftIconImageName;
    }

    public String getRightContentColor() {
        return rightContentColor;
    }

    public void setRightContentColor(String rightContentColor) {
        this.rightContentColor = rightContentColor;
    }

    public String getTitleBgColor() {
        return titleBgColor;
    }

    public void setTitleBgColor(String titleBgColor) {
        this.titleBgColor = titleBgColor;
    }

    public String getTitleBgName() {
        return titleBgName;
    }

    public void setTitleBgName(String titleBgName) {
        this.titleBgName = titleBgName;
    }

    public String getTitleBgNameOther() {
        return titleBgNameOther;
    }

    public void setTitleBgNameOther(String titleBgNameOther) {
        this.titleBgNameOther = titleBgNameOther;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getTitleBgNameSelf() {
        return titleBgNameSelf;
    }

    public void setTitleBgNameSelf(String titleBgNameSelf) {
        this.titleBgNameSelf = titleBgNameSelf;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public int getRightContentType() {
        return rightContentType;
    }

    public void setRightContentType(int rightContentType) {
        this.rightContentType = rightContentType;
    }

    public String getTitleBgDisabledNameOther() {
        return titleBgDisabledNameOther;
    }

    public void setTitleBgDisabledNameOther(String titleBgDisabledNameOther) {
        this.titleBgDisabledNameOther = titleBgDisabledNameOther;
    }

    public String getTitleBgDisabledNameSelf() {
        return titleBgDisabledNameSelf;
    }

    public void setTitleBgDisabledNameSelf(String titleBgDisabledNameSelf) {
        this.titleBgDisabledNameSelf = titleBgDisabledNameSelf;
    }

}
